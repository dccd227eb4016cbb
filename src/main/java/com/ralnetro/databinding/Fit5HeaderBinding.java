/*
 * Inflates the fit5_header layout, or wraps one already inflated, and exposes its two text views.
 * Both inflate overloads finish in bind, which finds txtFit5 then txtTime and throws naming the
 * first one absent. The root must be a LinearLayout.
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

public final class Fit5HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtTime;

  private Fit5HeaderBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.txtFit5 = txtFit5;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fit5HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fit5HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only shapes layout params. A true attachToParent with
    // a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fit5_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fit5HeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break carries out the id last assigned, so with both views missing the error names
    // txtFit5, which is checked first.
    missingId: {
      id = R.id.txtFit5;
      CustomTextView txtFit5 = rootView.findViewById(id);
      if (txtFit5 == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new Fit5HeaderBinding((LinearLayout) rootView, txtFit5, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
