/*
 * Binds custom_alert_dialog_quiz_wrong_ans, a LinearLayout root holding a close image and a text
 * view. Either inflate overload builds the tree and hands it to bind, which checks the close
 * image, then the text view. If one is missing it throws with that view's resource name, so
 * callers get either both views or an exception.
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

public final class CustomAlertDialogQuizWrongAnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final CustomTextView txtIncorrectAnswer;

  private CustomAlertDialogQuizWrongAnsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull CustomTextView txtIncorrectAnswer) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.txtIncorrectAnswer = txtIncorrectAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogQuizWrongAnsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogQuizWrongAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching; the add below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_alert_dialog_quiz_wrong_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogQuizWrongAnsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.txtIncorrectAnswer;
      // Reached only after imageClose is found; if this lookup fails, id stays
      // R.id.txtIncorrectAnswer for the exception message.
      CustomTextView txtIncorrectAnswer = rootView.findViewById(id);
      if (txtIncorrectAnswer == null) {
        break missingId;
      }

      // The view given to bind must be the LinearLayout root itself, or this cast throws.
      return new CustomAlertDialogQuizWrongAnsBinding((LinearLayout) rootView, imageClose,
          txtIncorrectAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
