/*
 * Binds covid_awareness_header_2, a LinearLayout root holding a header and a sub-header text view.
 * Callers inflate a new tree or pass an existing one to bind, which looks up both text views in
 * order. It returns a binding only when both exist, and otherwise throws naming the missing view's
 * resource.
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

public final class CovidAwarenessHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtHeader;

  @NonNull
  public final CustomTextView txtSubHeader;

  private CovidAwarenessHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtHeader, @NonNull CustomTextView txtSubHeader) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
    this.txtSubHeader = txtSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidAwarenessHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidAwarenessHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root matching layout params while leaving the add to the
    // check below; attaching with a null parent fails there.
    View root = inflater.inflate(R.layout.covid_awareness_header_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidAwarenessHeader2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtHeader;
      CustomTextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtSubHeader;
      // Reached only when txtHeader was found; if the sub-header is missing, id stays
      // R.id.txtSubHeader for the message below.
      CustomTextView txtSubHeader = rootView.findViewById(id);
      if (txtSubHeader == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws before any binding is returned.
      return new CovidAwarenessHeader2Binding((LinearLayout) rootView, txtHeader, txtSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
