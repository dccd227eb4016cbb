package com.ralnetro.ui.cardlayout;

import android.view.View;

/**
 * Events of a CardStackLayoutManager's top card.
 */
public interface CardStackListener {

    /**
     * The top card moved under the finger; ratio goes from 0 at rest to 1 at the swipe threshold.
     */
    void onCardDragging(Direction direction, float ratio);

    /**
     * The top card was released past the threshold and removed; the top position has advanced.
     */
    void onCardSwiped(Direction direction);

    /**
     * Part of the contract only: this layout manager has no rewind, so it never calls it.
     */
    void onCardRewound();

    /**
     * The top card was released short of the threshold and went back to rest.
     */
    void onCardCanceled();

    /**
     * A card became the top card: after the first layout, a swipe or a data change.
     */
    void onCardAppeared(View view, int position);

    /**
     * The top card is being swiped away; called just before onCardSwiped.
     */
    void onCardDisappeared(View view, int position);
}
