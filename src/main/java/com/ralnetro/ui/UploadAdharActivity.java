/*
 * Collects photos of an identity document and uploads them. The ID type passed in the intent
 * decides whether both front and back images are required or only the front, and the headings are
 * set to match. Each pick button records the wanted side in selected before calling pickImage, and
 * the picked path comes back through onFilePicked, which stores it and shows a preview. The upload
 * button checks the paths; uploadImage then sends them as multipart parts and, on success, opens
 * the main screen or OTP verification in a cleared task, while failures offer a retry dialog.
 */
package com.ralnetro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_response.uploadaadhar.UploadAadharResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.verifyotp.VerifyOTP;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadAdharActivity extends SOBCommonActivity {

    ImageView img_frnt;
    ImageView img_back;
    CustomButton upload_aadhar_front, upload_aadhar_back;
    TextView txt_subheader, upload_id_notify;
    /**
     * An empty string means that side has not been picked; both the validation in onCreate and the
     * part list in uploadImage test for emptiness.
     */
    private String imageStoragePathfront = "", imageStoragePathback = "";
    /**
     * Side awaiting a picked file: 0 for front, 1 for back, -1 before any pick. onFilePicked
     * treats any value other than 0 as the back.
     */
    private int selected = -1;
    private final int FRONT = 0, BACK = 1;
    /**
     * Keeps a second upload from starting while one is pending; every outcome of uploadImage
     * clears it.
     */
    public Boolean isInProgress = false;
    private static final String TAG = "UploadAdharActivity";
    String user_id = "", userIDType = "";
    private SOBDialog sobDialog;
    private CustomTextView upload_id_header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_adhar);
        txt_subheader = findViewById(R.id.txt_subheader);
        upload_id_notify = findViewById(R.id.upload_id_notify);
        upload_id_header = findViewById(R.id.upload_id_header);
        // The type string is compared against fixed names below, so it must match one of them
        // exactly, including case and spacing.
        userIDType = getIntent().getStringExtra("user id type");
        user_id = getIntent().getStringExtra("user_id");
        img_frnt = findViewById(R.id.img_frnt);
        img_back = findViewById(R.id.img_back);
        upload_aadhar_front = findViewById(R.id.upload_aadhar_front);
        upload_aadhar_front.setOnClickListener(view -> {
            selected = 0;
            pickImage();
        });
        upload_aadhar_back = findViewById(R.id.upload_aadhar_back);
        upload_aadhar_back.setOnClickListener(view -> {
            selected = 1;
            pickImage();
        });
        upload_aadhar_front.setText(getString(R.string.upload_front, userIDType));
        upload_aadhar_back.setText(getString(R.string.upload_back, userIDType));
        upload_id_header.setText(String.format(getString(R.string.upload_idtype_header), userIDType));
        // Two-sided types show the both-side texts. Single-sided types hide the back button, so
        // imageStoragePathback stays empty for them.
        if (userIDType.equals("Aadhar") || userIDType.equals("Passport") || userIDType.equals("UDID Card")) {
            String uploadSubheader = String.format(getString(R.string.upload_both_side), userIDType);
            String uploadNotify = String.format(getString(R.string.upload_both_side_notify), userIDType);
            upload_id_notify.setText(uploadNotify);
            txt_subheader.setText(uploadSubheader);
        } else if (userIDType.equals("Ration Card") || userIDType.equals("PAN Card")) {
            String uploadSubheader = String.format(getString(R.string.upload_single_side), userIDType);
            String uploadNotify = String.format(getString(R.string.upload_single_side_notify), userIDType);
            upload_id_notify.setText(uploadNotify);
            txt_subheader.setText(uploadSubheader);
            upload_aadhar_back.setVisibility(View.GONE);
        }
        // Example: for Passport with only the front picked, the toast asks for both images and
        // nothing is sent, while for PAN Card the front alone passes. A type outside both lists
        // skips validation and goes straight to uploadImage.
        findViewById(R.id.upload_aadhar_images).setOnClickListener(view -> {
            if (userIDType.equals("Aadhar") || userIDType.equals("Passport") || userIDType.equals("UDID Card")) {
                if (imageStoragePathfront.isEmpty() || imageStoragePathback.isEmpty()) {
                    AppConstants.showToast(UploadAdharActivity.this, getString(R.string.upload_adhaar_both_image));
                    return;
                }
            } else if (userIDType.equals("Ration Card") || userIDType.equals("PAN Card")) {
                if (imageStoragePathfront.isEmpty()) {
                    AppConstants.showToast(UploadAdharActivity.this, getString(R.string.upload_id_image));
                    return;
                }
            }
            uploadImage();
        });
    }

    @Override
    protected void onFilePicked(String filepath) {
        super.onFilePicked(filepath);
        // The chosen button turns green with white text to mark that side as done. Glide loads the
        // preview with disk and memory caching off, so a new file at the same path is not shown
        // from cache.
        if (selected == 0) {
            upload_aadhar_front.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_rounded_green));
            upload_aadhar_front.setTextColor(getColor(R.color.white));
            imageStoragePathfront = filepath;
            Glide.with(this).load(imageStoragePathfront).centerCrop().placeholder(R.drawable.ic_profile).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img_frnt);
        } else {
            upload_aadhar_back.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_rounded_green));
            upload_aadhar_back.setTextColor(getColor(R.color.white));
            imageStoragePathback = filepath;
            Glide.with(this).load(imageStoragePathback).centerCrop().placeholder(R.drawable.ic_profile).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img_back);
        }
    }

    private void uploadImage() {
        if (!SOBConstants.isNetworkAvailable(UploadAdharActivity.this)) {
            AppConstants.showNoInternetError(UploadAdharActivity.this);
            return;
        }
        // Repeated taps while a request is pending return here without sending a second request.
        if (isInProgress) {
            return;
        }
        isInProgress = true;
        progressBarHandler.show();
        try {
            // Both parts use the same form field name, image, and the front is added before the
            // back, so the parts are sent in that order.
            List<MultipartBody.Part> multipartFileList = new ArrayList<>();
            if (!imageStoragePathfront.isEmpty()) {
                MultipartBody.Part fileBody = prepareFilePart("image", imageStoragePathfront);
                multipartFileList.add(fileBody);
            }
            if (!imageStoragePathback.isEmpty()) {
                MultipartBody.Part fileBody = prepareFilePart("image", imageStoragePathback);
                multipartFileList.add(fileBody);
            }
            // A picked image that could not be read leaves a null part: ask for it again.
            if (multipartFileList.contains(null)) {
                AppConstants.showToast(UploadAdharActivity.this, getString(R.string.upload_id_image));
                progressBarHandler.hide();
                isInProgress = false;
                return;
            }
            // The request carries user_id from the intent and the list of parts.
            Call<UploadAadharResponse> call = ApiClient.getClient(UploadAdharActivity.this).create(Post.class)
                    .uploadAadhar("uploadAadhar", user_id, multipartFileList);
            call.enqueue(new Callback<UploadAadharResponse>() {
                @Override
                public void onResponse(Call<UploadAadharResponse> call, Response<UploadAadharResponse> response) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    Log.d(TAG, "UploadAadharResponse" + new Gson().toJson(response.body()));
                    // A reply with no body, such as an HTTP error, is passed to onFailure so it
                    // gets the same retry dialog as a network failure; the exception message names
                    // the status code.
                    if (response.body() == null) {
                        onFailure(call, new IllegalStateException("HTTP " + response.code()));
                        return;
                    }
                    // The server message is shown whatever the status. With a false status the
                    // screen stays open so the user can pick again.
                    AppConstants.showToast(UploadAdharActivity.this, response.body().getMessage());
                    if (response.body().getStatus()) {
                        Intent intent;
                        // A verified account goes to MainActivity and an unverified one to
                        // VerifyOTP. Both receive the user ID from the response and start in a
                        // cleared task, so back does not return here.
                        if (response.body().getResponse().getIsVerified()) {
                            intent = new Intent(UploadAdharActivity.this, MainActivity.class);
                        } else {
                            intent = new Intent(UploadAdharActivity.this, VerifyOTP.class);
                        }
                        intent.putExtra("user_id", response.body().getResponse().getUserId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                }

                @Override
                public void onFailure(Call<UploadAadharResponse> call, Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    // The dialog is skipped when finishing. Retry calls uploadImage again with the
                    // same stored paths, so the connectivity check and the in-progress guard run
                    // again.
                    if (!UploadAdharActivity.this.isFinishing()) {
                        sobDialog = new SOBDialog(UploadAdharActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                uploadImage();
                            }

                            @Override
                            public void cancel() {
                                sobDialog.dismiss();
                                UploadAdharActivity.this.finish();
                            }
                        });
                        if (!sobDialog.isShowing()) {
                            sobDialog.show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions while building the parts or the call reset the spinner and the guard, and
            // no message is shown.
            e.printStackTrace();
            progressBarHandler.hide();
            isInProgress = false;
        }
    }

    private MultipartBody.Part prepareFilePart(String partName, String filePath) {
        try {
            File file = new File(filePath);
            file = compressToFile(file);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            return MultipartBody.Part.createFormData(partName, file.getName(), fileBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
