/*
 * Binds the views of the activity_forget_password layout to typed final fields. The inflate
 * overloads create the layout and pass its root to bind. bind looks up nine required children in a
 * fixed order and stops at the first one that is missing. That id is turned into a
 * NullPointerException message, so a layout that has lost several views reports only the earliest
 * in lookup order. The finished holder only stores the views and has no other state.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

/**
 * Convinence class for accessing views in <code>activity_forget_password.xml</code>.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
    /**
     * The inflated ConstraintLayout returned by getRoot; none of the nine child fields refers to
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomButton btnemail;

    @NonNull
    public final CustomButton btngetotp;

    @NonNull
    public final CustomButton btnmobile;

    /**
     * Declared as a plain EditText, so the view with this id may be any EditText or subclass.
     */
    @NonNull
    public final EditText forgetPwdEtEmail;

    @NonNull
    public final EditText forgetPwdEtPhone;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RelativeLayout relIsdDropdown;

    /**
     * Typed as a TextView, so the view with id spinnerISD must be a TextView or a subclass, or
     * bind throws ClassCastException on assignment.
     */
    @NonNull
    public final TextView spinnerISD;

    @NonNull
    public final CustomTextView txtForgotPass;

    private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomButton btnemail, @NonNull CustomButton btngetotp,
            @NonNull CustomButton btnmobile, @NonNull EditText forgetPwdEtEmail,
            @NonNull EditText forgetPwdEtPhone, @NonNull ImageView logo,
            @NonNull RelativeLayout relIsdDropdown, @NonNull TextView spinnerISD,
            @NonNull CustomTextView txtForgotPass) {
        this.rootView = rootView;
        this.btnemail = btnemail;
        this.btngetotp = btngetotp;
        this.btnmobile = btnmobile;
        this.forgetPwdEtEmail = forgetPwdEtEmail;
        this.forgetPwdEtPhone = forgetPwdEtPhone;
        this.logo = logo;
        this.relIsdDropdown = relIsdDropdown;
        this.spinnerISD = spinnerISD;
        this.txtForgotPass = txtForgotPass;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment; the root then gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so that the root's layout params can be resolved; attaching is
        // left to the check below, so the inflater returns the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from btnemail to txt_forgot_pass. If, say, logo and spinnerISD are both
        // absent, id stops at R.id.logo and spinnerISD is never searched.
        missingId: {
            id = R.id.btnemail;
            CustomButton btnemail = rootView.findViewById(id);
            if (btnemail == null) {
                break missingId;
            }

            id = R.id.btngetotp;
            CustomButton btngetotp = rootView.findViewById(id);
            if (btngetotp == null) {
                break missingId;
            }

            id = R.id.btnmobile;
            CustomButton btnmobile = rootView.findViewById(id);
            if (btnmobile == null) {
                break missingId;
            }

            id = R.id.forget_pwd_et_email;
            EditText forgetPwdEtEmail = rootView.findViewById(id);
            if (forgetPwdEtEmail == null) {
                break missingId;
            }

            id = R.id.forget_pwd_et_phone;
            EditText forgetPwdEtPhone = rootView.findViewById(id);
            if (forgetPwdEtPhone == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.rel_isd_dropdown;
            RelativeLayout relIsdDropdown = rootView.findViewById(id);
            if (relIsdDropdown == null) {
                break missingId;
            }

            id = R.id.spinnerISD;
            TextView spinnerISD = rootView.findViewById(id);
            if (spinnerISD == null) {
                break missingId;
            }

            id = R.id.txt_forgot_pass;
            CustomTextView txtForgotPass = rootView.findViewById(id);
            if (txtForgotPass == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root must then be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, btnemail,
                    btngetotp, btnmobile, forgetPwdEtEmail, forgetPwdEtPhone, logo, relIsdDropdown,
                    spinnerISD, txtForgotPass);
        }
        // Builds a message such as "Missing required view with ID: com.ralnetro:id/logo".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
