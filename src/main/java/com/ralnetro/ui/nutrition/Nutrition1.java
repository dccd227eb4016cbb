/*
 * Shows the first nutrition screen and, once its views are bound, fetches the nutrition quiz
 * content from the server for the item id passed in the launching intent. getFindViewById ends by
 * calling doNetCheckForGetQuiz, which checks the network and the isInProgress flag before getQuiz
 * sends the request. A successful response is stored whole as JSON through
 * PrefUtils.setQuizJsonNutrition. TakeAquizNutrition later reads that JSON back with
 * getQuizJsonNutrition to build its questions. The Next button opens Nutrition2 whether or not the
 * fetch has finished.
 */
package com.ralnetro.ui.nutrition;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.quiz.QuizRequest;
import com.ralnetro.server_response.quiz_nutrition.QuizNutritionResponse;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Nutrition1 extends SOBCommonActivity implements View.OnClickListener{

    Typeface typeface;
    CardView card_1;
    Button btnNext;
    /**
     * Set while a quiz request is outstanding, so a repeated call to doNetCheckForGetQuiz, such as
     * a retry from the error dialog, does not start a second request; both callbacks clear it.
     */
    Boolean isInProgress=false;
    private RecyclerView recyclerView;
    private Fit5.Fit5Adapter mAdapter;
    private String TAG="TAG_SOB";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutration_1);
        initToolbar();
        getFindViewById();
    }

    private void initToolbar() {
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.fit5));
        ImageButton btnBack = findViewById(R.id.btn_bck);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void getFindViewById() {
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        TextView txtWhatFit5 = findViewById(R.id.txtWhatFit5);
        txtWhatFit5.setTypeface(typeface,Typeface.BOLD);
        card_1 = findViewById(R.id.card_1);
        card_1.setOnClickListener(this);
        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        doNetCheckForGetQuiz();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btnNext){
            // Nutrition2 is started on top of this screen, so back from it returns here.
            Intent intent0= new Intent(this,Nutrition2.class);
            startActivity(intent0);
        }
    }

    private void doNetCheckForGetQuiz() {
        // With no network the request is not attempted and the shared no-internet error is shown
        // instead; with a network, a request already in flight makes this call do nothing.
        if(SOBConstants.isNetworkAvailable(this)){
            if(!isInProgress){
                isInProgress=true;
                try {
                    getQuiz();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            AppConstants.showNoInternetError(this);
        }
    }

    public void getQuiz() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();
        final QuizRequest request = new QuizRequest();
        // The item id comes from the intent extra "quiz_item_id"; if the launcher omits it,
        // getStringExtra returns null and that null is sent in the request.
        request.setItemId(getIntent().getStringExtra("quiz_item_id"));
        Log.d(TAG, "QuizRequest" + new Gson().toJson(request));
        final Post service = ApiClient.getClient(Nutrition1.this).create(Post.class);
        // The request goes out as the "getNutritionContents" action with the stored user id and
        // auth token. enqueue sends it asynchronously, and on Android Retrofit delivers the
        // callbacks on the main thread by default.
        final Call<QuizNutritionResponse> quizNutritionCall = service.getQuizResponseNutrition("getNutritionContents",PrefUtils.getInstance().getUser_ID(),
                PrefUtils.getInstance().getAuthToken(),request);
        quizNutritionCall.enqueue(new Callback<QuizNutritionResponse>() {
            @Override
            public void onResponse(Call<QuizNutritionResponse> call, Response<QuizNutritionResponse> response) {
                // Only an HTTP 200 is inspected; any other code ends quietly, with the flag
                // cleared and the progress hidden below. Within a 200, a true status stores the
                // whole body as JSON, while a false status shows the server's message in a toast.
                if(response.code()==200){
                    if(response.body().getStatus()){
                        Log.d(TAG, "QuizResponseNutrition" + new Gson().toJson(response.body()));
                        PrefUtils.getInstance().setQuizJsonNutrition(new Gson().toJson(response.body()));
                    }else{
                        Toast.makeText(Nutrition1.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                isInProgress=false;
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<QuizNutritionResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress=false;
                // The dialog is built only while the activity is not finishing, since a dialog
                // cannot be attached to a window that is going away. Retry resends through the
                // guarded path, and cancel closes this screen.
                if(!Nutrition1.this.isFinishing()) {
                    sobDialog = new SOBDialog(Nutrition1.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            doNetCheckForGetQuiz();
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
