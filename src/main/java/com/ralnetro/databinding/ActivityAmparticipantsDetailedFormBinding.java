/*
 * Binds the activity_amparticipants_detailed_form layout: two buttons of the app's CustomButton
 * type, a Material TextInputEditText with a separate TextInputLayout, and a LinearLayout
 * container. Callers get the holder from inflate or bind. inflate only builds the view tree and
 * hands it to bind, which resolves all five children by id and either returns the holder or
 * throws. The fields are final and public, so the references fixed at bind time stay for the
 * holder's lifetime.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnetro.R;
import com.ralnetro.views.CustomButton;

public final class ActivityAmparticipantsDetailedFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton amBtnApprove;

  @NonNull
  public final CustomButton amBtnReject;

  @NonNull
  public final TextInputEditText customTextAreaRejectComment;

  @NonNull
  public final LinearLayout participantDetailedFormParent;

  @NonNull
  public final TextInputLayout txtInputLayoutTextAreaRejectComment;

  private ActivityAmparticipantsDetailedFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton amBtnApprove, @NonNull CustomButton amBtnReject,
      @NonNull TextInputEditText customTextAreaRejectComment,
      @NonNull LinearLayout participantDetailedFormParent,
      @NonNull TextInputLayout txtInputLayoutTextAreaRejectComment) {
    this.rootView = rootView;
    this.amBtnApprove = amBtnApprove;
    this.amBtnReject = amBtnReject;
    this.customTextAreaRejectComment = customTextAreaRejectComment;
    this.participantDetailedFormParent = participantDetailedFormParent;
    this.txtInputLayoutTextAreaRejectComment = txtInputLayoutTextAreaRejectComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmparticipantsDetailedFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmparticipantsDetailedFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while the false flag leaves the
    // actual attach to the branch below.
    View root = inflater.inflate(R.layout.activity_amparticipants_detailed_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmparticipantsDetailedFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.am_btn_approve;
      // findViewById's generic result is assigned to CustomButton. If the view with this id has
      // another class, a ClassCastException is thrown here rather than the missing-view exception.
      CustomButton amBtnApprove = rootView.findViewById(id);
      if (amBtnApprove == null) {
        break missingId;
      }

      id = R.id.am_btn_reject;
      CustomButton amBtnReject = rootView.findViewById(id);
      if (amBtnReject == null) {
        break missingId;
      }

      id = R.id.custom_textArea_reject_comment;
      TextInputEditText customTextAreaRejectComment = rootView.findViewById(id);
      if (customTextAreaRejectComment == null) {
        break missingId;
      }

      id = R.id.participant_detailed_form_parent;
      LinearLayout participantDetailedFormParent = rootView.findViewById(id);
      if (participantDetailedFormParent == null) {
        break missingId;
      }

      // The TextInputLayout and its edit text are looked up separately by their own ids, and both
      // are required. This one is checked last, so if it and an earlier view are both missing, the
      // exception names the earlier one.
      id = R.id.txt_input_layout_text_area_reject_comment;
      TextInputLayout txtInputLayoutTextAreaRejectComment = rootView.findViewById(id);
      if (txtInputLayoutTextAreaRejectComment == null) {
        break missingId;
      }

      return new ActivityAmparticipantsDetailedFormBinding((ConstraintLayout) rootView, amBtnApprove,
          amBtnReject, customTextAreaRejectComment, participantDetailedFormParent,
          txtInputLayoutTextAreaRejectComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
