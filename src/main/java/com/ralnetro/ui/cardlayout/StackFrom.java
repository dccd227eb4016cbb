/*
 * Nine values: None, the four sides, and four top or bottom corner combinations.
 */
package com.ralnetro.ui.cardlayout;

public enum StackFrom {
    None,
    Top,
    TopAndLeft,
    TopAndRight,
    Bottom,
    BottomAndLeft,
    BottomAndRight,
    Left,
    Right
}
