/*
 * Wraps the fragment_home layout: inflate builds the view tree, and bind looks up seven required
 * child views by ID and stores them in public final fields beside the root, but only if every one
 * is found. Both inflate overloads end in bind, so callers get either a fully populated instance
 * or an exception, never a partial one. getRoot hands the LinearLayout root to whatever hosts the
 * layout.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnLeaderBoard;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewEvents;

  @NonNull
  public final CustomTextView txtEvents;

  @NonNull
  public final CustomTextView txtName;

  @NonNull
  public final CustomTextView txtTraining;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnLeaderBoard,
      @NonNull CircleImageView profileImage, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewEvents, @NonNull CustomTextView txtEvents,
      @NonNull CustomTextView txtName, @NonNull CustomTextView txtTraining) {
    this.rootView = rootView;
    this.btnLeaderBoard = btnLeaderBoard;
    this.profileImage = profileImage;
    this.recyclerView = recyclerView;
    this.recyclerViewEvents = recyclerViewEvents;
    this.txtEvents = txtEvents;
    this.txtName = txtName;
    this.txtTraining = txtTraining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are built for it, but always with attach
    // false, so the returned view is the inflated root that bind needs rather than the parent.
    // Attaching happens below through addView; if attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. Checks run in field order, so if both profile_image and txtName are absent,
    // the message names profile_image.
    missingId: {
      id = R.id.btnLeaderBoard;
      CustomButton btnLeaderBoard = rootView.findViewById(id);
      if (btnLeaderBoard == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_events;
      RecyclerView recyclerViewEvents = rootView.findViewById(id);
      if (recyclerViewEvents == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      CustomTextView txtEvents = rootView.findViewById(id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTraining;
      CustomTextView txtTraining = rootView.findViewById(id);
      if (txtTraining == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, btnLeaderBoard, profileImage,
          recyclerView, recyclerViewEvents, txtEvents, txtName, txtTraining);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
