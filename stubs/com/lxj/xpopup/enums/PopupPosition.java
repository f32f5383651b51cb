/*
 * Stand-in for XPopup's PopupPosition (not served here).
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
