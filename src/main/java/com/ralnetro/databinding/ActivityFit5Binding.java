/*
 * Binds the activity_fit5 layout, exposing its LinearLayout root and one RecyclerView found under
 * id recycler_view. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind fails with a NullPointerException that names the id if the RecyclerView is
 * absent.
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

    public final class ActivityFit5Binding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        @NonNull
        public final RecyclerView recyclerView;

        private ActivityFit5Binding(
                @NonNull LinearLayout rootView,
                @NonNull RecyclerView recyclerView
        ) {
            this.rootView = rootView;
            this.recyclerView = recyclerView;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivityFit5Binding inflate(
                @NonNull LayoutInflater inflater) {
            // Inflates without a parent, so the root gets no layout params from one, and attaches
            // nothing.
            return inflate(inflater, (ViewGroup)null, false);
        }

        @NonNull
        public static ActivityFit5Binding inflate(
                @NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent,
                boolean attachToParent) {
            // attachToRoot is kept false so that the inflater returns the layout's own root;
            // adding it to parent happens below, which needs parent to be non-null.
            View root = inflater.inflate(R.layout.activity_fit5, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityFit5Binding bind(@NonNull View rootView) {
            int id;
            // With one lookup, the only path out of this block other than the return is a null
            // recycler_view, which leaves id on that view.
            missingId: {
                id = R.id.recycler_view;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView == null) {
                    break missingId;
                }

                // The cast to LinearLayout is made only after the RecyclerView is found, and it
                // throws ClassCastException if the root is of another type.
                return new ActivityFit5Binding(
                        (LinearLayout) rootView,
                        recyclerView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
