/*
 * Shows a list of strings as tappable RecyclerView rows and reports the tapped string through the
 * DropDownCallback given at construction. It uses the same row layout as the bottom-sheet adapter,
 * but sets no text colour and offers no way to replace the list.
 */
package com.ralnetro.dynamic_form.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;

import java.util.List;

public class CustomDropDownAdapter extends RecyclerView.Adapter<CustomDropDownAdapter.ViewHolder> {
    List<String> stringList;
    Context context;
    DropDownCallback dropDownCallback;

    public CustomDropDownAdapter(List<String> stringList, Context context, DropDownCallback dropDownCallback) {
        this.stringList = stringList;
        this.context = context;
        this.dropDownCallback = dropDownCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dropdown_layout_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txt_dropdown.setText(stringList.get(position));
        // The tap reads stringList at the position captured when the row was bound. This class
        // never replaces or changes the list, so that position keeps pointing at the same entry.
        holder.txt_dropdown.setOnClickListener(view -> {
            dropDownCallback.selected(stringList.get(position));
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return stringList != null ? stringList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_dropdown;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_dropdown = itemView.findViewById(R.id.txt_dropdown);
        }
    }

    public interface DropDownCallback {
        void selected(final String selectedString);
    }
}
