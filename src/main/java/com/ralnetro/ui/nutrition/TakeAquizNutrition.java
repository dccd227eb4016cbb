/*
 * Runs the nutrition quiz one question at a time from the JSON that Nutrition1 stored in
 * PrefUtils, with four food-group options. getFindViewById parses that JSON, counts the entries
 * whose order is 3, and shows the first question from list position 2. Clicking an option compares
 * its label with the stored answer, locks all four options and reveals Next. A correct answer asks
 * the server to add XP and shows the correct-answer popup only after that succeeds; a wrong one
 * shows the incorrect popup at once. Next loads the following position or, after the last
 * question, opens Nutrition4 in a cleared task.
 */
package com.ralnetro.ui.nutrition;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.add_xp.AddXPRequest;
import com.ralnetro.server_response.add_xp.AddXPResponse;
import com.ralnetro.server_response.quiz_nutrition.QuizNutritionResponse;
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

public class TakeAquizNutrition extends SOBCommonActivity implements View.OnClickListener{

    Typeface typeface;
    Button btnNext;
    Boolean isInProgress=false;
    private String TAG="TAG_SOB";
    LinearLayout layoutGrains, layoutMeatFish, layoutFruitsVeg;
    RelativeLayout layoutDairy;
    TextView txtDairy,txtGrains,txtMeatFish,txtFruitsVeg;
    QuizNutritionResponse quizNutritionResponse;
    /**
     * Number of content entries with order 3, counted once during setup; it decides how many
     * questions Next will show.
     */
    int quizArraySize=0;
    /**
     * State of the current question: the expected answer, compared case-insensitively with the
     * option labels, and the icon URL and food name passed to the correct-answer popup.
     */
    String correctAnswer,popUpImageUrl,popUpText;
    ViewDialog alert;
    ImageView imgQuiz;
    private TextView txtQuizHeading;
    /**
     * shownQuestionCount is how many questions have been displayed, and nextQuestionIndex is the
     * list position to read next. Questions are read by position, not by order, so the order-3
     * entries must sit at consecutive positions starting at 2. Example with entries at 2, 3 and 4:
     * setup shows 2 and leaves the pair at (1, 3); Next shows 3 (2, 4), then 4 (3, 5); the next
     * click finds 3 < 3 false and leaves for Nutrition4.
     */
    int shownQuestionCount=1;
    int nextQuestionIndex=2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_a_quiz_nutrition);
        initToolbar();
        getFindViewById();
    }

    private void initToolbar() {
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.fit5));
        ImageButton btnBack = findViewById(R.id.btn_bck);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button does what onBackPressed does: it replaces the whole task
                // with Fit5, so the user cannot step back into earlier quiz screens.
                Intent intent0 = new Intent(TakeAquizNutrition.this, Fit5.class);
                intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent0);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent0 = new Intent(TakeAquizNutrition.this, Fit5.class);
        intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent0);
        finish();
        // The default back handling runs after the explicit finish; both end this activity once
        // Fit5 has been started in the new task.
        super.onBackPressed();
    }

    public void getFindViewById() {
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        alert=new ViewDialog();
        imgQuiz=findViewById(R.id.imgQuiz);
        txtQuizHeading = findViewById(R.id.txtQuizHeading);
        txtQuizHeading.setTypeface(typeface,Typeface.BOLD);
        layoutDairy=findViewById(R.id.layoutDairy);
        layoutDairy.setOnClickListener(this);
        layoutGrains=findViewById(R.id.layoutGrains);
        layoutGrains.setOnClickListener(this);
        layoutMeatFish=findViewById(R.id.layoutMeatFish);
        layoutMeatFish.setOnClickListener(this);
        layoutFruitsVeg=findViewById(R.id.layoutFruitsVeg);
        layoutFruitsVeg.setOnClickListener(this);
        txtDairy=findViewById(R.id.txtDairy);
        txtGrains=findViewById(R.id.txtGrains);
        txtMeatFish=findViewById(R.id.txtMeatFish);
        txtFruitsVeg=findViewById(R.id.txtFruitsVeg);
        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        // Requires the quiz JSON stored by a successful fetch in Nutrition1; the whole body is
        // parsed back into the same response type that was serialized.
        quizNutritionResponse = new Gson().fromJson(PrefUtils.getInstance().getQuizJsonNutrition(), QuizNutritionResponse.class);
        Log.d(TAG, "QuizNutrition: "+new Gson().toJson(quizNutritionResponse.getResponse().getContents()));
        // count the quiz entries (order 3)
        for(int i=0; i<quizNutritionResponse.getResponse().getContents().size();i++){
            if(quizNutritionResponse.getResponse().getContents().get(i).getOrder()==3){
                Log.d(TAG, "Position: "+String.valueOf(i));
                quizArraySize = quizArraySize+1;
            }
        }
        Log.d(TAG, "QuizArraySize: "+String.valueOf(quizArraySize));

        // The list must hold at least nextQuestionIndex + 1 entries, and the entry at this index must
        // carry quiz details.
        txtQuizHeading.setText(quizNutritionResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getHeading());
        correctAnswer = quizNutritionResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getAnswer();
        // The entry's icon path is appended to the fixed server base URL; the same URL is kept for
        // the popup and loaded into imgQuiz.
        popUpImageUrl = "https://quiz-server.example:3050/" + quizNutritionResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getIcon();
        popUpText = quizNutritionResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getFoodname();
        // Disk and memory caching are both turned off, so each question's image is fetched from
        // the server again, with the profile placeholder shown until it arrives.
        Glide.with(this).load("https://quiz-server.example:3050/" + quizNutritionResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getIcon()).centerCrop()
                .fitCenter()
                .placeholder(R.drawable.ic_profile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imgQuiz);


        // After the first question this leaves nextQuestionIndex at 3, ready for the first Next
        // click.
        nextQuestionIndex++;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.layoutDairy:
                // The option's visible label serves as the answer key. The correct popup is shown
                // by the XP request's success callback, so it appears only after the server
                // confirms the XP.
                if (txtDairy.getText().toString().equalsIgnoreCase(correctAnswer)){
                doNetCheckForAddXP();
                }else {
                    alert.showDialogIncorrect(TakeAquizNutrition.this);
                }
                // Locking all four options after one click allows exactly one answer per question,
                // and Next unlocks them. The lock applies whether or not the XP request could be
                // sent.
                layoutDairy.setClickable(false);
                layoutGrains.setClickable(false);
                layoutMeatFish.setClickable(false);
                layoutFruitsVeg.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutFruitsVeg:
                if (txtFruitsVeg.getText().toString().equalsIgnoreCase(correctAnswer)){
                    doNetCheckForAddXP();
                }else {
                    alert.showDialogIncorrect(TakeAquizNutrition.this);
                }
                layoutDairy.setClickable(false);
                layoutGrains.setClickable(false);
                layoutMeatFish.setClickable(false);
                layoutFruitsVeg.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutGrains:
                if (txtGrains.getText().toString().equalsIgnoreCase(correctAnswer)){
                    doNetCheckForAddXP();
                }else {
                    alert.showDialogIncorrect(TakeAquizNutrition.this);
                }
                layoutDairy.setClickable(false);
                layoutGrains.setClickable(false);
                layoutMeatFish.setClickable(false);
                layoutFruitsVeg.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutMeatFish:
                if (txtMeatFish.getText().toString().equalsIgnoreCase(correctAnswer)){
                    doNetCheckForAddXP();
                }else {
                    alert.showDialogIncorrect(TakeAquizNutrition.this);
                }
                layoutDairy.setClickable(false);
                layoutGrains.setClickable(false);
                layoutMeatFish.setClickable(false);
                layoutFruitsVeg.setClickable(false);
                btnNext.setVisibility(View.VISIBLE);
                break;
            case R.id.btnNext:
                btnNext.setVisibility(View.GONE);
                layoutDairy.setClickable(true);
                layoutGrains.setClickable(true);
                layoutMeatFish.setClickable(true);
                layoutFruitsVeg.setClickable(true);
                // shownQuestionCount still counts the question just answered, so this test asks
                // whether any order-3 entry is still unseen.
                if (shownQuestionCount<quizArraySize){
                    txtQuizHeading.setText(quizNutritionResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getHeading());
                    correctAnswer = quizNutritionResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getAnswer();
                    Glide.with(this)
                            .load("https://quiz-server.example:3050/" + quizNutritionResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getIcon()).centerCrop()
                            .fitCenter()
                            .placeholder(R.drawable.ic_profile)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(imgQuiz);
                    popUpImageUrl = "https://quiz-server.example:3050/" + quizNutritionResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getIcon();
                    popUpText = quizNutritionResponse.getResponse().getContents().get(nextQuestionIndex).getContentDetails().getQuiz().getFoodname();

                }else {
                           // After the last question Nutrition4 replaces the whole task, so back
                           // cannot return to the quiz.
                           Intent intent0 = new Intent(TakeAquizNutrition.this, Nutrition4.class);
                           intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                           startActivity(intent0);
                           finish();
                }
                // Both counters also advance on the final click, after Nutrition4 has been
                // requested; this activity is finishing, so the values are not used again.
                nextQuestionIndex++;
                shownQuestionCount++;
                break;

        }
    }

    private void doNetCheckForAddXP() {
        // With no network, only a short toast is shown and no XP is requested for that answer; a
        // request already in flight makes this call do nothing.
        if(SOBConstants.isNetworkAvailable(this)){
            if(!isInProgress){
                isInProgress=true;
                try {
                    addXPQuiz();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    public void addXPQuiz() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();
        final AddXPRequest request = new AddXPRequest();
        // Each correct answer requests a fixed 25 XP.
        request.setXp(25);
        Log.d(TAG, "AddXPRequest" + new Gson().toJson(request));
        final Post service = ApiClient.getClient(TakeAquizNutrition.this).create(Post.class);
        final Call<AddXPResponse> addXpCall = service.addXP("addXP",PrefUtils.getInstance().getUser_ID(),
                PrefUtils.getInstance().getAuthToken(),request);
        addXpCall.enqueue(new Callback<AddXPResponse>() {
            @Override
            public void onResponse(Call<AddXPResponse> call, Response<AddXPResponse> response) {
                if(response.code()==200){
                    // A 200 with a true status shows the correct-answer popup, using popUpText and
                    // popUpImageUrl as they stand when the response arrives, and only if the
                    // activity is not finishing. A false status shows the server's message
                    // instead, and any other HTTP code ends quietly.
                    if(response.body().getStatus()){
                        Log.d(TAG, "AddXPResponse" + new Gson().toJson(response.body()));
                        if(!TakeAquizNutrition.this.isFinishing()) {
                            alert.showDialogCorrect(TakeAquizNutrition.this,popUpText,popUpImageUrl,"0");
                        }
                    }else{
                        Toast.makeText(TakeAquizNutrition.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                isInProgress=false;
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<AddXPResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress=false;
                // The network error dialog offers retry, which repeats the XP request through the
                // guarded path, or cancel, which closes the quiz with finish rather than the Fit5
                // redirect used by back.
                if(!TakeAquizNutrition.this.isFinishing()) {
                    sobDialog = new SOBDialog(TakeAquizNutrition.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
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
}
