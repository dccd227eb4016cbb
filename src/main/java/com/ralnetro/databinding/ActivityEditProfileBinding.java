/*
 * Binds the edit-profile layout: a LinearLayout root holding one button, a circular profile image,
 * editable fields and text views, twenty-two children in all. Either inflate overload inflates the
 * layout and passes the root to bind, and bind can also wrap an existing tree. bind looks up each
 * child by id in a fixed order, keeping the current id in one variable. It throws with that id's
 * resource name at the first view it cannot find, so any binding it returns has every field set.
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
import com.ralnetro.views.CustomEditText;
import com.ralnetro.views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind via the private constructor; each public field is final and points
 * at a view inside rootView.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnUpdate;

  @NonNull
  public final CustomEditText edtAddressBuildingHouse;

  @NonNull
  public final CustomEditText edtAddressCityTownVillage;

  @NonNull
  public final CustomEditText edtAddressFlatRoom;

  @NonNull
  public final CustomEditText edtAddressLocality;

  @NonNull
  public final CustomEditText edtAddressState;

  @NonNull
  public final CustomEditText edtAddressStreetName;

  @NonNull
  public final CustomEditText edtExperienceMonth;

  @NonNull
  public final CustomEditText edtExperienceYear;

  @NonNull
  public final CustomEditText edtInstitute;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CustomTextView txtAddress;

  @NonNull
  public final CustomTextView txtChangePassword;

  @NonNull
  public final CustomTextView txtDOB;

  /**
   * Though named with the txt prefix, this field is a CustomEditText, as are txtMobileNumber,
   * txtName and txtUserCategory; the layout must declare those views with a matching class or bind
   * fails its cast.
   */
  @NonNull
  public final CustomEditText txtEmailId;

  @NonNull
  public final CustomTextView txtExperience;

  @NonNull
  public final CustomTextView txtGender;

  @NonNull
  public final CustomTextView txtInstitute;

  @NonNull
  public final CustomEditText txtMobileNumber;

  @NonNull
  public final CustomEditText txtName;

  @NonNull
  public final CustomTextView txtProfile;

  @NonNull
  public final CustomEditText txtUserCategory;

  /**
   * Thirteen parameters are CustomEditText and seven are CustomTextView. Passing two of the same
   * type in the wrong order still compiles, yet wires each field to the other's view.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnUpdate, @NonNull CustomEditText edtAddressBuildingHouse,
      @NonNull CustomEditText edtAddressCityTownVillage,
      @NonNull CustomEditText edtAddressFlatRoom, @NonNull CustomEditText edtAddressLocality,
      @NonNull CustomEditText edtAddressState, @NonNull CustomEditText edtAddressStreetName,
      @NonNull CustomEditText edtExperienceMonth, @NonNull CustomEditText edtExperienceYear,
      @NonNull CustomEditText edtInstitute, @NonNull CircleImageView profileImage,
      @NonNull CustomTextView txtAddress, @NonNull CustomTextView txtChangePassword,
      @NonNull CustomTextView txtDOB, @NonNull CustomEditText txtEmailId,
      @NonNull CustomTextView txtExperience, @NonNull CustomTextView txtGender,
      @NonNull CustomTextView txtInstitute, @NonNull CustomEditText txtMobileNumber,
      @NonNull CustomEditText txtName, @NonNull CustomTextView txtProfile,
      @NonNull CustomEditText txtUserCategory) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.edtAddressBuildingHouse = edtAddressBuildingHouse;
    this.edtAddressCityTownVillage = edtAddressCityTownVillage;
    this.edtAddressFlatRoom = edtAddressFlatRoom;
    this.edtAddressLocality = edtAddressLocality;
    this.edtAddressState = edtAddressState;
    this.edtAddressStreetName = edtAddressStreetName;
    this.edtExperienceMonth = edtExperienceMonth;
    this.edtExperienceYear = edtExperienceYear;
    this.edtInstitute = edtInstitute;
    this.profileImage = profileImage;
    this.txtAddress = txtAddress;
    this.txtChangePassword = txtChangePassword;
    this.txtDOB = txtDOB;
    this.txtEmailId = txtEmailId;
    this.txtExperience = txtExperience;
    this.txtGender = txtGender;
    this.txtInstitute = txtInstitute;
    this.txtMobileNumber = txtMobileNumber;
    this.txtName = txtName;
    this.txtProfile = txtProfile;
    this.txtUserCategory = txtUserCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params for that parent
    // and return the inflated root, not parent. addView then attaches it by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // btnUpdate is searched first; if it is missing, none of the other twenty-one lookups run
      // and the message names btnUpdate.
      id = R.id.btnUpdate;
      CustomButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Lookups run in order of id name, so which view gets reported when several are missing
      // depends on this sorting, not on where the views sit in the layout.
      id = R.id.edtAddressBuildingHouse;
      CustomEditText edtAddressBuildingHouse = rootView.findViewById(id);
      if (edtAddressBuildingHouse == null) {
        break missingId;
      }

      id = R.id.edtAddressCityTownVillage;
      CustomEditText edtAddressCityTownVillage = rootView.findViewById(id);
      if (edtAddressCityTownVillage == null) {
        break missingId;
      }

      id = R.id.edtAddressFlatRoom;
      CustomEditText edtAddressFlatRoom = rootView.findViewById(id);
      if (edtAddressFlatRoom == null) {
        break missingId;
      }

      id = R.id.edtAddressLocality;
      CustomEditText edtAddressLocality = rootView.findViewById(id);
      if (edtAddressLocality == null) {
        break missingId;
      }

      id = R.id.edtAddressState;
      CustomEditText edtAddressState = rootView.findViewById(id);
      if (edtAddressState == null) {
        break missingId;
      }

      id = R.id.edtAddressStreetName;
      CustomEditText edtAddressStreetName = rootView.findViewById(id);
      if (edtAddressStreetName == null) {
        break missingId;
      }

      // For example, a layout lacking both experience fields reports edtExperienceMonth, because
      // Month sorts before Year and is searched first.
      id = R.id.edtExperienceMonth;
      CustomEditText edtExperienceMonth = rootView.findViewById(id);
      if (edtExperienceMonth == null) {
        break missingId;
      }

      id = R.id.edtExperienceYear;
      CustomEditText edtExperienceYear = rootView.findViewById(id);
      if (edtExperienceYear == null) {
        break missingId;
      }

      id = R.id.edtInstitute;
      CustomEditText edtInstitute = rootView.findViewById(id);
      if (edtInstitute == null) {
        break missingId;
      }

      // The id profile_image keeps its underscore while the field is camelCase. The view must be a
      // CircleImageView or the assignment throws ClassCastException.
      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      CustomTextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtChangePassword;
      CustomTextView txtChangePassword = rootView.findViewById(id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      CustomTextView txtDOB = rootView.findViewById(id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      CustomEditText txtEmailId = rootView.findViewById(id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtExperience;
      CustomTextView txtExperience = rootView.findViewById(id);
      if (txtExperience == null) {
        break missingId;
      }

      id = R.id.txtGender;
      CustomTextView txtGender = rootView.findViewById(id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtInstitute;
      CustomTextView txtInstitute = rootView.findViewById(id);
      if (txtInstitute == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      CustomEditText txtMobileNumber = rootView.findViewById(id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomEditText txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      CustomTextView txtProfile = rootView.findViewById(id);
      if (txtProfile == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty-two views were found and the
      // constructor below runs.
      id = R.id.txtUserCategory;
      CustomEditText txtUserCategory = rootView.findViewById(id);
      if (txtUserCategory == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnUpdate,
          edtAddressBuildingHouse, edtAddressCityTownVillage, edtAddressFlatRoom,
          edtAddressLocality, edtAddressState, edtAddressStreetName, edtExperienceMonth,
          edtExperienceYear, edtInstitute, profileImage, txtAddress, txtChangePassword, txtDOB,
          txtEmailId, txtExperience, txtGender, txtInstitute, txtMobileNumber, txtName, txtProfile,
          txtUserCategory);
    }
    // Only a break reaches this point. If txtDOB and txtGender are both absent, id still holds
    // R.id.txtDOB, because lookups stop at the first gap, and the NullPointerException message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
