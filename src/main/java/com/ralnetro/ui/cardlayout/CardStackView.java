package com.ralnetro.ui.cardlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that hosts a CardStackLayoutManager, declared in layouts.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never flings, so lifting the finger ends the drag at once and the layout manager decides
     * between swipe and cancel where the card was let go.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
