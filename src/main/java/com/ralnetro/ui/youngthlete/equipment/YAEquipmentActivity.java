/*
 * Shows equipment content as a swipeable card stack, where each card holds a page of up to three
 * items, with a row of page indicators beneath it. Nothing is built in onCreate. When the content
 * arrives, onYaContentLoaded stores it, splits it into pages, creates the indicator models and
 * then sets up both lists, so the card manager and the adapters exist only after that callback.
 * Swiping keeps the stack endless by appending another round of pages when the top card reaches
 * the last round. Each card that appears marks the next indicator, and the marks start over after
 * the last page.
 */
package com.ralnetro.ui.youngthlete.equipment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.server_response.yacontentresponse.Content;
import com.ralnetro.server_response.yacontentresponse.YAContentResponse;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.cardlayout.CardStackLayoutManager;
import com.ralnetro.ui.cardlayout.CardStackListener;
import com.ralnetro.ui.cardlayout.CardStackView;
import com.ralnetro.ui.cardlayout.Direction;
import com.ralnetro.ui.cardlayout.StackFrom;
import com.ralnetro.ui.cardlayout.SwipeableMethod;

import java.util.ArrayList;
import java.util.List;

public class YAEquipmentActivity extends SOBBaseActivity implements CardStackListener {

    LinearLayout ya_equip_lin_parent;
    CardStackLayoutManager cardStackLayoutManager;
    YAStackAdapter yaStackAdapter;
    CardStackView ya_equip_cardstack;
    YAEquipIndicatorAdapter yaEquipIndicatorAdapter;
    /**
     * Pages backing the card stack. createSpot keeps appending to this same list, and the stack
     * adapter holds this same reference.
     */
    List<List<Content>> list = new ArrayList<>();
    List<Content> listofdata = new ArrayList<>();
    List<YAIndicatorModel> yaIndicatorModelList = new ArrayList<>();
    /**
     * Position of the next indicator to mark. It counts up to the page count, and then
     * onCardAppeared resets it.
     */
    int index = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_yaequipment, YAEquipmentActivity.this, "#2194D2");
        ya_equip_lin_parent = findViewById(R.id.ya_equip_lin_parent);
        // The cards and indicators are built later, in onYaContentLoaded, not here.
        doNetCheckForYAContentCall();
        // This optional extra sets the inner background. Color.parseColor throws
        // IllegalArgumentException if the string is not a valid color.
        if (getIntent() != null && getIntent().getStringExtra("YaContentInnerbg") != null) {
            ya_equip_lin_parent.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("YaContentInnerbg")));
        }
    }

    private void addIndicator() {
        RecyclerView ya_equip_recycler_indicator = findViewById(R.id.ya_equip_recycler_indicator);
        yaEquipIndicatorAdapter = new YAEquipIndicatorAdapter(yaIndicatorModelList, YAEquipmentActivity.this);
        // The span count equals the page count (at least one), so all indicators sit side by side in one row.
        GridLayoutManager manager = new GridLayoutManager(YAEquipmentActivity.this, Math.max(1, noOfPages()), GridLayoutManager.VERTICAL, false);
        ya_equip_recycler_indicator.setLayoutManager(manager);
        ya_equip_recycler_indicator.setAdapter(yaEquipIndicatorAdapter);

    }

    /**
     * Counts pages of three, rounding up. For example, 7 items give quo 2 and rem 1, so 3 pages,
     * while 6 items give exactly 2.
     */
    private int noOfPages() {
        int noofpages = 0;
        if (listofdata.size() > 0 && listofdata.size() > 3) {
            int quo = listofdata.size() / 3;
            int rem = listofdata.size() % 3;
            if (rem > 0) {
                noofpages = quo + 1;
            } else {
                noofpages = quo;
            }
        }
        return noofpages;
    }

    /**
     * Appends one round of pages to the shared list and returns that same list. The counter j
     * reaches 3 on every third item, so items 0 to 2, then 3 to 5, and so on each close a page,
     * and any leftover items form a shorter last page. With 7 items, the round adds pages of 3, 3
     * and 1.
     */
    private List<List<Content>> createSpot() {
        int noofpages = noOfPages();
        List<Content> addlist = new ArrayList<>();
        if (noofpages == 1) {
            addlist.addAll(listofdata);
            list.add(addlist);
        } else {
            int j = 1;
            for (int i = 0; i < listofdata.size(); i++) {
                addlist.add(listofdata.get(i));
                int quo = j / 3;
                if (quo == 1) {
                    list.add(addlist);
                    addlist = new ArrayList<>();
                    j = 0;
                }
                j = j + 1;
            }
            if (addlist.size() > 0) {
                list.add(addlist);
            }
        }
        return list;
    }

    /**
     * Because createSpot returns the list itself, addAll copies the list's current pages onto its
     * own end, so the stack starts with two rounds. For example, 7 items give 6 cards.
     */
    private List<List<Content>> createSpots() {
        list.addAll(createSpot());
        return list;
    }

    /**
     * Must run after onYaContentLoaded has created the manager and the adapter. It configures a
     * horizontal, manually swiped stack that shows three cards, then attaches the manager, adapter
     * and animator to the view.
     */
    private void initialize() {
        cardStackLayoutManager.setStackFrom(StackFrom.Right);
        cardStackLayoutManager.setVisibleCount(3);
        cardStackLayoutManager.setTranslationInterval(8.0f);
        cardStackLayoutManager.setScaleInterval(0.95f);
        cardStackLayoutManager.setSwipeThreshold(0.3f);
        cardStackLayoutManager.setMaxDegree(45.0f);
        cardStackLayoutManager.setDirections(Direction.HORIZONTAL);
        cardStackLayoutManager.setCanScrollHorizontal(true);
        cardStackLayoutManager.setCanScrollVertical(false);
        cardStackLayoutManager.setSwipeableMethod(SwipeableMethod.Manual);
        cardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        ya_equip_cardstack.setLayoutManager(cardStackLayoutManager);
        ya_equip_cardstack.setAdapter(yaStackAdapter);
        ya_equip_cardstack.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    protected void onYaContentLoaded(YAContentResponse yaContentResponse) {
        super.onYaContentLoaded(yaContentResponse);
        // listofdata must be set first, because createSpots and noOfPages both read it.
        listofdata = yaContentResponse.getResponse().getContents();
        ya_equip_cardstack = findViewById(R.id.ya_equip_cardstack);
        cardStackLayoutManager = new CardStackLayoutManager(YAEquipmentActivity.this, this);
        yaStackAdapter = new YAStackAdapter(createSpots(), YAEquipmentActivity.this);
        // Builds one model per page with only the first one selected. This happens before
        // addIndicator, so its adapter starts with the full list.
        for (int i = 0; i < noOfPages(); i++) {
            YAIndicatorModel indicatorModel = new YAIndicatorModel();
            indicatorModel.setId(i);
            indicatorModel.setSelected(i == 0);
            yaIndicatorModelList.add(indicatorModel);
        }
        addIndicator();
        initialize();
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {

    }

    @Override
    public void onCardSwiped(Direction direction) {
        // With 7 items (3 pages), the stack starts at 6 cards. When the top position reaches 6 - 3
        // = 3, the start of the last round, createSpot appends another round to the same list,
        // giving 9 cards, and the next append comes at position 6.
        if (cardStackLayoutManager.getTopPosition() == yaStackAdapter.getItemCount() - noOfPages()) {
            yaStackAdapter.updateAdapter(createSpot());
        }
    }

    @Override
    public void onCardRewound() {

    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public void onCardAppeared(View view, int position) {
        // Selections add up as cards appear. When a card appears after the last indicator, the list is
        // rebuilt with only the first indicator selected. Index then ends at 1, so the next card
        // marks the second indicator.
        if (index >= noOfPages()) {
            index = 0;
            // Clearing this list also clears the adapter's list, because both hold the same
            // object.
            yaIndicatorModelList.clear();
            for (int i = 0; i < noOfPages(); i++) {
                YAIndicatorModel indicatorModel = new YAIndicatorModel();
                indicatorModel.setId(i);
                indicatorModel.setSelected(i == 0);
                yaIndicatorModelList.add(indicatorModel);
            }
            yaEquipIndicatorAdapter.setUpdatedList(yaIndicatorModelList);
        } else {
            // Marks the indicator at index without clearing earlier ones, then passes the same
            // list back only to trigger a redraw.
            yaEquipIndicatorAdapter.getUpdatedList().get(index).setSelected(true);
            yaEquipIndicatorAdapter.setUpdatedList(yaEquipIndicatorAdapter.getUpdatedList());
        }
        index++;
    }

    @Override
    public void onCardDisappeared(View view, int position) {

    }
}
