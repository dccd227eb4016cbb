/*
 * Turns the activity_yadashboard_introduction layout into one holder of typed view references.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * looks up each required child by id and returns the holder only if every child is found. The root
 * must be a LinearLayout, and it serves as both the private rootView and the public
 * yaIntroConstraintParent.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralnetro.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public final class ActivityYadashboardIntroductionBinding implements ViewBinding {
  /**
   * Holds the same view as yaIntroConstraintParent, since bind casts the one root view for both;
   * getRoot is the only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView yaIntoVideoPlayer;

  @NonNull
  public final ProgressBar yaIntoVideoPlayerLoadProgress;

  @NonNull
  public final LinearLayout yaIntroConstraintParent;

  @NonNull
  public final CircleImageView yaIntroImgDone;

  @NonNull
  public final CircleImageView yaIntroImgDoneBg;

  @NonNull
  public final RecyclerView yaIntroRecycler;

  @NonNull
  public final TextView yaIntroTxtTitle;

  private ActivityYadashboardIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerView yaIntoVideoPlayer, @NonNull ProgressBar yaIntoVideoPlayerLoadProgress,
      @NonNull LinearLayout yaIntroConstraintParent, @NonNull CircleImageView yaIntroImgDone,
      @NonNull CircleImageView yaIntroImgDoneBg, @NonNull RecyclerView yaIntroRecycler,
      @NonNull TextView yaIntroTxtTitle) {
    this.rootView = rootView;
    this.yaIntoVideoPlayer = yaIntoVideoPlayer;
    this.yaIntoVideoPlayerLoadProgress = yaIntoVideoPlayerLoadProgress;
    this.yaIntroConstraintParent = yaIntroConstraintParent;
    this.yaIntroImgDone = yaIntroImgDone;
    this.yaIntroImgDoneBg = yaIntroImgDoneBg;
    this.yaIntroRecycler = yaIntroRecycler;
    this.yaIntroTxtTitle = yaIntroTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYadashboardIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, so they stay unset
    // until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYadashboardIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below, so root is the
    // layout's own root and not the parent. A non-null parent still supplies the root's layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yadashboard_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYadashboardIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming the
    // view that is missing; every break comes after an assignment, which lets id be read after the
    // block.
    missingId: {
      id = R.id.ya_into_video_player;
      PlayerView yaIntoVideoPlayer = rootView.findViewById(id);
      if (yaIntoVideoPlayer == null) {
        break missingId;
      }

      id = R.id.ya_into_video_player_load_progress;
      ProgressBar yaIntoVideoPlayerLoadProgress = rootView.findViewById(id);
      if (yaIntoVideoPlayerLoadProgress == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException after the first two lookups pass.
      LinearLayout yaIntroConstraintParent = (LinearLayout) rootView;

      id = R.id.ya_intro_img_done;
      CircleImageView yaIntroImgDone = rootView.findViewById(id);
      if (yaIntroImgDone == null) {
        break missingId;
      }

      id = R.id.ya_intro_img_done_bg;
      CircleImageView yaIntroImgDoneBg = rootView.findViewById(id);
      if (yaIntroImgDoneBg == null) {
        break missingId;
      }

      id = R.id.ya_intro_recycler;
      RecyclerView yaIntroRecycler = rootView.findViewById(id);
      if (yaIntroRecycler == null) {
        break missingId;
      }

      id = R.id.ya_intro_txt_title;
      TextView yaIntroTxtTitle = rootView.findViewById(id);
      if (yaIntroTxtTitle == null) {
        break missingId;
      }

      return new ActivityYadashboardIntroductionBinding((LinearLayout) rootView, yaIntoVideoPlayer,
          yaIntoVideoPlayerLoadProgress, yaIntroConstraintParent, yaIntroImgDone,
          yaIntroImgDoneBg, yaIntroRecycler, yaIntroTxtTitle);
    }
    // Example: if ya_intro_img_done is absent, the two earlier lookups succeed, id holds
    // R.id.ya_intro_img_done, and the message ends with its full package:id/ya_intro_img_done
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
