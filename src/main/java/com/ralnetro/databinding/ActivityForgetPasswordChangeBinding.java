/*
 * Binds the views of the activity_forget_password_change layout to typed final fields. The inflate
 * overloads create the layout and pass its root to bind. bind looks up the change button, two
 * password fields, the logo and the title text, in that order. It builds the holder only when all
 * five are found, and otherwise raises a NullPointerException naming the first one absent.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

/**
 * Convinence class for accessing views in <code>activity_forget_password_change.xml</code>.
 */
public final class ActivityForgetPasswordChangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomButton btnChangePass;

    /**
     * Typed as the Material TextInputEditText, so the view with this id must be of that class or a
     * subclass.
     */
    @NonNull
    public final TextInputEditText forgetPwdEtConfirmPass;

    @NonNull
    public final TextInputEditText forgetPwdEtPass;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final CustomTextView txtForgotPass;

    private ActivityForgetPasswordChangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomButton btnChangePass,
            @NonNull TextInputEditText forgetPwdEtConfirmPass,
            @NonNull TextInputEditText forgetPwdEtPass, @NonNull ImageView logo,
            @NonNull CustomTextView txtForgotPass) {
        this.rootView = rootView;
        this.btnChangePass = btnChangePass;
        this.forgetPwdEtConfirmPass = forgetPwdEtConfirmPass;
        this.forgetPwdEtPass = forgetPwdEtPass;
        this.logo = logo;
        this.txtForgotPass = txtForgotPass;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from one, and leaves the view
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root that bind expects;
        // parent is used only to resolve layout params.
        View root = inflater.inflate(R.layout.activity_forget_password_change, parent, false);
        // Attaches by hand only on request, so a true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordChangeBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup jumps past the return with id still holding the id that failed, and no
        // later views are searched.
        missingId: {
            id = R.id.btn_change_pass;
            CustomButton btnChangePass = rootView.findViewById(id);
            if (btnChangePass == null) {
                break missingId;
            }

            // The confirm field is looked up before the main password field, so if both are
            // missing, the error names forget_pwd_et_confirm_pass.
            id = R.id.forget_pwd_et_confirm_pass;
            TextInputEditText forgetPwdEtConfirmPass = rootView.findViewById(id);
            if (forgetPwdEtConfirmPass == null) {
                break missingId;
            }

            id = R.id.forget_pwd_et_pass;
            TextInputEditText forgetPwdEtPass = rootView.findViewById(id);
            if (forgetPwdEtPass == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.txt_forgot_pass;
            CustomTextView txtForgotPass = rootView.findViewById(id);
            if (txtForgotPass == null) {
                break missingId;
            }

            // All five children were found; only the root must still be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new ActivityForgetPasswordChangeBinding((ConstraintLayout) rootView,
                    btnChangePass, forgetPwdEtConfirmPass, forgetPwdEtPass, logo, txtForgotPass);
        }
        // Turns the id left by the failed lookup into its full resource name, which the message
        // below appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
