/*
 * Binds the views of the activity_exercise_details layout to typed final fields. inflate creates
 * the layout and passes its root to bind. bind looks up the card stack and the done image by id.
 * The ConstraintLayout field is taken from the root itself rather than looked up. A missing child
 * ends the lookups with a NullPointerException naming that child.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.ui.cardlayout.CardStackView;

import de.hdodenhof.circleimageview.CircleImageView;

    public final class ActivityExerciseDetailsBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;
        @NonNull
        public final CardStackView yaExerciseDetailsCardstack;
        /**
         * Refers to the root view itself, not to a separate child; bind casts the root rather than
         * searching for it.
         */
        @NonNull
        public final ConstraintLayout yaExerciseDetailsContraintParent;
        @NonNull
        public final CircleImageView yaIntroImgDone;

        private ActivityExerciseDetailsBinding(@NonNull ConstraintLayout rootView,
                @NonNull CardStackView yaExerciseDetailsCardstack,
                @NonNull ConstraintLayout yaExerciseDetailsContraintParent,
                @NonNull CircleImageView yaIntroImgDone) {
            this.rootView = rootView;
            this.yaExerciseDetailsCardstack = yaExerciseDetailsCardstack;
            this.yaExerciseDetailsContraintParent = yaExerciseDetailsContraintParent;
            this.yaIntroImgDone = yaIntroImgDone;
        }

        @Override
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivityExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, (ViewGroup)null, false);
        }

        @NonNull
        public static ActivityExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // parent only supplies layout params during inflation; when attachToParent is true,
            // the root is added by hand and parent must be non-null.
            View root = inflater.inflate(R.layout.activity_exercise_details, parent, false);
            if(attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityExerciseDetailsBinding bind(@NonNull View rootView) {
            int id;
            // The card stack is searched first and the image second; if both are missing, only the
            // card stack's id is reported.
            missingId: {
                id = R.id.ya_exercise_details_cardstack;
                CardStackView yaExerciseDetailsCardstack = rootView.findViewById(id);
                if(yaExerciseDetailsCardstack == null) {
                    break missingId;
                }
                // Casting rootView here needs the layout's root to be a ConstraintLayout; any
                // other type throws ClassCastException before the image is searched.
                ConstraintLayout yaExerciseDetailsContraintParent = (ConstraintLayout)rootView;
                id = R.id.ya_intro_img_done;
                CircleImageView yaIntroImgDone = rootView.findViewById(id);
                if(yaIntroImgDone == null) {
                    break missingId;
                }
                // rootView is passed both as the root and as the parent field, so the two fields
                // hold the same ConstraintLayout.
                return new ActivityExerciseDetailsBinding((ConstraintLayout)rootView, yaExerciseDetailsCardstack,
                        yaExerciseDetailsContraintParent, yaIntroImgDone);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
