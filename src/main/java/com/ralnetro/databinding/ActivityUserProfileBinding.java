/*
 * Gives typed access to the user profile layout: sixteen views under a ConstraintLayout root.
 * These include a CircleImageView, edit and update buttons, several LinearLayout and
 * RelativeLayout containers, score and rank text views, and a NestedScrollView. Both inflate
 * methods hand the new tree to bind, which resolves the sixteen views by id in a fixed order and
 * throws a NullPointerException naming the first missing id. A binding therefore exists only when
 * every field is non-null. getRoot exposes the ConstraintLayout itself.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton profileBtnProfileEdit;

  @NonNull
  public final CustomButton profileBtnUpdate;

  /**
   * Typed as CircleImageView, so the layout must declare profile_image with that class, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView profileImgEditPic;

  @NonNull
  public final LinearLayout profileLinEditProfile;

  @NonNull
  public final LinearLayout profileLinOptions;

  @NonNull
  public final LinearLayout profileLinShowprofileDetails;

  @NonNull
  public final RelativeLayout profileRelCaption;

  @NonNull
  public final CustomTextView profileTxtChangePassword;

  /**
   * profileTxtTotalRank and profileTxtTotalScore are plain TextViews, while txtRank, txtScore and
   * txtAllTimeScore are CustomTextViews; changing either group's type in the layout must be
   * matched here.
   */
  @NonNull
  public final TextView profileTxtTotalRank;

  @NonNull
  public final TextView profileTxtTotalScore;

  @NonNull
  public final CustomTextView txtAllTimeScore;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final CustomTextView txtRank;

  @NonNull
  public final CustomTextView txtScore;

  /**
   * Found by id below the root, so the scroll container is a descendant of the ConstraintLayout,
   * not the root itself.
   */
  @NonNull
  public final NestedScrollView userProfileScrollParent;

  /**
   * Private, reached only from bind after all sixteen lookups have passed their null checks.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton profileBtnProfileEdit, @NonNull CustomButton profileBtnUpdate,
      @NonNull CircleImageView profileImage, @NonNull ImageView profileImgEditPic,
      @NonNull LinearLayout profileLinEditProfile, @NonNull LinearLayout profileLinOptions,
      @NonNull LinearLayout profileLinShowprofileDetails,
      @NonNull RelativeLayout profileRelCaption,
      @NonNull CustomTextView profileTxtChangePassword, @NonNull TextView profileTxtTotalRank,
      @NonNull TextView profileTxtTotalScore, @NonNull CustomTextView txtAllTimeScore,
      @NonNull TextView txtProfile, @NonNull CustomTextView txtRank,
      @NonNull CustomTextView txtScore, @NonNull NestedScrollView userProfileScrollParent) {
    this.rootView = rootView;
    this.profileBtnProfileEdit = profileBtnProfileEdit;
    this.profileBtnUpdate = profileBtnUpdate;
    this.profileImage = profileImage;
    this.profileImgEditPic = profileImgEditPic;
    this.profileLinEditProfile = profileLinEditProfile;
    this.profileLinOptions = profileLinOptions;
    this.profileLinShowprofileDetails = profileLinShowprofileDetails;
    this.profileRelCaption = profileRelCaption;
    this.profileTxtChangePassword = profileTxtChangePassword;
    this.profileTxtTotalRank = profileTxtTotalRank;
    this.profileTxtTotalScore = profileTxtTotalScore;
    this.txtAllTimeScore = txtAllTimeScore;
    this.txtProfile = txtProfile;
    this.txtRank = txtRank;
    this.txtScore = txtScore;
    this.userProfileScrollParent = userProfileScrollParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, at most once. A true flag needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids in this layout mix styles, such as profile_btnProfileEdit, profile_txt_total_score and
      // txtAllTimeScore. The fields camel-case them, so profile_txt_total_score becomes
      // profileTxtTotalScore.
      id = R.id.profile_btnProfileEdit;
      CustomButton profileBtnProfileEdit = rootView.findViewById(id);
      if (profileBtnProfileEdit == null) {
        break missingId;
      }

      id = R.id.profile_btnUpdate;
      CustomButton profileBtnUpdate = rootView.findViewById(id);
      if (profileBtnUpdate == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_img_edit_pic;
      ImageView profileImgEditPic = rootView.findViewById(id);
      if (profileImgEditPic == null) {
        break missingId;
      }

      id = R.id.profile_lin_edit_profile;
      LinearLayout profileLinEditProfile = rootView.findViewById(id);
      if (profileLinEditProfile == null) {
        break missingId;
      }

      id = R.id.profile_lin_options;
      LinearLayout profileLinOptions = rootView.findViewById(id);
      if (profileLinOptions == null) {
        break missingId;
      }

      id = R.id.profile_lin_showprofile_details;
      LinearLayout profileLinShowprofileDetails = rootView.findViewById(id);
      if (profileLinShowprofileDetails == null) {
        break missingId;
      }

      id = R.id.profile_rel_caption;
      RelativeLayout profileRelCaption = rootView.findViewById(id);
      if (profileRelCaption == null) {
        break missingId;
      }

      id = R.id.profile_txtChangePassword;
      CustomTextView profileTxtChangePassword = rootView.findViewById(id);
      if (profileTxtChangePassword == null) {
        break missingId;
      }

      // Example: if only profile_txtTotalRank and txtScore are absent, the break here leaves id at
      // R.id.profile_txtTotalRank, and txtScore is never searched, so each failed bind reports a
      // single missing view.
      id = R.id.profile_txtTotalRank;
      TextView profileTxtTotalRank = rootView.findViewById(id);
      if (profileTxtTotalRank == null) {
        break missingId;
      }

      id = R.id.profile_txt_total_score;
      TextView profileTxtTotalScore = rootView.findViewById(id);
      if (profileTxtTotalScore == null) {
        break missingId;
      }

      id = R.id.txtAllTimeScore;
      CustomTextView txtAllTimeScore = rootView.findViewById(id);
      if (txtAllTimeScore == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = rootView.findViewById(id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtRank;
      CustomTextView txtRank = rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txtScore;
      CustomTextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      // The last lookup. If it passes, all sixteen fields are known to be non-null.
      id = R.id.user_profile_scroll_parent;
      NestedScrollView userProfileScrollParent = rootView.findViewById(id);
      if (userProfileScrollParent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, profileBtnProfileEdit,
          profileBtnUpdate, profileImage, profileImgEditPic, profileLinEditProfile,
          profileLinOptions, profileLinShowprofileDetails, profileRelCaption,
          profileTxtChangePassword, profileTxtTotalRank, profileTxtTotalScore, txtAllTimeScore,
          txtProfile, txtRank, txtScore, userProfileScrollParent);
    }
    // Example: "Missing required view with ID: com.ralnetro:id/txtRank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
