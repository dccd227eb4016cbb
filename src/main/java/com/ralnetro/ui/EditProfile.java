/*
 * Shows a profile editing screen filled from string extras of the launching Intent, and lets the
 * user replace the profile picture. onCreate inflates the layout, then wires the toolbar and the
 * views. Tapping the picture asks Dexter for camera and storage permissions; ImagePickerActivity
 * then offers camera or gallery, and its result returns through onActivityResult under
 * REQUEST_IMAGE and is displayed with Glide. The update button checks connectivity through
 * SOBConstants and is guarded by isInProgress, and the change-password link opens ChangePassword.
 */
package com.ralnetro.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.ui.changepassword.ChangePassword;
import com.ralnetro.utils.FilePath;
import com.ralnetro.utils.ImagePickerActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class EditProfile extends SOBCommonActivity implements View.OnClickListener {
    EditText edtAddressFlatRoom, edtAddressBuildingHouse, edtAddressStreetName, edtAddressLocality,
            edtAddressCityTownVillage, edtAddressState, edtInstitute, edtExperienceYear, edtExperienceMonth;
    /**
     * Read-only rows; DOB, gender, mobile, email and category show a localized label, a space and
     * the extra's value, while the name row shows the value alone.
     */
    TextView txtProfile, txtName, txtDOB, txtGender, txtMobileNumber, txtEmailId, txtUserCategory, txtChangePassword;
    ImageView profile_image;
    Button btnUpdate;
    /**
     * Boxed flag that doNetCheckForUpdateProfile sets so a repeated tap does not start a second
     * update; starts as false.
     */
    Boolean isInProgress = false;
    Typeface typeface;
    String strProfilePicUrl, strName, strDOB, strGender, flatRoom, buildingHouse, streetName, locality, cityTownVillage,
            state, strMobileNumber, strEmailId, strUserCategory, strInstitute, _expMonth, _expYear, strExperience,
            strAddress;
    /**
     * Request code shared by the camera and gallery launches and matched in onActivityResult, so
     * both pick paths end in the same handler.
     */
    public static final int REQUEST_IMAGE = 100;
    /**
     * Filesystem path resolved from the picked image URI; stays "" until a pick returns RESULT_OK.
     */
    private String imageStoragePath = "";
    private String TAG = "TAG_SOB";
    File _file;
    private String previousImageName = "";
    int expYear = 0;
    int expMonth = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initToolbar and getFineViewById call findViewById, or
        // those lookups return null and the setText and listener calls fail.
        setContentView(R.layout.activity_edit_profile);
        initToolbar();
        getFineViewById();
    }

    public void getFineViewById() {
        // Loaded once from assets and applied in bold to the profile rows and edit fields below;
        // btnUpdate and txtChangePassword keep their default font.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");

        profile_image = findViewById(R.id.profile_image);
        txtProfile = findViewById(R.id.txtProfile);
        txtProfile.setTypeface(typeface, Typeface.BOLD);
        txtName = findViewById(R.id.txtName);
        txtName.setTypeface(typeface, Typeface.BOLD);
        txtDOB = findViewById(R.id.txtDOB);
        txtDOB.setTypeface(typeface, Typeface.BOLD);
        txtGender = findViewById(R.id.txtGender);
        txtGender.setTypeface(typeface, Typeface.BOLD);
        edtAddressFlatRoom = findViewById(R.id.edtAddressFlatRoom);
        edtAddressFlatRoom.setTypeface(typeface, Typeface.BOLD);
        edtAddressBuildingHouse = findViewById(R.id.edtAddressBuildingHouse);
        edtAddressBuildingHouse.setTypeface(typeface, Typeface.BOLD);
        edtAddressStreetName = findViewById(R.id.edtAddressStreetName);
        edtAddressStreetName.setTypeface(typeface, Typeface.BOLD);
        edtAddressLocality = findViewById(R.id.edtAddressLocality);
        edtAddressLocality.setTypeface(typeface, Typeface.BOLD);
        edtAddressCityTownVillage = findViewById(R.id.edtAddressCityTownVillage);
        edtAddressCityTownVillage.setTypeface(typeface, Typeface.BOLD);
        edtAddressState = findViewById(R.id.edtAddressState);
        edtAddressState.setTypeface(typeface, Typeface.BOLD);
        txtMobileNumber = findViewById(R.id.txtMobileNumber);
        txtMobileNumber.setTypeface(typeface, Typeface.BOLD);
        txtEmailId = findViewById(R.id.txtEmailId);
        txtEmailId.setTypeface(typeface, Typeface.BOLD);
        txtUserCategory = findViewById(R.id.txtUserCategory);
        txtUserCategory.setTypeface(typeface, Typeface.BOLD);
        edtInstitute = findViewById(R.id.edtInstitute);
        edtInstitute.setTypeface(typeface, Typeface.BOLD);
        edtExperienceYear = findViewById(R.id.edtExperienceYear);
        edtExperienceYear.setTypeface(typeface, Typeface.BOLD);
        edtExperienceMonth = findViewById(R.id.edtExperienceMonth);
        edtExperienceMonth.setTypeface(typeface, Typeface.BOLD);
        btnUpdate = findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(this);
        txtChangePassword = findViewById(R.id.txtChangePassword);
        txtChangePassword.setOnClickListener(this);

        // getStringExtra returns null for an absent key; an EditText then shows empty text, but a
        // labelled row built by string concatenation shows the word "null" after its label.
        strProfilePicUrl = getIntent().getStringExtra("strProfilePicUrl");
        strName = getIntent().getStringExtra("strName");
        strDOB = getIntent().getStringExtra("strDOB");
        strGender = getIntent().getStringExtra("strGender");
        flatRoom = getIntent().getStringExtra("flatRoom");
        buildingHouse = getIntent().getStringExtra("buildingHouse");
        streetName = getIntent().getStringExtra("streetName");
        locality = getIntent().getStringExtra("locality");
        cityTownVillage = getIntent().getStringExtra("cityTownVillage");
        state = getIntent().getStringExtra("state");
        strMobileNumber = getIntent().getStringExtra("strMobileNumber");
        strEmailId = getIntent().getStringExtra("strEmailId");
        strUserCategory = getIntent().getStringExtra("strUserCategory");
        strInstitute = getIntent().getStringExtra("strInstitute");
        // Experience month and year arrive as strings and go straight into the edit fields without
        // being parsed into numbers.
        _expMonth = getIntent().getStringExtra("expMonth");
        _expYear = getIntent().getStringExtra("expYear");

        // Disk caching and the memory cache are both bypassed, so the picture is fetched again on
        // every open instead of reusing an older copy stored under the same URL.
        Glide.with(this).load(strProfilePicUrl).centerCrop().placeholder(R.drawable.ic_profile).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(profile_image);
        txtName.setText(strName);
        txtDOB.setText(getResources().getString(R.string.dob) + " " + strDOB);
        txtGender.setText(getResources().getString(R.string.gender) + " " + strGender);
        edtAddressFlatRoom.setText(flatRoom);
        edtAddressBuildingHouse.setText(buildingHouse);
        edtAddressStreetName.setText(streetName);
        edtAddressLocality.setText(locality);
        edtAddressCityTownVillage.setText(cityTownVillage);
        edtAddressState.setText(state);
        txtMobileNumber.setText(getResources().getString(R.string.mobile_no) + " " + strMobileNumber);
        txtEmailId.setText(getResources().getString(R.string.email_id) + " " + strEmailId);
        txtUserCategory.setText(getResources().getString(R.string.user_category) + " " + strUserCategory);
        edtInstitute.setText(strInstitute);
        edtExperienceYear.setText(_expYear);
        edtExperienceMonth.setText(_expMonth);

        // The picture has its own listener instead of going through onClick, so tapping it starts
        // the permission and picker flow.
        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage();
            }
        });
    }

    private void initToolbar() {
        TextView textView = findViewById(R.id.title);
        textView.setText(getResources().getString(R.string.edit_profile));

        // Delegates to onBackPressed so the toolbar arrow behaves exactly like the system back
        // key.
        ImageButton btnBack = findViewById(R.id.btn_bck);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the update button and the change-password link route here; any other view id falls
        // through the switch with no effect.
        switch (view.getId()) {
            case R.id.btnUpdate:
                doNetCheckForUpdateProfile();
                break;
            case R.id.txtChangePassword:
                startActivity(new Intent(EditProfile.this, ChangePassword.class));
                break;
        }
    }

    @Override
    public void pickImage() {
        // Both permissions are requested together in one Dexter check, and the report arrives in
        // onPermissionsChecked.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The picker appears only when every requested permission is granted; if
                        // either is denied, the tap ends silently with no message.
                        if (report.areAllPermissionsGranted()) {
                            showImagePickerOptions();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the token lets the system permission dialog appear again
                        // without a custom explanation screen.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void showImagePickerOptions() {
        // ImagePickerActivity shows the choice, and the listener routes the camera option to
        // launchCameraIntent and the gallery option to launchGalleryIntent.
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent();
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent();
            }
        });
    }

    private void launchCameraIntent() {
        Intent intent = new Intent(EditProfile.this, ImagePickerActivity.class);
        // Option 0 selects the camera; the aspect ratio is locked to 1:1 and the bitmap is limited
        // to 1000 by 1000 pixels.
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    private void launchGalleryIntent() {
        Intent intent = new Intent(EditProfile.this, ImagePickerActivity.class);
        // Option 1 selects the gallery; the same 1:1 lock applies, but no maximum width or height
        // extras are sent here, unlike the camera path.
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Image picker result
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, and cancelled or failed picks, are ignored and leave
        // the current picture unchanged.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The picker returns the chosen image as a Uri stored under the "path" extra.
                Uri uri = data.getParcelableExtra("path");
                try {
                    imageStoragePath = FilePath.getPath(this, uri);
                    Log.d(TAG, "Image cache path: " + imageStoragePath);

                    // getBitmap can throw IOException; because loadProfile sits after it in the
                    // same try block, such a failure skips the preview update and only prints the
                    // stack trace.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    // loading profile image from local cache
                    loadProfile(uri.toString());

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadProfile(String url) {
        Log.d(TAG, "Image cache path: " + url);
        // Loads with Glide's default caching, unlike the remote picture in getFineViewById, which
        // bypasses both caches.
        Glide.with(this).load(url).into(profile_image);
    }

    private void doNetCheckForUpdateProfile() {
        // With no network a short toast is shown and isInProgress is left unchanged.
        if (SOBConstants.isNetworkAvailable(this)) {
            // The flag only moves from false to true here, so once set, later taps pass this check
            // without doing anything.
            if (!isInProgress) {
                isInProgress = true;
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
