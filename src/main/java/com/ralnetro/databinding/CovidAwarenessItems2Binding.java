/*
 * Binds covid_awareness_items_2, whose LinearLayout root contains a card, an image and a text
 * view. inflate builds the tree and passes it to bind, which resolves the three children in the
 * order card, image, text and stops at the first one missing. A returned instance therefore never
 * holds a null field, and its views belong to whatever tree the caller inflated or passed in.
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
import com.ralnetro.views.CustomTextView;

public final class CovidAwarenessItems2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imgVirusSpread;

  @NonNull
  public final CustomTextView txtVirusSpread;

  private CovidAwarenessItems2Binding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull ImageView imgVirusSpread, @NonNull CustomTextView txtVirusSpread) {
    this.rootView = rootView;
    this.card1 = card1;
    this.imgVirusSpread = imgVirusSpread;
    this.txtVirusSpread = txtVirusSpread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidAwarenessItems2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidAwarenessItems2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but unattached; it is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.covid_awareness_items_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidAwarenessItems2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.imgVirusSpread;
      // Example: with card_1 present but imgVirusSpread absent, the break leaves id at
      // R.id.imgVirusSpread and the text view is never searched.
      ImageView imgVirusSpread = rootView.findViewById(id);
      if (imgVirusSpread == null) {
        break missingId;
      }

      id = R.id.txtVirusSpread;
      CustomTextView txtVirusSpread = rootView.findViewById(id);
      if (txtVirusSpread == null) {
        break missingId;
      }

      // The cast throws unless rootView is the LinearLayout root of this layout.
      return new CovidAwarenessItems2Binding((LinearLayout) rootView, card1, imgVirusSpread,
          txtVirusSpread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
