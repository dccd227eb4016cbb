/*
 * Binds each StateDistrictModel to a row and keeps the ticked state in the models themselves, so
 * the caller reads the choices back from the same list. A tap flips the model's flag and rebinds
 * only that row, and binding recolours the row from the flag, so the view follows the model.
 * Replacing the list through setStateDistrictModelList redraws every row.
 */
package com.ralnetro.dynamic_form.statedistrict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.databinding.StateDistrictDropdownAdapterBinding;

import java.util.List;

/**
 * Multi-select list of state or district names; tapping a row ticks or unticks it.
 */
public class StateDistrictBottomSheetAdapter extends RecyclerView.Adapter<StateDistrictBottomSheetAdapter.ViewHolder> {
    /**
     * Not final, because the setter swaps it; a null list counts as zero rows.
     */
    private List<StateDistrictModel> stateDistrictModelList;
    private final Context context;

    public StateDistrictBottomSheetAdapter(List<StateDistrictModel> stateDistrictModelList, Context context) {
        this.stateDistrictModelList = stateDistrictModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StateDistrictDropdownAdapterBinding binding = StateDistrictDropdownAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The row layout's root is match_parent high; a row only needs the height of its name.
        binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StateDistrictModel model = stateDistrictModelList.get(position);
        holder.binding.txtDropdownName.setText(model.getName());
        // A ticked row is shown in the AM colour with white text.
        holder.binding.constraintParent.setBackgroundColor(model.isSelected()
                ? ContextCompat.getColor(context, R.color.am_primary)
                : ContextCompat.getColor(context, R.color.transparent));
        holder.binding.txtDropdownName.setTextColor(model.isSelected()
                ? ContextCompat.getColor(context, R.color.white)
                : ContextCompat.getColor(context, R.color.black));
        holder.binding.constraintParent.setOnClickListener(view -> {
            // The position is read at tap time, not captured at bind, because the holder may have
            // moved or been rebound since; NO_POSITION means the row has no current place in the
            // adapter.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                StateDistrictModel tapped = stateDistrictModelList.get(pos);
                tapped.setSelected(!tapped.isSelected());
                // Rebinding just this row re-runs the colour choice for its new state.
                notifyItemChanged(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stateDistrictModelList != null ? stateDistrictModelList.size() : 0;
    }

    /**
     * This is the live list, so it includes every tick made by taps.
     */
    public List<StateDistrictModel> getStateDistrictModelList() {
        return stateDistrictModelList;
    }

    /**
     * Shows the given list itself, so later ticks change its models.
     */
    public void setStateDistrictModelList(List<StateDistrictModel> stateDistrictModelList) {
        this.stateDistrictModelList = stateDistrictModelList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final StateDistrictDropdownAdapterBinding binding;

        public ViewHolder(@NonNull StateDistrictDropdownAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
