/*
 * Builds a cancellable bottom sheet with a title above a RecyclerView of BottomSheetModel rows,
 * both painted in one background colour. The constructor inflates the layout and sizes the window
 * to full width and content height. It then wires a CustomBottomDropDownAdapter whose row taps
 * report the item and its index to the BottomShetCallback and close the sheet. updateAdapter
 * replaces the list in both the sheet and the adapter, so later index lookups search the list
 * being shown.
 */
package com.ralnetro.dynamic_form.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralnetro.R;
import com.ralnetro.dynamic_form.model.BottomSheetModel;

import java.util.List;

public class CustomBottomSheetDialog extends BottomSheetDialog {
    private final RecyclerView custom_recycler;
    private final TextView tct_title;
    private List<String> stringList;
    private List<BottomSheetModel> bottomSheetModels;
    private View parentview;
    private Context context;
    private BottomShetCallback bottomShetCallback;
    CustomBottomDropDownAdapter customBottomDropDownAdapter;

    public CustomBottomSheetDialog(@NonNull Context context, String color, List<BottomSheetModel> stringList, String title, BottomShetCallback bottomShetCallback) {
        super(context);
        // The transparent window background lets the inflated layout's own background show. The
        // no-title feature has to be requested before setContentView, or Android throws.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.parentview = inflater.inflate(R.layout.custom_dropdown_dialog, null);
        setContentView(parentview);
        // The window is as wide as the screen and as tall as the title plus the list.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bottomSheetModels = stringList;
        this.context = context;
        this.bottomShetCallback = bottomShetCallback;


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        custom_recycler = parentview.findViewById(R.id.custom_recycler);
        customBottomDropDownAdapter = new CustomBottomDropDownAdapter(bottomSheetModels, color, context, bottomSheetModel -> {
            // bottomSheetModels is a field read at tap time, so the index is the first position in
            // the current list whose element equals the pick, or -1 if none does. The sheet is
            // dismissed only after the callback returns.
            bottomShetCallback.valueSelected(bottomSheetModel, bottomSheetModels.indexOf(bottomSheetModel));
            dismiss();
        });
        custom_recycler.setLayoutManager(linearLayoutManager);
        custom_recycler.setItemAnimator(new DefaultItemAnimator());
        custom_recycler.setAdapter(customBottomDropDownAdapter);

        tct_title = parentview.findViewById(R.id.tct_title);
        tct_title.setText(title);
        // Both colours go through Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot read, so a bad colour fails the constructor.
        tct_title.setBackgroundColor(Color.parseColor(color));
        custom_recycler.setBackgroundColor(Color.parseColor(color));

    }

    public interface BottomShetCallback {
        void valueSelected(final BottomSheetModel selectedString, int position);
    }

    /**
     * The same callback under the name onItemClick; a pick is passed on to it.
     */
    public interface onitemClickListener extends BottomShetCallback {
        void onItemClick(BottomSheetModel itemClick, int position);

        @Override
        default void valueSelected(final BottomSheetModel selectedString, int position) {
            onItemClick(selectedString, position);
        }
    }

    public void updateAdapter(List<BottomSheetModel> bottomSheetModels) {
        this.bottomSheetModels = bottomSheetModels;
        customBottomDropDownAdapter.setUpdatedList(bottomSheetModels);
    }

}
