/*
 * Returns an image chosen by camera or gallery as a shaped JPEG. A caller uses
 * showImagePickerOptions to offer the choice, then starts this activity with image_picker_option
 * (0 for camera, anything else for gallery) and the crop and size extras. onCreate launches the
 * camera, writing to a cache file through FileProvider, or the gallery. onActivityResult decodes
 * the chosen image, and shape crops and scales it. The result is saved as a new cache file and
 * returned with RESULT_OK in "path", or the activity ends with RESULT_CANCELED.
 */
package com.ralnetro.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ralnetro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the gallery, crops it to the requested aspect ratio, scales it
 * down to the requested size and returns the saved copy's Uri in the "path" extra.
 */
public class ImagePickerActivity extends AppCompatActivity {
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    /**
     * The file the camera app writes into; it is saved in onSaveInstanceState because this
     * activity may be recreated while the camera is in front.
     */
    private File cameraFile;

    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    /**
     * Only shows the two-item choice; the listener decides what to start for each item.
     */
    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.pick_image)
                .setItems(new CharSequence[]{context.getString(R.string.take_camera_picture), context.getString(R.string.choose_from_gallery)},
                        (dialog, which) -> {
                            // Item 0 is the camera entry, matching the order of the items array.
                            if (which == 0) {
                                listener.onTakeCameraSelected();
                            } else {
                                listener.onChooseGallerySelected();
                            }
                        })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);
        // On recreation the camera or gallery request is already out, so nothing is relaunched;
        // only cameraFile is restored for onActivityResult.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("camera_file");
            if (cameraPath != null) {
                cameraFile = new File(cameraPath);
            }
            return;
        }
        // A missing extra reads as -1, so the gallery is the default.
        if (getIntent().getIntExtra("image_picker_option", -1) == 0) {
            cameraFile = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            // The authority must match a FileProvider declared as the package name plus
            // ".provider"; the write-permission flag lets the camera app write to that Uri.
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = null;
        if (resultCode == RESULT_OK) {
            // For the camera the image is read from cameraFile rather than from the returned
            // intent; a cancelled result, missing data or an undecodable image all end as
            // RESULT_CANCELED.
            picked = requestCode == REQUEST_CAMERA ? Uri.fromFile(cameraFile) : data == null ? null : data.getData();
        }
        Bitmap bitmap = picked == null ? null : decode(picked);
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File result = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(result)) {
            // Saved as JPEG at quality 90 in a new timestamped cache file, so earlier results are
            // not overwritten.
            shape(bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra("path", Uri.fromFile(result)));
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Centre crop to aspect_ratio_x : aspect_ratio_Y when lock_aspect_ratio is set, then scale
     * down to max_width by max_height when set_bitmap_max_width_height is set.
     */
    private Bitmap shape(Bitmap bitmap) {
        Intent intent = getIntent();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (intent.getBooleanExtra("lock_aspect_ratio", false)) {
            // The Y key uses a capital letter. With x 4 and Y 3 the ratio is 1.333, and a
            // 3000x3000 photo gives cropWidth min(3000, 4000) = 3000 and cropHeight min(3000,
            // 2250) = 2250, cut from offset (0, 375).
            float ratio = (float) intent.getIntExtra("aspect_ratio_x", 1) / intent.getIntExtra("aspect_ratio_Y", 1);
            int cropWidth = Math.min(width, Math.round(height * ratio));
            int cropHeight = Math.min(height, Math.round(cropWidth / ratio));
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            width = cropWidth;
            height = cropHeight;
        }
        if (intent.getBooleanExtra("set_bitmap_max_width_height", false)) {
            // The scale is capped at 1, so small images are never enlarged, and a missing max
            // defaults to the current size. A 3000x2250 image with a 1000x1000 max gives
            // min(0.333, 0.444), so the result is 1000x750 with the aspect ratio kept.
            float scale = Math.min(1f, Math.min((float) intent.getIntExtra("max_width", width) / width,
                    (float) intent.getIntExtra("max_height", height) / height));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
            }
        }
        return bitmap;
    }
}
