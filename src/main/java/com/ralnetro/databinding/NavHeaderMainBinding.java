/*
 * Binds nav_header_main: bind finds a CircleImageView, two CustomTextView children and a
 * LinearLayout by ID under the LinearLayout root, and the constructor stores them as public final
 * fields. inflate creates the hierarchy and passes its root to bind, so a binding exists only when
 * all four views are present.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mainProfileImage;

  @NonNull
  public final CustomTextView userEmail;

  @NonNull
  public final CustomTextView userName;

  /**
   * Typed as LinearLayout at lookup, so a view with this ID of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout viewProfile;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mainProfileImage, @NonNull CustomTextView userEmail,
      @NonNull CustomTextView userName, @NonNull LinearLayout viewProfile) {
    this.rootView = rootView;
    this.mainProfileImage = mainProfileImage;
    this.userEmail = userEmail;
    this.userName = userName;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below does that when attachToParent is true, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it holds the ID that returned null. With
    // only userEmail missing, the thrown message names the userEmail resource.
    missingId: {
      id = R.id.main_profile_image;
      CircleImageView mainProfileImage = rootView.findViewById(id);
      if (mainProfileImage == null) {
        break missingId;
      }

      id = R.id.userEmail;
      CustomTextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      LinearLayout viewProfile = rootView.findViewById(id);
      if (viewProfile == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, mainProfileImage, userEmail,
          userName, viewProfile);
    }
    // Converts the ID to its full package:type/entry resource name so the NullPointerException
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
