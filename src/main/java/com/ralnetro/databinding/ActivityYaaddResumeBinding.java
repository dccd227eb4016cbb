/*
 * Gives typed access to the resume layout: a scroll container, a submit button and a main
 * LinearLayout, all found below a LinearLayout root. Both inflate methods end in bind, which finds
 * the three views by id and throws on the first missing one. The fourth field is filled from the
 * root itself rather than from a lookup.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;

public final class ActivityYaaddResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView yaAddAthleteScrollParent;

  @NonNull
  public final CustomButton yaaddresumeBtnSubmit;

  @NonNull
  public final LinearLayout yaaddresumeLinMainLayout;

  /**
   * Holds the same object as rootView, so getRoot and this field return one view; it is never
   * searched for by id and so can never be reported missing.
   */
  @NonNull
  public final LinearLayout yaaddresumeLinParent;

  /**
   * Private, so instances come only from bind once the three looked-up views are present.
   */
  private ActivityYaaddResumeBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView yaAddAthleteScrollParent,
      @NonNull CustomButton yaaddresumeBtnSubmit, @NonNull LinearLayout yaaddresumeLinMainLayout,
      @NonNull LinearLayout yaaddresumeLinParent) {
    this.rootView = rootView;
    this.yaAddAthleteScrollParent = yaAddAthleteScrollParent;
    this.yaaddresumeBtnSubmit = yaaddresumeBtnSubmit;
    this.yaaddresumeLinMainLayout = yaaddresumeLinMainLayout;
    this.yaaddresumeLinParent = yaaddresumeLinParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaaddResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYaaddResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand only when asked; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_yaadd_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaaddResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is ya_add_athlete_scroll_parent, not a yaaddresume id; its field is
      // yaAddAthleteScrollParent.
      id = R.id.ya_add_athlete_scroll_parent;
      NestedScrollView yaAddAthleteScrollParent = rootView.findViewById(id);
      if (yaAddAthleteScrollParent == null) {
        break missingId;
      }

      id = R.id.yaaddresume_btn_submit;
      CustomButton yaaddresumeBtnSubmit = rootView.findViewById(id);
      if (yaaddresumeBtnSubmit == null) {
        break missingId;
      }

      id = R.id.yaaddresume_lin_mainLayout;
      LinearLayout yaaddresumeLinMainLayout = rootView.findViewById(id);
      if (yaaddresumeLinMainLayout == null) {
        break missingId;
      }

      // The root view itself is the parent layout.
      LinearLayout yaaddresumeLinParent = (LinearLayout) rootView;

      // The root is cast twice, for the root field and for yaaddresumeLinParent, so a root that is
      // not a LinearLayout fails with ClassCastException.
      return new ActivityYaaddResumeBinding((LinearLayout) rootView, yaAddAthleteScrollParent,
          yaaddresumeBtnSubmit, yaaddresumeLinMainLayout, yaaddresumeLinParent);
    }
    // Example: "com.ralnetro:id/yaaddresume_btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
