/*
 * Builds a filter form from dropdown questions and logs the JSON it produces on submit. onCreate
 * creates the form builder on the main layout; doNetCheckForFilterData then loads questions, here
 * only from a bundled asset when AssetParser.isMOCK is set. getQuestions adds a header and one
 * bottom-sheet dropdown per dropdown question, and tells the builder which questions hold the
 * state and district preferences. Submit validates through the builder and exports its answers as
 * JSON.
 */
package com.ralnetro.ui.amritmahotsav;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.dynamic_form.AMFilterDynamicFormBuilder;
import com.ralnetro.server_response.amritmahotsavcommon.Registration;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.AssetParser;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMFilterActivity extends SOBBaseActivity {

    private LinearLayout lin_content_filter, filter_mainLayout;
    AMFilterDynamicFormBuilder amFilterDynamicFormBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amfilter);
        lin_content_filter = findViewById(R.id.lin_content_filter);
        lin_content_filter.setVisibility(View.VISIBLE);
        filter_mainLayout = findViewById(R.id.filter_mainLayout);
        setupForm();

    }

    private void setupForm() {
        amFilterDynamicFormBuilder = new AMFilterDynamicFormBuilder(AMFilterActivity.this, filter_mainLayout);

        doNetCheckForFilterData();
        findViewById(R.id.am_filter_btn_submit).setOnClickListener(view -> {
            if (amFilterDynamicFormBuilder.validate()) {
                String yaFilterApply = saveForm();
                Log.d(AMFilterActivity.class.getSimpleName(), yaFilterApply);
            }
        });

        findViewById(R.id.am_img_filter_close).setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Returns an empty string when the export throws IOException, so callers get no exception.
     */
    public String saveForm() {
        String jsonString = "";
        try {
            jsonString = amFilterDynamicFormBuilder.exportAsJson();
        } catch (IOException e) {
            Log.e(this.getClass().getSimpleName(), e.toString());
        }
        return jsonString;
    }


    /**
     * If checkFilterData throws, the catch clears isInProgress and hides the progress bar.
     */
    private void doNetCheckForFilterData() {

        if (SOBConstants.isNetworkAvailable(this)) {

            if (!isInProgress) {

                isInProgress = true;
                try {
                    checkFilterData();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {

            AppConstants.showNoInternetError(this);
        }
    }

    /**
     * The asset is read synchronously, so the progress bar is shown and hidden within this one
     * call. When isMOCK is false, no questions are loaded and the form keeps only what setupForm
     * created.
     */
    private void checkFilterData() {
        progressBarHandler.show();

        // Form questions are read from a bundled asset in mock mode
        if (AssetParser.isMOCK) {
            List<Registration> registration = AssetParser.getAMFilterForm(this, "amfilter_officials").getResponse().getRegistration();
            getQuestions(registration);
        }

        progressBarHandler.hide();

    }

    /**
     * Question types other than "dropdown" are skipped, but spacing is still added after each
     * question. Field names are matched case-insensitively by substring; a name such as "State
     * Preference (choose one)" sets stateID. The id is stored before that question's dropdown is
     * created.
     */
    private void getQuestions(List<Registration> data) {

        amFilterDynamicFormBuilder.createSpace();
        amFilterDynamicFormBuilder.createSpace();
        Registration model = new Registration();
        model.setQuestionDisplay(getString(R.string.filter));
        model.setHeader(true);
        amFilterDynamicFormBuilder.createHeader(model);
        amFilterDynamicFormBuilder.createSpace();
        amFilterDynamicFormBuilder.createSpace();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getQuestionType().equalsIgnoreCase("dropdown")) {
                if (data.get(i).getFieldName().toLowerCase(Locale.ROOT).contains("state preference")) {
                    amFilterDynamicFormBuilder.stateID = data.get(i).getQuestionId();
                }
                if (data.get(i).getFieldName().toLowerCase(Locale.ROOT).contains("district preference")) {
                    amFilterDynamicFormBuilder.cityID = data.get(i).getQuestionId();
                }
                amFilterDynamicFormBuilder.createbottomDropDown(data.get(i));
            }
            amFilterDynamicFormBuilder.createSpace();
            amFilterDynamicFormBuilder.createSpace();
        }
    }
}
