/*
 * Binds the adapter_ya_exercise_details layout, a ConstraintLayout holding text, images, nested
 * layouts and an ExoPlayer video view, to typed final fields. The inflate overloads create the
 * root and pass it to bind. bind checks every required child in alphabetical order of its id name
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent id. Callers then read and change the views
 * through the fields, or hand getRoot to a container.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralnetro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterYaExerciseDetailsBinding implements ViewBinding {
  /**
   * Root of the layout. Because bind applies this cast last, a root of a different class fails
   * only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomOne;

  @NonNull
  public final RelativeLayout bottomThree;

  @NonNull
  public final RelativeLayout bottomTwo;

  @NonNull
  public final ImageView imgGroupBgStart;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoBgEnd;

  @NonNull
  public final ImageView imgLogoBgStart;

  @NonNull
  public final ImageView imgMultimediaOne;

  /**
   * Typed as the CircleImageView library class, so the view at img_play must be that class or a
   * subclass. A plain ImageView there passes the null check but fails the implicit cast on
   * assignment with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CircleImageView imgPlay;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RelativeLayout thirdRelBottom;

  @NonNull
  public final TextView txtDescOne;

  @NonNull
  public final TextView txtDescTwo;

  @NonNull
  public final TextView txtHeadingOne;

  @NonNull
  public final TextView txtHeadingTwo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameRight;

  @NonNull
  public final TextView txtRightHeading;

  @NonNull
  public final TextView txtYa;

  @NonNull
  public final TextView txtYaSpecrial;

  @NonNull
  public final RelativeLayout yaExerciseDetailsRelOne;

  @NonNull
  public final RelativeLayout yaExerciseDetailsRelThree;

  @NonNull
  public final RelativeLayout yaExerciseDetailsRelTwo;

  /**
   * An ExoPlayer PlayerView. The binding only stores the view, so attaching and releasing a player
   * is up to whoever holds the binding.
   */
  @NonNull
  public final PlayerView yaExerciseDetailsVideoPlayer;

  /**
   * bind is the only caller, and the parameter order follows the alphabetical id order it uses.
   * Adding a view therefore means adding a field, a parameter here and an argument at the end of
   * bind, all in matching positions.
   */
  private AdapterYaExerciseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomOne, @NonNull RelativeLayout bottomThree,
      @NonNull RelativeLayout bottomTwo, @NonNull ImageView imgGroupBgStart,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogoBgEnd, @NonNull ImageView imgLogoBgStart,
      @NonNull ImageView imgMultimediaOne, @NonNull CircleImageView imgPlay,
      @NonNull LinearLayout linBottom, @NonNull RelativeLayout thirdRelBottom,
      @NonNull TextView txtDescOne, @NonNull TextView txtDescTwo, @NonNull TextView txtHeadingOne,
      @NonNull TextView txtHeadingTwo, @NonNull TextView txtName, @NonNull TextView txtNameRight,
      @NonNull TextView txtRightHeading, @NonNull TextView txtYa, @NonNull TextView txtYaSpecrial,
      @NonNull RelativeLayout yaExerciseDetailsRelOne,
      @NonNull RelativeLayout yaExerciseDetailsRelThree,
      @NonNull RelativeLayout yaExerciseDetailsRelTwo,
      @NonNull PlayerView yaExerciseDetailsVideoPlayer) {
    // Only references are stored, so anything done through these fields acts directly on the
    // inflated views.
    this.rootView = rootView;
    this.bottomOne = bottomOne;
    this.bottomThree = bottomThree;
    this.bottomTwo = bottomTwo;
    this.imgGroupBgStart = imgGroupBgStart;
    this.imgLogo = imgLogo;
    this.imgLogoBgEnd = imgLogoBgEnd;
    this.imgLogoBgStart = imgLogoBgStart;
    this.imgMultimediaOne = imgMultimediaOne;
    this.imgPlay = imgPlay;
    this.linBottom = linBottom;
    this.thirdRelBottom = thirdRelBottom;
    this.txtDescOne = txtDescOne;
    this.txtDescTwo = txtDescTwo;
    this.txtHeadingOne = txtHeadingOne;
    this.txtHeadingTwo = txtHeadingTwo;
    this.txtName = txtName;
    this.txtNameRight = txtNameRight;
    this.txtRightHeading = txtRightHeading;
    this.txtYa = txtYa;
    this.txtYaSpecrial = txtYaSpecrial;
    this.yaExerciseDetailsRelOne = yaExerciseDetailsRelOne;
    this.yaExerciseDetailsRelThree = yaExerciseDetailsRelThree;
    this.yaExerciseDetailsRelTwo = yaExerciseDetailsRelTwo;
    this.yaExerciseDetailsVideoPlayer = yaExerciseDetailsVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYaExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYaExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so it returns the layout's ConstraintLayout
    // rather than parent, and bind can cast it. Attaching is done separately, which means parent
    // must be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_ya_exercise_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYaExerciseDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so any break leaves id naming the absent view.
    // The 24 lookups run in alphabetical order of their id names, not in layout order.
    missingId: {
      id = R.id.bottom_one;
      RelativeLayout bottomOne = rootView.findViewById(id);
      if (bottomOne == null) {
        break missingId;
      }

      // Alphabetical order puts bottom_three before bottom_two, so a layout missing both reports
      // bottom_three.
      id = R.id.bottom_three;
      RelativeLayout bottomThree = rootView.findViewById(id);
      if (bottomThree == null) {
        break missingId;
      }

      id = R.id.bottom_two;
      RelativeLayout bottomTwo = rootView.findViewById(id);
      if (bottomTwo == null) {
        break missingId;
      }

      id = R.id.img_group_bg_start;
      ImageView imgGroupBgStart = rootView.findViewById(id);
      if (imgGroupBgStart == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_bg_end;
      ImageView imgLogoBgEnd = rootView.findViewById(id);
      if (imgLogoBgEnd == null) {
        break missingId;
      }

      id = R.id.img_logo_bg_start;
      ImageView imgLogoBgStart = rootView.findViewById(id);
      if (imgLogoBgStart == null) {
        break missingId;
      }

      id = R.id.img_multimedia_one;
      ImageView imgMultimediaOne = rootView.findViewById(id);
      if (imgMultimediaOne == null) {
        break missingId;
      }

      id = R.id.img_play;
      CircleImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.third_rel_bottom;
      RelativeLayout thirdRelBottom = rootView.findViewById(id);
      if (thirdRelBottom == null) {
        break missingId;
      }

      id = R.id.txt_desc_one;
      TextView txtDescOne = rootView.findViewById(id);
      if (txtDescOne == null) {
        break missingId;
      }

      id = R.id.txt_desc_two;
      TextView txtDescTwo = rootView.findViewById(id);
      if (txtDescTwo == null) {
        break missingId;
      }

      id = R.id.txt_heading_one;
      TextView txtHeadingOne = rootView.findViewById(id);
      if (txtHeadingOne == null) {
        break missingId;
      }

      id = R.id.txt_heading_two;
      TextView txtHeadingTwo = rootView.findViewById(id);
      if (txtHeadingTwo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_right;
      TextView txtNameRight = rootView.findViewById(id);
      if (txtNameRight == null) {
        break missingId;
      }

      id = R.id.txt_right_heading;
      TextView txtRightHeading = rootView.findViewById(id);
      if (txtRightHeading == null) {
        break missingId;
      }

      id = R.id.txt_ya;
      TextView txtYa = rootView.findViewById(id);
      if (txtYa == null) {
        break missingId;
      }

      id = R.id.txt_ya_specrial;
      TextView txtYaSpecrial = rootView.findViewById(id);
      if (txtYaSpecrial == null) {
        break missingId;
      }

      id = R.id.ya_exercise_details_rel_one;
      RelativeLayout yaExerciseDetailsRelOne = rootView.findViewById(id);
      if (yaExerciseDetailsRelOne == null) {
        break missingId;
      }

      id = R.id.ya_exercise_details_rel_three;
      RelativeLayout yaExerciseDetailsRelThree = rootView.findViewById(id);
      if (yaExerciseDetailsRelThree == null) {
        break missingId;
      }

      id = R.id.ya_exercise_details_rel_two;
      RelativeLayout yaExerciseDetailsRelTwo = rootView.findViewById(id);
      if (yaExerciseDetailsRelTwo == null) {
        break missingId;
      }

      // Last check. The block reaches its return only when the player view is found too.
      id = R.id.ya_exercise_details_video_player;
      PlayerView yaExerciseDetailsVideoPlayer = rootView.findViewById(id);
      if (yaExerciseDetailsVideoPlayer == null) {
        break missingId;
      }

      // All 24 children are non-null here, which backs the @NonNull fields. The ConstraintLayout
      // cast is applied only now.
      return new AdapterYaExerciseDetailsBinding((ConstraintLayout) rootView, bottomOne,
          bottomThree, bottomTwo, imgGroupBgStart, imgLogo, imgLogoBgEnd, imgLogoBgStart,
          imgMultimediaOne, imgPlay, linBottom, thirdRelBottom, txtDescOne, txtDescTwo,
          txtHeadingOne, txtHeadingTwo, txtName, txtNameRight, txtRightHeading, txtYa,
          txtYaSpecrial, yaExerciseDetailsRelOne, yaExerciseDetailsRelThree,
          yaExerciseDetailsRelTwo, yaExerciseDetailsVideoPlayer);
    }
    // Reached only through a break, since the block's success path returns. getResourceName
    // expands the stored id to its package:type/entry form for the message, e.g. for a missing
    // img_logo, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
