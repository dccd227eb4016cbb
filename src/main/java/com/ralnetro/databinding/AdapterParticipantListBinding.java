/*
 * Binds the adapter_participant_list layout: bind finds a profile image and two text views by id
 * and wraps them with the RelativeLayout root. Both inflate overloads build the tree and pass its
 * root to bind. No field mirrors the root, which is reachable only through getRoot.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public final class AdapterParticipantListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView participantListImgProfile;

  @NonNull
  public final TextView participantListTxtProfileName;

  @NonNull
  public final TextView participantListTxtProfileStatus;

  private AdapterParticipantListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView participantListImgProfile,
      @NonNull TextView participantListTxtProfileName,
      @NonNull TextView participantListTxtProfileStatus) {
    this.rootView = rootView;
    this.participantListImgProfile = participantListImgProfile;
    this.participantListTxtProfileName = participantListTxtProfileName;
    this.participantListTxtProfileStatus = participantListTxtProfileStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout params;
    // with attachToParent true, addView needs that parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_participant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterParticipantListBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked image, name, then status, and id is written before each search, so a
    // break leaves id naming the first one missing.
    missingId: {
      id = R.id.participant_list_img_profile;
      CircleImageView participantListImgProfile = rootView.findViewById(id);
      if (participantListImgProfile == null) {
        break missingId;
      }

      id = R.id.participant_list_txt_profile_name;
      TextView participantListTxtProfileName = rootView.findViewById(id);
      if (participantListTxtProfileName == null) {
        break missingId;
      }

      id = R.id.participant_list_txt_profile_status;
      TextView participantListTxtProfileStatus = rootView.findViewById(id);
      if (participantListTxtProfileStatus == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new AdapterParticipantListBinding((RelativeLayout) rootView, participantListImgProfile,
          participantListTxtProfileName, participantListTxtProfileStatus);
    }
    // Example: if participant_list_txt_profile_name is absent, the image lookup passes, the name
    // lookup returns null, and the message ends with package:id/participant_list_txt_profile_name,
    // so the status view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
