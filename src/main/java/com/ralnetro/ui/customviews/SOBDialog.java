/*
 * Builds a non-cancelable dialog with two buttons, flagged full screen. Its icon, message and
 * continue label are chosen by a DialogType, and its continue button is tinted with a hex colour
 * given by the caller. The buttons only forward to the SOBDIalogCallback and the dialog never
 * dismisses itself, so the callback has to call dismiss. The constructor wires the views and the
 * tint, sets the content and then calls showcntent. That call reads type and mContext, so both
 * must already be assigned.
 */
package com.ralnetro.ui.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralnetro.R;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

public class SOBDialog extends Dialog {
    private View parentview;
    TextView btn_continue;
    ImageButton btn_cancel;
    TextView txt_content;
    Context mContext;
    DialogType type;
    ImageView img_am_logo,img_caution;
    /**
     * Default tint for the continue button, kept when the caller's colour is null or empty. Any
     * value here must be a form Color.parseColor accepts, or the constructor throws
     * IllegalArgumentException.
     */
    String buttonbgcolor = "#D6262A";

    /**
     * sucess runs on the continue button and cancel runs on the cancel button. Neither runs on
     * back or an outside tap, because those are disabled below.
     */
    public interface SOBDIalogCallback {
        void sucess();

        void cancel();
    }

    private SOBDIalogCallback sobdIalogCallback;

    public SOBDialog(@NonNull Context context, @NonNull DialogType dialogType, String color, SOBDIalogCallback sobdIalogCallback) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With both flags false, back presses and outside taps do nothing, so the dialog closes
        // only through the callback.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        parentview = layoutInflater.inflate(R.layout.custom_two_btn_dialog, null);
        mContext = context;
        if (color != null && !color.isEmpty())
            buttonbgcolor = color;
        this.sobdIalogCallback = sobdIalogCallback;
        img_am_logo = parentview.findViewById(R.id.img_am_logo);
        img_caution = parentview.findViewById(R.id.img_caution);
        txt_content = parentview.findViewById(R.id.txt_content);
        btn_continue = parentview.findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(view -> {
            sobdIalogCallback.sucess();
        });

        btn_cancel = parentview.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(view -> {
            sobdIalogCallback.cancel();
        });

        type = dialogType;
        // mutate gives this drawable its own state, so the tint changes only this button and not
        // other users of btn_rounded_white. If the resource cannot be loaded, the button keeps its
        // layout background.
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.btn_rounded_white);
        if (drawable != null) {
            Drawable wrapDrawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(wrapDrawable, Color.parseColor(buttonbgcolor));
            btn_continue.setBackground(wrapDrawable);
        }

        // The title feature was requested earlier in the constructor, which Android requires
        // before content is set.
        setContentView(parentview);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Must come after type and mContext are assigned above, since showcntent reads both.
        showcntent();
    }

    private void showcntent() {
        // Each case sets the caution icon's visibility, the message and the continue label. Only
        // AM_REG touches img_am_logo, so every other type leaves the logo as the layout declares
        // it. A type with no case here keeps the layout's default text.
        switch (type) {
            case AM_REG:
                img_caution.setVisibility(View.GONE);
                img_am_logo.setVisibility(View.VISIBLE);
                // The am_reg_entry string is formatted with the user name stored in PrefUtils.
                txt_content.setText(mContext.getString(R.string.am_reg_entry, PrefUtils.getInstance().getUserName()));
                btn_continue.setText(mContext.getString(R.string.enter));
                break;
            case NETWORKERROR:
                img_caution.setVisibility(View.VISIBLE);
                txt_content.setText(mContext.getString(R.string.error_response));
                btn_continue.setText(mContext.getString(R.string.retry));
                break;
            case DELETEATHELETE:
                img_caution.setVisibility(View.VISIBLE);
                txt_content.setText(mContext.getString(R.string.content_delete_athelete));
                btn_continue.setText(mContext.getString(R.string.confirm));
                break;
            case AM_REG_CHECK:
                img_caution.setVisibility(View.GONE);
                txt_content.setText(mContext.getString(R.string.am_reg_recheck));
                btn_continue.setText(mContext.getString(R.string.submit));
                break;
            case LOGOUT:
                img_caution.setVisibility(View.VISIBLE);
                txt_content.setText(mContext.getString(R.string.are_you_sure_want_to_logout));
                btn_continue.setText(mContext.getString(R.string.logout));
                break;
            case DELETE_AM_APPLICATION:
                img_caution.setVisibility(View.VISIBLE);
                txt_content.setText(mContext.getString(R.string.delete_am_application));
                btn_continue.setText(mContext.getString(R.string.delete));
                break;
        }
    }
}
