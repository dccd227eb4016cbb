/*
 * Binds the activity_amrit_mahotsav layout to a holder with eleven public view fields under a
 * ConstraintLayout root: a CustomButton, a RecyclerView, the root again, two LinearLayouts, a
 * RelativeLayout, four TextViews and a CustomTextView. Both inflate overloads feed bind. bind
 * resolves the children one by one in the order of its assignments and returns the holder only
 * when every lookup succeeds. constParent is the cast root rather than a looked-up child, so it
 * and getRoot() are one object. A missing child ends bind with a NullPointerException whose
 * message carries that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

public final class ActivityAmritMahotsavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton amRegBtnSubmit;

  @NonNull
  public final RecyclerView amvenueRecycler;

  /**
   * Holds the same ConstraintLayout as rootView; bind assigns it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout constParent;

  @NonNull
  public final LinearLayout linFormParticipation;

  @NonNull
  public final LinearLayout linParticipantDetails;

  @NonNull
  public final RelativeLayout relSelectLocation;

  @NonNull
  public final TextView txtParticipantDate;

  @NonNull
  public final TextView txtParticipantId;

  @NonNull
  public final TextView txtParticipantTime;

  @NonNull
  public final TextView txtParticipantVenue;

  @NonNull
  public final CustomTextView txtSelectLocation;

  private ActivityAmritMahotsavBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton amRegBtnSubmit, @NonNull RecyclerView amvenueRecycler,
      @NonNull ConstraintLayout constParent, @NonNull LinearLayout linFormParticipation,
      @NonNull LinearLayout linParticipantDetails, @NonNull RelativeLayout relSelectLocation,
      @NonNull TextView txtParticipantDate, @NonNull TextView txtParticipantId,
      @NonNull TextView txtParticipantTime, @NonNull TextView txtParticipantVenue,
      @NonNull CustomTextView txtSelectLocation) {
    this.rootView = rootView;
    this.amRegBtnSubmit = amRegBtnSubmit;
    this.amvenueRecycler = amvenueRecycler;
    this.constParent = constParent;
    this.linFormParticipation = linFormParticipation;
    this.linParticipantDetails = linParticipantDetails;
    this.relSelectLocation = relSelectLocation;
    this.txtParticipantDate = txtParticipantDate;
    this.txtParticipantId = txtParticipantId;
    this.txtParticipantTime = txtParticipantTime;
    this.txtParticipantVenue = txtParticipantVenue;
    this.txtSelectLocation = txtSelectLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmritMahotsavBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, yielding a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmritMahotsavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The branch below adds the root to parent itself, and it throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_amrit_mahotsav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmritMahotsavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.am_reg_btn_submit;
      CustomButton amRegBtnSubmit = rootView.findViewById(id);
      if (amRegBtnSubmit == null) {
        break missingId;
      }

      id = R.id.amvenue_recycler;
      RecyclerView amvenueRecycler = rootView.findViewById(id);
      if (amvenueRecycler == null) {
        break missingId;
      }

      // Taken between two lookups with no null check, since the root is always present. A
      // non-ConstraintLayout root throws ClassCastException here, before lin_form_participation is
      // even searched.
      ConstraintLayout constParent = (ConstraintLayout) rootView;

      id = R.id.lin_form_participation;
      LinearLayout linFormParticipation = rootView.findViewById(id);
      if (linFormParticipation == null) {
        break missingId;
      }

      id = R.id.lin_participant_details;
      LinearLayout linParticipantDetails = rootView.findViewById(id);
      if (linParticipantDetails == null) {
        break missingId;
      }

      id = R.id.rel_select_location;
      RelativeLayout relSelectLocation = rootView.findViewById(id);
      if (relSelectLocation == null) {
        break missingId;
      }

      // The four participant TextViews are checked in sequence. When several are absent, the
      // message names the earliest in this sequence, for example txt_participant_date ahead of
      // txt_participant_time.
      id = R.id.txt_participant_date;
      TextView txtParticipantDate = rootView.findViewById(id);
      if (txtParticipantDate == null) {
        break missingId;
      }

      id = R.id.txt_participant_id;
      TextView txtParticipantId = rootView.findViewById(id);
      if (txtParticipantId == null) {
        break missingId;
      }

      id = R.id.txt_participant_time;
      TextView txtParticipantTime = rootView.findViewById(id);
      if (txtParticipantTime == null) {
        break missingId;
      }

      id = R.id.txt_participant_venue;
      TextView txtParticipantVenue = rootView.findViewById(id);
      if (txtParticipantVenue == null) {
        break missingId;
      }

      id = R.id.txt_select_location;
      // Typed as CustomTextView, so a view with this id of a different class fails the assignment
      // with ClassCastException instead of the missing-view exception.
      CustomTextView txtSelectLocation = rootView.findViewById(id);
      if (txtSelectLocation == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point. rootView is passed both as the private root
      // and, through constParent, as a public field.
      return new ActivityAmritMahotsavBinding((ConstraintLayout) rootView, amRegBtnSubmit,
          amvenueRecycler, constParent, linFormParticipation, linParticipantDetails,
          relSelectLocation, txtParticipantDate, txtParticipantId, txtParticipantTime,
          txtParticipantVenue, txtSelectLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
