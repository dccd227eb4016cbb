/*
 * Binds the item_browse_doc layout, a LinearLayout root holding one required TextView that bind
 * finds by ID and exposes as txtsimpleitem. Both inflate overloads go through bind, so the result
 * always holds a non-null view, or an exception is thrown.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class ItemBrowseDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtsimpleitem;

  private ItemBrowseDocBinding(@NonNull LinearLayout rootView, @NonNull TextView txtsimpleitem) {
    this.rootView = rootView;
    this.txtsimpleitem = txtsimpleitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, then adds the root itself. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_browse_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtsimpleitem;
      TextView txtsimpleitem = rootView.findViewById(id);
      // A missing view leaves the block with id still set, and the code below names that ID's
      // resource in the message.
      if (txtsimpleitem == null) {
        break missingId;
      }

      return new ItemBrowseDocBinding((LinearLayout) rootView, txtsimpleitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
