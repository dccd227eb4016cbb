/*
 * Exposes the activity_leaderboard layout: a header image and title, a RecyclerView for the list,
 * and a "my standing" row holding a circular profile image plus rank, XP and name text views.
 * inflate builds the view tree and hands it to bind. bind resolves the eight children one by one
 * and returns a binding only if none is missing. A missing child ends binding with a
 * NullPointerException naming that child's resource, so a caller never receives a binding with a
 * null field.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeaderboard;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final LinearLayout layoutMyStanding;

  @NonNull
  public final RecyclerView recyclerViewLeaderboard;

  @NonNull
  public final CustomTextView txtLeaderboard;

  @NonNull
  public final CustomTextView txtRank;

  @NonNull
  public final CustomTextView txtTotalXP;

  @NonNull
  public final CustomTextView txtUserName;

  /**
   * Takes views already found by bind; it does no lookups or checks of its own.
   */
  private ActivityLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeaderboard, @NonNull CircleImageView imgUserProfile,
      @NonNull LinearLayout layoutMyStanding, @NonNull RecyclerView recyclerViewLeaderboard,
      @NonNull CustomTextView txtLeaderboard, @NonNull CustomTextView txtRank,
      @NonNull CustomTextView txtTotalXP, @NonNull CustomTextView txtUserName) {
    this.rootView = rootView;
    this.imgLeaderboard = imgLeaderboard;
    this.imgUserProfile = imgUserProfile;
    this.layoutMyStanding = layoutMyStanding;
    this.recyclerViewLeaderboard = recyclerViewLeaderboard;
    this.txtLeaderboard = txtLeaderboard;
    this.txtRank = txtRank;
    this.txtTotalXP = txtTotalXP;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it instead, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it identifies exactly the child that
      // failed. If, say, imgLeaderboard and imgUserProfile resolve but layoutMyStanding does not,
      // the exception names R.id.layoutMyStanding and the later lookups are never made.
      id = R.id.imgLeaderboard;
      ImageView imgLeaderboard = (ImageView) rootView.findViewById(id);
      if (imgLeaderboard == null) {
        break missingId;
      }

      id = R.id.imgUserProfile;
      // CircleImageView comes from the de.hdodenhof library; the cast fails if the layout declares
      // a plain ImageView under this id.
      CircleImageView imgUserProfile = (CircleImageView) rootView.findViewById(id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.layoutMyStanding;
      LinearLayout layoutMyStanding = (LinearLayout) rootView.findViewById(id);
      if (layoutMyStanding == null) {
        break missingId;
      }

      // The resource id uses snake case (recycler_view_leaderboard) while the field is camel case;
      // renaming the id in the layout means changing this lookup too.
      id = R.id.recycler_view_leaderboard;
      RecyclerView recyclerViewLeaderboard = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLeaderboard == null) {
        break missingId;
      }

      id = R.id.txtLeaderboard;
      CustomTextView txtLeaderboard = (CustomTextView) rootView.findViewById(id);
      if (txtLeaderboard == null) {
        break missingId;
      }

      id = R.id.txtRank;
      CustomTextView txtRank = (CustomTextView) rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txtTotalXP;
      CustomTextView txtTotalXP = (CustomTextView) rootView.findViewById(id);
      if (txtTotalXP == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      CustomTextView txtUserName = (CustomTextView) rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws after all child lookups
      // have succeeded.
      return new ActivityLeaderboardBinding((LinearLayout) rootView, imgLeaderboard, imgUserProfile,
          layoutMyStanding, recyclerViewLeaderboard, txtLeaderboard, txtRank, txtTotalXP,
          txtUserName);
    }
    // This is reached only through a break, so id is always one of the eight lookup ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
