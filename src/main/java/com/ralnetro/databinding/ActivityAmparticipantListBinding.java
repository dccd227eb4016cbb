/*
 * Binds the activity_amparticipant_list layout, whose only required child is a RecyclerView, to a
 * holder that keeps it beside the ConstraintLayout root. Both inflate overloads end in bind. A
 * layout lacking participant_list_recycler therefore fails the same way whether it was just
 * inflated or is an existing view passed to bind.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class ActivityAmparticipantListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView participantListRecycler;

  private ActivityAmparticipantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView participantListRecycler) {
    this.rootView = rootView;
    this.participantListRecycler = participantListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmparticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmparticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does that instead, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_amparticipant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmparticipantListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.participant_list_recycler;
      RecyclerView participantListRecycler = rootView.findViewById(id);
      if (participantListRecycler == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the root itself must be a ConstraintLayout for
      // the cast to hold.
      return new ActivityAmparticipantListBinding((ConstraintLayout) rootView,
          participantListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
