/*
 * Wraps the card layout adapter_ya_dashboard so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up each
 * child id under the given root and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The root card fills both rootView and the parent-card
 * field, so bind searches for only four children.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class AdapterYaDashboardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers attach or return the top card through
   * the ViewBinding interface.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView yaDashboadrdAdapterCardviwParent;

  @NonNull
  public final ImageView yaDashboadrdAdapterImgItemBg;

  @NonNull
  public final AppCompatImageView yaDashboadrdAdapterImgItemState;

  @NonNull
  public final RelativeLayout yaDashboadrdAdapterRelBg;

  @NonNull
  public final CustomTextView yaDashboadrdAdapterTxtName;

  private AdapterYaDashboardBinding(@NonNull CardView rootView,
      @NonNull CardView yaDashboadrdAdapterCardviwParent, @NonNull ImageView yaDashboadrdAdapterImgItemBg,
      @NonNull AppCompatImageView yaDashboadrdAdapterImgItemState,
      @NonNull RelativeLayout yaDashboadrdAdapterRelBg,
      @NonNull CustomTextView yaDashboadrdAdapterTxtName) {
    this.rootView = rootView;
    this.yaDashboadrdAdapterCardviwParent = yaDashboadrdAdapterCardviwParent;
    this.yaDashboadrdAdapterImgItemBg = yaDashboadrdAdapterImgItemBg;
    this.yaDashboadrdAdapterImgItemState = yaDashboadrdAdapterImgItemState;
    this.yaDashboadrdAdapterRelBg = yaDashboadrdAdapterRelBg;
    this.yaDashboadrdAdapterTxtName = yaDashboadrdAdapterTxtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYaDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a parent and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is always false here, so inflate
    // returns the card itself rather than parent, which bind needs. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_ya_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYaDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is reused as this field rather than looked up, so a root that is not a CardView
      // fails here with a ClassCastException before any id is checked.
      CardView yaDashboadrdAdapterCardviwParent = (CardView) rootView;

      id = R.id.ya_dashboadrd_adapter_img_item_bg;
      ImageView yaDashboadrdAdapterImgItemBg = rootView.findViewById(id);
      if (yaDashboadrdAdapterImgItemBg == null) {
        break missingId;
      }

      id = R.id.ya_dashboadrd_adapter_img_item_state;
      AppCompatImageView yaDashboadrdAdapterImgItemState = rootView.findViewById(id);
      if (yaDashboadrdAdapterImgItemState == null) {
        break missingId;
      }

      id = R.id.ya_dashboadrd_adapter_rel_bg;
      RelativeLayout yaDashboadrdAdapterRelBg = rootView.findViewById(id);
      if (yaDashboadrdAdapterRelBg == null) {
        break missingId;
      }

      id = R.id.ya_dashboadrd_adapter_txt_name;
      CustomTextView yaDashboadrdAdapterTxtName = rootView.findViewById(id);
      if (yaDashboadrdAdapterTxtName == null) {
        break missingId;
      }

      return new AdapterYaDashboardBinding((CardView) rootView, yaDashboadrdAdapterCardviwParent,
          yaDashboadrdAdapterImgItemBg, yaDashboadrdAdapterImgItemState, yaDashboadrdAdapterRelBg,
          yaDashboadrdAdapterTxtName);
    }
    // Reached only by a break, since success always leaves the block by returning. id still holds
    // the lookup that failed: a layout lacking the name text reports
    // ya_dashboadrd_adapter_txt_name, and getResourceName expands it to its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
