/*
 * Binds leaderboard_items, a LinearLayout row whose CircleImageView and three CustomTextView
 * children are each looked up by ID in bind and kept in the fields imgUserProfile, txtRank,
 * txtTotalXP and txtUserName. The inflate overloads create the view tree and delegate to bind.
 * bind either returns a binding with all four views set or throws, naming the first view it could
 * not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeaderboardItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final CustomTextView txtRank;

  @NonNull
  public final CustomTextView txtTotalXP;

  @NonNull
  public final CustomTextView txtUserName;

  private LeaderboardItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserProfile, @NonNull CustomTextView txtRank,
      @NonNull CustomTextView txtTotalXP, @NonNull CustomTextView txtUserName) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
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
  public static LeaderboardItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. When attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.leaderboard_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order imgUserProfile, txtRank, txtTotalXP, txtUserName. If both txtRank
    // and txtUserName are missing, the break happens at txtRank and only that ID is reported.
    missingId: {
      id = R.id.imgUserProfile;
      CircleImageView imgUserProfile = rootView.findViewById(id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txtRank;
      CustomTextView txtRank = rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txtTotalXP;
      CustomTextView txtTotalXP = rootView.findViewById(id);
      if (txtTotalXP == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      CustomTextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout. Any other type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new LeaderboardItemsBinding((LinearLayout) rootView, imgUserProfile, txtRank,
          txtTotalXP, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
