/*
 * Builds and shows three modal quiz feedback dialogs over an activity. Each method creates a new
 * Dialog with its own layout and no title bar, turns off cancelling, sets a rounded background and
 * gives its text views a bold Ubuntu font. A close image is wired to dismiss the dialog. Only the
 * correct-answer dialog takes data, choosing its message and image from a flag, and no state is
 * kept between calls.
 */
package com.ralnetro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnetro.R;

/**
 * Holds no fields, so one instance can serve any number of calls, each building an independent
 * Dialog.
 */
public class ViewDialog {

    /**
     * When isGeneralQuiz is exactly "1" the msg and imageURL arguments are ignored. Any other
     * value, such as "0", shows msg and loads imageURL instead. isGeneralQuiz must not be null,
     * since equals is called on it.
     */
    public void showDialogCorrect(Activity activity, String msg, String imageURL, String isGeneralQuiz) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling off, the back button and taps outside do not close the dialog, so the
        // close image set up below is the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_alert_dialog_quiz);
        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_rounded_quiz_correct_outer_line));

        dialog.show();
        // The font file must exist at this path in the app's assets, or createFromAsset throws.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
        TextView txtCorrectAnswer = dialog.findViewById(R.id.txtCorrectAnswer);
        txtCorrectAnswer.setTypeface(typeface, Typeface.BOLD);
        TextView txtCredits = dialog.findViewById(R.id.txtCredits);
        txtCredits.setTypeface(typeface, Typeface.BOLD);
        TextView txtMessage = dialog.findViewById(R.id.txtMessage);
        txtMessage.setTypeface(typeface, Typeface.BOLD);
        ImageView imgDisplay = dialog.findViewById(R.id.imgDisplay);
        if (isGeneralQuiz.equals("1")) {
            txtMessage.setText(activity.getResources().getString(R.string.yes_you_are_right));
            // Caching is disabled on disk and in memory, so the image is loaded again each time
            // the dialog opens, with the profile icon shown meanwhile.
            Glide.with(activity)
                    .load(R.mipmap.all_time_score)
                    .centerCrop()
                    .fitCenter()
                    .placeholder(R.drawable.ic_profile)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imgDisplay);
        } else {
            txtMessage.setText(msg);
            Glide.with(activity)
                    .load(imageURL)
                    .centerCrop()
                    .fitCenter()
                    .placeholder(R.drawable.ic_profile)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imgDisplay);
        }
        ImageView imgClose = dialog.findViewById(R.id.imageClose);
        // The anonymous listener captures the final dialog local, which is why it is declared
        // final.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Takes no message or image. It only styles the fixed layout's text and wires the close image.
     */
    public void showDialogIncorrect(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_alert_dialog_quiz_wrong_ans);
        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_rounded_quiz_correct_outer_line));

        dialog.show();
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
        TextView txtIncorrectAnswer = dialog.findViewById(R.id.txtIncorrectAnswer);
        txtIncorrectAnswer.setTypeface(typeface, Typeface.BOLD);
        ImageView imgClose = dialog.findViewById(R.id.imageClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Follows the same steps as the incorrect-answer dialog with the fit5 layout and its thank-you
     * text.
     */
    public void showDialogFit5(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_alert_dialog_fit5);
        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_rounded_quiz_correct_outer_line));

        dialog.show();
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
        TextView txtThankYou = dialog.findViewById(R.id.txtThankYou);
        txtThankYou.setTypeface(typeface, Typeface.BOLD);
        ImageView imgClose = dialog.findViewById(R.id.imageClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
