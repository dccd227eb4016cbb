/*
 * Binds the covid-awareness-4 layout: a LinearLayout root holding a next button, a CardView, an
 * ImageView and four text views. Callers get an instance through either inflate overload, which
 * passes the new root to bind, or call bind on a view tree they already have. bind fetches the
 * seven children by id in a fixed order, stops at the first absent one and throws with its
 * resource name, so a returned binding never has a null field.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

/**
 * Built only by bind through the private constructor; the fields are final and public, so callers
 * read the views straight from them.
 */
public final class ActivityCovidAwareness4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imgGlassGIF;

  @NonNull
  public final CustomTextView txtCovidAwarenessHeading42;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtWhatFit5;

  private ActivityCovidAwareness4Binding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnNext, @NonNull CardView card1, @NonNull ImageView imgGlassGIF,
      @NonNull CustomTextView txtCovidAwarenessHeading42, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtTime, @NonNull CustomTextView txtWhatFit5) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.card1 = card1;
    this.imgGlassGIF = imgGlassGIF;
    this.txtCovidAwarenessHeading42 = txtCovidAwarenessHeading42;
    this.txtFit5 = txtFit5;
    this.txtTime = txtTime;
    this.txtWhatFit5 = txtWhatFit5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidAwareness4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidAwareness4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root and returns the root
    // itself. Attaching happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_covid_awareness_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidAwareness4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      CustomButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.imgGlassGIF;
      ImageView imgGlassGIF = rootView.findViewById(id);
      if (imgGlassGIF == null) {
        break missingId;
      }

      // The id keeps its underscores while the field drops them, so searching the layout for the
      // field name will not find this view.
      id = R.id.txtCovidAwarenessHeading_4_2;
      CustomTextView txtCovidAwarenessHeading42 = rootView.findViewById(id);
      if (txtCovidAwarenessHeading42 == null) {
        break missingId;
      }

      id = R.id.txtFit5;
      CustomTextView txtFit5 = rootView.findViewById(id);
      if (txtFit5 == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtWhatFit5;
      CustomTextView txtWhatFit5 = rootView.findViewById(id);
      if (txtWhatFit5 == null) {
        break missingId;
      }

      // Arguments go in constructor order; with four CustomTextView parameters, swapping two of
      // them still compiles but binds the wrong views.
      return new ActivityCovidAwareness4Binding((LinearLayout) rootView, btnNext, card1,
          imgGlassGIF, txtCovidAwarenessHeading42, txtFit5, txtTime, txtWhatFit5);
    }
    // Only reached by a break: if both imgGlassGIF and txtTime are missing, id holds
    // R.id.imgGlassGIF, since the lookups after it never ran, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
