/*
 * Binds the activity_amre_submit layout, rooted in a RelativeLayout, exposing a CustomButton, two
 * LinearLayouts and a TextView. bind looks up four children by id. relParent is not looked up but
 * is the root itself, so relParent and getRoot() refer to the same object. A missing child stops
 * bind with a NullPointerException naming it, and a root of another type fails the RelativeLayout
 * cast.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;

public final class ActivityAmreSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton amUserregBtnSubmit;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView noForm;

  /**
   * Same instance as rootView, public here whereas rootView is private.
   */
  @NonNull
  public final RelativeLayout relParent;

  private ActivityAmreSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton amUserregBtnSubmit, @NonNull LinearLayout linContent,
      @NonNull LinearLayout mainLayout, @NonNull TextView noForm,
      @NonNull RelativeLayout relParent) {
    this.rootView = rootView;
    this.amUserregBtnSubmit = amUserregBtnSubmit;
    this.linContent = linContent;
    this.mainLayout = mainLayout;
    this.noForm = noForm;
    this.relParent = relParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmreSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmreSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent but is attached only through the addView branch,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_amre_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmreSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.am_userreg_btn_submit;
      CustomButton amUserregBtnSubmit = rootView.findViewById(id);
      if (amUserregBtnSubmit == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_form;
      TextView noForm = rootView.findViewById(id);
      if (noForm == null) {
        break missingId;
      }

      // No findViewById call and no null check here: the root is always present, so relParent
      // comes from the cast alone.
      RelativeLayout relParent = (RelativeLayout) rootView;

      return new ActivityAmreSubmitBinding((RelativeLayout) rootView, amUserregBtnSubmit, linContent,
          mainLayout, noForm, relParent);
    }
    // id holds the last id assigned before the break, for example R.id.no_form when only that
    // TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
