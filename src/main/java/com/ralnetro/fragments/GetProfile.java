/*
 * Shows the signed-in user's profile: on each resume it requests the profile from the server
 * through the Retrofit Post service, fills the labels and picture from the reply, and keeps the
 * raw values in fields. The edit button reads those same fields and passes them as extras to
 * UserProfileActivity. The isInProgress flag is shared by the network check, the request and its
 * callbacks, so only one request runs at a time. The flag is cleared in both callbacks and when
 * building the call throws. The picture URL is also saved in PrefUtils, and Home reads it from
 * there for its own header image.
 */
package com.ralnetro.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.get_profile.GetProfileRequest;
import com.ralnetro.server_response.get_profile.GetProfileResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.profile.UserProfileActivity;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.utils.ProgressBarHandler;
import com.ralnetro.views.CustomTextView;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetProfile extends Fragment {

    /**
     * Holds the inflated layout only. The views below are looked up through the host activity, not
     * through this view.
     */
    View root;

    private String TAG = "TAG_SOB";

    TextView txtAllTimeScore, txtTotalScore,txtScore,txtTotalRank,txtRank;
    CustomTextView txtProfile;
    Button btnProfileEdit;
    ProgressBarHandler progressBarHandler;
    Typeface typeface;
    /**
     * Set before a request starts and cleared when it ends. While it is true, a second call to
     * doNetCheckForGetProfile, such as a quick resume, does nothing.
     */
    Boolean isInProgress = false;
    private SOBDialog sobDialog;
    ImageView profile_image;

    /**
     * strAddress, strExperience and strInstitute start as empty strings, so their labels read
     * "Address: " rather than "Address: null" when the server omits them. The other fields stay
     * null until the first successful load, and those nulls are what the edit button sends.
     */
    String strProfilePicUrl, flatRoom, buildingHouse, streetName, locality, strAddress= "",cityTownVillage, state, strGender, strDOB,
            strMobileNumber, strExperience= "", strEmailId, strInstitute = "", expYear, expMonth, strUserCategory, strName;

    CustomTextView txt_profile_Name, txtDOB, txtGender, txtAddress, txtMobileNumber, txtEmailId, txtInstitute, txtUserCategory, txtExperience;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.activity_get_profile, container, false);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getFineViewById();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, so an update made in UserProfileActivity shows on return.
        doNetCheckForGetProfile();
    }

    /**
     * Called from onActivityCreated, when the fragment's view is already attached, so
     * getActivity().findViewById can reach its views. Each id must therefore be unique within the
     * activity's whole layout. The font is loaded once from assets and applied in bold to each
     * label.
     */
    public void getFineViewById() {

        progressBarHandler = new ProgressBarHandler(getActivity());
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Ubuntu-Regular.ttf");
        profile_image = getActivity().findViewById(R.id.profile_image);
        txtAllTimeScore = getActivity().findViewById(R.id.txtAllTimeScore);
        txtAllTimeScore.setTypeface(typeface, Typeface.BOLD);
        txtTotalScore = getActivity().findViewById(R.id.txtTotalScore);
        txtTotalScore.setTypeface(typeface, Typeface.BOLD);
        txtScore = getActivity().findViewById(R.id.txtScore);
        txtScore.setTypeface(typeface, Typeface.BOLD);
        txtTotalRank = getActivity().findViewById(R.id.txtTotalRank);
        txtTotalRank.setTypeface(typeface, Typeface.BOLD);
        txtRank = getActivity().findViewById(R.id.txtRank);
        txtRank.setTypeface(typeface, Typeface.BOLD);
        txtProfile = getActivity().findViewById(R.id.txtProfile);
        txtProfile.setTypeface(typeface, Typeface.BOLD);
        txt_profile_Name = getActivity().findViewById(R.id.txt_profile_Name);
        txt_profile_Name.setTypeface(typeface, Typeface.BOLD);
        txtDOB = getActivity().findViewById(R.id.txtDOB);
        txtDOB.setTypeface(typeface, Typeface.BOLD);
        txtGender = getActivity().findViewById(R.id.txtGender);
        txtGender.setTypeface(typeface, Typeface.BOLD);
        txtAddress = getActivity().findViewById(R.id.txtAddress);
        txtAddress.setTypeface(typeface, Typeface.BOLD);
        txtMobileNumber = getActivity().findViewById(R.id.txtMobileNumber);
        txtMobileNumber.setTypeface(typeface, Typeface.BOLD);
        txtEmailId = getActivity().findViewById(R.id.txtEmailId);
        txtEmailId.setTypeface(typeface, Typeface.BOLD);
        txtUserCategory = getActivity().findViewById(R.id.txtUserCategory);
        txtUserCategory.setTypeface(typeface, Typeface.BOLD);
        txtInstitute = getActivity().findViewById(R.id.txtInstitute);
        txtInstitute.setTypeface(typeface, Typeface.BOLD);
        txtExperience = getActivity().findViewById(R.id.txtExperience);
        txtExperience.setTypeface(typeface, Typeface.BOLD);
        btnProfileEdit = getActivity().findViewById(R.id.btnProfileEdit);

        // The fields are read when the button is clicked, not when the listener is set. So the
        // extras carry the values from the latest successful load, or nulls if none has finished
        // yet.
        btnProfileEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), UserProfileActivity.class);
                intent.putExtra("strProfilePicUrl", strProfilePicUrl);
                intent.putExtra("strName", strName);
                intent.putExtra("strDOB", strDOB);
                intent.putExtra("strGender", strGender);
                intent.putExtra("flatRoom", flatRoom);
                intent.putExtra("buildingHouse", buildingHouse);
                intent.putExtra("streetName", streetName);
                intent.putExtra("locality", locality);
                intent.putExtra("cityTownVillage", cityTownVillage);
                intent.putExtra("state", state);
                intent.putExtra("strMobileNumber", strMobileNumber);
                intent.putExtra("strEmailId", strEmailId);
                intent.putExtra("strUserCategory", strUserCategory);
                intent.putExtra("strInstitute", strInstitute);
                intent.putExtra("expMonth", expMonth);
                intent.putExtra("expYear", expYear);
                startActivity(intent);
            }
        });
    }

    /**
     * With no network it only shows a toast and leaves the flag untouched. Any checked exception
     * from building the client is caught here, and the flag and progress bar are reset so a later
     * resume can try again.
     */
    private void doNetCheckForGetProfile() {
        if (SOBConstants.isNetworkAvailable(getActivity())) {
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
            Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress bar first; one of the callbacks or the catch in doNetCheckForGetProfile
     * hides it. The call is enqueued, so the results arrive later on the Retrofit callback.
     */
    public void getProfileDetails() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {

        progressBarHandler.show();
        GetProfileRequest getProfileRequest = new GetProfileRequest();
        Log.d(TAG, "GetProfileRequest" + new Gson().toJson(getProfileRequest));
        // The server gets the action name "getProfile", plus the user id and auth token stored in
        // PrefUtils.
        Call<GetProfileResponse> getProfileResponseCall = ApiClient.
                getClient(getActivity()).
                create(Post.class).
                getProfile("getProfile", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), getProfileRequest);

        getProfileResponseCall.enqueue(new Callback<GetProfileResponse>() {
            @Override
            public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
                // Views are updated only for HTTP 200 with status true, while the fragment is still
                // added. Any other outcome leaves the previous text in place and just clears the
                // flag and progress bar.
                if (response.code() == 200 && isAdded()) {
                    // A false status is ignored: no labels change, and only the flag and progress
                    // bar are reset below.
                    if (response.body().getStatus()) {
                        Log.d(TAG, "GetProfileResponse" + new Gson().toJson(response.body()));

                        // The picture is later loaded with Glide's disk and memory caches turned
                        // off. A new image served at the same URL therefore shows instead of a
                        // cached copy, and the placeholder is shown while it loads.
                        strProfilePicUrl = response.body().getResponse().getProfilePic();
                        strName = response.body().getResponse().getName();
                        strDOB = response.body().getResponse().getDob();
                        strGender = response.body().getResponse().getGender();
                        // Saved so Home's onResume can load the same picture without its own
                        // profile request.
                        PrefUtils.getInstance().setUser_Image(response.body().getResponse().getProfilePic());
                        // The address is taken only when state is non-null. Otherwise the six
                        // parts and strAddress keep whatever an earlier response set, or "" on the
                        // first load.
                        if (response.body().getResponse().getAddress().getState() != null) {
                            flatRoom = response.body().getResponse().getAddress().getFlatRoom();
                            buildingHouse = response.body().getResponse().getAddress().getBuildingHouse();
                            streetName = response.body().getResponse().getAddress().getStreetName();
                            locality = response.body().getResponse().getAddress().getLocality();
                            cityTownVillage = response.body().getResponse().getAddress().getCityTownVillage();
                            state = response.body().getResponse().getAddress().getState();
                            // The six parts are joined with single spaces; a null part is printed
                            // as "null". For example, parts A, B, C, D, E and F become "A B C D E
                            // F".
                            strAddress = flatRoom + " " + buildingHouse + " " + streetName + " " + locality + " " + cityTownVillage + " " + state;
                        }

                        strMobileNumber = response.body().getResponse().getPhone();
                        strEmailId = response.body().getResponse().getEmail();
                        strUserCategory = response.body().getResponse().getUserType();
                        // A null institution keeps the earlier value, which starts as "".
                        if (response.body().getResponse().getInstitution() != null) {
                            strInstitute = response.body().getResponse().getInstitution();
                        }
                        // Only months is checked for null. With years 2 and months 5, expYear
                        // becomes "2", expMonth becomes "5", and the label reads "2 Years 5
                        // Months".
                        if (response.body().getResponse().getExperience().getMonths() != null) {
                            expYear = response.body().getResponse().getExperience().getYears() + "";
                            expMonth = response.body().getResponse().getExperience().getMonths() + "";
                            strExperience = response.body().getResponse().getExperience().getYears() + " Years " + response.body().
                                    getResponse().getExperience().getMonths() + " Months";
                        }

                        // Image
                        Glide.with(GetProfile.this).load(strProfilePicUrl)
                                .centerCrop()
                                .placeholder(R.drawable.ic_profile)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(profile_image);

                        txt_profile_Name.setText(response.body().getResponse().getName());
                        txtDOB.setText("DOB: " + strDOB);
                        txtGender.setText("Gender: " + strGender);
                        txtAddress.setText("Address: " + strAddress);
                        txtMobileNumber.setText(getResources().getString(R.string.mobile_no) + " " + strMobileNumber);
                        txtEmailId.setText(getResources().getString(R.string.email_id) + " " + strEmailId);
                        txtUserCategory.setText("User Category: " + strUserCategory);
                        txtInstitute.setText("Institute associated with: " + strInstitute);
                        txtExperience.setText("Experience in relevant field: " + strExperience);
                        // String.valueOf turns the xp value into text before it is set on the
                        // label.
                        txtTotalScore.setText(String.valueOf(response.body().getResponse().getXp()));
                        txtTotalRank.setText(response.body().getResponse().getRank());
                    }
                }
                // Runs for every HTTP result, whether it is a success, a false status, a non-200
                // code or a detached fragment.
                isInProgress = false;
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<GetProfileResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                // The dialog is shown only while the fragment is added and the host activity is
                // not finishing. Retry runs the whole network check again. Cancel closes the host
                // activity.
                if (isAdded() && !getActivity().isFinishing()) {
                    // The dialog is stored in a field so its callbacks can dismiss it. Retry
                    // dismisses it first and then starts a fresh check, which can show a new
                    // dialog if that attempt also fails.
                    sobDialog = new SOBDialog(getActivity(), DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            doNetCheckForGetProfile();
                        }

                        @Override
                        public void cancel() {
                            sobDialog.dismiss();
                            getActivity().finish();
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
