/*
 * Stand-in for the guess-TV library's GuessOption (not served here): one option tile, a character.
 */
package com.stark.guesstv.lib.module.bean;

public class GuessOption {
    public final String content;
    private boolean selected;

    public GuessOption(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
