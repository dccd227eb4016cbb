/*
 * Binds the activity_sobbase layout: a LinearLayout root holding a content LinearLayout, an
 * ImageButton and an ImageView, each reached through a typed field. inflate and bind follow the
 * usual lookup-or-throw path, with one difference. drawerLayout is not searched for; it is the
 * root view itself, so drawerLayout and getRoot() return the same object.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class ActivitySobbaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLinContentview;

  @NonNull
  public final ImageButton btnBck;

  /**
   * This is the same LinearLayout as rootView. bind sets it from the root, not by finding an id.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final ImageView imgSearch;

  private ActivitySobbaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLinContentview, @NonNull ImageButton btnBck,
      @NonNull LinearLayout drawerLayout, @NonNull ImageView imgSearch) {
    this.rootView = rootView;
    this.baseLinContentview = baseLinContentview;
    this.btnBck = btnBck;
    this.drawerLayout = drawerLayout;
    this.imgSearch = imgSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySobbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySobbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent directly, so the parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_sobbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySobbaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.base_lin_contentview;
      LinearLayout baseLinContentview = rootView.findViewById(id);
      if (baseLinContentview == null) {
        break missingId;
      }

      id = R.id.btn_bck;
      ImageButton btnBck = rootView.findViewById(id);
      if (btnBck == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root is reused. id is left at
      // btn_bck's value, since this step cannot fail.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      // id is reset before this search, so a missing imgSearch is reported by its own name rather
      // than as btn_bck.
      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      return new ActivitySobbaseBinding((LinearLayout) rootView, baseLinContentview, btnBck,
          drawerLayout, imgSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
