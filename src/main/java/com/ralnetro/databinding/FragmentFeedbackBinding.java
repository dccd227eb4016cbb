/*
 * Inflates the fragment_feedback layout, or wraps one already inflated, and exposes its submit
 * button and two edit fields. bind looks up btnSubmit, edtMessage and edtTitle in that order. It
 * throws naming the first one missing, or else builds the binding around the LinearLayout root.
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
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomEditText;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditText edtMessage;

  @NonNull
  public final CustomEditText edtTitle;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnSubmit,
      @NonNull CustomEditText edtMessage, @NonNull CustomEditText edtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtMessage = edtMessage;
    this.edtTitle = edtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. A true attachToParent with a null parent throws
    // NullPointerException at the addView call.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id assigned just before each lookup survives the break, so with edtMessage and edtTitle
    // both absent the error names edtMessage.
    missingId: {
      id = R.id.btnSubmit;
      CustomButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      CustomEditText edtMessage = rootView.findViewById(id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      CustomEditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentFeedbackBinding((LinearLayout) rootView, btnSubmit, edtMessage, edtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
