/*
 * Binds the activity_get_profile layout to typed view fields. inflate builds the tree from that
 * layout and passes the root to bind. bind looks up seventeen required views by ID in a fixed
 * order and, once all are found, wraps them and the root in an immutable holder. A missing view
 * makes bind throw with the resource name of the first absent ID, so a returned instance never
 * holds a null field.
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
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGetProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot with the narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnProfileEdit;

  /**
   * Found under the ID profile_image, whose name differs from this field's, so error messages use
   * that underscore form.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CustomTextView txtAddress;

  @NonNull
  public final CustomTextView txtAllTimeScore;

  @NonNull
  public final CustomTextView txtDOB;

  @NonNull
  public final CustomTextView txtEmailId;

  @NonNull
  public final CustomTextView txtExperience;

  @NonNull
  public final CustomTextView txtGender;

  @NonNull
  public final CustomTextView txtInstitute;

  @NonNull
  public final CustomTextView txtMobileNumber;

  /**
   * Distinct from txtProfileName below: this one comes from the ID txtProfile, that one from
   * txt_profile_Name.
   */
  @NonNull
  public final CustomTextView txtProfile;

  @NonNull
  public final CustomTextView txtProfileName;

  @NonNull
  public final CustomTextView txtRank;

  @NonNull
  public final CustomTextView txtScore;

  @NonNull
  public final CustomTextView txtTotalRank;

  @NonNull
  public final CustomTextView txtTotalScore;

  @NonNull
  public final CustomTextView txtUserCategory;

  /**
   * Private constructor; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityGetProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnProfileEdit, @NonNull CircleImageView profileImage,
      @NonNull CustomTextView txtAddress, @NonNull CustomTextView txtAllTimeScore,
      @NonNull CustomTextView txtDOB, @NonNull CustomTextView txtEmailId,
      @NonNull CustomTextView txtExperience, @NonNull CustomTextView txtGender,
      @NonNull CustomTextView txtInstitute, @NonNull CustomTextView txtMobileNumber,
      @NonNull CustomTextView txtProfile, @NonNull CustomTextView txtProfileName,
      @NonNull CustomTextView txtRank, @NonNull CustomTextView txtScore,
      @NonNull CustomTextView txtTotalRank, @NonNull CustomTextView txtTotalScore,
      @NonNull CustomTextView txtUserCategory) {
    this.rootView = rootView;
    this.btnProfileEdit = btnProfileEdit;
    this.profileImage = profileImage;
    this.txtAddress = txtAddress;
    this.txtAllTimeScore = txtAllTimeScore;
    this.txtDOB = txtDOB;
    this.txtEmailId = txtEmailId;
    this.txtExperience = txtExperience;
    this.txtGender = txtGender;
    this.txtInstitute = txtInstitute;
    this.txtMobileNumber = txtMobileNumber;
    this.txtProfile = txtProfile;
    this.txtProfileName = txtProfileName;
    this.txtRank = txtRank;
    this.txtScore = txtScore;
    this.txtTotalRank = txtTotalRank;
    this.txtTotalScore = txtTotalScore;
    this.txtUserCategory = txtUserCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view stays the layout root even when a parent is
    // given. The parent then only supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_get_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetProfileBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, leaving id set to the ID that was not
    // found. The statements after the block run only after such a break, since the block itself
    // ends in a return.
    missingId: {
      id = R.id.btnProfileEdit;
      // findViewById searches the root and its descendants. If a view with this ID exists but is
      // not a CustomButton, the cast throws ClassCastException rather than the missing-view error.
      CustomButton btnProfileEdit = (CustomButton) rootView.findViewById(id);
      if (btnProfileEdit == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      CustomTextView txtAddress = (CustomTextView) rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAllTimeScore;
      CustomTextView txtAllTimeScore = (CustomTextView) rootView.findViewById(id);
      if (txtAllTimeScore == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      CustomTextView txtDOB = (CustomTextView) rootView.findViewById(id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      CustomTextView txtEmailId = (CustomTextView) rootView.findViewById(id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtExperience;
      CustomTextView txtExperience = (CustomTextView) rootView.findViewById(id);
      if (txtExperience == null) {
        break missingId;
      }

      id = R.id.txtGender;
      CustomTextView txtGender = (CustomTextView) rootView.findViewById(id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtInstitute;
      CustomTextView txtInstitute = (CustomTextView) rootView.findViewById(id);
      if (txtInstitute == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      CustomTextView txtMobileNumber = (CustomTextView) rootView.findViewById(id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      CustomTextView txtProfile = (CustomTextView) rootView.findViewById(id);
      if (txtProfile == null) {
        break missingId;
      }

      // The field is txtProfileName but the ID is txt_profile_Name, so a missing view here is
      // reported as id/txt_profile_Name.
      id = R.id.txt_profile_Name;
      CustomTextView txtProfileName = (CustomTextView) rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtRank;
      CustomTextView txtRank = (CustomTextView) rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txtScore;
      CustomTextView txtScore = (CustomTextView) rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtTotalRank;
      CustomTextView txtTotalRank = (CustomTextView) rootView.findViewById(id);
      if (txtTotalRank == null) {
        break missingId;
      }

      id = R.id.txtTotalScore;
      CustomTextView txtTotalScore = (CustomTextView) rootView.findViewById(id);
      if (txtTotalScore == null) {
        break missingId;
      }

      id = R.id.txtUserCategory;
      CustomTextView txtUserCategory = (CustomTextView) rootView.findViewById(id);
      if (txtUserCategory == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen lookups succeed, so a missing view is reported
      // before a wrong root type would raise ClassCastException.
      return new ActivityGetProfileBinding((LinearLayout) rootView, btnProfileEdit, profileImage,
          txtAddress, txtAllTimeScore, txtDOB, txtEmailId, txtExperience, txtGender, txtInstitute,
          txtMobileNumber, txtProfile, txtProfileName, txtRank, txtScore, txtTotalRank, txtTotalScore,
          txtUserCategory);
    }
    // getResourceName gives the package:type/entry name of the first absent ID. With txtDOB and
    // txtRank both missing, the message names only txtDOB, because txtDOB is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
