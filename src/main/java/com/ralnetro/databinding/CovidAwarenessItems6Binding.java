/*
 * Binds covid_awareness_items_6, a LinearLayout root holding a card, an image, a RelativeLayout
 * and two text views. inflate builds the tree and defers to bind, which looks up the five children
 * in a fixed order and stops at the first missing one. On success all five references are stored;
 * on failure the exception carries the resource name of the view that was not found.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class CovidAwarenessItems6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imgVirusSpread;

  @NonNull
  public final RelativeLayout layoutPosition;

  @NonNull
  public final CustomTextView txtItemCount;

  @NonNull
  public final CustomTextView txtVirusSpread;

  /**
   * Parameter order matches the lookup order in bind, so each found view lands in its matching
   * field.
   */
  private CovidAwarenessItems6Binding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull ImageView imgVirusSpread, @NonNull RelativeLayout layoutPosition,
      @NonNull CustomTextView txtItemCount, @NonNull CustomTextView txtVirusSpread) {
    this.rootView = rootView;
    this.card1 = card1;
    this.imgVirusSpread = imgVirusSpread;
    this.layoutPosition = layoutPosition;
    this.txtItemCount = txtItemCount;
    this.txtVirusSpread = txtVirusSpread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidAwarenessItems6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidAwarenessItems6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but unattached gives the root that parent's layout params; adding
    // it is left to the check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.covid_awareness_items_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidAwarenessItems6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.imgVirusSpread;
      ImageView imgVirusSpread = rootView.findViewById(id);
      if (imgVirusSpread == null) {
        break missingId;
      }

      id = R.id.layoutPosition;
      // Each lookup searches rootView and its descendants and casts to the variable's type, so a
      // view of another class under this id throws a cast error rather than breaking out.
      RelativeLayout layoutPosition = rootView.findViewById(id);
      if (layoutPosition == null) {
        break missingId;
      }

      id = R.id.txtItemCount;
      CustomTextView txtItemCount = rootView.findViewById(id);
      if (txtItemCount == null) {
        break missingId;
      }

      // Example: if the first four views are found but txtVirusSpread is not, id equals
      // R.id.txtVirusSpread when the break runs, and the message names it.
      id = R.id.txtVirusSpread;
      CustomTextView txtVirusSpread = rootView.findViewById(id);
      if (txtVirusSpread == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's LinearLayout root, not one of its children.
      return new CovidAwarenessItems6Binding((LinearLayout) rootView, card1, imgVirusSpread,
          layoutPosition, txtItemCount, txtVirusSpread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
