/*
 * Gives typed access to the nutrition quiz layout under a LinearLayout root: a heading, an image,
 * a next button, four group layouts with a text view for each, and two more text views. Both
 * inflate methods lead to bind, which resolves thirteen views by id in a fixed order and fails on
 * the first absent one. As a result, every public field of a returned binding is non-null, and the
 * view tree is searched only while binding, not on each later access.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

public final class ActivityTakeAQuizNutritionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final ImageView imgQuiz;

  /**
   * The dairy group is a RelativeLayout, while the fruits and veg, grains and meat and fish groups
   * are LinearLayouts. Code that treats the four alike needs a common type such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout layoutDairy;

  @NonNull
  public final LinearLayout layoutFruitsVeg;

  @NonNull
  public final LinearLayout layoutGrains;

  @NonNull
  public final LinearLayout layoutMeatFish;

  @NonNull
  public final CustomTextView txtDairy;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtFruitsVeg;

  @NonNull
  public final CustomTextView txtGrains;

  @NonNull
  public final CustomTextView txtMeatFish;

  @NonNull
  public final CustomTextView txtQuizHeading;

  @NonNull
  public final CustomTextView txtTime;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked.
   */
  private ActivityTakeAQuizNutritionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnNext, @NonNull ImageView imgQuiz,
      @NonNull RelativeLayout layoutDairy, @NonNull LinearLayout layoutFruitsVeg,
      @NonNull LinearLayout layoutGrains, @NonNull LinearLayout layoutMeatFish,
      @NonNull CustomTextView txtDairy, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtFruitsVeg, @NonNull CustomTextView txtGrains,
      @NonNull CustomTextView txtMeatFish, @NonNull CustomTextView txtQuizHeading,
      @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgQuiz = imgQuiz;
    this.layoutDairy = layoutDairy;
    this.layoutFruitsVeg = layoutFruitsVeg;
    this.layoutGrains = layoutGrains;
    this.layoutMeatFish = layoutMeatFish;
    this.txtDairy = txtDairy;
    this.txtFit5 = txtFit5;
    this.txtFruitsVeg = txtFruitsVeg;
    this.txtGrains = txtGrains;
    this.txtMeatFish = txtMeatFish;
    this.txtQuizHeading = txtQuizHeading;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeAQuizNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeAQuizNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens here at most once, when the flag is
    // true. A non-null parent still shapes the layout params even when attachToParent is false,
    // and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_take_a_quiz_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeAQuizNutritionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      CustomButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgQuiz;
      ImageView imgQuiz = rootView.findViewById(id);
      if (imgQuiz == null) {
        break missingId;
      }

      // findViewById returns a generic type, so if this id sits on a view that is not a
      // RelativeLayout, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.layoutDairy;
      RelativeLayout layoutDairy = rootView.findViewById(id);
      if (layoutDairy == null) {
        break missingId;
      }

      id = R.id.layoutFruitsVeg;
      LinearLayout layoutFruitsVeg = rootView.findViewById(id);
      if (layoutFruitsVeg == null) {
        break missingId;
      }

      // Example: with layoutGrains absent, id holds R.id.layoutGrains when the break runs, and
      // layoutMeatFish and every text view after it are never searched.
      id = R.id.layoutGrains;
      LinearLayout layoutGrains = rootView.findViewById(id);
      if (layoutGrains == null) {
        break missingId;
      }

      id = R.id.layoutMeatFish;
      LinearLayout layoutMeatFish = rootView.findViewById(id);
      if (layoutMeatFish == null) {
        break missingId;
      }

      id = R.id.txtDairy;
      CustomTextView txtDairy = rootView.findViewById(id);
      if (txtDairy == null) {
        break missingId;
      }

      id = R.id.txtFit5;
      CustomTextView txtFit5 = rootView.findViewById(id);
      if (txtFit5 == null) {
        break missingId;
      }

      id = R.id.txtFruitsVeg;
      CustomTextView txtFruitsVeg = rootView.findViewById(id);
      if (txtFruitsVeg == null) {
        break missingId;
      }

      id = R.id.txtGrains;
      CustomTextView txtGrains = rootView.findViewById(id);
      if (txtGrains == null) {
        break missingId;
      }

      id = R.id.txtMeatFish;
      CustomTextView txtMeatFish = rootView.findViewById(id);
      if (txtMeatFish == null) {
        break missingId;
      }

      id = R.id.txtQuizHeading;
      CustomTextView txtQuizHeading = rootView.findViewById(id);
      if (txtQuizHeading == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityTakeAQuizNutritionBinding((LinearLayout) rootView, btnNext, imgQuiz,
          layoutDairy, layoutFruitsVeg, layoutGrains, layoutMeatFish, txtDairy, txtFit5,
          txtFruitsVeg, txtGrains, txtMeatFish, txtQuizHeading, txtTime);
    }
    // Example message: "Missing required view with ID: com.ralnetro:id/txtGrains".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
