/*
 * Binds the activity_yaequipment layout: the inflate overloads build the views and bind collects
 * the card stack and the indicator recycler by id. The LinearLayout root is exposed both through
 * getRoot and as yaEquipLinParent. A layout without either id makes bind throw rather than return
 * a holder.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.ui.cardlayout.CardStackView;

@SuppressWarnings("all")
public final class ActivityYaequipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardStackView yaEquipCardstack;

  @NonNull
  public final LinearLayout yaEquipLinParent;

  @NonNull
  public final RecyclerView yaEquipRecyclerIndicator;

  private ActivityYaequipmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardStackView yaEquipCardstack, @NonNull LinearLayout yaEquipLinParent,
      @NonNull RecyclerView yaEquipRecyclerIndicator) {
    this.rootView = rootView;
    this.yaEquipCardstack = yaEquipCardstack;
    this.yaEquipLinParent = yaEquipLinParent;
    this.yaEquipRecyclerIndicator = yaEquipRecyclerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaequipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYaequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned root is the layout's own view; attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yaequipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaequipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ya_equip_cardstack;
      // findViewById infers CardStackView from the assignment, so a view with this id but another
      // class fails with ClassCastException rather than the missing-view error.
      CardStackView yaEquipCardstack = rootView.findViewById(id);
      if (yaEquipCardstack == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes this field, which is why the root must be a
      // LinearLayout.
      LinearLayout yaEquipLinParent = (LinearLayout) rootView;

      id = R.id.ya_equip_recycler_indicator;
      RecyclerView yaEquipRecyclerIndicator = rootView.findViewById(id);
      if (yaEquipRecyclerIndicator == null) {
        break missingId;
      }

      return new ActivityYaequipmentBinding((LinearLayout) rootView, yaEquipCardstack,
          yaEquipLinParent, yaEquipRecyclerIndicator);
    }
    // Example: if ya_equip_recycler_indicator is absent, id still holds it after the card stack
    // lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
