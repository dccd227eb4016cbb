/*
 * Binds the activity_young_athlete layout: inflate builds it and bind finds its single recycler by
 * id, wrapping the LinearLayout root and that recycler. A missing recycler makes bind throw
 * instead of returning.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

@SuppressWarnings("all")
public final class ActivityYoungAthleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView yaRecycler;

  private ActivityYoungAthleteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView yaRecycler) {
    this.rootView = rootView;
    this.yaRecycler = yaRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungAthleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungAthleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds by hand, so the binding wraps the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_young_athlete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungAthleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ya_recycler;
      RecyclerView yaRecycler = rootView.findViewById(id);
      if (yaRecycler == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a non-LinearLayout root passes the lookup
      // and then fails with ClassCastException.
      return new ActivityYoungAthleteBinding((LinearLayout) rootView, yaRecycler);
    }
    // Reached only through the break, so id holds R.id.ya_recycler and the message gives its
    // package:id/ya_recycler name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
