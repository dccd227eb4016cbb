/*
 * Provides a shared base screen that subclasses fill with their own layout through
 * addContentToAmView, under a common top bar with a menu toggle, a filter button and a profile
 * picture. onCreate must run setToolBar first, because it binds the container that
 * addContentToAmView appends into. The menu's show-id item downloads a PDF from the
 * "profile_id_card" extra with Retrofit, writes it to the app's external files directory and hands
 * it to a viewer app. The inherited isInProgress flag and progressBarHandler gate the download so
 * only one runs at a time. QR scans started by startScan come back through onActivityResult and
 * are passed to the ScanSucess hook.
 */
package com.ralnetro.ui.amritmahotsav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AMCommonDashboardActivity extends SOBBaseActivity {
    private static final String TAG = AMCommonDashboardActivity.class.getSimpleName();
    /**
     * Set by addContentToAmView along with mactivity.
     */
    private int mlayoutResId;
    private Activity mactivity;
    LinearLayout am_common_dashboard_container;
    TextView am_common_txt_title;
    private LinearLayout am_lin_menu;
    /**
     * Replaced in setToolBar by the "profile_id" extra, which is null when the launching intent
     * lacks it.
     */
    public String am_userid = "";
    /**
     * Comes from the "profile_id_card" extra and is the URL fetched when the show-id menu item is
     * tapped.
     */
    private String useridcardurl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amcommon_dashboard);

        // This binds the container and header views, so it has to follow setContentView and come
        // before any subclass call to addContentToAmView.
        setToolBar();
    }

    private void setToolBar() {
        am_lin_menu = findViewById(R.id.am_lin_menu);
        am_userid = getIntent().getStringExtra("profile_id");
        useridcardurl = getIntent().getStringExtra("profile_id_card");
        am_common_dashboard_container = findViewById(R.id.am_common_dashboard_container);
        findViewById(R.id.img_menu).setOnClickListener(v -> {
            // isShown is true only while the menu and all its ancestors are visible, so each tap
            // flips the menu between shown and gone.
            if (am_lin_menu.isShown()) {

                am_lin_menu.setVisibility(View.GONE);
            } else {
                am_lin_menu.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.am_img_filter).setOnClickListener(v -> startActivity(new Intent(this, AMFiltesrActivity.class)));
        findViewById(R.id.am_img_search).setOnClickListener(v -> {
        });
        am_common_txt_title = findViewById(R.id.am_common_txt_title);
        CircleImageView imgview = findViewById(R.id.am_topbar_profile_pic);
        String profile_pic = getIntent().getStringExtra("profile_photo");
        // A photo passed in the intent takes precedence; otherwise the image stored in PrefUtils
        // is used, with ic_profile as the placeholder either way.
        if (profile_pic != null && !profile_pic.isEmpty()) {
            // Disk and memory caching are both off, so the picture is fetched again on every load
            // and an updated photo at the same URL shows at once.
            Glide.with(this).
                    load(profile_pic)
                    .centerCrop().placeholder(R.drawable.ic_profile)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imgview);
        } else {
            Glide.with(this).
                    load(PrefUtils.getInstance().getUser_Image())
                    .centerCrop().placeholder(R.drawable.ic_profile)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imgview);
        }
        menuclick();

    }

    private void menuclick() {
        findViewById(R.id.txt_show_id).setOnClickListener(v -> {
            // The menu is closed before the download starts, so it does not stay open over the
            // progress indicator.
            am_lin_menu.setVisibility(View.GONE);
            doNetCheckForDownlaadingPDF(useridcardurl);
        });
    }

    public void setAm_common_txt_title(String title) {
        am_common_txt_title.setText(title);
    }

    /**
     * Subclasses call this after super.onCreate. color_name must be a string Color.parseColor
     * accepts, such as "#D6262A", or it throws IllegalArgumentException. The layout is inflated
     * with no parent, so its root is stretched to MATCH_PARENT in both directions, and each call
     * adds one more child to the container.
     */
    protected void addContentToAmView(int layoutResId,
                                      Activity activity, String color_name) {
        getWindow().setStatusBarColor(Color.parseColor(color_name));
        mactivity = activity;
        mlayoutResId = layoutResId;
        LayoutInflater inflate = (LayoutInflater) getSystemService

                (Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
        am_common_dashboard_container.addView(inflate.inflate(layoutResId, null),
                layoutParams);
    }

    /**
     * Only QR codes are accepted, rotation is allowed and a beep plays on success; the result is
     * delivered to onActivityResult.
     */
    public void startScan() {
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        scanIntegrator.setOrientationLocked(false);
        scanIntegrator.setBeepEnabled(true);
        scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        scanIntegrator.initiateScan();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //retrieve scan result
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        // parseActivityResult returns null when the request code does not belong to the scanner,
        // and that case shows the scan-failed toast.
        if (scanningResult != null) {
            // Null contents means the scanner closed without reading a code, as when the user
            // backs out.
            if (scanningResult.getContents() == null) {
                AppConstants.showToast(this, getString(R.string.am_scan_cancel));
            } else {

                ScanSucess(scanningResult.getContents());
            }
        } else {
            AppConstants.showToast(this, getString(R.string.am_scan_failed));
        }

    }

    /**
     * Empty hook that subclasses override to act on the decoded QR text.
     */
    protected void ScanSucess(String barcode_url) {

    }

    /**
     * When the device is offline only the no-internet error is shown and the flag is left alone.
     * Otherwise isInProgress stops a second tap from starting a parallel download. The flag is
     * cleared by the Retrofit callbacks, or here if building the request throws.
     */
    public void doNetCheckForDownlaadingPDF(String url) {
        if (SOBConstants.isNetworkAvailable(AMCommonDashboardActivity.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    downloadFile(url);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            AppConstants.showNoInternetError(AMCommonDashboardActivity.this);
        }
    }


    /**
     * The checked exceptions come from building the client. The call is enqueued, so this returns
     * at once and the outcome arrives in one of the two callbacks.
     */
    private void downloadFile(final String url) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        Log.d(TAG, "URL= " + url);


        progressBarHandler.show();
        //create retrofit APiInterface
        Post downloadService = ApiClient.getClient(AMCommonDashboardActivity.this).create(Post.class);
        Call<ResponseBody> call = downloadService.downloadFileWithDynamicUrl(url);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The gate and spinner are released before the success check, so HTTP error
                // responses also free the flag for a retry.
                isInProgress = false;
                progressBarHandler.hide();
                System.out.println("path===>" + String.valueOf(response.body()));
                if (response.isSuccessful()) {

                    Log.d(TAG, "server contacted and has file");

                    // The body is written to disk and, if the copy succeeds, opened in a viewer;
                    // the boolean result is only logged.
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body());
                    Log.d(TAG, "file download was a success? " + writtenToDisk);

                } else {
                    Log.d(TAG, "server contact failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Called on transport failure. Retry re-enters doNetCheckForDownlaadingPDF with
                // the same URL, while cancel closes this activity.
                progressBarHandler.hide();
                isInProgress = false;
                // No dialog is built once the activity is finishing, because it would have no live
                // window to attach to.
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(AMCommonDashboardActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            doNetCheckForDownlaadingPDF(url);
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

    /**
     * From API 24 the path is wrapped in a content URI, with authority package name plus
     * ".provider", that must match a manifest FileProvider covering the external files directory.
     * The read-permission flag lets the viewer open it, and if no app resolves the intent a toast
     * is shown instead.
     */
    private void viewDocFile(final String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(url);
            Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (intent.resolveActivity(getPackageManager()) == null) {
                AppConstants.showToast(this, "Please install a PDF Reader to view");
            } else {
                startActivity(intent);
            }
        } else {
            // Below API 24 the path is given as a file URI, typed as PDF and opened through a
            // chooser.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(url)), "application/pdf");
            Intent chooserIntent = Intent.createChooser(intent, "Open File");
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chooserIntent);
        }
    }

    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            // The file is named after the current epoch milliseconds plus ".pdf", so each download
            // creates a new file and earlier ones stay on disk.
            File pdfFile = new File(getExternalFilesDir(null) + File.separator + Calendar.getInstance().getTimeInMillis() + ".pdf");
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];
                // contentLength is -1 when the server sends no length; here it only feeds the
                // progress log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(pdfFile);
                // Copies in 4096-byte chunks until read returns -1 at end of stream; a 10000-byte
                // body takes reads of 4096, 4096 and 1808 bytes.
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
                // The viewer is launched only after the data is flushed, and the finally block
                // still closes both streams afterwards.
                viewDocFile(pdfFile.getAbsolutePath());

                return true;
            } catch (Exception e) {
                // Any failure while copying or launching returns false, and a partly written file
                // may stay on disk.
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
