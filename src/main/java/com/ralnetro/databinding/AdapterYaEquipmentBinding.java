/*
 * Binds the adapter_ya_equipment layout, whose root is a RelativeLayout, to six typed child
 * fields. inflate produces the root view and hands it to bind. bind looks up each child id in a
 * fixed order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class AdapterYaEquipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView yaEquipImageOne;

  @NonNull
  public final ImageView yaEquipImageTwo;

  @NonNull
  public final CustomTextView yaEquipTxtOne;

  @NonNull
  public final CustomTextView yaEquipTxtTwo;

  @NonNull
  public final CardView yacontentCardOne;

  @NonNull
  public final CardView yacontentCardTwo;

  private AdapterYaEquipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView yaEquipImageOne, @NonNull ImageView yaEquipImageTwo,
      @NonNull CustomTextView yaEquipTxtOne, @NonNull CustomTextView yaEquipTxtTwo,
      @NonNull CardView yacontentCardOne, @NonNull CardView yacontentCardTwo) {
    this.rootView = rootView;
    this.yaEquipImageOne = yaEquipImageOne;
    this.yaEquipImageTwo = yaEquipImageTwo;
    this.yaEquipTxtOne = yaEquipTxtOne;
    this.yaEquipTxtTwo = yaEquipTxtTwo;
    this.yacontentCardOne = yacontentCardOne;
    this.yacontentCardTwo = yacontentCardTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYaEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYaEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own RelativeLayout
    // rather than parent, which bind casts. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_ya_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYaEquipmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first null. With both images present but
    // ya_equip_txt_one absent, the error names that id, and the remaining three are never
    // searched.
    missingId: {
      id = R.id.ya_equip_image_one;
      ImageView yaEquipImageOne = rootView.findViewById(id);
      if (yaEquipImageOne == null) {
        break missingId;
      }

      id = R.id.ya_equip_image_two;
      ImageView yaEquipImageTwo = rootView.findViewById(id);
      if (yaEquipImageTwo == null) {
        break missingId;
      }

      id = R.id.ya_equip_txt_one;
      CustomTextView yaEquipTxtOne = rootView.findViewById(id);
      if (yaEquipTxtOne == null) {
        break missingId;
      }

      id = R.id.ya_equip_txt_two;
      CustomTextView yaEquipTxtTwo = rootView.findViewById(id);
      if (yaEquipTxtTwo == null) {
        break missingId;
      }

      id = R.id.yacontent_card_one;
      CardView yacontentCardOne = rootView.findViewById(id);
      if (yacontentCardOne == null) {
        break missingId;
      }

      id = R.id.yacontent_card_two;
      CardView yacontentCardTwo = rootView.findViewById(id);
      if (yacontentCardTwo == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all six lookups succeed.
      return new AdapterYaEquipmentBinding((RelativeLayout) rootView, yaEquipImageOne,
          yaEquipImageTwo, yaEquipTxtOne, yaEquipTxtTwo, yacontentCardOne, yacontentCardTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
