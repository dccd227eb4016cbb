/*
 * Shows a registration form refilled with a participant's earlier answers and sends the edited
 * form back as a multipart request. onCreate reads the earlier answers, the participant id and the
 * participant type from the intent. initviews then either loads the form from assets or asks the
 * server for its questions, and getQuestions turns each question into a field through
 * AMReSubmitDynamicFormBuilder. While the form is built, each upload-image question records its
 * earlier file URL in prevImagesurls and a snapshot in prevImagepickers; at submit time these are
 * compared with the current pickers to build parallel URL and status arrays. The inherited
 * isInProgress flag is shared by the status, save and download requests, so only one runs at a
 * time, and each callback clears it.
 */
package com.ralnetro.ui.amritmahotsav;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.dynamic_form.AMReSubmitDynamicFormBuilder;
import com.ralnetro.dynamic_form.model.DFBaseFieldView;
import com.ralnetro.dynamic_form.model.DFImagePicker;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.amritmahotsavrequest.AmritMahotsavRequest;
import com.ralnetro.server_response.amritmahotsavcommon.AmritMahotsavCommonResponse;
import com.ralnetro.server_response.amritmahotsavcommon.Registration;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.AssetParser;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.views.CustomButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds state that passes from the form-building step to the later submit step. The question lists
 * and previous-image lists are filled once by getQuestions and read again by saveRegData and its
 * helpers.
 */
public class AMReSubmitActivity extends SOBBaseActivity {
    private LinearLayout layout;
    /**
     * Created only in initviews, which runs only when the participant type extra is present.
     * Validation, JSON export, the image field list and the vaccination and dropdown question ids
     * all go through this builder.
     */
    AMReSubmitDynamicFormBuilder mAmReSubmitDynamicFormBuilder;
    TextView no_form;
    CustomButton am_userreg_btn_submit;
    private static final String TAG = AMReSubmitActivity.class.getSimpleName();
    /**
     * The image field last passed to uploadImage; onFilePicked writes the chosen file into this
     * picker, so it must be set before a file is picked.
     */
    DFImagePicker picker;
    /**
     * Preview view paired with picker; onFilePicked loads the chosen file or a PDF icon into it
     * and makes it visible.
     */
    private ImageView imageview;
    private File filePath;
    private String participanttype = "";
    /**
     * JSON object text of the earlier answers, keyed by field name; getQuestions parses it and
     * looks up each question's previous value.
     */
    private String inputValues = "";
    private String imagepath = "";
    /**
     * Sent with both the status request and the save request to identify whose registration is
     * being edited.
     */
    private String participantID = "";
    private String storePath = "";
    private boolean isResubmit;
    /**
     * One entry per upload-image question, in question order: the earlier file URL, or "" when
     * there was none. getPreviousImageURLS serialises it into the URL array sent with the save.
     */
    private List<String> prevImagesurls = new ArrayList<>();
    /**
     * Snapshots of each upload-image question's id and original image value, kept apart from the
     * live pickers so checkPrevious can tell whether a field still holds its original file.
     */
    List<DFImagePicker> prevImagepickers = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_amre_submit, AMReSubmitActivity.this, "#F7941D");
        no_form=findViewById(R.id.no_form);
        layout = findViewById(R.id.mainLayout);
        am_userreg_btn_submit=findViewById(R.id.am_userreg_btn_submit);
        // Submission goes through two gates: the builder must accept every field, and the user
        // must confirm in the popup before any network call is made.
        am_userreg_btn_submit.setOnClickListener(view -> {
            if (mAmReSubmitDynamicFormBuilder.validate() ) {
                showAMRegPopup();
            }
        });
        // Missing extras leave the string fields at their "" defaults; with no answers the JSON
        // parse in getQuestions fails and no question fields are built.
        if(getIntent().getStringExtra("user input")!=null){
            inputValues=getIntent().getStringExtra("user input");
        }
        if(getIntent().getStringExtra("participant id")!=null){
            participantID=getIntent().getStringExtra("participant id");
        }
        // Defaults to false when the caller did not supply the flag.
        isResubmit=getIntent().getBooleanExtra("re submit for for after being rejected",false);
        // The form is built only when a participant type is supplied; otherwise the inflated
        // layout is left as it is and no request is made.
        if(getIntent().getSerializableExtra("am reg form participant type")!=null){
            participanttype=getIntent().getStringExtra("am reg form participant type");
            initviews();
        }

    }

    /**
     * Confirmation dialog before saving. On confirm it dismisses itself and starts the
     * network-checked save. On cancel it only dismisses, so the edited form stays on screen.
     */
    private void showAMRegPopup() {
        sobDialog = new SOBDialog(AMReSubmitActivity.this, DialogType.AM_REG_CHECK, "#A18B64", new SOBDialog.SOBDIalogCallback() {
            @Override
            public void sucess() {
                sobDialog.dismiss();
                doNetCheckForParticipantSave();
            }

            @Override
            public void cancel() {
                sobDialog.dismiss();
            }
        });

        if (!sobDialog.isShowing()) {
            sobDialog.show();
        }
    }
    /**
     * Entry point for loading the questions. It does nothing while another request holds
     * isInProgress, and it shows the no-internet error instead of queuing the request. The retry
     * button in the failure dialog also comes back through here, so those checks run again.
     */
    private void doNetCheckForParticipantStatus(){
        if (SOBConstants.isNetworkAvailable(AMReSubmitActivity.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    checkParticipantsStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppConstants.showNoInternetError(AMReSubmitActivity.this);
        }
    }
    /**
     * Asks the server for the registration questions of this participant type and participant. It
     * sends a fixed event id and the stored user id and auth token, and builds the form when
     * questions come back.
     */
    private void checkParticipantsStatus() {
        progressBarHandler.show();
        try {

            Post retrofitAPIs = ApiClient.getClient(this).create(Post.class);
            AmritMahotsavRequest mAmritMahotsavRequest=new AmritMahotsavRequest();
            mAmritMahotsavRequest.setParticipantType(participanttype);
            mAmritMahotsavRequest.setEventId("61c95e248335ae7cb8df1699");
            mAmritMahotsavRequest.setParticipantId(participantID);
            Call<AmritMahotsavCommonResponse> responseCall = retrofitAPIs.getParticipantsStatus("getRegistrationDetails", PrefUtils.getInstance().getUser_ID(),
                    PrefUtils.getInstance().getAuthToken(), "android",mAmritMahotsavRequest);
            responseCall.enqueue(new Callback<AmritMahotsavCommonResponse>() {
                @Override
                public void onResponse(Call<AmritMahotsavCommonResponse> call, Response<AmritMahotsavCommonResponse> response) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    Log.d("ResponsePaticipantStatus",new Gson().toJson(response.body()));
                    if(response.body()!=null){
                        // With status true and a registration list, the form and submit button are
                        // shown and filled. With status false, the form is hidden and the server
                        // message is shown both in no_form and in an error dialog.
                        if(response.body().getStatus()){
                            if(response.body().getResponse()!=null){
                                if(response.body().getResponse().getRegistration()!=null){
                                    no_form.setVisibility(View.GONE);
                                    layout.setVisibility(View.VISIBLE);
                                    am_userreg_btn_submit.setVisibility(View.VISIBLE);
                                    // The keyboard listener is attached only once a form is
                                    // actually shown.
                                    setListenerToRootView();
                                    getQuestions(response.body().getResponse().getRegistration());
                                }else{
                                    AppConstants.successBlockError(AMReSubmitActivity.this,response.body().getMessage());
                                }
                            }
                        }else{
                            no_form.setText(response.body().getMessage());
                            layout.setVisibility(View.GONE);
                            am_userreg_btn_submit.setVisibility(View.GONE);
                            no_form.setVisibility(View.VISIBLE);
                            AppConstants.successBlockError(AMReSubmitActivity.this,response.body().getMessage());
                        }
                    }

                }

                @Override
                public void onFailure(Call<AmritMahotsavCommonResponse> call, Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(AMReSubmitActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                doNetCheckForParticipantStatus();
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
            e.printStackTrace();
            isInProgress = false;
            progressBarHandler.hide();
        }

    }
    private void initviews(){
        // The builder must exist before getQuestions runs, since every field is created through
        // it.
        mAmReSubmitDynamicFormBuilder = new AMReSubmitDynamicFormBuilder(this, layout);
        // In mock mode the form comes from a bundled asset, read at once with no network request
        // and without touching isInProgress.
        if(AssetParser.isMOCK){
            AmritMahotsavCommonResponse mAmritMahotsavCommonResponse=AssetParser.getAMForm(AMReSubmitActivity.this,participanttype);
            if(mAmritMahotsavCommonResponse.getResponse().getRegistration()!=null){
                no_form.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                am_userreg_btn_submit.setVisibility(View.VISIBLE);
                setListenerToRootView();
                getQuestions(mAmritMahotsavCommonResponse.getResponse().getRegistration());
            }
        }else{
            doNetCheckForParticipantStatus();
        }

    }
    /**
     * Hides the submit button while the soft keyboard takes up more than 15% of the root view's
     * height. For example, with a height of 2000 and a visible bottom of 1200, the keyboard height
     * is 800, which is over 300, so the button is hidden; with a bottom of 1950 it is 50, so the
     * button shows.
     */
    public void setListenerToRootView() {
        RelativeLayout rootLayout= findViewById(R.id.rel_parent);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(r);

            int screenHeight = rootLayout.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

                 if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    am_userreg_btn_submit.setVisibility(View.GONE);
                }
                else {
                    am_userreg_btn_submit.setVisibility(View.VISIBLE);
                }



        });
    }
    /**
     * Builds the form in a fixed order: two spaces, a participants header, two spaces, a dropdown
     * showing the participant type, two spaces, then each question followed by two spaces. If
     * inputValues is not valid JSON, the exception is caught at the end and no question fields are
     * built; an exception inside the loop keeps the fields built so far.
     */
    private void getQuestions(List<Registration> mregnlist) {
        try {
            JSONObject data = new JSONObject(inputValues);
            mAmReSubmitDynamicFormBuilder.createSpace();
            mAmReSubmitDynamicFormBuilder.createSpace();
            Registration mRegistrationa=new Registration();
            mRegistrationa.setQuestionDisplay((getString(R.string.participants)));
            mRegistrationa.setHeader(true);
            mAmReSubmitDynamicFormBuilder.createHeader(mRegistrationa);
            mAmReSubmitDynamicFormBuilder.createSpace();
            mAmReSubmitDynamicFormBuilder.createSpace();
            Registration registration=new Registration();
            registration.setHeader(true);
            registration.setQuestionDisplay(participanttype);
            registration.setQuestionPlaceholder(participanttype);
            registration.setPlaceholdercolor("#373737");
            mAmReSubmitDynamicFormBuilder.createbottomDropDown(registration);
            mAmReSubmitDynamicFormBuilder.createSpace();
            mAmReSubmitDynamicFormBuilder.createSpace();
            // Question types are matched case-insensitively, and a type that matches none of the
            // branches gets only its two spaces. Earlier answers are looked up by field name, and
            // optString gives "" when the key is missing.
            for (int i = 0; i < mregnlist.size(); i++) {

                if(mregnlist.get(i).getQuestionType().equalsIgnoreCase("mcqwe")){
                    mregnlist.get(i).setInputtype(1);
                    mregnlist.get(i).setPrevInput(data.optString(mregnlist.get(i).getFieldName()));
                    mAmReSubmitDynamicFormBuilder.createRadioGroupWithEdittext(mregnlist.get(i));
                }
                if(mregnlist.get(i).getQuestionType().equalsIgnoreCase("mcqwhe")){
                    mregnlist.get(i).setPrevInput(data.optString(mregnlist.get(i).getFieldName()));
                    mAmReSubmitDynamicFormBuilder.createRadioGroup(mregnlist.get(i));
                }
                if(mregnlist.get(i).getQuestionType().equalsIgnoreCase("text")){
                    // Field names pincode and ICE Number, compared case-insensitively, get input
                    // type 2; every other text field gets 1.
                    if(mregnlist.get(i).getFieldName().equalsIgnoreCase("pincode")||mregnlist.get(i).getFieldName().equalsIgnoreCase("ICE Number")){
                        mregnlist.get(i).setInputtype(2);
                    }else
                        mregnlist.get(i).setInputtype(1);
                    mregnlist.get(i).setPrevInput(data.optString(mregnlist.get(i).getFieldName()));
                    mAmReSubmitDynamicFormBuilder.createEditText(mregnlist.get(i));
                }
                // Earlier uploads are stored as a JSON array under the field name, and only its
                // first element becomes the previous input. For example, ["a.jpg","b.jpg"] gives
                // "a.jpg"; a missing or empty array leaves the previous input unset.
                if(mregnlist.get(i).getQuestionType().equalsIgnoreCase("upload image")){
                    // The question id of any upload field whose name contains "vaccin" is stored
                    // on the builder; the check after the type branches uses it to decide whether
                    // the upload starts hidden.
                    if(mregnlist.get(i).getFieldName().toLowerCase(Locale.ROOT).contains("vaccin")){
                        mAmReSubmitDynamicFormBuilder.uploadvaccinationcertificateID=mregnlist.get(i).getQuestionId();
                    }
                    if(data.optJSONArray(mregnlist.get(i).getFieldName())!=null && data.optJSONArray(mregnlist.get(i).getFieldName()).length()>0){
                        mregnlist.get(i).setPrevInput(data.optJSONArray(mregnlist.get(i).getFieldName()).get(0).toString());
                    }
                    mAmReSubmitDynamicFormBuilder.createImagePicker(mregnlist.get(i));
                    // The snapshot and the prevImagesurls entry are added together for every
                    // upload question, so both lists stay aligned with the upload fields by index.
                    DFImagePicker mDFImagePicker=new DFImagePicker();
                    mDFImagePicker.setQuestionId(mregnlist.get(i).getQuestionId());
                    if(mregnlist.get(i).getPrevInput()!=null && !mregnlist.get(i).getPrevInput().isEmpty()){
                        mDFImagePicker.setImage(mregnlist.get(i).getPrevInput());
                        prevImagesurls.add(mregnlist.get(i).getPrevInput());
                    }else {
                        mDFImagePicker.setImage("");
                        prevImagesurls.add("");

                    }
                    prevImagepickers.add(mDFImagePicker);

                }
                // Substrings of the lower-cased field name pick out the vaccination, state,
                // district, subcategory and medical service dropdowns. Their question ids are
                // stored on the builder so it can find those fields later.
                if(mregnlist.get(i).getQuestionType().equalsIgnoreCase("dropdown")){
                    if(mregnlist.get(i).getFieldName().toLowerCase(Locale.ROOT).contains("vaccin")){
                        mAmReSubmitDynamicFormBuilder.vaccinationdetailsID=mregnlist.get(i).getQuestionId();

                    }
                    if(mregnlist.get(i).getFieldName().toLowerCase(Locale.ROOT).contains("state preference")){
                        mAmReSubmitDynamicFormBuilder.stateID=mregnlist.get(i).getQuestionId();
                    }
                    if(mregnlist.get(i).getFieldName().toLowerCase(Locale.ROOT).contains("district preference")){
                        mAmReSubmitDynamicFormBuilder.cityID=mregnlist.get(i).getQuestionId();
                    }
                    if(mregnlist.get(i).getFieldName().toLowerCase(Locale.ROOT).contains("sub category of registration")){
                        mAmReSubmitDynamicFormBuilder.subcategoryID=mregnlist.get(i).getQuestionId();
                    }
                    if(mregnlist.get(i).getFieldName().toLowerCase(Locale.ROOT).contains("which medical")){
                        mAmReSubmitDynamicFormBuilder.serviceprefsId=mregnlist.get(i).getQuestionId();
                    }
                    mregnlist.get(i).setPrevInput(data.optString(mregnlist.get(i).getFieldName()));
                    mAmReSubmitDynamicFormBuilder.createbottomDropDown(mregnlist.get(i));
                }
                if(mregnlist.get(i).getQuestionType().equalsIgnoreCase("textbox")){
                    mregnlist.get(i).setPrevInput(data.optString(mregnlist.get(i).getFieldName()));
                    mAmReSubmitDynamicFormBuilder.createTextArea(mregnlist.get(i));
                }
                mAmReSubmitDynamicFormBuilder.createSpace();
                mAmReSubmitDynamicFormBuilder.createSpace();
                // The vaccination certificate upload starts hidden only when it has no earlier
                // answer; an upload that already holds a file stays visible.
                if(mregnlist.get(i).getQuestionId().equals(mAmReSubmitDynamicFormBuilder.uploadvaccinationcertificateID)&&mregnlist.get(i).getPrevInput().isEmpty()){
                    mAmReSubmitDynamicFormBuilder.makeUploadInVisibleInitially(mregnlist.get(i));
                }
                // The medical service preference dropdown always starts hidden, whatever its
                // earlier answer.
                if(mregnlist.get(i).getQuestionId().equals(mAmReSubmitDynamicFormBuilder.serviceprefsId)){
                    mAmReSubmitDynamicFormBuilder.makeServicePrefsInVisibleInitially(mregnlist.get(i));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Filters the builder's field list down to upload-image fields, in form order. The list is
     * rebuilt on every call, and the save helpers call it many times, so the order must stay the
     * same between calls.
     */
    public List<DFBaseFieldView> exportImageList() {
        List<DFBaseFieldView> lst = new ArrayList<>();
        for (int i = 0; i < mAmReSubmitDynamicFormBuilder.baseFieldViewLIst.size(); i++) {
            if (mAmReSubmitDynamicFormBuilder.baseFieldViewLIst.get(i).getType().equalsIgnoreCase(("upload image")))
                lst.add(mAmReSubmitDynamicFormBuilder.baseFieldViewLIst.get(i));
        }
        return lst;
    }
    /**
     * Returns the builder's JSON export of all answers; on IOException it logs and returns "",
     * which saveRegData would then send as the inputs part.
     */
    public String saveForm() {
        String output = "";
        try {
            output = mAmReSubmitDynamicFormBuilder.exportAsJson();
            Log.d(AMReSubmitActivity.class.getSimpleName(), output);

        } catch (IOException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        return output;
    }
    /**
     * The picker and image view are stored so that onFilePicked, which runs later, knows which
     * field to update. Only the face photo field, matched case-insensitively, goes to the profile
     * image flow. Every other field opens dropDownListDialog.
     */
    public void uploadImage(DFImagePicker imagePicker, ImageView imageview) {
        picker = imagePicker;
        this.imageview = imageview;
       if(imagePicker.getFieldName().equalsIgnoreCase("Upload Your Face Photo")){
           pickImage();
       }else {
           dropDownListDialog.show();

       }
    }


    @Override
    protected void onFilePicked(String imagePath) {
        super.onFilePicked(imagePath);
        picker.setAnswer(true);
        picker.setImage(imagePath);
        String newpickedfilename=new File(imagePath).getName();
        String pickedfile=getBaseName(newpickedfilename);
        picker.setName(pickedfile);
        if (imagePath.contains(".pdf")) {
            Glide.with(this).load(ContextCompat.getDrawable(this.getApplicationContext(),R.drawable.ic_pdf)).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageview);
        } else {
            imagepath = imagePath;
            Glide.with(this).load(imagepath).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageview);
        }
        picker.setUpdated(true);
        mAmReSubmitDynamicFormBuilder.updateBTN(picker);
        imageview.setVisibility(View.VISIBLE);
    }

    /**
     * Cuts at the last dot: "photo.v2.jpg" gives "photo.v2", "scan" with no dot is returned whole,
     * and ".hidden" gives "".
     */
    public String getBaseName(String fileName) {
        int index = fileName.lastIndexOf('.');
        if (index == -1) {
            return fileName;
        } else {
            return fileName.substring(0, index);
        }
    }
    /**
     * Unlike the status check, this shows the progress bar before calling saveRegData; saveRegData
     * hides it on every exit.
     */
    private void doNetCheckForParticipantSave(){
        if (SOBConstants.isNetworkAvailable(AMReSubmitActivity.this)) {
            if (!isInProgress) {
                isInProgress = true;
                progressBarHandler.show();
                try {
                    saveRegData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppConstants.showNoInternetError(AMReSubmitActivity.this);
        }
    }
    /**
     * Sends the edited registration as multipart text parts: event id, participant id, participant
     * type, and the form JSON. Each upload field with a non-empty image that was picked in this
     * session becomes a file part named "image". Fields that still hold their earlier file are not
     * uploaded again and are described only through the URL and status arrays.
     */
    private void saveRegData() {
        try {
            RequestBody eventid = RequestBody.create(MediaType.parse("multipart/form-data"), "61c95e248335ae7cb8df1699");
            RequestBody participantid = RequestBody.create(MediaType.parse("multipart/form-data"), participantID);
            RequestBody participanttypetoserver = RequestBody.create(MediaType.parse("multipart/form-data"), participanttype);
            RequestBody userinputs = RequestBody.create(MediaType.parse("multipart/form-data"), saveForm());
            List<MultipartBody.Part> profileImgParts = new ArrayList<>();
            if(exportImageList().size()>0){
                for(int i=0;i<exportImageList().size();i++){
                    DFImagePicker mDFImagePicker= (DFImagePicker) exportImageList().get(i);
                    if(!mDFImagePicker.getImage().equals("")){
                        if(mDFImagePicker.isUpdated()){
                            profileImgParts.add(prepareFilePart("image", mDFImagePicker.getImage()));
                        }

                    }
                }
            }
            // A picked file that could not be read leaves a null part: ask for it again.
            if (profileImgParts.contains(null)) {
                isInProgress = false;
                progressBarHandler.hide();
                AppConstants.showToast(AMReSubmitActivity.this, getString(R.string.pick_file_again));
                return;
            }
            // The URL array and the status array are built separately and must line up index by
            // index with the upload fields for the server to pair them.
            RequestBody urlsReup = RequestBody.create(MediaType.parse("multipart/form-data"), getPreviousImageURLS());
            Log.d(TAG,getPreviousImageURLS());
            RequestBody imageStatusesReup = RequestBody.create(MediaType.parse("multipart/form-data"), getImageStatuses());
            Log.d(TAG,getImageStatuses());
            Post retrofitAPIs = ApiClient.getClient(this).create(Post.class);
            // Argument order has to match the Post interface: participant id, event id,
            // participant type, inputs, statuses, URLs, then the file parts.
            Call<AmritMahotsavCommonResponse> responseCall = retrofitAPIs.saveReSubmitRegistrationDetails("saveRegistrationDetails", PrefUtils.getInstance().getUser_ID(),
                    PrefUtils.getInstance().getAuthToken(), "android",participantid,eventid,
                    participanttypetoserver,userinputs,imageStatusesReup,urlsReup,profileImgParts);
            responseCall.enqueue(new Callback<AmritMahotsavCommonResponse>() {
                @Override
                public void onResponse(Call<AmritMahotsavCommonResponse> call, Response<AmritMahotsavCommonResponse> response) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    Log.d("AMSAVEREGDETAILS",new Gson().toJson(response.body()));
                    if(response.body()!=null){
                        if(response.body().getStatus()){
                            AppConstants.showToast(AMReSubmitActivity.this,response.body().getMessage());
                            Intent i=new Intent();
                            i.setAction("upload the screen after reg");
                            sendBroadcast(i);
                            finish();
                        }else{
                            AppConstants.successBlockError(AMReSubmitActivity.this,response.body().getMessage());
                        }
                    }

                }

                @Override
                public void onFailure(Call<AmritMahotsavCommonResponse> call, Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(AMReSubmitActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                doNetCheckForParticipantSave();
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
            e.printStackTrace();
            isInProgress = false;
            progressBarHandler.hide();
        }

    }
    /**
     * Builds, by hand, a JSON array of one status per upload field in form order: "no" for an
     * empty image, otherwise what checkPrevious returns. For example, an unchanged earlier file,
     * an empty field and a new pick give ["yes","no","changed"]. With no upload fields it returns
     * "" rather than "[]".
     */
    private String  getImageStatuses() {
        StringBuilder b = new StringBuilder();
        if (exportImageList().size() > 0) {
            for (int i = 0; i < exportImageList().size(); i++) {
                DFImagePicker mDFImagePicker = (DFImagePicker) exportImageList().get(i);
                if (i == 0) {
                    String imageStatus="no";
                    if(mDFImagePicker.getImage().trim().length()>0){
                        imageStatus=checkPrevious(mDFImagePicker);
                    }

                    // The first element opens the bracket and closes it at once when it is also
                    // the only element; later elements add a comma or the closing bracket.
                    b = new StringBuilder("[\"" + imageStatus + (exportImageList().size() == 1 ? "\"]" : "\","));
                } else if (i == exportImageList().size() - 1) {

                    b.append("\"");
                    String imageStatus="no";
                    if(mDFImagePicker.getImage().trim().length()>0){
                        imageStatus=checkPrevious(mDFImagePicker);
                    }
                    b.append(imageStatus);
                    b.append("\"]");
                } else {
                    b.append("\"");
                    String imageStatus="no";
                    if(mDFImagePicker.getImage().trim().length()>0){
                        imageStatus=checkPrevious(mDFImagePicker);
                    }
                    b.append(imageStatus);
                    b.append("\",");
                }

            }
        }
        return b.toString();
    }
    /**
     * Finds the snapshot with the same question id, ignoring case. It returns "yes" when the
     * current image string equals the snapshot's earlier value and "changed" when it differs. For
     * example, a field still holding "a.jpg" gives yes, and one switched to a picked local path
     * gives changed. It returns "" when no snapshot matches, and the last match wins if ids
     * repeat.
     */
    private String checkPrevious(DFImagePicker mDFImagePicker){
        String res="";
        for(int i=0;i<prevImagepickers.size();i++){
            if(mDFImagePicker.getQuestionId().equalsIgnoreCase(prevImagepickers.get(i).getQuestionId())){
                if(mDFImagePicker.getImage().equals(prevImagepickers.get(i).getImage())){
                    res="yes";
                }else {
                    res="changed";

                }
            }
        }
        return res;
    }
    /**
     * Quotes each stored earlier URL into a JSON array in question order, with "" for fields that
     * had none, such as ["u1",""]. An empty list gives "[]". Values are put in without escaping.
     */
    private String  getPreviousImageURLS() {
        StringBuilder b = new StringBuilder();
        if(prevImagesurls.size()==0){
            return "[]";
        }
        for (int i = 0; i < prevImagesurls.size(); i++) {
            if (i == 0) {

                b = new StringBuilder("[\"" + prevImagesurls.get(i) + (prevImagesurls.size() == 1 ? "\"]" : "\","));
            } else if (i == exportImageList().size() - 1) {

                b.append("\"");
                b.append(prevImagesurls.get(i));
                b.append("\"]");
            } else {
                b.append("\"");
                b.append(prevImagesurls.get(i));
                b.append("\",");
            }

        }

        return b.toString();
    }
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        try {
            File file;
            if(fileUri.contains(".pdf")){
                file = new File(fileUri);
            }else {
                file = compressToFile(new File(fileUri));
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Shares the isInProgress guard with the form requests, so a download cannot start while a
     * save or status call is running. The catch also hides progress, because downloadFile shows it
     * before it can throw.
     */
    public void doNetCheckForDownlaadingPDF(DFImagePicker dfImagePicker, String url){
        if (SOBConstants.isNetworkAvailable(AMReSubmitActivity.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    downloadFile(dfImagePicker,url);
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            AppConstants.showNoInternetError(AMReSubmitActivity.this);
        }
    }
    /**
     * Fetches the file at the given URL through Post's dynamic-URL call. A successful response is
     * written to disk and opened; an unsuccessful HTTP status is only logged.
     */
    private void downloadFile(DFImagePicker dfImagePicker, String url) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        Log.d(TAG,"URL= "+url);
        progressBarHandler.show();
        Post retrofitAPIs = ApiClient.getClient(this).create(Post.class);
        Call<ResponseBody> call = retrofitAPIs.downloadFileWithDynamicUrl(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                isInProgress = false;
                progressBarHandler.hide();
                System.out.println("path===>" + response.body());
                if (response.isSuccessful()) {
                    Log.d(TAG,"server contacted and has file");
                    boolean writtenToDisk = writeResponseBodyToDisk(dfImagePicker,response.body());
                    Log.d(TAG,"file download was a success? " + writtenToDisk);
                } else {
                    Log.d(TAG,"server contact failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(AMReSubmitActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            doNetCheckForDownlaadingPDF(dfImagePicker,url);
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
                }            }
        });

    }
    /**
     * From API 24 the file is shared through FileProvider with the authority packageName +
     * ".provider", which must match a provider the app declares, and read permission is granted to
     * the viewer. That branch sets no MIME type and shows a toast when no app can handle the
     * intent.
     */
    private void viewDocFile(DFImagePicker dfImagePicker) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(dfImagePicker.getImage());
            Uri fileUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(fileUri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }else{
                AppConstants.showToast(AMReSubmitActivity.this,"Please install a PDF Reader to view");
            }
        } else {
            // Before API 24 the stored path is given as a file URI, and the type is given as
            // PDF.
            Intent objIntent = new Intent(Intent.ACTION_VIEW);
            objIntent.setDataAndType(Uri.fromFile(new File(dfImagePicker.getImage())), "application/pdf");
            objIntent = Intent.createChooser(objIntent, "Open File");
            objIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(objIntent);
        }
    }
    /**
     * Saves the download in the app's external files directory as <questionId>.pdf, replacing any
     * earlier download for the same question. It copies 4096-byte chunks; contentLength may be -1
     * when unknown and is used only in the log. After a full copy it points the picker's image at
     * the local file and opens it. Any exception, including one from closing the streams, returns
     * false.
     */
    private boolean writeResponseBodyToDisk(DFImagePicker dfImagePicker, ResponseBody body) {
        try {
            File pdfFile = new File(getExternalFilesDir(null) + File.separator +dfImagePicker.getQuestionId()+".pdf");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(pdfFile);

                while (true) {
                    int read = inputStream.read(buffer);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);

                    fileSizeDownloaded += read;

                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();
                dfImagePicker.setImage(pdfFile.getAbsolutePath());
                viewDocFile(dfImagePicker);
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            return false;
        }
    }
}
