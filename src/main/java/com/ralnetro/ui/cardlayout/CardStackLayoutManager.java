package com.ralnetro.ui.cardlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;

import java.util.List;

/**
 * Lays out the adapter's items as a stack: the top card, and up to visibleCount - 1 smaller cards
 * under it. The top card follows the finger (RecyclerView's drag-scrolling) and is swiped away or
 * sent back when the finger lifts.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener listener;
    private final float density;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.Manual;
    private Interpolator overlayInterpolator = new LinearInterpolator();

    private int topPosition = 0;
    private int appearedPosition = -1;
    private float dragX = 0;
    private float dragY = 0;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    /**
     * Offset in dp of each card under the top one, per level, towards the stackFrom side.
     */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    /**
     * Scale factor applied once per level under the top card.
     */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    /**
     * Fraction of the stack's width (or height, for vertical drags) a card must be dragged to be
     * swiped on release.
     */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    /**
     * Rotation of the top card when dragged sideways by the full width of the stack.
     */
    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /**
     * Maps the drag ratio to the alpha of the top card's overlay for the drag direction
     * (left_overlay, right_overlay, top_overlay or bottom_overlay, if the card has one).
     */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    /**
     * Adapter position of the card on top of the stack.
     */
    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Lets a wrap_content stack take the size of its cards.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        topPosition = Math.min(topPosition, state.getItemCount());
        int count = Math.min(visibleCount, state.getItemCount() - topPosition);
        // The deepest card is added first, so the top card is drawn last, over the others.
        for (int level = count - 1; level >= 0; level--) {
            View card = recycler.getViewForPosition(topPosition + level);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) card.getLayoutParams();
            int width = getDecoratedMeasuredWidth(card) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(card) + lp.topMargin + lp.bottomMargin;
            int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
            layoutDecoratedWithMargins(card, left, getPaddingTop(), left + width, getPaddingTop() + height);
            place(card, level);
        }
    }

    /**
     * Reports the top card once each time a new card reaches the top.
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        if (topPosition < state.getItemCount() && topPosition != appearedPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition);
        }
    }

    /**
     * notifyDataSetChanged starts the stack again from the first item.
     */
    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        topPosition = 0;
        appearedPosition = -1;
        dragX = 0;
        dragY = 0;
    }

    @Override
    public boolean canScrollHorizontally() {
        return swipeableMethod == SwipeableMethod.Manual && canScrollHorizontal
                && (directions.contains(Direction.Left) || directions.contains(Direction.Right));
    }

    @Override
    public boolean canScrollVertically() {
        return swipeableMethod == SwipeableMethod.Manual && canScrollVertical
                && (directions.contains(Direction.Top) || directions.contains(Direction.Bottom));
    }

    /**
     * A finger moving right gives a negative dx, so the card moves by -dx; it stays put on the
     * side of a direction that is not allowed.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        float x = dragX - dx;
        if ((x < 0 && !directions.contains(Direction.Left)) || (x > 0 && !directions.contains(Direction.Right))) {
            x = 0;
        }
        dragX = x;
        drag();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        float y = dragY - dy;
        if ((y < 0 && !directions.contains(Direction.Top)) || (y > 0 && !directions.contains(Direction.Bottom))) {
            y = 0;
        }
        dragY = y;
        drag();
        return dy;
    }

    /**
     * The drag ends when RecyclerView goes idle (the finger lifted; CardStackView never flings).
     */
    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            release();
        }
    }

    private void drag() {
        View top = findViewByPosition(topPosition);
        if (top != null) {
            place(top, 0);
            listener.onCardDragging(dragDirection(), dragRatio());
        }
    }

    private void release() {
        View top = findViewByPosition(topPosition);
        if (top == null) {
            return;
        }
        Direction direction = dragDirection();
        boolean swiped = directions.contains(direction) && dragRatio() >= 1f;
        dragX = 0;
        dragY = 0;
        if (swiped) {
            listener.onCardDisappeared(top, topPosition);
            topPosition++;
            listener.onCardSwiped(direction);
            // The next layout drops the swiped card, lifts the others a level and reports the new top.
            requestLayout();
        } else {
            place(top, 0);
            listener.onCardCanceled();
        }
    }

    /**
     * The direction of the larger of the two drag offsets.
     */
    private Direction dragDirection() {
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return dragX < 0 ? Direction.Left : Direction.Right;
        }
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    /**
     * How far the top card is towards the swipe threshold, from 0 to 1.
     */
    private float dragRatio() {
        boolean horizontal = Math.abs(dragX) >= Math.abs(dragY);
        float limit = swipeThreshold * (horizontal ? getWidth() : getHeight());
        if (limit <= 0) {
            return 0f;
        }
        return Math.min(1f, Math.abs(horizontal ? dragX : dragY) / limit);
    }

    /**
     * Sets the scale, offset, rotation and overlays of a card at a level of the stack (0 = top).
     */
    private void place(View card, int level) {
        boolean top = level == 0;
        float scale = (float) Math.pow(scaleInterval, level);
        float offset = level * translationInterval * density;
        // StackFrom names combine Top or Bottom with Left or Right.
        String side = stackFrom.name();
        int sideX = side.endsWith("Left") ? -1 : side.endsWith("Right") ? 1 : 0;
        int sideY = side.startsWith("Top") ? -1 : side.startsWith("Bottom") ? 1 : 0;
        card.setScaleX(scale);
        card.setScaleY(scale);
        card.setTranslationX(top ? dragX : sideX * offset);
        card.setTranslationY(top ? dragY : sideY * offset);
        float degree = getWidth() > 0 ? maxDegree * dragX / getWidth() : 0f;
        card.setRotation(top ? Math.max(-maxDegree, Math.min(maxDegree, degree)) : 0f);
        Direction direction = dragDirection();
        float alpha = top ? overlayInterpolator.getInterpolation(dragRatio()) : 0f;
        setOverlayAlpha(card, R.id.left_overlay, direction == Direction.Left ? alpha : 0f);
        setOverlayAlpha(card, R.id.right_overlay, direction == Direction.Right ? alpha : 0f);
        setOverlayAlpha(card, R.id.top_overlay, direction == Direction.Top ? alpha : 0f);
        setOverlayAlpha(card, R.id.bottom_overlay, direction == Direction.Bottom ? alpha : 0f);
    }

    private void setOverlayAlpha(View card, int id, float alpha) {
        View overlay = card.findViewById(id);
        if (overlay != null) {
            overlay.setAlpha(alpha);
        }
    }
}
