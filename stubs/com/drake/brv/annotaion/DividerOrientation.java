// Stand-in for BRV (com.drake.brv): the divider directions DefaultDecoration takes.
package com.drake.brv.annotaion;

public enum DividerOrientation {
    /** Lines between rows (space below each item). */
    HORIZONTAL,
    /** Lines between columns (space right of each item). */
    VERTICAL,
    /** Both, spread evenly over a grid's columns. */
    GRID
}
