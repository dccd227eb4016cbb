/*
 * Binds state_district_dropdown_adapter, whose ConstraintLayout root holds a TextView with ID
 * txt_dropdown_name. bind takes the root itself as constraintParent and looks up only the
 * TextView, so only that view can ever be reported missing.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class StateDistrictDropdownAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching by ID.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final TextView txtDropdownName;

  private StateDistrictDropdownAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull TextView txtDropdownName) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.txtDropdownName = txtDropdownName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateDistrictDropdownAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateDistrictDropdownAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_district_dropdown_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateDistrictDropdownAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup and no id assignment happen here, so this step cannot break out. A root that is
      // not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.txt_dropdown_name;
      TextView txtDropdownName = rootView.findViewById(id);
      // id is assigned just above this check, and this is the only break, so id is always set when
      // the code after the block reads it.
      if (txtDropdownName == null) {
        break missingId;
      }

      return new StateDistrictDropdownAdapterBinding((ConstraintLayout) rootView, constraintParent,
          txtDropdownName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
