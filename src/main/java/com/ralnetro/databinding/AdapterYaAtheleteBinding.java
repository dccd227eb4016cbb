/*
 * Binds the adapter_ya_athelete layout, whose root is a CardView holding a profile image, a name,
 * a view button, and a delete area with its two images. Both inflate overloads build the tree and
 * pass its root to bind, which finds the six children by id in a fixed order. Unlike the layouts
 * with a LinearLayout or RelativeLayout root, no public field repeats the root, which only getRoot
 * returns.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public final class AdapterYaAtheleteBinding implements ViewBinding {
  /**
   * The CardView root can be reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgDeleteIcon;

  @NonNull
  public final CircleImageView imgDeleteIconBg;

  @NonNull
  public final CircleImageView yaAtheleteImgProfile;

  @NonNull
  public final TextView yaAtheleteImgbtnView;

  @NonNull
  public final RelativeLayout yaAtheleteRelDelete;

  @NonNull
  public final TextView yaAtheleteTxtName;

  private AdapterYaAtheleteBinding(@NonNull CardView rootView, @NonNull CircleImageView imgDeleteIcon,
      @NonNull CircleImageView imgDeleteIconBg, @NonNull CircleImageView yaAtheleteImgProfile,
      @NonNull TextView yaAtheleteImgbtnView, @NonNull RelativeLayout yaAtheleteRelDelete,
      @NonNull TextView yaAtheleteTxtName) {
    this.rootView = rootView;
    this.imgDeleteIcon = imgDeleteIcon;
    this.imgDeleteIconBg = imgDeleteIconBg;
    this.yaAtheleteImgProfile = yaAtheleteImgProfile;
    this.yaAtheleteImgbtnView = yaAtheleteImgbtnView;
    this.yaAtheleteRelDelete = yaAtheleteRelDelete;
    this.yaAtheleteTxtName = yaAtheleteTxtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYaAtheleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYaAtheleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the CardView itself; the parent, if given,
    // supplies layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.adapter_ya_athelete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYaAtheleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a null result breaks out with id naming that view;
    // the variable types also fix the class each view must have, or findViewById's result fails
    // its cast.
    missingId: {
      id = R.id.img_delete_icon;
      CircleImageView imgDeleteIcon = rootView.findViewById(id);
      if (imgDeleteIcon == null) {
        break missingId;
      }

      id = R.id.img_delete_icon_bg;
      CircleImageView imgDeleteIconBg = rootView.findViewById(id);
      if (imgDeleteIconBg == null) {
        break missingId;
      }

      id = R.id.ya_athelete_img_profile;
      CircleImageView yaAtheleteImgProfile = rootView.findViewById(id);
      if (yaAtheleteImgProfile == null) {
        break missingId;
      }

      id = R.id.ya_athelete_imgbtn_view;
      // Although the field's name mentions an image button, the lookup asks for a TextView, so the
      // view with this id must be a TextView or a subclass of one.
      TextView yaAtheleteImgbtnView = rootView.findViewById(id);
      if (yaAtheleteImgbtnView == null) {
        break missingId;
      }

      id = R.id.ya_athelete_rel_delete;
      RelativeLayout yaAtheleteRelDelete = rootView.findViewById(id);
      if (yaAtheleteRelDelete == null) {
        break missingId;
      }

      id = R.id.ya_athelete_txt_name;
      TextView yaAtheleteTxtName = rootView.findViewById(id);
      if (yaAtheleteTxtName == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a CardView fails
      // here with ClassCastException.
      return new AdapterYaAtheleteBinding((CardView) rootView, imgDeleteIcon, imgDeleteIconBg,
          yaAtheleteImgProfile, yaAtheleteImgbtnView, yaAtheleteRelDelete, yaAtheleteTxtName);
    }
    // Example: if ya_athelete_rel_delete is missing, the four lookups before it pass, id holds
    // R.id.ya_athelete_rel_delete, and the message ends with its package:id/ya_athelete_rel_delete
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
