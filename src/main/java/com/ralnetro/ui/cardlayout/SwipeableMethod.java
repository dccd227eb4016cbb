package com.ralnetro.ui.cardlayout;

/**
 * How the top card may be swiped. Manual lets the user drag it away by touch.
 */
public enum SwipeableMethod {
    Manual
}
