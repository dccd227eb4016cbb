/*
 * Binds the views of the activity_exercise_1 layout to typed final fields, so callers never look
 * them up by id themselves. Either inflate overload builds the layout and hands its root to bind.
 * bind searches for each required child in a fixed order and creates the holder only when every
 * one is found. The first missing view stops the search and causes a NullPointerException that
 * names its resource.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

    public final class ActivityExercise1Binding implements ViewBinding {
        /**
         * The inflated root itself; getRoot returns it, and layoutBase holds this same view.
         */
        @NonNull
        private final LinearLayout rootView;
        @NonNull
        public final ImageButton btnNext;
        @NonNull
        public final LinearLayout layoutBase;
        @NonNull
        public final RecyclerView recyclerView;
        @NonNull
        public final CustomTextView txtFit5;
        @NonNull
        public final CustomTextView txtTime;

        private ActivityExercise1Binding(@NonNull LinearLayout rootView, @NonNull ImageButton btnNext,
                @NonNull LinearLayout layoutBase,@NonNull RecyclerView recyclerView,
                @NonNull CustomTextView txtFit5,@NonNull CustomTextView txtTime

        ) {
            this.rootView = rootView;
            this.btnNext = btnNext;
            this.layoutBase = layoutBase;
            this.recyclerView = recyclerView;
            this.txtFit5 = txtFit5;
            this.txtTime = txtTime;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivityExercise1Binding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, (ViewGroup)null, false);
        }

        @NonNull
        public static ActivityExercise1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // parent is passed so the inflater can build layout params for the root, but nothing
            // is attached here; attaching happens below only on request, so parent must be
            // non-null when attachToParent is true.
            View root = inflater.inflate(R.layout.activity_exercise_1, parent, false);
            if(attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityExercise1Binding bind(@NonNull View rootView) {
            int id;
            // A failed lookup breaks out of this block with id still set to the view that was not
            // found, and the code after the block reports that id.
            missingId: {
                id = R.id.btnNext;
                ImageButton btnNext = rootView.findViewById(id);
                if(btnNext == null) {
                    break missingId;
                }
                // layoutBase gets no lookup: it is the root cast to LinearLayout, so a root of any
                // other type throws ClassCastException here.
                LinearLayout layoutBase = (LinearLayout)rootView;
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
                return new ActivityExercise1Binding((LinearLayout)rootView, btnNext,layoutBase,recyclerView,txtFit5,txtTime );
            }
            // Reports the missing view by full resource name, such as "com.ralnetro:id/txtTime".
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
