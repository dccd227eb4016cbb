/*
 * Provides a shared screen frame: onCreate installs the activity_sobbase layout, wires the back
 * button and reads two intent extras. Subclasses then inflate their own layout into the frame's
 * container with addContentView. doNetCheckForYAContentCall fetches content either from bundled
 * assets, when AssetParser.isMOCK is set, using the content type extra, or from the server, using
 * the content id extra, and hands the result to onYaContentLoaded. A failed request shows a
 * network error dialog; its retry runs the whole call again and its cancel closes the screen.
 */
package com.ralnetro.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.yacontent.YAContentRequest;
import com.ralnetro.server_response.yacontentresponse.YAContentResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.AssetParser;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base for screens that place their own layout inside the shared activity_sobbase frame, below a
 * toolbar with a back button. Subclasses call addContentView and override onYaContentLoaded to render
 * content.
 */
public class SOBBaseActivity extends SOBCommonActivity {
    public Boolean isInProgress = false;
    /**
     * Both are read from the launching intent in onCreate. yacontentid goes into the server
     * request and yacontenttype selects the mock asset; either is null when its extra is absent.
     */
    private String yacontentid = "", yacontenttype = "";
    /**
     * Container inside activity_sobbase that receives the subclass layout. It is only assigned
     * after setContentView in onCreate, so addContentView must be called after super.onCreate.
     */
    private LinearLayout base_lin_contentview;
    private Activity mactivity;
    private int mlayoutResId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sobbase);
        base_lin_contentview = findViewById(R.id.base_lin_contentview);
        yacontentid = getIntent().getStringExtra("yacontentid");
        yacontenttype = getIntent().getStringExtra("yacontenttype");
        setUpToolBar();
    }

    private void setUpToolBar() {
        findViewById(R.id.btn_bck).setOnClickListener(arg0 -> SOBBaseActivity.this.onBackPressed());
    }

    protected void addContentView(int layoutResId, Activity activity, String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and this
        // happens before anything is inflated.
        getWindow().setStatusBarColor(Color.parseColor(color));
        mactivity = activity;
        mlayoutResId = layoutResId;
        LayoutInflater vi = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the inflated layout's own root parameters, so explicit
        // MATCH_PARENT parameters are supplied when the view is added below.
        View v = vi.inflate(layoutResId, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        base_lin_contentview.addView(v, params);
    }

    public void changeStatusbarcolor(String color) {
        getWindow().setStatusBarColor(Color.parseColor(color));
    }


    public void doNetCheckForYAContentCall() {
        // When offline the method returns before the spinner is shown; otherwise the spinner stays
        // up until one of the branches below hides it.
        if (!SOBConstants.isNetworkAvailable(SOBBaseActivity.this)) {
            AppConstants.showNoInternetError(SOBBaseActivity.this);
            return;
        }
        progressBarHandler.show();
        if (!isInProgress) {
            isInProgress = true;
        }
        // Mock mode completes synchronously and never touches the network.
        if (AssetParser.isMOCK) {
            isInProgress = false;
            progressBarHandler.hide();
            onYaContentLoaded(AssetParser.getYAContent(this, yacontenttype));
        } else {
            try {
                YAContentRequest request = new YAContentRequest();
                request.setYaItemId(yacontentid);
                Call<YAContentResponse> call = ApiClient.getClient(SOBBaseActivity.this).create(Post.class)
                        .getYAContent("getYaContentApp", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), "android", request);
                call.enqueue(new Callback<YAContentResponse>() {
                    @Override
                    public void onResponse(Call<YAContentResponse> call, Response<YAContentResponse> response) {
                        isInProgress = false;
                        progressBarHandler.hide();
                        // A reply without a body, such as an HTTP error, ends silently with the
                        // spinner hidden and no dialog.
                        if (response.body() == null) {
                            return;
                        }
                        Log.d("YACONTENT", response.body().getResponseString());
                        // With a true status the subclass is notified only when the payload is
                        // non-null; a false status shows the server's message instead.
                        if (response.body().getStatus()) {
                            if (response.body().getResponse() != null) {
                                onYaContentLoaded(response.body());
                            }
                        } else {
                            AppConstants.successBlockError(SOBBaseActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<YAContentResponse> call, Throwable t) {
                        progressBarHandler.hide();
                        isInProgress = false;
                        // The dialog is skipped when the activity is finishing. Retry re-enters
                        // this method, so the connectivity check runs again.
                        if (!SOBBaseActivity.this.isFinishing()) {
                            sobDialog = new SOBDialog(SOBBaseActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                                @Override
                                public void sucess() {
                                    sobDialog.dismiss();
                                    doNetCheckForYAContentCall();
                                }

                                @Override
                                public void cancel() {
                                    sobDialog.dismiss();
                                    SOBBaseActivity.this.finish();
                                }
                            });
                            if (!sobDialog.isShowing()) {
                                sobDialog.show();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Covers exceptions while building the request; the spinner and flag are reset so
                // the screen is not left blocked.
                e.printStackTrace();
                isInProgress = false;
                progressBarHandler.hide();
            }
        }
    }

    /**
     * Default does nothing. It receives either the mock response or a server response whose status
     * is true and whose payload is non-null.
     */
    protected void onYaContentLoaded(YAContentResponse response) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the field is cleared; the dialog itself is not dismissed here.
        if (sobDialog != null) {
            sobDialog = null;
        }
    }
}
