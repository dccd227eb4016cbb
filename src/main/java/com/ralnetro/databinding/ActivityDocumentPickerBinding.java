/*
 * Binds the document-picker layout: a LinearLayout root holding an ImageView, a ListView and a
 * RelativeLayout. Either inflate overload inflates it and passes the root to bind. bind finds the
 * three children by id and throws at the first missing one, so a returned binding holds all of
 * them.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

/**
 * Only bind calls the private constructor, so each public field refers to a view inside getRoot().
 */
public final class ActivityDocumentPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrowse;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout relDocPickerDefault;

  private ActivityDocumentPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBrowse, @NonNull ListView list,
      @NonNull RelativeLayout relDocPickerDefault) {
    this.rootView = rootView;
    this.imgBrowse = imgBrowse;
    this.list = list;
    this.relDocPickerDefault = relDocPickerDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's layout params here. Attaching is done by addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_browse;
      ImageView imgBrowse = rootView.findViewById(id);
      if (imgBrowse == null) {
        break missingId;
      }

      // The id is R.id.list; if it is absent after img_browse was found, the exception names list
      // and rel_doc_picker_default is never searched.
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rel_doc_picker_default;
      RelativeLayout relDocPickerDefault = rootView.findViewById(id);
      if (relDocPickerDefault == null) {
        break missingId;
      }

      return new ActivityDocumentPickerBinding((LinearLayout) rootView, imgBrowse, list,
          relDocPickerDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
