/*
 * Binds the adapter_am_venue layout: bind finds the one CustomTextView by id and pairs it with the
 * LinearLayout root. Both inflate overloads end in bind, which throws if that id is absent.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

@SuppressWarnings("all")
public final class AdapterAmVenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtVenue;

  private AdapterAmVenueBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView txtVenue) {
    this.rootView = rootView;
    this.txtVenue = txtVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAmVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAmVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout params
    // without attaching it; adding happens only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_am_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAmVenueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_venue;
      // findViewById takes CustomTextView as its type from the variable, so a view with this id
      // but another class throws ClassCastException.
      CustomTextView txtVenue = rootView.findViewById(id);
      if (txtVenue == null) {
        break missingId;
      }

      // The root is cast here, after the child is found, so a root that is not a LinearLayout
      // fails at this point.
      return new AdapterAmVenueBinding((LinearLayout) rootView, txtVenue);
    }
    // id can only hold R.id.txt_venue here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
