/*
 * Binds the views of the activity_exercise_4 layout to typed final fields. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind requires
 * btnNext, recycler_view, txtFit5 and txtTime. It builds the holder when all four are found, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

    public final class ActivityExercise4Binding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        /**
         * The view with id btnNext is taken as a CustomButton here, so the layout must declare
         * that type or a subclass.
         */
        @NonNull
        public final CustomButton btnNext;
        @NonNull
        public final RecyclerView recyclerView;
        @NonNull
        public final CustomTextView txtFit5;
        @NonNull
        public final CustomTextView txtTime;

        private ActivityExercise4Binding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNext,
                @NonNull RecyclerView recyclerView,@NonNull CustomTextView txtFit5,
                @NonNull CustomTextView txtTime

        ) {
            this.rootView = rootView;
            this.btnNext = btnNext;
            this.recyclerView = recyclerView;
            this.txtFit5 = txtFit5;
            this.txtTime = txtTime;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivityExercise4Binding inflate(@NonNull LayoutInflater inflater) {
            // Same as the three-argument overload called with a null parent and false.
            return inflate(inflater, (ViewGroup)null, false);
        }

        @NonNull
        public static ActivityExercise4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The view is attached by hand below rather than by the inflater, so that root is
            // always the inflated layout and bind receives it.
            View root = inflater.inflate(R.layout.activity_exercise_4, parent, false);
            if(attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityExercise4Binding bind(@NonNull View rootView) {
            int id;
            // The label lets every failed lookup jump straight to the error path, with id still
            // holding the id that came back null.
            missingId: {
                id = R.id.btnNext;
                CustomButton btnNext = rootView.findViewById(id);
                if(btnNext == null) {
                    break missingId;
                }
                id = R.id.recycler_view;
                RecyclerView recyclerView = rootView.findViewById(id);
                if(recyclerView == null) {
                    break missingId;
                }
                id = R.id.txtFit5;
                CustomTextView txtFit5 = rootView.findViewById(id);
                if(txtFit5==null){
                    break missingId;
                }
                id = R.id.txtTime;
                CustomTextView txtTime = rootView.findViewById(id);
                if(txtTime==null){
                    break missingId;
                }
                // All four children were found; only the cast of the root to LinearLayout can
                // still fail, with ClassCastException.
                return new ActivityExercise4Binding((LinearLayout)rootView, btnNext,recyclerView,txtFit5,txtTime );
            }
            // Resolves the stored id to its full resource name for the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
