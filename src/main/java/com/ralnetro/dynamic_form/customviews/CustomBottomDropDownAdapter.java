/*
 * Shows a list of BottomSheetModel items as RecyclerView rows, each a TextView with the item's
 * name in one shared text colour. A tap on a row hands that row's model to the
 * BottomDropDownCallback given at construction. setUpdatedList swaps in a whole new list and
 * rebinds every row.
 */
package com.ralnetro.dynamic_form.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.dynamic_form.model.BottomSheetModel;

import java.util.List;

public class CustomBottomDropDownAdapter extends RecyclerView.Adapter<CustomBottomDropDownAdapter.ViewHolder> {
    List<BottomSheetModel> stringList;
    Context context;
    BottomDropDownCallback dropDownCallback;
    /**
     * The constructor always overwrites this default. The stored value must be a string
     * Color.parseColor accepts, since every bind parses it and a string it cannot read throws
     * IllegalArgumentException.
     */
    String color = "#FFF";

    public CustomBottomDropDownAdapter(List<BottomSheetModel> stringList, String color, Context context, BottomDropDownCallback dropDownCallback) {
        this.stringList = stringList;
        this.context = context;
        this.dropDownCallback = dropDownCallback;
        this.color = color;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dropdown_layout_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txt_dropdown.setText(stringList.get(position).getName());
        holder.txt_dropdown.setTextColor(Color.parseColor(color));
        // The lambda reads the list at tap time, using the position captured at bind time. After
        // setUpdatedList, the full rebind is what keeps each row's text and its pick pointing at
        // the same item.
        holder.txt_dropdown.setOnClickListener(view -> dropDownCallback.selected(stringList.get(position)));
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return stringList != null ? stringList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_dropdown;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_dropdown = itemView.findViewById(R.id.txt_dropdown);
        }
    }

    public interface BottomDropDownCallback {
        void selected(final BottomSheetModel selectedString);
    }

    /**
     * The list reference is replaced, not copied, and every visible row is rebound.
     */
    public void setUpdatedList(List<BottomSheetModel> bottomSheetModels) {
        this.stringList = bottomSheetModels;
        notifyDataSetChanged();
    }
}
