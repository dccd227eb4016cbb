/*
 * Runs a multiple-choice quiz screen whose questions come from quiz JSON cached in preferences.
 * getFindViewById parses that JSON, counts the quiz entries and shows the first question; onClick
 * then either grades a tapped option or advances to the next question. A correct answer sends an
 * XP award request. Moving past the last question sends an unlock request, which returns to the
 * Fit5 screen on success. Both requests share the isInProgress flag, so only one is sent at a
 * time, and each offers a retry dialog on network failure.
 */
package com.ralnetro.ui.introduction;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.add_xp.AddXPRequest;
import com.ralnetro.server_request.fitfive_unlock.FitFiveUnlockRequest;
import com.ralnetro.server_response.add_xp.AddXPResponse;
import com.ralnetro.server_response.fitfive_unlock.FitFiveUnlockResponse;
import com.ralnetro.server_response.quiz.QuizResponse;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.utils.ViewDialog;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TakeAquiz extends SOBCommonActivity implements View.OnClickListener {

    Typeface typeface;
    ImageView imgQuiz;
    private TextView txtQuizHeading;
    private TextView txtQuizQuestion;
    /**
     * Parsed once in getFindViewById and read every time a question is displayed.
     */
    QuizResponse quizResponse;
    /**
     * Answer text of the question on screen. Options are graded by comparing their displayed text,
     * letter prefix included, with this value, so it must match an option string exactly.
     */
    String correctAnswer;
    ViewDialog alert;

    Button btnNext;
    /**
     * True while an XP or unlock request is pending. Both check methods send nothing while it is
     * set, and both request callbacks clear it.
     */
    Boolean isInProgress = false;
    private String TAG = "TAG_SOB";

    /**
     * Number of content entries whose order is 6, counted in getFindViewById; it caps how many
     * questions onClick shows.
     */
    int quizArraySize = 0;
    /**
     * Questions shown so far. It starts at 1 because getFindViewById displays the first question
     * before any click.
     */
    int shownQuestionCount = 1;

    /**
     * Index into the content list of the next question to display. Questions are read from
     * consecutive entries starting at 5, and this value is advanced after each display.
     */
    int nextQuestionIndex = 5;
    private TextView txtOption2, txtOption1, txtOption3;


    /**
     * Toolbar setup and view binding run after setContentView because both look up views in that
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_a_quiz);
        initToolbar();
        getFindViewById();
    }

    /**
     * The toolbar back button restarts Fit5 as the root of a new cleared task instead of popping
     * the back stack.
     */
    private void initToolbar() {
        TextView title = findViewById(R.id.title);
        title.setText(getResources().getString(R.string.fit5));
        ImageButton bckBtn = findViewById(R.id.btn_bck);
        bckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TakeAquiz.this, Fit5.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                TakeAquiz.this.startActivity(intent);
                TakeAquiz.this.finish();
            }
        });
    }

    /**
     * Hardware back behaves like the toolbar back button: Fit5 is started in a cleared task and
     * this screen finishes.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Fit5.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    /**
     * Binds views, parses the stored quiz JSON and shows the question at index 5. The code expects
     * the JSON to be present and parsable, and the content list to hold at least six entries with
     * three options each; otherwise a runtime exception is thrown here.
     */
    public void getFindViewById() {

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        alert = new ViewDialog();

        imgQuiz = findViewById(R.id.imgQuiz);

        txtQuizHeading = findViewById(R.id.txtQuizHeading);
        txtQuizHeading.setTypeface(typeface, Typeface.BOLD);

        txtQuizQuestion = findViewById(R.id.txtQuizQuestion);

        txtOption1 = findViewById(R.id.txtOption1);
        txtOption1.setOnClickListener(this);

        txtOption2 = findViewById(R.id.txtOption2);
        txtOption2.setOnClickListener(this);

        txtOption3 = findViewById(R.id.txtOption3);
        txtOption3.setOnClickListener(this);

        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        Gson gson = new Gson();
        quizResponse = gson.fromJson(PrefUtils.getInstance().getQuizJson(), QuizResponse.class);

        Log.d(TAG, "Quiz: " + new Gson().toJson(quizResponse.getResponse().getContents()));

        // Only the count of entries with order 6 is kept, and it decides how many consecutive
        // entries from index 5 are shown. For example, three such entries mean indices 5, 6 and 7
        // are shown.
        for (int i = 0; i < quizResponse.getResponse().getContents().size(); i++) {
            if (quizResponse.getResponse().getContents().get(i).getOrder() == 6) {
                Log.d(TAG, "Position: " + String.valueOf(i));
                quizArraySize++;
            }
        }

        Log.d(TAG, "QuizArraySize: " + String.valueOf(quizArraySize));

        txtQuizHeading.setText(quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getHeading());
        txtQuizQuestion.setText(quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getQuestion());

        // Each option gets a letter prefix, and the graders in onClick rebuild the same prefix
        // before comparing with correctAnswer.
        txtOption1.setText("A. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(0));
        txtOption2.setText("B. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(1));
        txtOption3.setText("C. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(2));

        correctAnswer = quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getAnswer();

        // The icon is loaded with disk and memory caching off, so it is downloaded each time it is
        // shown; the profile drawable is displayed until it arrives.
        Glide.with(this)
                .load("https://fitquiz.example:3050/" + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getIcon())
                .centerCrop()
                .fitCenter()
                .placeholder(R.drawable.ic_profile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imgQuiz);

        // Now points at the entry the first Next click will show.
        nextQuestionIndex += 1;

    }

    /**
     * Handles the Next button and the three option views. Tapping an option grades it, locks all
     * options and reveals Next. Next resets the options and either shows the following question
     * or, after the last one, requests the unlock.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnNext:

                // Next stays hidden until an option is picked, so a question cannot be skipped
                // unanswered.
                btnNext.setVisibility(View.GONE);

                txtOption1.setClickable(true);
                txtOption2.setClickable(true);
                txtOption3.setClickable(true);

                txtOption1.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                txtOption2.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                txtOption3.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                // Example with quizArraySize 3: the first screen shows index 5 with count 1. Next
                // shows index 6 and count becomes 2; Next shows index 7 and count becomes 3. The
                // following Next fails 3 < 3 and requests the unlock.
                if (shownQuestionCount < quizArraySize) {
                    txtQuizHeading.setText(quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getHeading());
                    txtQuizQuestion.setText(quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getQuestion());

                    txtOption1.setText("A. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(0));
                    txtOption2.setText("B. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(1));
                    txtOption3.setText("C. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(2));

                    correctAnswer = quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getAnswer();

                    Glide.with(this)
                            .load("https://fitquiz.example:3050/" + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getIcon())
                            .centerCrop()
                            .fitCenter()
                            .placeholder(R.drawable.ic_profile)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(imgQuiz);

                } else {
                    // After the last question the options stay locked and Next stays visible, so
                    // tapping it again resends the unlock request while this screen is still open.
                    txtOption1.setClickable(false);
                    txtOption2.setClickable(false);
                    txtOption3.setClickable(false);
                    btnNext.setVisibility(View.VISIBLE);
                    doNetCheckForFitFiveUnlock();
                }
                // Both counters advance in the final branch too. The index is not read again once
                // shownQuestionCount has reached quizArraySize.
                nextQuestionIndex += 1;
                shownQuestionCount += 1;
                break;

            case R.id.txtOption1:
                // A correct tap highlights the option and requests XP. A wrong tap marks the
                // option, shows the incorrect dialog and highlights whichever other option matches
                // the answer; if none matches, only the wrong pick is marked.
                if (txtOption1.getText().toString().equals("A. " + correctAnswer)) {  //correct
                    txtOption1.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    doNetCheckForAddXP();
                } else {  //incorrect
                    txtOption1.setBackgroundResource(R.drawable.btn_rounded_quiz_incorrect_ans_highlight);
                    alert.showDialogIncorrect(this);

                    if (txtOption2.getText().toString().equals("B. " + correctAnswer)) {
                        txtOption2.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption3.getText().toString().equals("C. " + correctAnswer)) {
                        txtOption3.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    }
                }

                // Options lock after any pick, so each question is graded once and can trigger at
                // most one XP request from a tap.
                txtOption1.setClickable(false);
                txtOption2.setClickable(false);
                txtOption3.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;

            case R.id.txtOption2:
                // Same grading as option A, checking options A and C for the answer highlight.
                if (txtOption2.getText().toString().equals("B. " + correctAnswer)) {   //correct
                    txtOption2.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    doNetCheckForAddXP();
                } else { //incorrect
                    txtOption2.setBackgroundResource(R.drawable.btn_rounded_quiz_incorrect_ans_highlight);
                    alert.showDialogIncorrect(this);
                    if (txtOption1.getText().toString().equals("A. " + correctAnswer)) {
                        txtOption1.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption3.getText().toString().equals("C. " + correctAnswer)) {
                        txtOption3.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    }
                }

                txtOption1.setClickable(false);
                txtOption2.setClickable(false);
                txtOption3.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;
            case R.id.txtOption3:
                // Same grading as option A, checking options A and B for the answer highlight.
                if (txtOption3.getText().toString().equals("C. " + correctAnswer)) {  //correct
                    txtOption3.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    doNetCheckForAddXP();
                } else { //incorrect
                    txtOption3.setBackgroundResource(R.drawable.btn_rounded_quiz_incorrect_ans_highlight);
                    alert.showDialogIncorrect(this);
                    if (txtOption1.getText().toString().equals("A. " + correctAnswer)) {
                        txtOption1.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption2.getText().toString().equals("B. " + correctAnswer)) {
                        txtOption2.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    }
                }

                txtOption1.setClickable(false);
                txtOption2.setClickable(false);
                txtOption3.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Sends the XP request only when the network is available and no request is pending. A
     * synchronous exception while building the call clears the flag and hides the progress bar so
     * neither is left set.
     */
    private void doNetCheckForAddXP() {
        if (SOBConstants.isNetworkAvailable(TakeAquiz.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    addXPQuiz();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            // Without network the award is not retried, because onClick has already locked the
            // options.
            Toast.makeText(TakeAquiz.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the progress bar and posts a fixed award of 25 XP for the stored user ID and auth
     * token. The callback clears isInProgress and hides the bar on every outcome.
     */
    public void addXPQuiz() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {

        progressBarHandler.show();
        /**
         * Creating Request Object
         */
        AddXPRequest addXPRequest = new AddXPRequest();
        addXPRequest.setXp(25);
        Log.d(TAG, "AddXPRequest" + new Gson().toJson(addXPRequest));

        //Creating an object of our api interface
        Post api = ApiClient.getClient(this).create(Post.class);

        api.addXP("addXP", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), addXPRequest).enqueue(new Callback<AddXPResponse>() {
            @Override
            public void onResponse(Call<AddXPResponse> call, Response<AddXPResponse> response) {

                // Only a 200 reply is inspected; other codes simply end the request. When status
                // is true, the correct-answer dialog shows the returned display text and icon,
                // unless the activity is finishing.
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        Log.d(TAG, "AddXPResponse" + new Gson().toJson(response.body()));
                        if (!TakeAquiz.this.isFinishing()) {
                            alert.showDialogCorrect(TakeAquiz.this, getResources().getString(R.string.physical_activities)+" "+response.body().getResponse().getDisplayText(), "https://fitquiz.example:3050/" + response.body().getResponse().getIcon(), "0");
                        }
                    } else {
                        Toast.makeText(TakeAquiz.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                isInProgress = false;
                progressBarHandler.hide();
            }

            // A network failure opens a retry dialog. Retry repeats the whole check, and cancel
            // closes this screen.
            @Override
            public void onFailure(Call<AddXPResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(TakeAquiz.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            doNetCheckForAddXP();
                        }

                        @Override
                        public void cancel() {
                            sobDialog.dismiss();
                            finish();
                        }
                    });
                    if (!sobDialog.isShowing()) {
                        sobDialog.show();
                    }
                }
            }
        });

    }


    /**
     * Same gate as the XP check, but this request shows no progress bar, so the catch only clears
     * the flag. If an XP request is still pending, this call sends nothing.
     */
    private void doNetCheckForFitFiveUnlock() {
        if (SOBConstants.isNetworkAvailable(TakeAquiz.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    doFitFiveUnlock();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                }
            }
        } else {
            Toast.makeText(TakeAquiz.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Posts an empty unlock request for the stored user. A 200 reply with status true returns to
     * Fit5 in a cleared task. Status false shows the server message in a non-cancelable dialog and
     * leaves the quiz screen as it is.
     */
    public void doFitFiveUnlock() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {

        /**
         * Creating Request Object
         */
        FitFiveUnlockRequest fitFiveUnlockRequest = new FitFiveUnlockRequest();
        Log.d(TAG, "FitFiveUnlockRequest" + new Gson().toJson(fitFiveUnlockRequest));

        //Creating an object of our api interface
        Post api = ApiClient.getClient(this).create(Post.class);

        api.getFitFiveUnlockResponse("fitFiveUnlock", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), fitFiveUnlockRequest).enqueue(new Callback<FitFiveUnlockResponse>() {
            @Override
            public void onResponse(Call<FitFiveUnlockResponse> call, Response<FitFiveUnlockResponse> response) {

                Log.d(TAG, "FitFiveUnlockResponse" + new Gson().toJson(response.body()));

                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        Intent intent = new Intent(TakeAquiz.this, Fit5.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        TakeAquiz.this.startActivity(intent);
                        TakeAquiz.this.finish();
                    } else {
                        new AlertDialog.Builder(TakeAquiz.this)
                                .setMessage(response.body().getMessage())
                                .setCancelable(false)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }

                // Cleared for every reply; a non-200 code produces no message.
                isInProgress = false;
            }

            // Retry repeats the unlock check, and cancel finishes this screen.
            @Override
            public void onFailure(Call<FitFiveUnlockResponse> call, Throwable t) {

                isInProgress = false;
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(TakeAquiz.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            doNetCheckForFitFiveUnlock();
                        }

                        @Override
                        public void cancel() {
                            sobDialog.dismiss();
                            finish();
                        }
                    });
                    if (!sobDialog.isShowing()) {
                        sobDialog.show();
                    }
                }
            }
        });

    }

}
