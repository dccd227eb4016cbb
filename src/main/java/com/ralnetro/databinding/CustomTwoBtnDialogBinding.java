/*
 * Wraps the LinearLayout root of R.layout.custom_two_btn_dialog plus five child views, exposed as
 * typed public fields. Both inflate overloads expand the layout and pass its root to bind, which
 * looks the five up in a fixed order and builds the holder only once all are found, otherwise
 * throwing with the first absent ID.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class CustomTwoBtnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  /**
   * Typed as a plain TextView rather than a button class, so callers get TextView methods only.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatImageView imgAmLogo;

  @NonNull
  public final ImageView imgCaution;

  @NonNull
  public final TextView txtContent;

  private CustomTwoBtnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull TextView btnContinue,
      @NonNull AppCompatImageView imgAmLogo, @NonNull ImageView imgCaution,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.imgAmLogo = imgAmLogo;
    this.imgCaution = imgCaution;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTwoBtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTwoBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the root takes parent's layout params without being added; addView
    // below runs only for attachToParent true and fails on a null parent.
    View root = inflater.inflate(R.layout.custom_two_btn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTwoBtnDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_cancel, btn_continue, img_am_logo, img_caution, txt_content; with both
    // img_caution and txt_content absent, the message names img_caution because the search stops
    // there.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_am_logo;
      // findViewById is generic, so the result is cast to AppCompatImageView on assignment and a
      // view of another type under img_am_logo throws ClassCastException.
      AppCompatImageView imgAmLogo = rootView.findViewById(id);
      if (imgAmLogo == null) {
        break missingId;
      }

      id = R.id.img_caution;
      ImageView imgCaution = rootView.findViewById(id);
      if (imgCaution == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      return new CustomTwoBtnDialogBinding((LinearLayout) rootView, btnCancel, btnContinue,
          imgAmLogo, imgCaution, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
