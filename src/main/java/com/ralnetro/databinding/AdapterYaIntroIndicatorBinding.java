/*
 * Binds the adapter_ya_intro_indicator layout, a CardView wrapping one
 * RoundedHorizontalProgressBar, to a typed field. inflate creates the card and passes it to bind.
 * bind either finds intro_progressbar and builds the binding, or throws a NullPointerException
 * naming that id.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.RoundedHorizontalProgressBar;

public final class AdapterYaIntroIndicatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A project-specific progress bar class. The view at intro_progressbar must be of that class,
   * because any other view there fails the implicit cast on assignment in bind.
   */
  @NonNull
  public final RoundedHorizontalProgressBar introProgressbar;

  private AdapterYaIntroIndicatorBinding(@NonNull CardView rootView,
      @NonNull RoundedHorizontalProgressBar introProgressbar) {
    this.rootView = rootView;
    this.introProgressbar = introProgressbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYaIntroIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYaIntroIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so bind gets the card itself. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_ya_intro_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYaIntroIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.intro_progressbar;
      RoundedHorizontalProgressBar introProgressbar = rootView.findViewById(id);
      if (introProgressbar == null) {
        break missingId;
      }

      return new AdapterYaIntroIndicatorBinding((CardView) rootView, introProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
