// Stand-in for XPopup (com.lxj.xpopup): the animation names the app picks (the stand-in shows popups without animation).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromBottom, ScrollAlphaFromTop
}
