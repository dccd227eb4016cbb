/*
 * Binds the activity_yaprogram layout, whose RelativeLayout root holds icon images, a progress
 * bar, a search field, a recycler, an add area, a search bar and a title. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind checks the ten children in a
 * fixed order and stops at the first one missing, reporting that id by name. The root itself
 * serves as yaAtheleteRelParent without a lookup, so it must be a RelativeLayout.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public final class ActivityYaprogramBinding implements ViewBinding {
  /**
   * Holds the same view as yaAtheleteRelParent; both come from casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgAddIcon;

  @NonNull
  public final CircleImageView imgAddIconBg;

  @NonNull
  public final CircleImageView imgSearcnIcon;

  @NonNull
  public final CircleImageView imgSearcnIconBg;

  @NonNull
  public final ProgressBar loadmorePbar;

  @NonNull
  public final EditText yaAtheleteEtSearch;

  @NonNull
  public final RecyclerView yaAtheleteRecycler;

  @NonNull
  public final RelativeLayout yaAtheleteRelAdd;

  @NonNull
  public final RelativeLayout yaAtheleteRelParent;

  @NonNull
  public final RelativeLayout yaAtheleteRelSearchBar;

  @NonNull
  public final TextView yaAtheleteTxtTitle;

  private ActivityYaprogramBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgAddIcon, @NonNull CircleImageView imgAddIconBg,
      @NonNull CircleImageView imgSearcnIcon, @NonNull CircleImageView imgSearcnIconBg,
      @NonNull ProgressBar loadmorePbar, @NonNull EditText yaAtheleteEtSearch,
      @NonNull RecyclerView yaAtheleteRecycler, @NonNull RelativeLayout yaAtheleteRelAdd,
      @NonNull RelativeLayout yaAtheleteRelParent, @NonNull RelativeLayout yaAtheleteRelSearchBar,
      @NonNull TextView yaAtheleteTxtTitle) {
    this.rootView = rootView;
    this.imgAddIcon = imgAddIcon;
    this.imgAddIconBg = imgAddIconBg;
    this.imgSearcnIcon = imgSearcnIcon;
    this.imgSearcnIconBg = imgSearcnIconBg;
    this.loadmorePbar = loadmorePbar;
    this.yaAtheleteEtSearch = yaAtheleteEtSearch;
    this.yaAtheleteRecycler = yaAtheleteRecycler;
    this.yaAtheleteRelAdd = yaAtheleteRelAdd;
    this.yaAtheleteRelParent = yaAtheleteRelParent;
    this.yaAtheleteRelSearchBar = yaAtheleteRelSearchBar;
    this.yaAtheleteTxtTitle = yaAtheleteTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaprogramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params stay unset until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYaprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own RelativeLayout; with
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yaprogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaprogramBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and each one writes id first, so after a break id names the first
    // missing view in this order. A view that has a listed id but the wrong class fails with
    // ClassCastException instead, because findViewById takes its type from the variable.
    missingId: {
      id = R.id.img_add_icon;
      CircleImageView imgAddIcon = rootView.findViewById(id);
      if (imgAddIcon == null) {
        break missingId;
      }

      id = R.id.img_add_icon_bg;
      CircleImageView imgAddIconBg = rootView.findViewById(id);
      if (imgAddIconBg == null) {
        break missingId;
      }

      id = R.id.img_searcn_icon;
      CircleImageView imgSearcnIcon = rootView.findViewById(id);
      if (imgSearcnIcon == null) {
        break missingId;
      }

      id = R.id.img_searcn_icon_bg;
      CircleImageView imgSearcnIconBg = rootView.findViewById(id);
      if (imgSearcnIconBg == null) {
        break missingId;
      }

      id = R.id.loadmore_pbar;
      ProgressBar loadmorePbar = rootView.findViewById(id);
      if (loadmorePbar == null) {
        break missingId;
      }

      id = R.id.ya_athelete_et_search;
      EditText yaAtheleteEtSearch = rootView.findViewById(id);
      if (yaAtheleteEtSearch == null) {
        break missingId;
      }

      id = R.id.ya_athelete_recycler;
      RecyclerView yaAtheleteRecycler = rootView.findViewById(id);
      if (yaAtheleteRecycler == null) {
        break missingId;
      }

      id = R.id.ya_athelete_rel_add;
      RelativeLayout yaAtheleteRelAdd = rootView.findViewById(id);
      if (yaAtheleteRelAdd == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first eight children are found.
      RelativeLayout yaAtheleteRelParent = (RelativeLayout) rootView;

      id = R.id.ya_athelete_rel_search_bar;
      RelativeLayout yaAtheleteRelSearchBar = rootView.findViewById(id);
      if (yaAtheleteRelSearchBar == null) {
        break missingId;
      }

      id = R.id.ya_athelete_txt_title;
      TextView yaAtheleteTxtTitle = rootView.findViewById(id);
      if (yaAtheleteTxtTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, giving two references to one view.
      return new ActivityYaprogramBinding((RelativeLayout) rootView, imgAddIcon, imgAddIconBg,
          imgSearcnIcon, imgSearcnIconBg, loadmorePbar, yaAtheleteEtSearch, yaAtheleteRecycler,
          yaAtheleteRelAdd, yaAtheleteRelParent, yaAtheleteRelSearchBar, yaAtheleteTxtTitle);
    }
    // Example: if the layout lacks ya_athelete_rel_search_bar, the eight lookups before it
    // succeed, id is left holding that id, and the message ends with
    // package:id/ya_athelete_rel_search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
