/*
 * Wraps the LinearLayout root of R.layout.events_items and three views inside it: a
 * CustomTextView, an ImageView and a nested LinearLayout, found under coachName, imgCoach and
 * viewRow. Both inflate overloads expand the layout and hand its root to bind, which returns a
 * holder only once all three lookups succeed.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class EventsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView coachName;

  @NonNull
  public final ImageView imgCoach;

  @NonNull
  public final LinearLayout viewRow;

  private EventsItemsBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView coachName,
      @NonNull ImageView imgCoach, @NonNull LinearLayout viewRow) {
    this.rootView = rootView;
    this.coachName = coachName;
    this.imgCoach = imgCoach;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root receives parent's layout params while detached; it is added
    // below only for attachToParent true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.events_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsItemsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block; for instance, a missing imgCoach leaves id at
    // R.id.imgCoach, and the exception reports its resource name.
    missingId: {
      id = R.id.coachName;
      CustomTextView coachName = rootView.findViewById(id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.imgCoach;
      ImageView imgCoach = rootView.findViewById(id);
      if (imgCoach == null) {
        break missingId;
      }

      id = R.id.viewRow;
      LinearLayout viewRow = rootView.findViewById(id);
      if (viewRow == null) {
        break missingId;
      }

      return new EventsItemsBinding((LinearLayout) rootView, coachName, imgCoach, viewRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
