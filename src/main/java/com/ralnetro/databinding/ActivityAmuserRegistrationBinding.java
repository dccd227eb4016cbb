/*
 * Binds the activity_amuser_registration layout: a CustomButton, two LinearLayouts and a TextView
 * are located by id beneath a RelativeLayout root, which is also published as relParent. The
 * lookups and fields match those of ActivityAmreSubmitBinding, but this class inflates its own
 * layout resource. inflate hands the built tree to bind, which throws NullPointerException naming
 * the first id it cannot find.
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

public final class ActivityAmuserRegistrationBinding implements ViewBinding {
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
   * Points at the root, identical to what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout relParent;

  private ActivityAmuserRegistrationBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAmuserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the returned root is free for the caller to add to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmuserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView branch, not by the inflater, so parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(R.layout.activity_amuser_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmuserRegistrationBinding bind(@NonNull View rootView) {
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

      // Last lookup. If it fails, the thrown message names no_form even though the three earlier
      // views were found.
      id = R.id.no_form;
      TextView noForm = rootView.findViewById(id);
      if (noForm == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so there is no null check and no id is
      // recorded for it.
      RelativeLayout relParent = (RelativeLayout) rootView;

      return new ActivityAmuserRegistrationBinding((RelativeLayout) rootView, amUserregBtnSubmit,
          linContent, mainLayout, noForm, relParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
