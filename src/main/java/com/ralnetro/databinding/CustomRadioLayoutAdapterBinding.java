/*
 * Inflates or wraps the custom_radio_layout_adapter layout and keeps typed references to its
 * CardView root and one AppCompatRadioButton. Both inflate overloads funnel into bind, which finds
 * the radio button by ID and builds the binding through the private constructor.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class CustomRadioLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatRadioButton radio;

  private CustomRadioLayoutAdapterBinding(@NonNull CardView rootView,
      @NonNull AppCompatRadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_radio_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadioLayoutAdapterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID and report it below.
    int id;
    missingId: {
      id = R.id.radio;
      // The generic lookup casts on assignment, so a view with this ID that is not an
      // AppCompatRadioButton throws a ClassCastException instead of reaching the null check.
      AppCompatRadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      return new CustomRadioLayoutAdapterBinding((CardView) rootView, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
