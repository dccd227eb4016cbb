/*
 * Opens a cancellable, full-screen dialog that lists strings through a CustomDropDownAdapter.
 * Tapping a row passes the string to DropDownCallback.valueSelected and then closes the dialog.
 * The window is prepared before the content is set and is sized to fill the screen once the list
 * is wired.
 */
package com.ralnetro.dynamic_form.customviews;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;

import java.util.List;

public class DropDownListDialog extends Dialog {
    private View parentview;
    private Context context;
    private List<String> stringList;
    private DropDownCallback dropDownCallback;

    public DropDownListDialog(@NonNull Context context, List<String> stringList, DropDownCallback dropDownCallback) {
        super(context);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestFeature has to run before the setContentView below, or Android throws. The
        // fullscreen flag also hides the status bar while the dialog is shown.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.parentview = inflater.inflate(R.layout.custom_dropdown_dialog, null);
        setContentView(parentview);
        this.stringList = stringList;
        this.context = context;
        this.dropDownCallback = dropDownCallback;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        RecyclerView custom_recycler = parentview.findViewById(R.id.custom_recycler);
        CustomDropDownAdapter customDropDownAdapter = new CustomDropDownAdapter(stringList, context, s -> {
            // The callback runs before dismiss, so it runs while the dialog is still showing.
            dropDownCallback.valueSelected(s);
            dismiss();
        });
        custom_recycler.setLayoutManager(linearLayoutManager);
        custom_recycler.setItemAnimator(new DefaultItemAnimator());
        custom_recycler.setAdapter(customDropDownAdapter);
        // Both dimensions match the parent, so the dialog covers the whole window instead of
        // wrapping the list.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public interface DropDownCallback {
        void valueSelected(final String selectedString);
    }
}
