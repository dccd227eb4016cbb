/*
 * Inflates or wraps the custom_participant_details layout and keeps typed references to its
 * LinearLayout root and six views under it, including two CustomButton instances from this
 * program. Both inflate overloads end in bind, which resolves each child by ID in field order and
 * passes them to the private constructor. The root is stored twice, as rootView and as
 * linParticipantParent, so that field and getRoot return the same object.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;

public final class CustomParticipantDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amDetailsTxtHbar;

  @NonNull
  public final TextView amDetailsTxtKey;

  @NonNull
  public final TextView amDetailsTxtValue;

  @NonNull
  public final CustomButton btnAction;

  @NonNull
  public final CustomButton btnActionDelete;

  @NonNull
  public final LinearLayout linParticipantParent;

  @NonNull
  public final TextView txtDeleteCaption;

  private CustomParticipantDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView amDetailsTxtHbar, @NonNull TextView amDetailsTxtKey,
      @NonNull TextView amDetailsTxtValue, @NonNull CustomButton btnAction,
      @NonNull CustomButton btnActionDelete, @NonNull LinearLayout linParticipantParent,
      @NonNull TextView txtDeleteCaption) {
    this.rootView = rootView;
    this.amDetailsTxtHbar = amDetailsTxtHbar;
    this.amDetailsTxtKey = amDetailsTxtKey;
    this.amDetailsTxtValue = amDetailsTxtValue;
    this.btnAction = btnAction;
    this.btnActionDelete = btnActionDelete;
    this.linParticipantParent = linParticipantParent;
    this.txtDeleteCaption = txtDeleteCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomParticipantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomParticipantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below by hand, so
    // attachToParent true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_participant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomParticipantDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID and report it below.
    int id;
    missingId: {
      id = R.id.am_details_txt_hbar;
      ImageView amDetailsTxtHbar = rootView.findViewById(id);
      if (amDetailsTxtHbar == null) {
        break missingId;
      }

      id = R.id.am_details_txt_key;
      TextView amDetailsTxtKey = rootView.findViewById(id);
      if (amDetailsTxtKey == null) {
        break missingId;
      }

      id = R.id.am_details_txt_value;
      TextView amDetailsTxtValue = rootView.findViewById(id);
      if (amDetailsTxtValue == null) {
        break missingId;
      }

      id = R.id.btn_action;
      // findViewById is generic, so the result is assigned straight to CustomButton; a view with
      // this ID of another class makes the assignment throw a ClassCastException.
      CustomButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action_delete;
      CustomButton btnActionDelete = rootView.findViewById(id);
      if (btnActionDelete == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself; a root that is not a
      // LinearLayout fails here with a ClassCastException before txt_delete_caption is checked.
      LinearLayout linParticipantParent = (LinearLayout) rootView;

      // Checked last, so a missing txt_delete_caption is reported only when all earlier IDs were
      // found.
      id = R.id.txt_delete_caption;
      TextView txtDeleteCaption = rootView.findViewById(id);
      if (txtDeleteCaption == null) {
        break missingId;
      }

      return new CustomParticipantDetailsBinding((LinearLayout) rootView, amDetailsTxtHbar,
          amDetailsTxtKey, amDetailsTxtValue, btnAction, btnActionDelete, linParticipantParent,
          txtDeleteCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
