/*
 * Shows a server-defined registration form for one participant type and submits the answers, with
 * any picked files, as a multipart request. onCreate reads the participant type from the launching
 * intent. Only when that type is present does it create the form builder and ask the server for
 * the registration questions. getQuestions then turns each returned Registration into a field
 * through AMDynamicFormBuilder. Submitting validates the form, asks for confirmation, then
 * saveRegData sends the form JSON and image parts. The shared isInProgress flag drops repeat
 * requests while one is pending, and file picks return through onFilePicked to the picker last
 * given to uploadImage.
 */
package com.ralnetro.ui.amritmahotsav;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.dynamic_form.AMDynamicFormBuilder;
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
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.views.CustomButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AMUserRegistrationActivity extends SOBBaseActivity {
    private static final String TAG = AMUserRegistrationActivity.class.getSimpleName();
    /**
     * Created in initviews only when the intent carries a participant type; the submit listener,
     * getQuestions and exportImageList all use it without a null check, so they depend on that
     * path having run.
     */
    private AMDynamicFormBuilder amDynamicFormBuilder;
    /**
     * Picker waiting for a file choice; uploadImage sets it and onFilePicked fills it with the
     * chosen path and name.
     */
    DFImagePicker picker;
    /**
     * Preview paired with picker; onFilePicked loads the chosen file, or a PDF icon, into it and
     * makes it visible.
     */
    private ImageView imageview;
    /**
     * Message view shown in place of the form when the status request returns a false status.
     */
    TextView no_form;
    private LinearLayout layout;
    CustomButton am_userreg_btn_submit;
    private boolean isResubmit;
    private String participanttype = "";
    /**
     * Holds the last picked path that does not contain ".pdf"; it is written only in onFilePicked.
     */
    private String imagepath = "";
    private String participantID = "";
    private String inputValues = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_amuser_registration,
                this, "#F7941D");
        no_form = findViewById(R.id.no_form);
        layout = findViewById(R.id.mainLayout);
        am_userreg_btn_submit = findViewById(R.id.am_userreg_btn_submit);
        // Tapping submit only opens the confirmation dialog, and only after the builder's
        // validation passes; the save request is started from that dialog.
        am_userreg_btn_submit.setOnClickListener(view -> {
            if (amDynamicFormBuilder.validate()) {
                showAMRegPopup();
            }
        });
        if (getIntent().getStringExtra("user input") != null) {
            inputValues = getIntent().getStringExtra("user input");
        }
        // The form is built and the status request sent only when a participant type arrives;
        // without it no request is made and the layout keeps its initial state.
        if (getIntent().getSerializableExtra("am reg form participant type") != null) {
            participanttype = getIntent().getStringExtra("am reg form participant type");
            initviews();
        }
        if (getIntent().getStringExtra("participant id") != null) {
            participantID = getIntent().getStringExtra("participant id");
        }
        isResubmit = getIntent().getBooleanExtra("re submit for for after being rejected", false);
    }

    /**
     * Offline, this shows the no-internet error. Otherwise, while isInProgress is set, a repeat
     * call does nothing, so a retry made during a pending request is dropped.
     */
    private void doNetCheckForParticipantStatus() {
        if (SOBConstants.isNetworkAvailable(this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    checkParticipantsStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppConstants.showNoInternetError(this);
        }
    }

    /**
     * Sends the participant type and a fixed event id to getRegistrationDetails with the stored
     * user id and auth token. A true status with a non-null question list reveals the form and
     * submit button, attaches the keyboard listener and hands the list to getQuestions.
     */
    private void checkParticipantsStatus() {
        progressBarHandler.show();
        try {
            Post post = ApiClient.getClient(AMUserRegistrationActivity.this).create(Post.class);
            AmritMahotsavRequest amritMahotsavRequest = new AmritMahotsavRequest();
            amritMahotsavRequest.setParticipantType(participanttype);
            amritMahotsavRequest.setEventId("61c95e248335ae7cb8df1699");
            post.getParticipantsStatus("getRegistrationDetails", PrefUtils.getInstance().getUser_ID(),
                    PrefUtils.getInstance().getAuthToken(), "android", amritMahotsavRequest).enqueue(new Callback<AmritMahotsavCommonResponse>() {
                @Override
                public void onResponse(Call<AmritMahotsavCommonResponse> call,
                                       Response<AmritMahotsavCommonResponse> response) {
                    // Cleared first so the guard is reset whichever branch follows.
                    isInProgress = false;
                    progressBarHandler.hide();
                    Log.d("ResponsePaticipantStatus", new Gson().toJson(response.body()));
                    // Retrofit gives a null body for non-2xx replies; that case falls through with
                    // the spinner hidden and nothing else shown.
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            if (response.body().getResponse() != null) {
                                if (response.body().getResponse().getRegistration() != null) {
                                    no_form.setVisibility(View.GONE);
                                    layout.setVisibility(View.VISIBLE);
                                    am_userreg_btn_submit.setVisibility(View.VISIBLE);
                                    // Each successful status response adds another layout
                                    // listener, so a retried request leaves more than one listener
                                    // on the root.
                                    setListenerToRootView();
                                    getQuestions(response.body().getResponse().getRegistration());
                                } else {
                                    // A true status without questions only shows the server
                                    // message; the form views keep their previous visibility.
                                    AppConstants.successBlockError(AMUserRegistrationActivity.this, response.body().getMessage());
                                }
                            }
                        } else {
                            // A false status hides the form and button and shows the server
                            // message in their place, as well as in the error popup.
                            no_form.setText(response.body().getMessage());
                            layout.setVisibility(View.GONE);
                            am_userreg_btn_submit.setVisibility(View.GONE);
                            no_form.setVisibility(View.VISIBLE);
                            AppConstants.successBlockError(AMUserRegistrationActivity.this, response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<AmritMahotsavCommonResponse> call,
                                      Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    // No dialog is built once the activity is finishing. In the retry dialog,
                    // confirming re-runs the guarded status check and cancelling closes the
                    // screen.
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(AMUserRegistrationActivity.this, DialogType.NETWORKERROR,
                                "#D6262A", new SOBDialog.SOBDIalogCallback() {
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
            // Catches synchronous failures while building the call; the flag and spinner are reset
            // so the user can try again.
            e.printStackTrace();
            isInProgress = false;
            progressBarHandler.hide();
        }
    }

    private void initviews() {
        // The builder must exist before the status response arrives, because getQuestions adds
        // fields through it into layout.
        amDynamicFormBuilder = new AMDynamicFormBuilder(AMUserRegistrationActivity.this, layout);
        doNetCheckForParticipantStatus();


    }

    /**
     * Uses the same online check and isInProgress guard as the status request, but starts the save
     * instead.
     */
    private void doNetCheckForParticipantReg() {
        if (SOBConstants.isNetworkAvailable(this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    saveRegData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppConstants.showNoInternetError(this);
        }
    }

    /**
     * Builds the multipart save request from a fixed event id, isCompleted set to "true", the
     * participant type and the form JSON from saveForm. It adds uploadfiles, a JSON array with one
     * "yes" or "no" per image field in form order, and one "image" part per field that has a path.
     */
    private void saveRegData() {
        try {

            RequestBody eventid = RequestBody.create(MediaType.parse("multipart/form-data"), "61c95e248335ae7cb8df1699");
            RequestBody isCompleted = RequestBody.create(MediaType.parse("multipart/form-data"), "true");
            RequestBody typeofparticipant = RequestBody.create(MediaType.parse("multipart/form-data"), participanttype);
            RequestBody details = RequestBody.create(MediaType.parse("multipart/form-data"), saveForm());
            StringBuilder stringBuilder = new StringBuilder();
            List<MultipartBody.Part> imagepart = new ArrayList<>();
            if (exportImageList().size() > 0) {
                for (int i = 0; i < exportImageList().size(); i++) {
                    DFImagePicker imagePicker = (DFImagePicker) exportImageList().get(i);
                    if (i == 0) {
                        // Example: for three image fields where only the second has a file, the
                        // loop yields ["no","yes","no"] and one image part. A single field closes
                        // the array in this first branch, e.g. ["yes"]. With no image fields the
                        // builder stays empty, so uploadfiles is an empty string.
                        stringBuilder = new StringBuilder(
                                "[" + "\"" + ((imagePicker.getImage().trim().length() <= 0) ? "no" : "yes") + "\"" + (exportImageList().size() == 1 ? "]" : ","));
                    } else if (i == exportImageList().size() - 1) {
                        stringBuilder.append("\"");
                        stringBuilder.append((imagePicker.getImage().trim().length() <= 0) ? "no" : "yes");
                        stringBuilder.append("\"");
                        stringBuilder.append("]");
                    } else {
                        stringBuilder.append("\"");
                        stringBuilder.append((imagePicker.getImage().trim().length() <= 0) ? "no" :
                                "yes");
                        stringBuilder.append("\"");
                        stringBuilder.append(",");
                    }
                    // Fields with an empty path add no part, so the image parts correspond only to
                    // the filled fields, not to every array entry.
                    if (!imagePicker.getImage().equals("")) {
                        imagepart.add(prepareFilePart("image", imagePicker.getImage()));
                    }
                }
            }
            // A picked file that could not be read leaves a null part: ask for it again.
            if (imagepart.contains(null)) {
                isInProgress = false;
                AppConstants.showToast(AMUserRegistrationActivity.this, getString(R.string.pick_file_again));
                return;
            }
            // Built only after the null-part check, so an aborted submit sends nothing.
            RequestBody uploadfiles = RequestBody.create(MediaType.parse("multipart/form-data"),
                    stringBuilder.toString());
            Post post = ApiClient.getClient(this).create(Post.class);
            post.saveRegistrationDetails("saveRegistrationDetails", PrefUtils.getInstance().getUser_ID(),
                    PrefUtils.getInstance().getAuthToken(), "android", isCompleted, eventid, typeofparticipant,
                    details, uploadfiles, imagepart).enqueue(new Callback<AmritMahotsavCommonResponse>() {
                @Override
                public void onResponse(Call<AmritMahotsavCommonResponse> call,
                                       Response<AmritMahotsavCommonResponse> response) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    Log.d("AMSAVEREGDETAILS", new Gson().toJson(response.body()));
                    if (response.body() != null) {
                        // On success, this shows the message, sends a broadcast whose action is
                        // the exact string below for any receiver matching it, and closes the
                        // screen. A false status keeps the form open with its answers.
                        if (response.body().getStatus()) {
                            AppConstants.showToast(AMUserRegistrationActivity.this, response.body().getMessage());
                            Intent intent = new Intent();
                            intent.setAction("upload the screen after reg");
                            sendBroadcast(intent);
                            finish();
                        } else {
                            AppConstants.successBlockError(AMUserRegistrationActivity.this, response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<AmritMahotsavCommonResponse> call,
                                      Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    // Same retry dialog as the status request: confirming re-runs the guarded save
                    // and cancelling closes the screen.
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(AMUserRegistrationActivity.this, DialogType.NETWORKERROR,
                                "#D6262A", new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                doNetCheckForParticipantReg();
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
            // Exceptions while building the parts or the call are logged, and the flag is reset so
            // submit can be tried again.
            e.printStackTrace();
            isInProgress = false;
        }
    }

    private MultipartBody.Part prepareFilePart(String partName, String s) {
        try {
            File file;
            if (s.contains(".pdf")) file = new File(s);
            else
                file = compressToFile(new File(s));

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Treats the keyboard as open when the visible frame's bottom sits more than 15% of the root
     * height above the bottom of the screen, and hides the submit button then. Example: root
     * height 2000 and visible bottom 1200 give 800 > 300, so the button hides; a bottom of 1950
     * gives 50, so it shows.
     */
    public void setListenerToRootView() {
        RelativeLayout rootLayout = findViewById(R.id.rel_parent);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    Rect r = new Rect();
                    rootLayout.getWindowVisibleDisplayFrame(r);

                    int screenHeight = rootLayout.getRootView().getHeight();

                    int keypadHeight = screenHeight - r.bottom;

                    if (keypadHeight > screenHeight * 0.15) {
                        am_userreg_btn_submit.setVisibility(View.GONE);
                    } else {
                        am_userreg_btn_submit.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Confirmation step before saving. Confirming starts the guarded save; cancelling only closes
     * the dialog and leaves the entered answers in the form.
     */
    private void showAMRegPopup() {
        sobDialog = new SOBDialog(AMUserRegistrationActivity.this, DialogType.AM_REG_CHECK,
                "#A18B64", new SOBDialog.SOBDIalogCallback() {
            @Override
            public void sucess() {
                sobDialog.dismiss();
                doNetCheckForParticipantReg();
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
     * Adds a fixed header using the participants label and a dropdown whose display and
     * placeholder are participanttype. It then adds one field per question, chosen by questionType
     * ignoring case: mcqwe, mcqwhe, text, upload image, dropdown or textbox. A question of any
     * other type adds only the spacing.
     */
    private void getQuestions(List<Registration> amRegFormQuestionsList) {
        amDynamicFormBuilder.createSpace();
        amDynamicFormBuilder.createSpace();
        Registration registration = new Registration();
        registration.setQuestionDisplay(getString(R.string.participants));
        registration.setHeader(true);
        amDynamicFormBuilder.createHeader(registration);
        amDynamicFormBuilder.createSpace();
        amDynamicFormBuilder.createSpace();
        Registration registration1 = new Registration();
        registration1.setHeader(true);
        registration1.setQuestionDisplay(participanttype);
        registration1.setQuestionPlaceholder(participanttype);
        registration1.setPlaceholdercolor("#373737");
        amDynamicFormBuilder.createbottomDropDown(registration1);
        amDynamicFormBuilder.createSpace();
        amDynamicFormBuilder.createSpace();
        for (int i = 0; i < amRegFormQuestionsList.size(); i++) {
            if (amRegFormQuestionsList.get(i).getQuestionType().equalsIgnoreCase("mcqwe")) {
                amRegFormQuestionsList.get(i).setInputtype(InputType.TYPE_CLASS_TEXT);
                amDynamicFormBuilder.createRadioGroupWithEdittext(amRegFormQuestionsList.get(i));
            }
            if (amRegFormQuestionsList.get(i).getQuestionType().equalsIgnoreCase("mcqwhe")) {
                amDynamicFormBuilder.createRadioGroup(amRegFormQuestionsList.get(i));
            }
            if (amRegFormQuestionsList.get(i).getQuestionType().equalsIgnoreCase("text")) {
                // Only fields named pincode or ICE Number, ignoring case, get a numeric keyboard;
                // every other text field gets plain text input.
                if (amRegFormQuestionsList.get(i).getFieldName().equalsIgnoreCase("pincode") ||
                        amRegFormQuestionsList.get(i).getFieldName().equalsIgnoreCase("ICE Number"))
                    amRegFormQuestionsList.get(i).setInputtype(InputType.TYPE_CLASS_NUMBER);
                else amRegFormQuestionsList.get(i).setInputtype(InputType.TYPE_CLASS_TEXT);
                amDynamicFormBuilder.createEditText(amRegFormQuestionsList.get(i));
            }
            if (amRegFormQuestionsList.get(i).getQuestionType().equalsIgnoreCase("upload image")) {
                // Question ids of fields whose lower-cased names contain these substrings are
                // stored on the builder. If several questions match the same substring, the last
                // one wins.
                if (amRegFormQuestionsList.get(i).getFieldName().toLowerCase(Locale.ROOT)
                        .contains("vaccin")) amDynamicFormBuilder.uploadvaccinationcertificateID
                        = amRegFormQuestionsList.get(i).getQuestionId();
                amDynamicFormBuilder.createImagePicker(amRegFormQuestionsList.get(i));
            }
            if (amRegFormQuestionsList.get(i).getQuestionType().equalsIgnoreCase("dropdown")) {
                if (amRegFormQuestionsList.get(i).getFieldName().toLowerCase(Locale.ROOT)
                        .contains("vaccin")) amDynamicFormBuilder.vaccinationdetailsID = amRegFormQuestionsList.get(i).getQuestionId();
                if (amRegFormQuestionsList.get(i).getFieldName().toLowerCase(Locale.ROOT)
                        .contains("state preference")) amDynamicFormBuilder.stateID
                        = amRegFormQuestionsList.get(i).getQuestionId();
                if (amRegFormQuestionsList.get(i).getFieldName().toLowerCase(Locale.ROOT)
                        .contains("district preference")) amDynamicFormBuilder.cityID
                        = amRegFormQuestionsList.get(i).getQuestionId();
                if (amRegFormQuestionsList.get(i).getFieldName().toLowerCase(Locale.ROOT)
                        .contains("sub category of registration")) amDynamicFormBuilder.subcategoryID =
                        amRegFormQuestionsList.get(i).getQuestionId();
                if (amRegFormQuestionsList.get(i).getFieldName().toLowerCase(Locale.ROOT)
                        .contains("which medical")) amDynamicFormBuilder.serviceprefsId =
                        amRegFormQuestionsList.get(i).getQuestionId();
                amDynamicFormBuilder.createbottomDropDown(amRegFormQuestionsList.get(i));
            }
            if (amRegFormQuestionsList.get(i).getQuestionType().equalsIgnoreCase("textbox")) {
                amDynamicFormBuilder.createTextArea(amRegFormQuestionsList.get(i));
            }
            amDynamicFormBuilder.createSpace();
            amDynamicFormBuilder.createSpace();
            // This check runs after the id assignments above, so a vaccination upload or medical
            // preference question starts hidden in the same iteration that recorded its id.
            if (amRegFormQuestionsList.get(i).getQuestionId().equals(amDynamicFormBuilder.uploadvaccinationcertificateID)) {
                amDynamicFormBuilder.makeUploadInVisibleInitially(amRegFormQuestionsList.get(i));
            }
            if (amRegFormQuestionsList.get(i).getQuestionId().equals(amDynamicFormBuilder.serviceprefsId)) {
                amDynamicFormBuilder.makeServicePrefsInVisibleInitially(amRegFormQuestionsList.get(i));
            }
        }
    }


    //Collects the form fields of type "upload image"
    public List<DFBaseFieldView> exportImageList() {
        // Builds a fresh list on each call and keeps the builder's field order. saveRegData calls
        // it many times inside its loop and casts each entry to DFImagePicker.
        List<DFBaseFieldView> systemImageFieldList = new ArrayList<>();
        for (int i = 0; i < amDynamicFormBuilder.baseFieldViewLIst.size(); i++) {
            if (amDynamicFormBuilder.baseFieldViewLIst.get(i).getType().equalsIgnoreCase("upload image")) {
                systemImageFieldList.add(amDynamicFormBuilder.baseFieldViewLIst.get(i));
            }
        }
        return systemImageFieldList;
    }

    //helper function for converting the dynamic form's data to json
    public String saveForm() {
        // An IOException from the export is logged, and an empty string is then sent as the
        // details part.
        try {
            return amDynamicFormBuilder.exportAsJson();
        } catch (IOException e) {
            Log.e(this.getClass().getSimpleName(), e.toString());
        }
        return "";
    }

    /**
     * Remembers the picker and its preview so onFilePicked knows where the result goes. A second
     * call before a result arrives replaces that target. The face photo uses the profile image
     * flow; other fields open dropDownListDialog.
     */
    public void uploadImage(DFImagePicker picker, ImageView img_preview) {
        this.picker = picker;
        this.imageview = img_preview;
        if (picker.getFieldName().equalsIgnoreCase("Upload Your Face Photo")) {
            pickImage();
        } else {

            dropDownListDialog.show();
        }
    }

    /**
     * This needs uploadImage to have set picker and imageview first. It marks the picker answered,
     * stores the path and its base name, and previews either a PDF icon or the file itself.
     * Glide's disk and memory caches are off, so each load reads the file again. It then refreshes
     * the builder's state for that picker.
     */
    @Override
    protected void onFilePicked(String filePath) {
        super.onFilePicked(filePath);
        picker.setAnswer(true);
        picker.setImage(filePath);

        String base = getBaseName(new File(filePath).getName());
        picker.setName(base);
        if (filePath.contains(".pdf")) {
            Glide.with(this).load(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_pdf)).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .into(imageview);
        } else {
            imagepath = filePath;
            Glide.with(this).load(imagepath).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .into(imageview);
        }

        amDynamicFormBuilder.updateBTN(picker);

        imageview.setVisibility(View.VISIBLE);
    }

    public String getBaseName(String filename) {
        // Cuts at the last dot: "photo.v2.jpg" gives "photo.v2", a name with no dot is returned
        // whole, and ".png" gives an empty string.
        int index = filename.lastIndexOf('.');
        if (index == -1) {
            return filename;
        } else {
            return filename.substring(0, index);
        }
    }
}
