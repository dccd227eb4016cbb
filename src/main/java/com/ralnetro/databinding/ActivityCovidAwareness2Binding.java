/*
 * Holds the views of the covid-awareness-2 layout: a LinearLayout root, an image button, a
 * RecyclerView and two text views. The inflate overloads inflate that layout and hand its root to
 * bind, which can also be called directly on an existing tree. bind resolves each child by id and
 * either returns a binding with all four set or throws.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class ActivityCovidAwareness2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtTime;

  private ActivityCovidAwareness2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNext, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView txtFit5, @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.txtFit5 = txtFit5;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidAwareness2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidAwareness2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_covid_awareness_2, parent, false);
    if (attachToParent) {
      // attachToParent is true here, so parent must not be null; the inflate call above only used
      // parent to build layout params and returned the unattached root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidAwareness2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // If recycler_view is missing, the button already found is dropped and the exception names
      // recycler_view; txtFit5 and txtTime are then never looked up.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCovidAwareness2Binding((LinearLayout) rootView, btnNext, recyclerView,
          txtFit5, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
