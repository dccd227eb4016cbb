/*
 * Binds the activity_ampdfweb_view layout, which exposes a single WebView under a ConstraintLayout
 * root. inflate builds the tree and defers to bind. bind returns the holder when am_pdf_webview is
 * found and otherwise throws NullPointerException carrying that view's resource name.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class ActivityAmpdfwebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView amPdfWebview;

  private ActivityAmpdfwebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView amPdfWebview) {
    this.rootView = rootView;
    this.amPdfWebview = amPdfWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmpdfwebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmpdfwebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call throw NullPointerException;
    // the inflater itself never attaches.
    View root = inflater.inflate(R.layout.activity_ampdfweb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmpdfwebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.am_pdf_webview;
      WebView amPdfWebview = rootView.findViewById(id);
      if (amPdfWebview == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout with a different root element fails
      // with ClassCastException, even though the WebView is present.
      return new ActivityAmpdfwebViewBinding((ConstraintLayout) rootView, amPdfWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
