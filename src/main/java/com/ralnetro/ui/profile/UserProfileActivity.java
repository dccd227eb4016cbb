/*
 * Shows the profile of the user whose ID and auth token are stored in PrefUtils, and lets that
 * user edit and resubmit it. onCreate wires the views and fetches the profile. A successful
 * response fills the score and rank, caches name, email and picture in PrefUtils, loads the avatar
 * and passes the response to ProfileDynamicFormBuilder.setUpViews. The edit button switches to
 * edit mode, where tapping the avatar picks a new image. Update takes a snapshot of the form's
 * field views, finds each value by its row label and sends a multipart update; on success the
 * screen returns to view mode and fetches the profile again. The inherited isInProgress flag lets
 * only one request run at a time.
 */
package com.ralnetro.ui.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.dynamic_form.ProfileDynamicFormBuilder;
import com.ralnetro.dynamic_form.model.DFProfile;
import com.ralnetro.dynamic_form.model.ProfileDFBaseFieldView;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.edit_profile.AddressRequest;
import com.ralnetro.server_request.edit_profile.ExperienceRequest;
import com.ralnetro.server_request.get_profile.GetProfileRequest;
import com.ralnetro.server_response.get_profile.GetProfileResponse;
import com.ralnetro.server_response.update_profile.UpdateProfileResponse;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.changepassword.ChangePassword;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileActivity extends SOBBaseActivity {

    private static final String TAG = "UserProfileActivity";
    private NestedScrollView user_profile_scroll_parent;
    private LinearLayout profile_lin_showprofile_details, profile_lin_edit_profile, profile_lin_options;
    private RelativeLayout profile_rel_caption;
    private CircleImageView profile_image;
    private TextView profile_txt_total_score, profile_txtTotalRank;


    /**
     * Path of an image picked in edit mode. Empty means no new picture, and doUpdateProfile then
     * sends an empty profilePic part and names the cached image instead.
     */
    private String imageStoragePath = "";
    private File _file;
    /**
     * Set on every update: empty when a new image is uploaded, otherwise the image value cached in
     * PrefUtils by the last profile fetch.
     */
    private String previousImageName = "";
    private ProfileDynamicFormBuilder profileDynamicFormBuilder;
    private ImageView profile_img_edit_pic;
    /**
     * Allows avatar taps to pick an image, and makes back leave edit mode instead of closing the
     * screen.
     */
    private boolean isInEditMode = false;

    String bgcolor = "#D6262A";
    /**
     * Snapshot of the form's field views, taken when Update is tapped. getValuesofFields and
     * getRequestExp read it, so they can only run after the first Update tap.
     */
    List<ProfileDFBaseFieldView> profileDFBaseFieldViews;
    /**
     * Both fields are filled from the last successful profile response and stay empty until one
     * arrives.
     */
    private String idtypename = "";
    private String countryid = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_user_profile, this, bgcolor);

        initViews();
        doNetCheckForGetProfile();

    }

    private void initViews() {

        user_profile_scroll_parent = findViewById(R.id.user_profile_scroll_parent);
        profile_rel_caption = findViewById(R.id.profile_rel_caption);
        profile_lin_showprofile_details = findViewById(R.id.profile_lin_showprofile_details);
        profile_lin_edit_profile = findViewById(R.id.profile_lin_edit_profile);
        // The builder is given the edit container, so the form it builds lives in the section that
        // edit mode shows and hides.
        profileDynamicFormBuilder = new ProfileDynamicFormBuilder(UserProfileActivity.this, profile_lin_edit_profile);

        (findViewById(R.id.profile_btnProfileEdit)).setOnClickListener(v -> {
            // Entering edit mode discards any image picked earlier, so an update without a new
            // pick keeps the current picture.
            imageStoragePath = "";
            if (_file != null) {
                _file = null;
            }

            profile_img_edit_pic.setVisibility(View.VISIBLE);
            profile_lin_showprofile_details.setVisibility(View.GONE);
            profile_rel_caption.setVisibility(View.GONE);
            profile_lin_edit_profile.setVisibility(View.VISIBLE);
            profile_lin_options.setVisibility(View.VISIBLE);
            isInEditMode = true;
        });

        // These lookups come after the edit listener is registered. That works because the
        // listener only reads the fields when clicked, which happens after initViews has returned.
        profile_lin_options = findViewById(R.id.profile_lin_options);
        profile_img_edit_pic = findViewById(R.id.profile_img_edit_pic);
        profile_image = findViewById(R.id.profile_image);


        profile_txt_total_score = findViewById(R.id.profile_txt_total_score);
        profile_txtTotalRank = findViewById(R.id.profile_txtTotalRank);

        (findViewById(R.id.profile_btnUpdate)).setOnClickListener(v -> {
            // The field list is fetched again on every tap, so the value lookups see the form as
            // it is now.
            profileDFBaseFieldViews = profileDynamicFormBuilder.getProfileFieldViews();
            doNetCheckForUpdateProfile();

        });

        (findViewById(R.id.profile_txtChangePassword)).setOnClickListener(v -> {
            startActivity(new Intent(UserProfileActivity.this, ChangePassword.class));
        });

        // Outside edit mode, taps on the avatar do nothing.
        profile_image.setOnClickListener(v -> {
            if (isInEditMode)
                pickImage();
        });


    }


    @Override
    protected void onFilePicked(String data) {
        super.onFilePicked(data);
        // The picked file is only previewed here. It is not read or compressed until
        // doUpdateProfile runs.
        imageStoragePath = data;
        Glide.with(this).load(data).into(profile_image);
    }


    private void doNetCheckForGetProfile() {
        if (SOBConstants.isNetworkAvailable(UserProfileActivity.this)) {
            // A call made while a request is pending is dropped without notice. If building the
            // call throws, the flag and progress bar are reset so a later call can run.
            if (!isInProgress) {
                isInProgress = true;
                try {
                    getProfileDetails();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            AppConstants.showNoInternetError(UserProfileActivity.this);
        }
    }

    private void getProfileDetails() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();
        GetProfileRequest profileRequest = new GetProfileRequest();
        Log.d(TAG, "GetProfileRequest" + new Gson().toJson(profileRequest));
        // The call carries the action name "getProfile", the stored user ID and token, and an
        // empty GetProfileRequest body.
        Call<GetProfileResponse> call = ApiClient.getClient(this).create(Post.class).
                getProfile("getProfile", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), profileRequest);
        call.enqueue(new Callback<GetProfileResponse>() {
            @Override
            public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
                Log.d(TAG, "ProfileResponse" + new Gson().toJson(response.body()));
                int statusCode = response.code();
                // A non-200 code skips every UI update but still falls through to clear the flag
                // and hide the progress bar. A 200 with a false status shows the server's message.
                if (statusCode == 200) {

                    if (response.body().getStatus()) {
                        if (response.body().getResponse() != null) {
                            idtypename = response.body().getResponse().getIdType();
                            // The country row shows the country's name; the update sends its id.
                            countryid = response.body().getResponse().getCountry();
                            profile_txt_total_score.setText(String.valueOf(response.body().getResponse().getXp()));
                            profile_txtTotalRank.setText(response.body().getResponse().getRank());
                            // The cached picture value becomes previousImageName when a later
                            // update sends no new image.
                            PrefUtils.getInstance().setUser_Image(response.body().getResponse().getProfilePic());
                            PrefUtils.getInstance().setUserName(response.body().getResponse().getName());
                            PrefUtils.getInstance().setUser_email(response.body().getResponse().getEmail());
                            // With both caches off, each load fetches the picture again instead of
                            // reusing a stored copy.
                            Glide.with(UserProfileActivity.this)
                                    .load(response.body().getResponse().getProfilePic())
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_profile)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(profile_image);
                            profileDynamicFormBuilder.setUpViews(response.body().getResponse());


                        }
                    } else {
                        AppConstants.showToast(UserProfileActivity.this, response.body().getMessage());
                    }
                }
                isInProgress = false;
                progressBarHandler.hide();

            }

            @Override
            public void onFailure(Call<GetProfileResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                // The dialog is only built while the activity is still alive. Its retry button
                // reruns the network check, and its cancel button closes the screen.
                if (!UserProfileActivity.this.isFinishing()) {
                    sobDialog = new SOBDialog(UserProfileActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            doNetCheckForGetProfile();
                        }

                        @Override
                        public void cancel() {
                            sobDialog.dismiss();
                            UserProfileActivity.this.finish();
                        }
                    });
                    if (!sobDialog.isShowing())
                        sobDialog.show();
                }
            }
        });
    }

    /**
     * Inflates one label/value row for each DFProfile and appends it to the details container.
     * Existing rows are not removed, so a list of three items adds three rows on top of whatever
     * is there; the update success path empties the container before fetching again.
     */
    public void setShowProfile(List<DFProfile> dfProfileList) {
        View view = null;
        //LayoutInflater for custom view
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int index = 0; index < dfProfileList.size(); index++) {
            DFProfile item = dfProfileList.get(index);
            view = inflater.inflate(R.layout.custom_show_profile_row_view, null);
            //initializing textviews for custom layout
            TextView txt_field_name = view.findViewById(R.id.txt_field_name);
            TextView txt_field_value = view.findViewById(R.id.txt_field_value);

            //assigning values on textviews
            txt_field_name.setText(item.getFieldname());
            txt_field_value.setText(item.getFieldvalue());

            //setting view to linear layout
            profile_lin_showprofile_details.addView(view);
        }
        // Returns to the top so the newly added rows are visible from the start.
        user_profile_scroll_parent.scrollTo(0, 0);

    }

    private void doNetCheckForUpdateProfile() {
        if (SOBConstants.isNetworkAvailable(UserProfileActivity.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    doUpdateProfile();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            // Unlike the fetch path, a missing network is reported here with a plain toast.
            Toast.makeText(UserProfileActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    public void doUpdateProfile() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {

        progressBarHandler.show();

        Call<UpdateProfileResponse> call;
        MultipartBody.Part body;

        // A non-empty path means a new picture was picked in this edit session.
        if (!imageStoragePath.equals("")) {
            // compressToFile comes from the base class. Its result is the file that is uploaded,
            // and that file's name becomes the part's filename.
            _file = compressToFile(new File(imageStoragePath));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), _file);
            body = MultipartBody.Part.createFormData("profilePic", _file.getName(), requestFile);
            previousImageName = "";
        } else {
            // Without a new picture, an empty profilePic part with an empty filename is still
            // sent, and previousImageName carries the cached picture value.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            body = MultipartBody.Part.createFormData("profilePic", "", requestFile);
            previousImageName = PrefUtils.getInstance().getUser_Image();
        }

        Log.d(TAG, "PreviousImageName: " + previousImageName);

        // Each text part is found by its row label from string resources. A label that matches no
        // row yields an empty string.
        RequestBody email = RequestBody.create(MediaType.parse("multipart/form-data"),getValuesofFields(getString(R.string.email)));
        // Country is taken from the last profile response, not read from the form.
        RequestBody country = RequestBody.create(MediaType.parse("multipart/form-data"), countryid);
        RequestBody full_name = RequestBody.create(MediaType.parse("multipart/form-data"), getValuesofFields(getString(R.string.name)));
        RequestBody user_category = RequestBody.create(MediaType.parse("multipart/form-data"), getValuesofFields(getString(R.string.user_category)));
        RequestBody gender = RequestBody.create(MediaType.parse("multipart/form-data"), getValuesofFields(getString(R.string.gender)));
        RequestBody dob = RequestBody.create(MediaType.parse("multipart/form-data"), getValuesofFields(getString(R.string.dob)));
        // The ID row is labelled with the ID type name from the last profile response and holds
        // the ID number.
        RequestBody idtype = RequestBody.create(MediaType.parse("multipart/form-data"), idtypename);
        RequestBody idnumber = RequestBody.create(MediaType.parse("multipart/form-data"), getValuesofFields(idtypename));
        RequestBody association = RequestBody.create(MediaType.parse("multipart/form-data"), getValuesofFields(getString(R.string.institution_associated_with)));
        // The address fields travel together in one request object rather than as separate
        // multipart parts.
        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setFlatRoom(getValuesofFields(getString(R.string.flat_room)));
        addressRequest.setBuildingHouse(getValuesofFields(getString(R.string.building_house)));
        addressRequest.setStreetName(getValuesofFields(getString(R.string.street_name)));
        addressRequest.setLocality(getValuesofFields(getString(R.string.locality)));
        addressRequest.setCityTownVillage(getValuesofFields(getString(R.string.city_town_village)));
        addressRequest.setState(getValuesofFields(getString(R.string.state)));


        call = ApiClient.getClient(this).create(Post.class).doUpdateProfile(
                "updateProfile",
                PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(),
                previousImageName,
                body,
                email,
                country,
                full_name,
                user_category,
                gender,
                dob,
                idnumber,
                association,
                idtype,
                getRequestExp(getString(R.string.experience_in_relevant_field)),
                addressRequest
        );

        call.enqueue(new Callback<UpdateProfileResponse>() {
            @Override
            public void onResponse(Call<UpdateProfileResponse> call, Response<UpdateProfileResponse> response) {
                Log.d(TAG, "ProfileUpdateResponse" + new Gson().toJson(response.body()));
                // The flag is cleared before the code is checked. A non-200 reply therefore leaves
                // the screen in edit mode with no message.
                isInProgress = false;
                progressBarHandler.hide();
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        AppConstants.showToast(UserProfileActivity.this, response.body().getMessage());
                        // Both containers are emptied so the fetch that follows rebuilds them from
                        // fresh data; setShowProfile only appends rows.
                        profile_lin_showprofile_details.removeAllViews();
                        profile_lin_edit_profile.removeAllViews();

                        profile_img_edit_pic.setVisibility(View.GONE);
                        profile_lin_showprofile_details.setVisibility(View.VISIBLE);
                        profile_rel_caption.setVisibility(View.VISIBLE);
                        profile_lin_edit_profile.setVisibility(View.GONE);
                        profile_lin_options.setVisibility(View.GONE);
                        isInEditMode = false;
                        // This is not dropped, because isInProgress was already cleared above.
                        doNetCheckForGetProfile();
                    } else {
                        // When the server rejects the update, edit mode is kept so the form can be
                        // corrected and sent again.
                        new AlertDialog.Builder(UserProfileActivity.this)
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
            }

            @Override
            public void onFailure(Call<UpdateProfileResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                // Retry reruns doNetCheckForUpdateProfile with the field snapshot from the
                // original tap and the current imageStoragePath.
                if (!UserProfileActivity.this.isFinishing()) {
                    sobDialog = new SOBDialog(UserProfileActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            doNetCheckForUpdateProfile();
                        }

                        @Override
                        public void cancel() {
                            sobDialog.dismiss();
                            UserProfileActivity.this.finish();
                        }
                    });
                    if (!sobDialog.isShowing())
                        sobDialog.show();
                }
            }
        });
    }

    /**
     * Scans every row. If several rows share the label, the last match wins; if none match, the
     * result is an empty string.
     */
    private String getValuesofFields(String fields) {
        String value = "";
        for (int j = 0; j < profileDFBaseFieldViews.size(); j++) {
            if (profileDFBaseFieldViews.get(j).getFIeldname().equals(fields)) {
                value = profileDFBaseFieldViews.get(j).getFieldvalue();
            }
        }
        return value;
    }

    private ExperienceRequest getRequestExp(String fields) {
        ExperienceRequest experienceRequest = new ExperienceRequest();
        for (int j = 0; j < profileDFBaseFieldViews.size(); j++) {
            if (profileDFBaseFieldViews.get(j).getFIeldname().equals(fields)) {


                // An empty value counts as 0, otherwise the text is parsed. For example, "3" and
                // "" give 3 years and 0 months. A NumberFormatException here leaves
                // doUpdateProfile, and doNetCheckForUpdateProfile's catch then resets the flag and
                // the progress bar. If no row matches, the ExperienceRequest keeps its defaults.
                int years = profileDFBaseFieldViews.get(j).getFieldvalue().isEmpty() ? 0 : Integer.parseInt(profileDFBaseFieldViews.get(j).getFieldvalue());
                int months = profileDFBaseFieldViews.get(j).getFieldvaluetwo().isEmpty() ? 0 : Integer.parseInt(profileDFBaseFieldViews.get(j).getFieldvaluetwo());

                experienceRequest.setYears(years);
                experienceRequest.setMonths(months);


            }
        }
        return experienceRequest;
    }

    @Override
    public void onBackPressed() {
        // Leaving edit mode discards a picked image and restores the view layout. The form rows
        // are only hidden, not cleared, so typed values stay there for the next edit.
        if (isInEditMode) {
            imageStoragePath = "";
            if (_file != null) {
                _file = null;
            }
            profile_img_edit_pic.setVisibility(View.GONE);
            profile_lin_showprofile_details.setVisibility(View.VISIBLE);
            profile_rel_caption.setVisibility(View.VISIBLE);
            profile_lin_edit_profile.setVisibility(View.GONE);
            profile_lin_options.setVisibility(View.GONE);
            isInEditMode = false;
            user_profile_scroll_parent.scrollTo(0, 0);
        } else {
            super.onBackPressed();
        }
    }

}
