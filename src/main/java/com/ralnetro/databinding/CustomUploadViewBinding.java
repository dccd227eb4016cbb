/*
 * Wraps the LinearLayout root of R.layout.custom_upload_view and four child views, two ImageViews,
 * a nested LinearLayout and a TextView, held as typed public fields. Both inflate overloads expand
 * the layout and route the root through bind, which builds the holder only when every lookup
 * succeeds and throws naming the first missing ID otherwise.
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

public final class CustomUploadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customUploadImg;

  /**
   * A LinearLayout nested under the root, distinct from rootView, which getRoot returns instead.
   */
  @NonNull
  public final LinearLayout customUploadLin;

  @NonNull
  public final TextView customUploadTxt;

  @NonNull
  public final ImageView imgPreview;

  private CustomUploadViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customUploadImg, @NonNull LinearLayout customUploadLin,
      @NonNull TextView customUploadTxt, @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.customUploadImg = customUploadImg;
    this.customUploadLin = customUploadLin;
    this.customUploadTxt = customUploadTxt;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root joins parent below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_upload_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUploadViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id on the failing view; with
    // custom_upload_txt missing, img_preview is never searched.
    missingId: {
      id = R.id.custom_upload_img;
      ImageView customUploadImg = rootView.findViewById(id);
      if (customUploadImg == null) {
        break missingId;
      }

      id = R.id.custom_upload_lin;
      LinearLayout customUploadLin = rootView.findViewById(id);
      if (customUploadLin == null) {
        break missingId;
      }

      id = R.id.custom_upload_txt;
      TextView customUploadTxt = rootView.findViewById(id);
      if (customUploadTxt == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new CustomUploadViewBinding((LinearLayout) rootView, customUploadImg, customUploadLin,
          customUploadTxt, imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
