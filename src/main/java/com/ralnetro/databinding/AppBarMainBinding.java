/*
 * Wraps the app_bar_main layout so callers reach its CoordinatorLayout root, floating action
 * button, search image, toolbar and text view as typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves each view once and throws if any is absent. A
 * caller either inflates a fresh tree or binds one already inflated, then keeps the instance as
 * long as those views live.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView txtHowItWorks;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull ImageView imgSearch, @NonNull Toolbar toolbar,
      @NonNull CustomTextView txtHowItWorks) {
    // The constructor only stores references; bind has already checked each one for null, which is
    // what the @NonNull fields rely on.
    this.rootView = rootView;
    this.fab = fab;
    this.imgSearch = imgSearch;
    this.toolbar = toolbar;
    this.txtHowItWorks = txtHowItWorks;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params;
    // attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fab;
      // Each lookup searches rootView and its descendants; the result is cast to the variable's
      // type, so a view of another class under this id fails with a cast error.
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtHowItWorks;
      CustomTextView txtHowItWorks = rootView.findViewById(id);
      if (txtHowItWorks == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be the CoordinatorLayout root, so passing a
      // child of the layout throws here.
      return new AppBarMainBinding((CoordinatorLayout) rootView, fab, imgSearch, toolbar,
          txtHowItWorks);
    }
    // Example: if fab is found but imgSearch is not, id still holds R.id.imgSearch when the break
    // runs, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
