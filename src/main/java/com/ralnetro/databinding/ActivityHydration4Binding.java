/*
 * Binds the activity_hydration_4 layout to typed view fields. inflate creates the tree and hands
 * its root to bind, which resolves seven required views by ID and wraps them with the root in an
 * immutable holder. Unlike the first three hydration bindings it has no card or image view, and it
 * adds three text views: txtHydrated, txtDeHydrated and txtVeryDehydrated. A missing view makes
 * bind throw rather than return partial bindings.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

public final class ActivityHydration4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomTextView txtDeHydrated;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtHydrated;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtVeryDehydrated;

  @NonNull
  public final CustomTextView txtWhatFit5;

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check.
   */
  private ActivityHydration4Binding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNext,
      @NonNull CustomTextView txtDeHydrated, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtHydrated, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtVeryDehydrated, @NonNull CustomTextView txtWhatFit5) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.txtDeHydrated = txtDeHydrated;
    this.txtFit5 = txtFit5;
    this.txtHydrated = txtHydrated;
    this.txtTime = txtTime;
    this.txtVeryDehydrated = txtVeryDehydrated;
    this.txtWhatFit5 = txtWhatFit5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHydration4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHydration4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. A parent only contributes
    // layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_hydration_4, parent, false);
    if (attachToParent) {
      // Needs a non-null parent if attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHydration4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id holding the ID searched. The
    // block's own end is a return, so the code after it runs only on a miss.
    missingId: {
      id = R.id.btnNext;
      CustomButton btnNext = (CustomButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.txtDeHydrated;
      // A view found under this ID that is not a CustomTextView makes the cast throw
      // ClassCastException instead of the missing-view error.
      CustomTextView txtDeHydrated = (CustomTextView) rootView.findViewById(id);
      if (txtDeHydrated == null) {
        break missingId;
      }

      id = R.id.txtFit5;
      CustomTextView txtFit5 = (CustomTextView) rootView.findViewById(id);
      if (txtFit5 == null) {
        break missingId;
      }

      id = R.id.txtHydrated;
      CustomTextView txtHydrated = (CustomTextView) rootView.findViewById(id);
      if (txtHydrated == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = (CustomTextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtVeryDehydrated;
      CustomTextView txtVeryDehydrated = (CustomTextView) rootView.findViewById(id);
      if (txtVeryDehydrated == null) {
        break missingId;
      }

      id = R.id.txtWhatFit5;
      CustomTextView txtWhatFit5 = (CustomTextView) rootView.findViewById(id);
      if (txtWhatFit5 == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups, so a missing view is reported before a
      // non-LinearLayout root raises ClassCastException.
      return new ActivityHydration4Binding((LinearLayout) rootView, btnNext, txtDeHydrated,
          txtFit5, txtHydrated, txtTime, txtVeryDehydrated, txtWhatFit5);
    }
    // The first absent ID in check order wins: with txtHydrated and txtWhatFit5 both missing, the
    // message names txtHydrated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
