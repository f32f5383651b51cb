/*
 * Stand-in for the guess-TV library's GuessSelOption (not served here): one answer slot, the
 * character that belongs there and the option tile placed in it.
 */
package com.stark.guesstv.lib.module.bean;

public class GuessSelOption {
    public final String rightContent;
    public GuessOption option;

    public GuessSelOption(String rightContent) {
        this.rightContent = rightContent;
    }

    public boolean hasFilled() {
        return option != null;
    }

    public boolean isFillRight() {
        return option != null && rightContent.equals(option.content);
    }
}
