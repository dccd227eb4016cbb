/*
 * Binds covid_awareness_items_3, a LinearLayout root holding a card, an image and a text view
 * under the same ids as other item layouts. Both inflate paths build the tree and call bind, which
 * checks card, image and text in that order and throws at the first absent one. Only a complete
 * set of views ever produces a binding.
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

public final class CovidAwarenessItems3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imgVirusSpread;

  @NonNull
  public final CustomTextView txtVirusSpread;

  private CovidAwarenessItems3Binding(@NonNull LinearLayout rootView, @NonNull CardView card1,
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
  public static CovidAwarenessItems3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidAwarenessItems3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; the add happens below only when requested, and
    // fails if parent is null.
    View root = inflater.inflate(R.layout.covid_awareness_items_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidAwarenessItems3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.imgVirusSpread;
      // Reached only when the card was found; a missing image leaves id at R.id.imgVirusSpread for
      // the exception below.
      ImageView imgVirusSpread = rootView.findViewById(id);
      if (imgVirusSpread == null) {
        break missingId;
      }

      id = R.id.txtVirusSpread;
      CustomTextView txtVirusSpread = rootView.findViewById(id);
      if (txtVirusSpread == null) {
        break missingId;
      }

      // The view given to bind must be the LinearLayout root itself, or this cast throws.
      return new CovidAwarenessItems3Binding((LinearLayout) rootView, card1, imgVirusSpread,
          txtVirusSpread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
