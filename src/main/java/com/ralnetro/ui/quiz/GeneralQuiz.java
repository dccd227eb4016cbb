/*
 * Loads a set of quiz questions for the item id passed in the launching intent, then shows them
 * one at a time with two to four lettered options. getFindViewById binds the views and starts the
 * fetch. The fetch callback keeps the response as a JSON string, renders the first question and
 * sets correctAnswer. A tap on an option compares its label with correctAnswer, highlights the
 * result, asks the server to add XP when it is right, and reveals Next. Next re-parses the stored
 * string and shows the following question, or opens Fit5 once every question has been shown. Both
 * network calls share isInProgress, so only one of them is in flight at a time.
 */
package com.ralnetro.ui.quiz;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.add_xp.AddXPRequest;
import com.ralnetro.server_request.quiz.QuizRequest;
import com.ralnetro.server_response.add_xp.AddXPResponse;
import com.ralnetro.server_response.general_quiz.GeneralQuizResponse;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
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

public class GeneralQuiz extends SOBCommonActivity implements View.OnClickListener {

    ImageView imgQuiz;
    private TextView txtQuizQuestion, txtOption1, txtOption2, txtOption3, txtOption4;
    Button btnNext;
    /**
     * Parsed quiz data. The fetch callback sets it, and each press of Next rebuilds it from
     * quizresponseString.
     */
    GeneralQuizResponse quizResponse;
    /**
     * Dialog helper that shows the correct and incorrect popups after an answer.
     */
    ViewDialog alert;
    /**
     * Answer text of the question on screen. Options match it only through their label, so "A.
     * Paris" matches when correctAnswer is "Paris".
     */
    String correctAnswer;
    /**
     * Set before either request is sent. It is cleared in every callback path and when building a
     * call throws, so a second request started meanwhile is skipped rather than queued.
     */
    Boolean isInProgress = false;
    private String TAG = "TAG_SOB";
    /**
     * quizArraySize is the question count, shownQuestionCount counts displayed questions starting
     * at 1, and nextQuestionIndex is the index Next will show. With 3 questions, the load leaves
     * index 1 and count 1. Two presses of Next show indices 1 and 2, and the third sees 3 < 3 fail
     * and leaves for Fit5.
     */
    int quizArraySize = 0, shownQuestionCount = 1, nextQuestionIndex = 0;
    /**
     * JSON of the last successful quiz response. Next parses it again instead of reusing the
     * response object.
     */
    private String quizresponseString = "";
    Typeface typeface;

    /**
     * Layout, toolbar and view binding must run in this order, because getFindViewById also starts
     * the network fetch whose callback writes into these views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_quiz);
        initToolbar();
        getFindViewById();
    }

    /**
     * Sets the title text and makes the back button behave like the system back key.
     */
    private void initToolbar() {
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.fit5));
        findViewById(R.id.btn_bck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Binds the views and registers this activity as their click listener, then starts the quiz
     * fetch last so every view the callback touches already exists.
     */
    public void getFindViewById() {
        // The font is loaded from assets on each call, and only the question text gets the bold
        // style.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        alert = new ViewDialog();
        imgQuiz = findViewById(R.id.imgQuiz);
        txtQuizQuestion = findViewById(R.id.txtQuizQuestion);
        txtQuizQuestion.setTypeface(typeface, Typeface.BOLD);
        txtOption1 = findViewById(R.id.txtOption1);
        txtOption1.setOnClickListener(this);
        txtOption2 = findViewById(R.id.txtOption2);
        txtOption2.setOnClickListener(this);
        txtOption3 = findViewById(R.id.txtOption3);
        txtOption3.setOnClickListener(this);
        txtOption4 = findViewById(R.id.txtOption4);
        txtOption4.setOnClickListener(this);
        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        doNetCheckForGetQuiz();
    }


    /**
     * Each of the four option cases follows the same pattern, so a change to one usually has to be
     * repeated in the other three. The Next case moves to the following question.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtOption1:
                // The label is the letter prefix plus the option text, so the answer must equal
                // the option exactly, including case and spacing.
                if (txtOption1.getText().toString().equals("A. " + correctAnswer)) {
                    txtOption1.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    // XP is requested only for a correct first tap. The popup for a correct answer
                    // appears later, from the XP response.
                    doNetCheckForAddXP();
                } else {
                    txtOption1.setBackgroundResource(R.drawable.btn_rounded_quiz_incorrect_ans_highlight);
                    // After the incorrect popup, the other options are checked in letter order and
                    // the first one whose label matches is highlighted as correct. If none match,
                    // nothing is highlighted.
                    alert.showDialogIncorrect(GeneralQuiz.this);
                    if (txtOption2.getText().toString().equals("B. " + correctAnswer)) {
                        txtOption2.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption3.getText().toString().equals("C. " + correctAnswer)) {
                        txtOption3.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption4.getText().toString().equals("D. " + correctAnswer)) {
                        txtOption4.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    }
                }
                // All four options are disabled so each question takes one answer, including
                // options hidden for short questions. Next turns them back on.
                txtOption1.setClickable(false);
                txtOption2.setClickable(false);
                txtOption3.setClickable(false);
                txtOption4.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;
            case R.id.txtOption2:
                // Same check as option A, using the "B. " prefix.
                if (txtOption2.getText().toString().equals("B. " + correctAnswer)) {
                    txtOption2.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    doNetCheckForAddXP();
                } else {
                    txtOption2.setBackgroundResource(R.drawable.btn_rounded_quiz_incorrect_ans_highlight);
                    alert.showDialogIncorrect(GeneralQuiz.this);
                    if (txtOption1.getText().toString().equals("A. " + correctAnswer)) {
                        txtOption1.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption3.getText().toString().equals("C. " + correctAnswer)) {
                        txtOption3.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption4.getText().toString().equals("D. " + correctAnswer)) {
                        txtOption4.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    }
                }
                txtOption1.setClickable(false);
                txtOption2.setClickable(false);
                txtOption3.setClickable(false);
                txtOption4.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;
            case R.id.txtOption3:
                // Same check as option A, using the "C. " prefix.
                if (txtOption3.getText().toString().equals("C. " + correctAnswer)) {
                    txtOption3.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    doNetCheckForAddXP();
                } else {
                    txtOption3.setBackgroundResource(R.drawable.btn_rounded_quiz_incorrect_ans_highlight);
                    alert.showDialogIncorrect(GeneralQuiz.this);
                    if (txtOption1.getText().toString().equals("A. " + correctAnswer)) {
                        txtOption1.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption2.getText().toString().equals("B. " + correctAnswer)) {
                        txtOption2.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption4.getText().toString().equals("D. " + correctAnswer)) {
                        txtOption4.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    }
                }
                txtOption1.setClickable(false);
                txtOption2.setClickable(false);
                txtOption3.setClickable(false);
                txtOption4.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;

            case R.id.txtOption4:
                // Same check as option A, using the "D. " prefix.
                if (txtOption4.getText().toString().equals("D. " + correctAnswer)) {
                    txtOption4.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    doNetCheckForAddXP();
                } else {
                    txtOption4.setBackgroundResource(R.drawable.btn_rounded_quiz_incorrect_ans_highlight);
                    alert.showDialogIncorrect(GeneralQuiz.this);
                    if (txtOption1.getText().toString().equals("A. " + correctAnswer)) {
                        txtOption1.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption2.getText().toString().equals("B. " + correctAnswer)) {
                        txtOption2.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    } else if (txtOption3.getText().toString().equals("C. " + correctAnswer)) {
                        txtOption3.setBackgroundResource(R.drawable.btn_rounded_quiz_correct_ans_highlight);
                    }
                }
                txtOption1.setClickable(false);
                txtOption2.setClickable(false);
                txtOption3.setClickable(false);
                txtOption4.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;

            case R.id.btnNext:
                // Rebuilds quizResponse from the stored JSON string before reading the next
                // question out of it.
                quizResponse = new Gson().fromJson(quizresponseString, GeneralQuizResponse.class);
                Log.d(TAG, "Quiz: " + new Gson().toJson(quizResponse.getResponse().getContents()));
                // Next is hidden again until the new question has been answered.
                btnNext.setVisibility(View.GONE);
                txtOption1.setClickable(true);
                txtOption2.setClickable(true);
                txtOption3.setClickable(true);
                txtOption4.setClickable(true);
                // A plain white colour replaces the correct and incorrect drawables left by the
                // previous answer on every option.
                txtOption1.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                txtOption2.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                txtOption3.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                txtOption4.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                // shownQuestionCount is 1-based and counts questions already displayed, so this
                // stays true until the last question has been shown.
                if (shownQuestionCount < quizArraySize) {
                    // The number shown is the 0-based index plus one, so index 1 appears as "Q2".
                    txtQuizQuestion.setText("Q" + (nextQuestionIndex + 1) + ". " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getQuestion());
                    int optionsSize = quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().size();
                    // Options 3 and 4 are hidden or shown to match the option count. Counts other
                    // than 2, 3 or 4 leave the option views as the previous question set them.
                    if (optionsSize == 2) {
                        txtOption3.setVisibility(View.GONE);
                        txtOption4.setVisibility(View.GONE);
                        txtOption1.setText("A. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(0));
                        txtOption2.setText("B. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(1));
                    } else if (optionsSize == 3) {
                        txtOption3.setVisibility(View.VISIBLE);
                        txtOption4.setVisibility(View.GONE);
                        txtOption1.setText("A. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(0));
                        txtOption2.setText("B. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(1));
                        txtOption3.setText("C. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(2));
                    } else if (optionsSize == 4) {
                        txtOption3.setVisibility(View.VISIBLE);
                        txtOption4.setVisibility(View.VISIBLE);
                        txtOption1.setText("A. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(0));
                        txtOption2.setText("B. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(1));
                        txtOption3.setText("C. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(2));
                        txtOption4.setText("D. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(3));
                    }
                    // Replaced for every new question, so the option checks in onClick always
                    // compare against the question on screen.
                    correctAnswer = quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getAnswer();
                    Log.d(TAG, "CorrectAnswer: " + correctAnswer);
                } else {
                    // Clearing the task makes Fit5 the only screen in the stack, and finish closes
                    // this quiz.
                    Intent i = new Intent(GeneralQuiz.this, Fit5.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
                // Both counters advance on every press of Next, including the press that leaves
                // for Fit5.
                nextQuestionIndex++;
                shownQuestionCount++;
                break;
        }
    }

    /**
     * Requests the quiz only when the network is available and no request is running. If building
     * the call throws, for example a certificate or key store error, the flag is reset and the
     * spinner hidden so a retry can run.
     */
    private void doNetCheckForGetQuiz() {
        if (SOBConstants.isNetworkAvailable(GeneralQuiz.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    getQuiz();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            AppConstants.showNoInternetError(GeneralQuiz.this);
        }
    }

    /**
     * Sends the "getContents" action with the stored user id and auth token. The item id comes
     * from the "quiz_item_id" intent extra.
     */
    public void getQuiz() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();
        QuizRequest quizRequest = new QuizRequest();
        quizRequest.setItemId(getIntent().getStringExtra("quiz_item_id"));
        Log.d(TAG, "GeneralQuizRequest" + new Gson().toJson(quizRequest));
        ApiClient.getClient(this).create(Post.class).getGeneralQuizResponse(
                "getContents",
                PrefUtils.getInstance().getUser_ID(),
                PrefUtils.getInstance().getAuthToken(),
                quizRequest
        ).enqueue(new Callback<GeneralQuizResponse>() {
            @Override
            public void onResponse(Call<GeneralQuizResponse> call, Response<GeneralQuizResponse> response) {
                // Only HTTP 200 is examined. Any other code just clears the flag and hides the
                // spinner.
                if (response.code() == 200) {
                    // Nothing is rendered unless the server reports success and returns at least
                    // one question. Otherwise its message is shown as a toast.
                    if (response.body().getStatus() && !response.body().getResponse().getContents().isEmpty()) {
                        Log.d(TAG, "GeneralQuizResponse" + new Gson().toJson(response.body()));
                        // The body is serialised to a string and parsed back. The string is what
                        // Next re-reads later.
                        quizresponseString = new Gson().toJson(response.body());
                        quizResponse = new Gson().fromJson(quizresponseString, GeneralQuizResponse.class);
                        quizArraySize = quizResponse.getResponse().getContents().size();
                        Log.d(TAG, "QuizArraySize: " + String.valueOf(quizArraySize));
                        // nextQuestionIndex is still 0 here, so this renders the first question as
                        // "Q1".
                        txtQuizQuestion.setText("Q" + (nextQuestionIndex + 1) + ". " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getQuestion());
                        LinearLayout layoutBase = findViewById(R.id.layoutBase);
                        // The screen background comes from the first item's colour string.
                        // Color.parseColor throws IllegalArgumentException on a format it cannot
                        // read.
                        layoutBase.setBackgroundColor(Color.parseColor(response.body().getResponse().getContents().get(0).getColor()));
                        int optionsSize = quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().size();
                        if (optionsSize == 2) {
                            txtOption3.setVisibility(View.GONE);
                            txtOption4.setVisibility(View.GONE);
                            txtOption1.setText("A. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(0));
                            txtOption2.setText("B. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(1));
                        } else if (optionsSize == 3) {
                            txtOption3.setVisibility(View.VISIBLE);
                            txtOption4.setVisibility(View.GONE);
                            txtOption1.setText("A. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(0));
                            txtOption2.setText("B. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(1));
                            txtOption3.setText("C. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(2));
                        } else if (optionsSize == 4) {
                            txtOption3.setVisibility(View.VISIBLE);
                            txtOption4.setVisibility(View.VISIBLE);
                            txtOption1.setText("A. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(0));
                            txtOption2.setText("B. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(1));
                            txtOption3.setText("C. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(2));
                            txtOption4.setText("D. " + quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getOptions().get(3));
                        }
                        correctAnswer = quizResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getAnswer();
                        Log.d(TAG, "CorrectAnswer: " + correctAnswer);
                        // Moves the index to 1. shownQuestionCount already starts at 1, so the two
                        // stay in step for the Next logic.
                        nextQuestionIndex++;
                    } else {
                        Toast.makeText(GeneralQuiz.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after both the success and the error branches, so the guard never stays set
                // after a reply.
                isInProgress = false;
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<GeneralQuizResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(GeneralQuiz.this, DialogType.NETWORKERROR,
                            "#D6262A", new SOBDialog.SOBDIalogCallback() {
                                @Override
                                public void sucess() {
                                    sobDialog.dismiss();
                                    doNetCheckForGetQuiz();
                                }

                                @Override
                                public void cancel() {
                                    sobDialog.dismiss();
                                    GeneralQuiz.this.finish();
                                }
                            });
                    // Guards against showing the same dialog instance twice.
                    if (!sobDialog.isShowing()) {
                        sobDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Same guards as the quiz fetch. Because isInProgress is shared, a correct answer tapped while
     * another request is running sends no XP request.
     */
    private void doNetCheckForAddXP() {
        if (SOBConstants.isNetworkAvailable(GeneralQuiz.this)) {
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
            AppConstants.showNoInternetError(GeneralQuiz.this);
        }
    }

    /**
     * Each correct answer requests a fixed 25 XP, sent with the "addXP" action and the same user
     * id and token. No question identifier is included.
     */
    public void addXPQuiz() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();
        AddXPRequest addXPRequest = new AddXPRequest();
        addXPRequest.setXp(25);
        Log.d(TAG, "AddXPRequest" + new Gson().toJson(addXPRequest));
        ApiClient.getClient(this).create(Post.class).addXP(
                "addXP",
                PrefUtils.getInstance().getUser_ID(),
                PrefUtils.getInstance().getAuthToken(),
                addXPRequest
        ).enqueue(new Callback<AddXPResponse>() {
            @Override
            public void onResponse(Call<AddXPResponse> call, Response<AddXPResponse> response) {
                if (response.code() == 200) {
                    // The correct-answer popup is shown only after the server confirms the XP, and
                    // only while the activity is not finishing.
                    if (response.body().getStatus()) {
                        Log.d(TAG, "AddXPResponse" + new Gson().toJson(response.body()));
                        if (!GeneralQuiz.this.isFinishing()) {
                            alert.showDialogCorrect(GeneralQuiz.this, "", "", "1");
                        }
                    } else {
                        // A reply with a false status shows the server's message instead of the
                        // popup.
                        Toast.makeText(GeneralQuiz.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                isInProgress = false;
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<AddXPResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(GeneralQuiz.this, DialogType.NETWORKERROR,
                            "#D6262A", new SOBDialog.SOBDIalogCallback() {
                                @Override
                                public void sucess() {
                                    sobDialog.dismiss();
                                    doNetCheckForAddXP();
                                }

                                @Override
                                public void cancel() {
                                    sobDialog.dismiss();
                                    GeneralQuiz.this.finish();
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
