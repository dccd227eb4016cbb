/*
 * Runs a multi-page form that builds an athlete's resume one server-defined page at a time.
 * onCreate asks the server for the current page of questions for the athlete id passed in the
 * intent, and the dynamic form builder draws them into the main layout. Submit sends that page's
 * id, its order, the answers as JSON and at most one picked image as a multipart request. The save
 * reply either triggers loading the next page, which restarts the same loop, or broadcasts and
 * closes the activity once the evaluation is done. Both requests share the inherited isInProgress
 * flag and the progress bar, so only one call runs at a time. mPages must be set by a loaded page
 * before a save can build its parts.
 */
package com.ralnetro.ui.youngthlete.youngathleteprogram;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.dynamic_form.YADynamicFormBuilder;
import com.ralnetro.dynamic_form.model.YADFBaseFieldView;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.yaquesrequest.YAProgramQuestionRequest;
import com.ralnetro.server_response.yaaddatheleteresponse.YAAddAtheleteResumeResponse;
import com.ralnetro.server_response.yaprogramquestion.Pages;
import com.ralnetro.server_response.yaprogramquestion.YAProgramQuestionResponse;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.views.CustomButton;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YAAddResumeActivity extends SOBBaseActivity {

    /**
     * The upload field that started the latest image pick. uploadImage sets it and onFilePicked
     * writes the chosen path into it, so a pick result always goes to the field that asked last.
     */
    YADFBaseFieldView picker;
    private String bgcolor = "#00AEEF";
    private NestedScrollView ya_add_athlete_scroll_parent;
    YADynamicFormBuilder yaDynamicFormBuilder;
    LinearLayout yaaddresume_lin_parent;
    CustomButton yaaddresume_btn_submit;
    LinearLayout yaaddresume_lin_mainLayout;
    /**
     * Replaced in onCreate by the intent extra, which is null if the extra is absent. After each
     * save, any athlete id the server returns overwrites it, so later pages are saved against the
     * same athlete.
     */
    private String atheleteid = "";
    /**
     * The page currently on screen. Its id and order are sent on save, so a save before any page
     * has loaded fails while building parts and is handled by the catch in callservicetoSaveDat.
     */
    private Pages mPages;
    private String yaPageOrder = "";
    /**
     * The file returned by compressToFile for the image attached in the latest save.
     */
    private File _file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        atheleteid = getIntent().getStringExtra("yaAthleteId");
        // The request starts before the layout is set. Its reply arrives asynchronously after
        // onCreate returns, and by then the layouts and the form builder below have been assigned.
        doNetCheckForQuestion();
        addContentView(R.layout.activity_yaadd_resume, YAAddResumeActivity.this, "#FFFFFF");
        ya_add_athlete_scroll_parent = findViewById(R.id.ya_add_athlete_scroll_parent);
        yaaddresume_lin_parent = findViewById(R.id.yaaddresume_lin_parent);
        yaaddresume_lin_mainLayout = findViewById(R.id.yaaddresume_lin_mainLayout);

        yaaddresume_btn_submit = findViewById(R.id.yaaddresume_btn_submit);
        yaaddresume_btn_submit.setOnClickListener(view -> saveData());


        // The builder keeps baseFieldViewLIst, the list of field models it created. Clearing
        // between pages and exportImageList both depend on that list.
        yaDynamicFormBuilder = new YADynamicFormBuilder(YAAddResumeActivity.this, yaaddresume_lin_mainLayout);


    }

    /**
     * Starts a question request only when the network is up and no other request is in flight. If
     * the call throws before it is queued, the flag and progress bar are reset so a retry can run.
     * It is called from onCreate, after a save that is not final, and from the retry dialog.
     */
    private void doNetCheckForQuestion() {
        if (SOBConstants.isNetworkAvailable(YAAddResumeActivity.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    getYaQuestions();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            AppConstants.showNoInternetError(YAAddResumeActivity.this);
        }
    }

    /**
     * Sends the "addResumeAthlete" action with the stored user id, auth token, platform and
     * current athlete id. A successful reply with pages replaces the form, while any other reply
     * leaves the current form as it was.
     */
    private void getYaQuestions() throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        progressBarHandler.show();
        ApiClient.getClient(YAAddResumeActivity.this).create(Post.class).getQuestionsForAddingResume("addResumeAthlete",
                PrefUtils.getInstance().getUser_ID(),
                PrefUtils.getInstance().getAuthToken(), "android",
                new YAProgramQuestionRequest(atheleteid)).enqueue(new Callback<YAProgramQuestionResponse>() {
            @Override
            public void onResponse(Call<YAProgramQuestionResponse> call, Response<YAProgramQuestionResponse> response) {
                // The flag is cleared before the reply is checked, so even a rejected or empty
                // reply allows the next request.
                isInProgress = false;
                progressBarHandler.hide();
                Gson gson = new Gson();
                Log.d("ResponseQuestionStatus", gson.toJson(response.body()));
                if (response.body() != null && response.body().getStatus()) {
                    if (response.body().getResponse().getPages() != null) {
                        // Removes the previous page's fields (views and models) before the builder adds the next page
                        // into the same layout.
                        if (yaaddresume_lin_mainLayout.getChildCount() > 0) {
                            yaaddresume_lin_mainLayout.removeAllViews();
                            yaDynamicFormBuilder.baseFieldViewLIst.clear();
                            yaaddresume_lin_mainLayout.invalidate();
                        }
                        setUpPage(response.body().getResponse().getPages());
                    }
                }
            }

            @Override
            public void onFailure(Call<YAProgramQuestionResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                // The dialog is only shown while the activity is not finishing. Retry runs the
                // network check again, and cancel closes the screen.
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(YAAddResumeActivity.this, DialogType.NETWORKERROR, "#D6262A",
                            new SOBDialog.SOBDIalogCallback() {
                                @Override
                                public void sucess() {
                                    sobDialog.dismiss();
                                    doNetCheckForQuestion();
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
     * Stores the page for the next save, then applies the page colour to the background and the
     * status bar and builds one view per question. Color.parseColor needs a valid colour string
     * such as "#00AEEF".
     */
    private void setUpPage(Pages pages) {
        mPages = pages;

        yaaddresume_lin_parent.setBackgroundColor(Color.parseColor(pages.getPageColor()));
        yaDynamicFormBuilder.createViews(pages.getQuestion());
        changeStatusbarcolor(pages.getPageColor());
        // The scroll resets only when fields were added, so a new page opens at its first
        // question.
        if (yaaddresume_lin_mainLayout.getChildCount() > 0) {
            ya_add_athlete_scroll_parent.scrollTo(0, 0);
        }

    }


    /**
     * Logs the exported answers, then starts the save. An exception from exporting is caught here,
     * so the press sends nothing.
     */
    private void saveData() {
        try {
            Log.d("YAAddresume", yaDynamicFormBuilder.exportAsJson());
            doNetCheckForAddingResume();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Applies the same network and in-flight guard as the question request before starting a save.
     */
    private void doNetCheckForAddingResume() {
        if (SOBConstants.isNetworkAvailable(YAAddResumeActivity.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    callservicetoSaveDat();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppConstants.showNoInternetError(YAAddResumeActivity.this);
        }
    }


    /**
     * Builds four text parts plus an optional image part and posts them with the "saveYaAthlete"
     * action. imageBody stays null when the page has no upload field or its answer is empty, so
     * the request then goes out without an image.
     */
    private void callservicetoSaveDat() {
        progressBarHandler.show();
        try {
            MultipartBody.Part imageBody = null;
            RequestBody pageIdPart = RequestBody.create(MediaType.parse("multipart/form-data"), mPages.getPageId());
            RequestBody athleteId = RequestBody.create(MediaType.parse("multipart/form-data"), atheleteid);
            // The page order is sent as text, so an order of 2 becomes the part "2".
            RequestBody pageOrderPart = RequestBody.create(MediaType.parse("multipart/form-data"), mPages.getPageOrder().toString());;
            RequestBody answersJsonPart = RequestBody.create(MediaType.parse("multipart/form-data"), yaDynamicFormBuilder.exportAsJson());
            // Only the first upload field's image is sent
            if (exportImageList().size() > 0) {
                // An empty answer means no file was picked for the field. exportImageList rebuilds
                // its list on every call here by walking all the fields.
                if (!exportImageList().get(0).getYaAnswer().toString().equals("")) {
                    // The answer holds the local path set by onFilePicked; the file is compressed
                    // before it is attached.
                    _file = compressToFile(new File(exportImageList().get(0).getYaAnswer().toString()));
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), _file);
                    imageBody = MultipartBody.Part.createFormData("image", _file.getName(), requestFile);
                }
            }

            ApiClient.getClient(YAAddResumeActivity.this).create(Post.class).saveAthleteResume("saveYaAthlete",
                    PrefUtils.getInstance().getUser_ID(),
                    PrefUtils.getInstance().getAuthToken(), "android",
                    pageIdPart, athleteId, pageOrderPart, answersJsonPart, imageBody).enqueue(new Callback<YAAddAtheleteResumeResponse>() {
                @Override
                public void onResponse(Call<YAAddAtheleteResumeResponse> call, Response<YAAddAtheleteResumeResponse> response) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    Gson gson = new Gson();
                    Log.d("ResponseQuestionStatus", gson.toJson(response.body()));
                    // A reply with a false status or no response body only hides the progress bar
                    // and keeps the user on the same page.
                    if (response.body() != null && response.body().getStatus() && response.body().getResponse() != null) {
                        if (response.body().getResponse().getYaAthleteId() != null) {
                            atheleteid = response.body().getResponse().getYaAthleteId();
                        }
                        // Load the next page until the evaluation is complete
                        if (!response.body().getResponse().getEvaluationDone()) {
                            doNetCheckForQuestion();
                        } else {
                            // The intent carries only the action "update the list" and no extras.
                            // The activity closes right after sending it.
                            Intent intent = new Intent();
                            intent.setAction("update the list");
                            sendBroadcast(intent);
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<YAAddAtheleteResumeResponse> call, Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(YAAddResumeActivity.this, DialogType.NETWORKERROR, "#D6262A",
                                new SOBDialog.SOBDIalogCallback() {
                                    @Override
                                    public void sucess() {
                                        sobDialog.dismiss();
                                        // Retry rebuilds every part from the form as it is at that
                                        // moment, including re-compressing the image.
                                        doNetCheckForAddingResume();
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
        } catch (Exception e) {
            progressBarHandler.hide();
            isInProgress = false;
            e.printStackTrace();
        }
    }

    /**
     * Returns the fields whose question type equals "upload", ignoring case, in form order. For
     * example, fields of types [text, Upload, upload] give a list of two, and the "Upload" field
     * comes first.
     */
    public List<YADFBaseFieldView> exportImageList() {
        List<YADFBaseFieldView> imageList = new ArrayList<>();
        for (int i = 0; i < yaDynamicFormBuilder.baseFieldViewLIst.size(); i++) {
            if (yaDynamicFormBuilder.baseFieldViewLIst.get(i).getYaQuestionType().equalsIgnoreCase("upload"))
                imageList.add(yaDynamicFormBuilder.baseFieldViewLIst.get(i));
        }
        return imageList;
    }


    /**
     * Stores the picked path as the answer of the field recorded by uploadImage.
     * callservicetoSaveDat later reads that answer as a local file path.
     */
    @Override
    protected void onFilePicked(String Imagepath) {
        super.onFilePicked(Imagepath);
        picker.setYaAnswer(Imagepath);
    }

    /**
     * Records which field asked for an image, then opens the base class picker, whose result comes
     * back through onFilePicked.
     */
    public void uploadImage(YADFBaseFieldView imageField, int indexOfChild) {
        picker = imageField;
        pickImage();
    }
}
