/*
 * Gives typed access to the upload layout under a LinearLayout root: two image views, three
 * buttons, a header and two plain text views. Both inflate methods finish in bind, which finds the
 * eight views by id in order and throws on the first missing one. The private constructor is
 * called only after that, so every field of a returned binding is set and non-null.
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
import com.ralnetro.views.CustomTextView;

public final class ActivityUploadAdharBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The field keeps the layout id's spelling, img_frnt, so a search for the full word will not
   * find it.
   */
  @NonNull
  public final ImageView imgFrnt;

  /**
   * This and uploadIdNotify are plain TextViews, while uploadIdHeader is a CustomTextView; a
   * layout change between the two types breaks the lookup with ClassCastException.
   */
  @NonNull
  public final TextView txtSubheader;

  @NonNull
  public final CustomButton uploadAadharBack;

  @NonNull
  public final CustomButton uploadAadharFront;

  @NonNull
  public final CustomButton uploadAadharImages;

  @NonNull
  public final CustomTextView uploadIdHeader;

  @NonNull
  public final TextView uploadIdNotify;

  /**
   * Private, so bind, which has checked each view for null, is the only source of instances.
   */
  private ActivityUploadAdharBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFrnt, @NonNull TextView txtSubheader,
      @NonNull CustomButton uploadAadharBack, @NonNull CustomButton uploadAadharFront,
      @NonNull CustomButton uploadAadharImages, @NonNull CustomTextView uploadIdHeader,
      @NonNull TextView uploadIdNotify) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFrnt = imgFrnt;
    this.txtSubheader = txtSubheader;
    this.uploadAadharBack = uploadAadharBack;
    this.uploadAadharFront = uploadAadharFront;
    this.uploadAadharImages = uploadAadharImages;
    this.uploadIdHeader = uploadIdHeader;
    this.uploadIdNotify = uploadIdNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadAdharBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadAdharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added here only when attachToParent is true, and
    // then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_upload_adhar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadAdharBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Layout ids here are snake case and their fields are camel case: for example,
      // R.id.upload_aadhar_front becomes uploadAadharFront. A text search for one spelling misses
      // the other.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_frnt;
      ImageView imgFrnt = rootView.findViewById(id);
      if (imgFrnt == null) {
        break missingId;
      }

      id = R.id.txt_subheader;
      TextView txtSubheader = rootView.findViewById(id);
      if (txtSubheader == null) {
        break missingId;
      }

      id = R.id.upload_aadhar_back;
      CustomButton uploadAadharBack = rootView.findViewById(id);
      if (uploadAadharBack == null) {
        break missingId;
      }

      id = R.id.upload_aadhar_front;
      CustomButton uploadAadharFront = rootView.findViewById(id);
      if (uploadAadharFront == null) {
        break missingId;
      }

      // Each of the three buttons is checked on its own, so the error names exactly one of them,
      // the first absent in this order.
      id = R.id.upload_aadhar_images;
      CustomButton uploadAadharImages = rootView.findViewById(id);
      if (uploadAadharImages == null) {
        break missingId;
      }

      id = R.id.upload_id_header;
      CustomTextView uploadIdHeader = rootView.findViewById(id);
      if (uploadIdHeader == null) {
        break missingId;
      }

      id = R.id.upload_id_notify;
      TextView uploadIdNotify = rootView.findViewById(id);
      if (uploadIdNotify == null) {
        break missingId;
      }

      // Runs only when all eight views exist. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityUploadAdharBinding((LinearLayout) rootView, imgBack, imgFrnt, txtSubheader,
          uploadAadharBack, uploadAadharFront, uploadAadharImages, uploadIdHeader, uploadIdNotify);
    }
    // Example: "com.ralnetro:id/upload_aadhar_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
