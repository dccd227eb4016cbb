/*
 * Binds custom_alert_dialog_quiz, a LinearLayout root holding two image views and three text
 * views. inflate builds the tree and passes it to bind, which resolves the five children in the
 * order close image, display image, correct answer, credits, message. The first one missing stops
 * the search and raises an exception naming it, so a returned binding always has every field set.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class CustomAlertDialogQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imgDisplay;

  @NonNull
  public final CustomTextView txtCorrectAnswer;

  @NonNull
  public final CustomTextView txtCredits;

  @NonNull
  public final CustomTextView txtMessage;

  /**
   * Arguments arrive in the same order bind looks them up, and each is stored unchanged in the
   * matching public field.
   */
  private CustomAlertDialogQuizBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imgDisplay,
      @NonNull CustomTextView txtCorrectAnswer, @NonNull CustomTextView txtCredits,
      @NonNull CustomTextView txtMessage) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imgDisplay = imgDisplay;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtCredits = txtCredits;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root that parent's layout params while leaving
    // attachment to the check below; a null parent with attachToParent set fails there.
    View root = inflater.inflate(R.layout.custom_alert_dialog_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogQuizBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imgDisplay;
      ImageView imgDisplay = rootView.findViewById(id);
      if (imgDisplay == null) {
        break missingId;
      }

      id = R.id.txtCorrectAnswer;
      // Each lookup searches rootView and its descendants and casts to the declared type, so a
      // view of another class under this id throws a cast error instead of breaking out.
      CustomTextView txtCorrectAnswer = rootView.findViewById(id);
      if (txtCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.txtCredits;
      CustomTextView txtCredits = rootView.findViewById(id);
      if (txtCredits == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      // Example: if the first four views exist but txtMessage does not, id is R.id.txtMessage at
      // the break and the exception names that resource.
      CustomTextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root, not a descendant.
      return new CustomAlertDialogQuizBinding((LinearLayout) rootView, imageClose, imgDisplay,
          txtCorrectAnswer, txtCredits, txtMessage);
    }
    // Runs only after a break; the resource name comes from the view's own Resources, so the
    // message shows a readable name rather than an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
