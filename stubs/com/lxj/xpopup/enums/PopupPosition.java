// Stand-in for XPopup (com.lxj.xpopup): where a drawer or position popup sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right, Top
}
