/*
 * Gives subclasses one route from a choice of upload to a local file path. The chooser built in
 * onCreate either runs the permission-gated image flow or opens DocumentPickerActivity. Both
 * pickers are started for a result, and onActivityResult turns the returned "path" Uri into a file
 * path that it hands to onFilePicked. compressToFile can then shrink a picked image into the
 * cache, and parseCountryIsd turns the bundled country JSON into bottom-sheet rows.
 */
package com.ralnetro;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.ralnetro.dynamic_form.customviews.DropDownListDialog;
import com.ralnetro.dynamic_form.model.BottomSheetModel;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.DocumentPickerActivity;
import com.ralnetro.utils.FilePath;
import com.ralnetro.utils.ImagePickerActivity;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.utils.ProgressBarHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of every screen: the progress overlay, the shared dialogs, the image and document pickers
 * whose result arrives in onFilePicked, and the country list.
 */
public class SOBCommonActivity extends AppCompatActivity {
    /**
     * Both request codes are handled the same way in onActivityResult; they only set these results
     * apart from other requests the screen makes.
     */
    public static final int REQUEST_IMAGE = 100;
    public static final int REQUEST_DOCUMENT = 101;
    /**
     * Created in onCreate, so it is null until super.onCreate has run.
     */
    protected ProgressBarHandler progressBarHandler;
    protected SOBDialog sobDialog;
    /**
     * Chooser for uploads that may be an image or a PDF document.
     */
    protected DropDownListDialog dropDownListDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PrefUtils gets the application context, which lives as long as the app rather than this
        // screen.
        PrefUtils.init(getApplicationContext());
        progressBarHandler = new ProgressBarHandler(this);
        // The chooser callback compares the selected label with this string, so the image entry is
        // recognised by its text and any other entry starts the document picker.
        String image = getString(R.string.pick_image);
        dropDownListDialog = new DropDownListDialog(this, Arrays.asList(image, getString(R.string.pick_document)), selected -> {
            if (selected.equals(image)) {
                pickImage();
            } else {
                startActivityForResult(new Intent(this, DocumentPickerActivity.class), REQUEST_DOCUMENT);
            }
        });
    }

    /**
     * Asks for the camera and storage permissions, then lets the user take a photo or pick one
     * from the gallery; the picked file's path arrives in onFilePicked.
     */
    public void pickImage() {
        // Dexter asks for both permissions together, and the camera/gallery choice appears only
        // when every one is granted; a denial ends the flow with nothing shown.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            ImagePickerActivity.showImagePickerOptions(SOBCommonActivity.this, new ImagePickerActivity.PickerOptionListener() {
                                @Override
                                public void onTakeCameraSelected() {
                                    // The camera choice passes 0 and the gallery choice passes 1
                                    // as image_picker_option.
                                    launchImagePicker(0);
                                }

                                @Override
                                public void onChooseGallerySelected() {
                                    launchImagePicker(1);
                                }
                            });
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing at once asks the system again instead of showing a rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void launchImagePicker(int option) {
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", option);
        // These extras ask ImagePickerActivity for a locked 1:1 aspect ratio and a 1000 by 1000
        // maximum; compressToFile applies the same 1000 limit again.
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, a missing result Intent or an unrelated request code is ignored, so
        // onFilePicked is not called.
        if ((requestCode == REQUEST_IMAGE || requestCode == REQUEST_DOCUMENT) && resultCode == RESULT_OK && data != null) {
            // Both pickers return the file as a Uri extra named "path"; a null Uri or a path
            // FilePath cannot resolve drops the result silently.
            Uri uri = data.getParcelableExtra("path");
            String path = uri == null ? null : FilePath.getPath(this, uri);
            if (path != null) {
                onFilePicked(path);
            }
        }
    }

    /**
     * Called with the local path of a picked image or document; screens that upload override it.
     */
    protected void onFilePicked(String filePath) {
    }

    /**
     * A JPEG copy of the image in the cache, at most 1000 pixels on its longer side.
     */
    public File compressToFile(File file) throws IOException {
        // decodeFile returns null for a file it cannot decode, and that becomes an IOException
        // here.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("Not an image: " + file);
        }
        // The longer side is brought down to at most 1000 and never enlarged: 4000 x 3000 gives
        // min(1, 1000/4000) = 0.25 and becomes 1000 x 750, while 800 x 600 gives 1 and keeps its
        // size.
        float scale = Math.min(1f, 1000f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The base name before the last dot gets .jpg, so photo.png becomes photo.jpg; a name with
        // no dot, or only a leading one, is kept whole. Two sources with the same base name
        // overwrite each other's copy in the cache.
        File compressed = new File(getCacheDir(), (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (OutputStream out = new FileOutputStream(compressed)) {
            // Quality 80; try-with-resources closes the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return compressed;
    }

    /**
     * The countries of R.raw.countries: with mode 1 as (name, country code), otherwise as the ISD
     * list ("+91  (India)", "+91").
     */
    public List<BottomSheetModel> parseCountryIsd(int mode) {
        List<BottomSheetModel> list = new ArrayList<>();
        // The raw resource is read whole into memory in 4 KB chunks and decoded as UTF-8 before
        // the JSON is parsed.
        try (InputStream is = getResources().openRawResource(R.raw.countries)) {
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1) {
                json.write(buffer, 0, n);
            }
            JSONArray countries = new JSONArray(json.toString("UTF-8"));
            for (int i = 0; i < countries.length(); i++) {
                JSONObject country = countries.getJSONObject(i);
                // Each entry needs the keys read here, name and code in mode 1 and name and
                // dial_code otherwise, or getString throws.
                if (mode == 1) {
                    list.add(new BottomSheetModel(country.getString("name"), country.getString("code")));
                } else {
                    list.add(new BottomSheetModel(country.getString("dial_code") + "  (" + country.getString("name") + ")", country.getString("dial_code")));
                }
            }
        } catch (Exception e) {
            // A read or parse error is only logged, and the rows added before it are returned, so
            // a broken resource yields a short or empty list rather than an exception.
            e.printStackTrace();
        }
        return list;
    }
}
