/*
 * Shows CustomRadioModel items as radio buttons in a RecyclerView, with the button drawable chosen
 * by the type passed in. A tap clears every model's selected flag and marks the tapped one. It
 * then reports that item's value and whether it is the last row, and rebinds all rows so the drawn
 * state follows the models.
 */
package com.ralnetro.dynamic_form.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;

import java.util.List;

public class CustomRadioAdapter extends RecyclerView.Adapter<CustomRadioAdapter.Viewholder> {
    List<CustomRadioModel> stringList;
    Context mContext;
    int type = 0;
    RadioCallback radioCallback;

    public CustomRadioAdapter(List<CustomRadioModel> stringList, int type, Context context, RadioCallback radioCallback) {
        this.stringList = stringList;
        this.mContext = context;
        this.type = type;
        this.radioCallback=radioCallback;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_radio_layout_adapter, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        CustomRadioModel customRadioModel = stringList.get(position);
        // Type 0 and type 1 each pick one of two selector drawables; any other value sets no
        // drawable here.
        if (type == 0) {
            holder.radio.setButtonDrawable(mContext.getDrawable(R.drawable.ic_am_radio_button_selector));

        } else if (type == 1) {
            holder.radio.setButtonDrawable(mContext.getDrawable(R.drawable.radio_button_selector));
        }
        // The drawn state comes from the view's selected state, not its checked state, so the
        // selector drawables must react to selection.
        holder.radio.setSelected(customRadioModel.isSelected);
        holder.radio.setText(customRadioModel.getValue());
        holder.radio.setOnClickListener(v -> {
            deselctAll();
            // deselctAll has just cleared this flag, so negating it always leaves the tapped model
            // selected; tapping an already selected row keeps it selected.
            customRadioModel.setSelected(!customRadioModel.isSelected);
            // lastOption is true only for the final row, for example position 3 in a list of 4.
            radioCallback.clicked(customRadioModel.getValue(),stringList.size()-1==position);
            notifyDataSetChanged();
        });

    }

    public void deselctAll() {
        for (int i = 0; i < stringList.size(); i++) {
            stringList.get(i).setSelected(false);
        }
    }


    @Override
    public int getItemCount() {
        return stringList != null ? stringList.size() : 0;
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        AppCompatRadioButton radio;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            radio = itemView.findViewById(R.id.radio);
        }
    }

    public interface RadioCallback{
        void clicked(String value,boolean lastOption);
    }
}
