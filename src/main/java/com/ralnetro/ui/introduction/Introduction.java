/*
 * Shows the fit5 introduction screen and fetches quiz content for the item id in the launching
 * intent, storing the response as JSON through PrefUtils. onCreate sets the layout, then wires the
 * toolbar and views. getFindViewById clears the stored quiz JSON and calls doNetCheckForGetQuiz,
 * which guards getQuiz with a network check and the isInProgress flag. The asynchronous callback
 * clears that flag and hides the progress bar on each outcome. A failed call offers a dialog that
 * either retries through the same guard or closes the screen.
 */
package com.ralnetro.ui.introduction;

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
import com.ralnetro.server_response.quiz.QuizResponse;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.customviews.SOBDialog;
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

public class Introduction extends SOBCommonActivity implements View.OnClickListener {

    /**
     * Set before a request starts and cleared on every exit path (synchronous exception, response,
     * failure), so repeated calls to doNetCheckForGetQuiz cannot enqueue a second request while
     * one is pending.
     */
    Boolean isInProgress = false;
    CardView card_1, card_2, card_3;
    Button btnNext;
    private RecyclerView recyclerView;
    private Fit5.Fit5Adapter mAdapter;
    private String TAG = "TAG_SOB";
    Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbar and getFindViewById, because both look up
        // views inside it.
        setContentView(R.layout.activity_introduction);
        initToolbar();
        getFindViewById();
    }


    private void initToolbar() {
        TextView default_title = findViewById(R.id.title);
        default_title.setText(getResources().getString(R.string.fit5));
        ImageButton btn_back = findViewById(R.id.btn_bck);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    public void getFindViewById() {
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        // Clears any previously stored quiz on each creation; the value stays an empty string
        // until a successful response in getQuiz overwrites it.
        PrefUtils.getInstance().setQuizJson("");
        TextView txt_what = findViewById(R.id.txtWhatFit5);
        txt_what.setTypeface(typeface, Typeface.BOLD);
        TextView txt_goal = findViewById(R.id.txtGoalsFit5);
        txt_goal.setTypeface(typeface, Typeface.BOLD);

        card_1 = findViewById(R.id.card_1);
        card_1.setOnClickListener(this);
        card_2 = findViewById(R.id.card_2);
        card_2.setOnClickListener(this);
        card_3 = findViewById(R.id.card_3);
        card_3.setOnClickListener(this);
        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        doNetCheckForGetQuiz();
    }


    @Override
    public void onClick(View v) {
        // Cards 1 and 2 each hide themselves when tapped, and card 3 shows both again; Next opens
        // PhysicalActivity1 without waiting for the quiz fetch.
        switch (v.getId()) {
            case R.id.btnNext:
                startActivity(new Intent(Introduction.this, PhysicalActivity1.class));
                break;
            case R.id.card_1:
                card_1.setVisibility(View.GONE);
                break;
            case R.id.card_2:
                card_2.setVisibility(View.GONE);
                break;
            case R.id.card_3:
                card_1.setVisibility(View.VISIBLE);
                card_2.setVisibility(View.VISIBLE);
                break;
        }
    }


    private void doNetCheckForGetQuiz() {
        // Without network nothing is sent and only a toast is shown.
        if (SOBConstants.isNetworkAvailable(Introduction.this)) {
            // A pending request makes this call a silent no-op.
            if (!isInProgress) {
                isInProgress = true;
                try {
                    getQuiz();
                } catch (Exception e) {
                    e.printStackTrace();
                    // getQuiz can throw while building the client, before enqueue, so no callback
                    // will run; resetting here keeps later fetches from being blocked.
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            Toast.makeText(Introduction.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    public void getQuiz() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();
        QuizRequest quizRequest = new QuizRequest();
        // If the "quiz_item_id" extra is absent, getStringExtra returns null and that null goes
        // into the request.
        quizRequest.setItemId(getIntent().getStringExtra("quiz_item_id"));
        Log.d(TAG, "QuizRequest" + new Gson().toJson(quizRequest));
        Post service = ApiClient.getClient(Introduction.this).create(Post.class);
        // The action name plus the user id and auth token from PrefUtils are sent with the request
        // body; enqueue runs the call asynchronously and reports to the callback below.
        Call<QuizResponse> call = service.getQuizResponse("getContents", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), quizRequest);
        call.enqueue(new Callback<QuizResponse>() {
            @Override
            public void onResponse(Call<QuizResponse> call, final Response<QuizResponse> response) {
                // Only HTTP 200 is inspected; any other code goes straight to the cleanup below
                // with no message. A 200 with a false status shows the server's message and stores
                // nothing.
                if (response.code() == 200) {
                    if (response.body().getStatus()) {

                        Log.d(TAG, "QuizResponse" + new Gson().toJson(response.body()));

                        PrefUtils.getInstance().setQuizJson(new Gson().toJson(response.body()));

                    } else {
                        Toast.makeText(Introduction.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                isInProgress = false;
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<QuizResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                // No dialog is built once the activity is finishing. The retry path works because
                // isInProgress has already been cleared above.
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(Introduction.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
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
                    if (!sobDialog.isShowing())
                        sobDialog.show();
                }
            }
        });

    }


}
