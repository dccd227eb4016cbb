/*
 * Four directions, plus fixed-size shared lists for the horizontal pair, the vertical pair and all
 * four in declaration order.
 */
package com.ralnetro.ui.cardlayout;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom;
    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
    public static final List<Direction> VERTICAL = Arrays.asList(Top, Bottom);
    public static final List<Direction> FREEDOM = Arrays.asList(values());}
