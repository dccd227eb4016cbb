/*
 * Builds a data-entry form at runtime inside parentLayout from a sequence of Registration records
 * and keeps one model object per input in baseFieldViewLIst, in creation order. Each create method
 * appends a label, a spacer and an input row, pre-fills any previous answer, and wires listeners
 * that write user input back into its model. Bottom-sheet selections drive cross-field effects
 * through shared fields: the vaccination choice shows or hides the certificate upload rows, the
 * state choice reloads the city list, and the subcategory choice shows or hides service
 * preferences. validate() walks the models to check mandatory answers, and exportAsJson()
 * serialises them with Jackson.
 */
package com.ralnetro.dynamic_form;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnetro.R;
import com.ralnetro.dynamic_form.customviews.CustomBottomSheetDialog;
import com.ralnetro.dynamic_form.customviews.CustomRadioAdapter;
import com.ralnetro.dynamic_form.customviews.CustomRadioModel;
import com.ralnetro.dynamic_form.customviews.DropDownListDialog;
import com.ralnetro.dynamic_form.model.BottomSheetModel;
import com.ralnetro.dynamic_form.model.DFBaseFieldView;
import com.ralnetro.dynamic_form.model.DFCheckBox;
import com.ralnetro.dynamic_form.model.DFDatePicker;
import com.ralnetro.dynamic_form.model.DFDropDown;
import com.ralnetro.dynamic_form.model.DFEditText;
import com.ralnetro.dynamic_form.model.DFImagePicker;
import com.ralnetro.dynamic_form.model.DFRadioGroup;
import com.ralnetro.dynamic_form.model.DFRadioGroupWithEdittext;
import com.ralnetro.dynamic_form.model.DFTextArea;
import com.ralnetro.dynamic_form.model.JSONFeed;
import com.ralnetro.server_response.amritmahotsavcommon.Registration;
import com.ralnetro.ui.amritmahotsav.AMReSubmitActivity;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.AssetParser;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Extends ContextWrapper so that getSystemService, startActivity, getPackageName and
 * getPackageManager can be called directly on the builder. The wrapped context is also cast to
 * AMReSubmitActivity in the upload row's click handlers, so it must be that activity.
 */
public class AMReSubmitDynamicFormBuilder extends ContextWrapper {
    /**
     * Used for dialogs, toasts, Glide and colours, and cast to AMReSubmitActivity when an upload
     * row is tapped.
     */
    private Context context;
    /**
     * Every create method appends to this layout. The positions stored in uploadview and
     * serviceprefsviewpositions are child indexes into it, so they only stay correct while views
     * are appended and never inserted or removed before them.
     */
    public LinearLayout parentLayout;

    /**
     * The city and service-preference rows, their models and the city Registration are captured at
     * creation time so that listeners on other bottom sheets can reset or hide them later.
     */
    private View cityview;
    private Registration registrationcity;
    private DFDropDown dfDropDowncity;
    private View serviceprefsview;
    private DFDropDown dfDropDownserviceprefs;
    /**
     * Holds one model per input in the order the create methods ran, and validate() and
     * exportAsJson() both walk it in that order. Headers, spacers and header-style bottom
     * dropdowns are not added, so they are neither validated nor exported.
     */
    public List<DFBaseFieldView> baseFieldViewLIst;

    /**
     * These question IDs are compared with equals against each Registration's question ID inside
     * the create methods and the bottom-sheet listener. Set them before building the matching
     * questions, because a comparison made at creation time is not repeated.
     */
    public String uploadvaccinationcertificateID = "";
    public String vaccinationdetailsID = "";
    public String subcategoryID = "";
    public String serviceprefsId = "";
    /**
     * Holds the position chosen in the vaccination bottom sheet and starts at -1. Only the value 0
     * hides the certificate upload and lifts its requirement, so any other value, including -1
     * before any choice, keeps the certificate required in validate().
     */
    int selectedvaccination = -1;
    int lastUploadViewIndex = -1;
    /**
     * Holds the subcategory sheet position and starts at -1. validate() checks the
     * service-preference dropdown only when this is exactly 0.
     */
    int selectedsubcatpos = -1;
    public String cityID = "";
    public String stateID = "";

    /**
     * For the certificate question this gets five child indexes: the header, the spacer, the
     * upload row, and the two positions after the upload row. For example, a header at 10 gives
     * {10, 11, 12, 13, 14}. The last two point to whichever views are appended next.
     */
    ArrayList<Integer> uploadview = new ArrayList<Integer>();
    /**
     * Records the service-preference label, its spacer, the two positions after the spacer and the
     * dropdown row. The dropdown is appended right after the spacer, so spacer+1 is the dropdown
     * itself and spacer+2 is the view that follows it.
     */
    ArrayList<Integer> serviceprefsviewpositions = new ArrayList<Integer>();
    /**
     * Assigned only when the certificate question is built. The vaccination sheet's listener
     * changes its mandatory flag and clears its image through this reference.
     */
    DFImagePicker vaccinationCertificatePicker;

    /**
     * Parses the state_citi asset once while the builder is being constructed. The returned list
     * is discarded here, and the state listener parses the asset again each time it needs it.
     */
    public AMReSubmitDynamicFormBuilder(Context context, LinearLayout parentLayout) {
        super(context);
        this.context = context;
        this.parentLayout = parentLayout;
        baseFieldViewLIst = new ArrayList<>();
        getListofDistrict();
    }

    /**
     * Set when the city bottom sheet is built. The state sheet's listener calls updateAdapter on
     * it, so the city question must be created, with options, before the user picks a state.
     */
    CustomBottomSheetDialog customBottomSheetDialogcity;

    /**
     * Expects the asset to be a JSON array of string arrays, where the outer index lines up with
     * the option position in the state sheet. For example, [["A","B"],["C"]] becomes [[A,B],[C]],
     * and state position 1 then gives ["C"]. A parse failure is printed and leaves whatever was
     * collected so far; a null or empty asset gives an empty list. The asset is read and parsed
     * again on every call.
     */
    private List<List<String>> getListofDistrict() {
        String stateCityJson = AssetParser.loadJSONFromAssets(context, "", "state_citi");
        List<List<String>> allCityList = new ArrayList<>();
        if (stateCityJson != null && !stateCityJson.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(stateCityJson);
                // Retrive JSON Objects
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray districtArray = jsonArray.optJSONArray(i);
                    List<String> indCity = new ArrayList<>();
                    for(int j = 0; j < districtArray.length(); j++) {
                        indCity.add(districtArray.getString(j));
                    }
                    allCityList.add(indCity);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return allCityList;
    }


    /**
     * Wraps the current model list in a JSONFeed and serialises its form data with Jackson.
     * Serialisation runs twice, once for the log line and once for the return value, so the two
     * outputs reflect the same state only while nothing changes in between. Jackson's processing
     * exceptions surface as IOException.
     */
    public String exportAsJson() throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JSONFeed jsonFeed = new JSONFeed(baseFieldViewLIst);
        Log.i(getClass().getSimpleName(), mapper.writeValueAsString(jsonFeed.getFormData()));
        return mapper.writeValueAsString(jsonFeed.getFormData());
    }

    /**
     * Adds only a label, with no model, so the header takes no part in validation or export.
     */
    public void createHeader(Registration registration) {
        View view = getTextView(registration);
        parentLayout.addView(view);
    }

    /**
     * Appends label, spacer and a visible edit text in that order. The mandatory flag is true when
     * getQuestionMandatory() contains the substring "true", so that value must not be null. The
     * model type "text" is what validate() matches exactly.
     */
    public void createEditText(Registration registration) {
        DFEditText dfEditText = new DFEditText();
        dfEditText.setType("text");
        dfEditText.setDescription(registration.getQuestionDisplay());
        dfEditText.setQuestionId(registration.getQuestionId());
        dfEditText.setQuestionPlaceholder(registration.getQuestionPlaceholder());
        dfEditText.setIsmandatory(registration.getQuestionMandatory().contains("true") ? true : false);
        View view = getTextView(registration);
        parentLayout.addView(view);
        View space = getSpace();
        parentLayout.addView(space);
        View edittext = getEditText(registration, dfEditText, true);
        parentLayout.addView(edittext);
        baseFieldViewLIst.add(dfEditText);
    }

    /**
     * The placeholder is set to the display text so that a validation toast names the question.
     * The option list lives in the adapter built from the Registration, not in the model, which is
     * why options are set to null here.
     */
    public void createRadioGroup(Registration registration) {
        DFRadioGroup dfRadioGroup = new DFRadioGroup();
        dfRadioGroup.setType("mcqwhe");
        dfRadioGroup.setDescription(registration.getQuestionDisplay());
        dfRadioGroup.setQuestionPlaceholder(registration.getQuestionDisplay());
        dfRadioGroup.setIsmandatory(registration.getQuestionMandatory().contains("true") ? true : false);
        dfRadioGroup.setOptions(null);
        dfRadioGroup.setQuestionId(registration.getQuestionId());
        View view = getTextView(registration);
        parentLayout.addView(view);
        View space = getSpace();
        parentLayout.addView(space);
        View recyclerView = getRadioViews(registration, null, null, dfRadioGroup);
        parentLayout.addView(recyclerView);
        baseFieldViewLIst.add(dfRadioGroup);
    }


    /**
     * The free-text row and its spacer are created hidden and passed to getRadioViews, whose
     * listener shows them only when the last option is chosen. They are appended after the radio
     * list so that they appear below it.
     */
    public void createRadioGroupWithEdittext(Registration registration) {
        DFRadioGroupWithEdittext dfRadioGroup = new DFRadioGroupWithEdittext();
        dfRadioGroup.setType("mcqwe");
        dfRadioGroup.setDescription(registration.getQuestionDisplay());
        dfRadioGroup.setQuestionPlaceholder(registration.getQuestionDisplay());
        dfRadioGroup.setOptions(null);
        dfRadioGroup.setIsmandatory(registration.getQuestionMandatory().contains("true") ? true : false);
        dfRadioGroup.setQuestionId(registration.getQuestionId());
        final View view = getTextView(registration);
        parentLayout.addView(view);
        View space1 = getSpace();
        parentLayout.addView(space1);
        // The same model receives both the selected option and the typed text. The radio callback
        // sets the answer to the option, and the text watcher then overwrites it with the typed
        // text, so the last change made wins.
        View edittext = getEditText(registration, dfRadioGroup, false);
        View space = getSpace();
        space.setVisibility(View.GONE);
        final View recyclerView = getRadioViews(registration, edittext, space, dfRadioGroup);
        parentLayout.addView(recyclerView);
        parentLayout.addView(space);
        parentLayout.addView(edittext);
        baseFieldViewLIst.add(dfRadioGroup);
    }


    /**
     * Appends header, spacer and upload row. Only the vaccination-certificate question records its
     * row indexes and is kept in vaccinationCertificatePicker for the vaccination sheet to
     * control.
     */
    public void createImagePicker(Registration registration) {
        DFImagePicker dfImagePicker = new DFImagePicker();
        dfImagePicker.setDescription(registration.getQuestionDisplay());
        dfImagePicker.setType("upload image");
        dfImagePicker.setQuestionDisplay(registration.getQuestionDisplay());
        dfImagePicker.setQuestionPlaceholder(registration.getQuestionPlaceholder());
        dfImagePicker.setIsmandatory(registration.getQuestionMandatory().contains("true") ? true : false);
        dfImagePicker.setQuestionId(registration.getQuestionId());
        dfImagePicker.setFieldName(registration.getFieldName());
        View header = getTextView(registration);
        parentLayout.addView(header);
        View space = getSpace();
        parentLayout.addView(space);
        View idUploadView = getUploadView(registration, dfImagePicker);
        parentLayout.addView(idUploadView);
        // Stored here but not read anywhere else in this class.
        lastUploadViewIndex = parentLayout.indexOfChild(idUploadView);
        // Matching on uploadvaccinationcertificateID only works if the caller set that ID before
        // this call.
        if (registration.getQuestionId().equals(uploadvaccinationcertificateID)) {
            uploadview.add(parentLayout.indexOfChild(header));
            uploadview.add(parentLayout.indexOfChild(space));
            uploadview.add(parentLayout.indexOfChild(idUploadView));
            // These two indexes do not exist yet when they are recorded. They refer to the next
            // two children appended after the upload row, so they depend on the order in which the
            // caller builds the form.
            uploadview.add(parentLayout.indexOfChild(idUploadView) + 1);
            uploadview.add(parentLayout.indexOfChild(idUploadView) + 2);
            vaccinationCertificatePicker = dfImagePicker;
            // If the vaccination dropdown was built earlier with a previous answer,
            // selectedvaccination already holds that answer's position. Any value other than 0
            // shows the recorded certificate rows at once.
            if (selectedvaccination != 0) {
                if (uploadview != null && uploadview.size() > 0) {
                    for (int i = 0; i < uploadview.size(); i++) {
                        if (parentLayout.getChildAt(uploadview.get(i)) != null) {
                            (parentLayout.getChildAt(uploadview.get(i))).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        }
        // updateBTN locates the upload row's views through this reference. getUploadView may
        // already have set it when a previous answer exists; this sets it to the same view.
        dfImagePicker.setBtnview(idUploadView);
        baseFieldViewLIst.add(dfImagePicker);
    }

    public void createSpace() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View space = inflater.inflate(R.layout.custom_space_view, null);
        parentLayout.addView(space);
    }

    /**
     * Uses the Registration's type, which must be "dropdown" (ignoring case) for validate() and
     * isStateSelected() to treat the model as a dropdown. No mandatory flag or placeholder is set
     * here, so the placeholder shown in a validation toast comes from whatever the model holds by
     * default.
     */
    public void createDropDown(Registration registration) {
        DFDropDown dfDropDown = new DFDropDown();
        dfDropDown.setQuestionId(registration.getQuestionId());
        dfDropDown.setType(registration.getQuestionType());
        dfDropDown.setDescription(registration.getQuestionDisplay());
        View view = getTextView(registration);
        parentLayout.addView(view);
        View dropdowntv = getDropDown(registration, dfDropDown);
        parentLayout.addView(dropdowntv);
        baseFieldViewLIst.add(dfDropDown);
    }

    /**
     * Creates a dropdown whose choices open in a bottom sheet. It sets the mandatory flag, a
     * special case for vaccination, and the city and service-preference hooks that later listeners
     * depend on.
     */
    public void createbottomDropDown(Registration registration) {
        DFDropDown dfDropDown = new DFDropDown();
        dfDropDown.setType(registration.getQuestionType());
        dfDropDown.setDescription(registration.getQuestionDisplay());
        dfDropDown.setQuestionPlaceholder(registration.getQuestionPlaceholder());
        dfDropDown.setQuestionId(registration.getQuestionId());
        dfDropDown.setIsmandatory(registration.getQuestionMandatory().contains("true") ? true : false);
        // For the vaccination question the Registration's flag is replaced. A previous answer of
        // exactly "Not Vaccinated" makes the dropdown optional, and anything else, including no
        // answer, makes it mandatory.
        if (registration.getQuestionId().equals(vaccinationdetailsID)) {
            dfDropDown.setIsmandatory("Not Vaccinated".equals(registration.getPrevInput()) ? false : true);
        }
        // Header-style entries get only the dropdown row, with no label, spacer or list entry, so
        // their selection is neither validated nor exported.
        if (registration.isHeader() == false) {
            View view = getTextView(registration);
            parentLayout.addView(view);
            View space = getSpace();
            parentLayout.addView(space);
            View dropdowntv = getBottomSheet(registration, dfDropDown);
            // Captured so that updateCityDropDown can reset the city row and model when the state
            // changes.
            if (registration.getQuestionId().equals(cityID)) {
                dfDropDowncity = dfDropDown;
                registrationcity = registration;
                cityview = dropdowntv;
            }

            // The indexes are recorded before the dropdown row is added, so spacer+1 is where that
            // row will land.
            if (registration.getQuestionId().equals(serviceprefsId)) {
                serviceprefsview = dropdowntv;
                serviceprefsviewpositions.add(parentLayout.indexOfChild(view));
                serviceprefsviewpositions.add(parentLayout.indexOfChild(space));
                serviceprefsviewpositions.add(parentLayout.indexOfChild(space) + 1);
                serviceprefsviewpositions.add(parentLayout.indexOfChild(space) + 2);
                serviceprefsviewpositions.add(parentLayout.indexOfChild(dropdowntv));
                dfDropDownserviceprefs = dfDropDown;

            }
            parentLayout.addView(dropdowntv);
            baseFieldViewLIst.add(dfDropDown);
        } else {
            View dropdowntv = getBottomSheet(registration, dfDropDown);
            parentLayout.addView(dropdowntv);

        }

    }

    /**
     * The checkbox listener copies each checked change into the model. There is no mandatory flag,
     * and validate() has no branch for checkboxes.
     */
    public void createcheckbox(Registration registration) {
        DFCheckBox dfCheckBox = new DFCheckBox();
        dfCheckBox.setDescription(registration.getQuestionDisplay());
        dfCheckBox.setQuestionId(registration.getQuestionId());
        dfCheckBox.setType(registration.getQuestionType());
        View checkBox = getCheckBox(registration, dfCheckBox);
        parentLayout.addView(checkBox);
        baseFieldViewLIst.add(dfCheckBox);
    }

    /**
     * getCLickableCheckBox only inflates its layout and attaches no listener, so this view does
     * not change dfCheckBox.
     */
    public void createclickablecheckbox(Registration registration) {
        DFCheckBox dfCheckBox = new DFCheckBox();
        dfCheckBox.setQuestionId(registration.getQuestionId());
        dfCheckBox.setDescription(registration.getQuestionDisplay());
        dfCheckBox.setType(registration.getQuestionType());
        View checkBox = getCLickableCheckBox(registration, dfCheckBox);
        parentLayout.addView(checkBox);
        baseFieldViewLIst.add(dfCheckBox);
    }

    /**
     * The dialog opens on today's date and is shown when the label is tapped. Picking a date
     * stores it as day-month-year without zero padding and writes it into the label, replacing the
     * question text. For example, dayOfMonth 5 and monthOfYear 2 give "5-3-" followed by the year.
     */
    public void createDatePicker(Registration registration) {
        DFDatePicker dfDatePicker = new DFDatePicker();
        dfDatePicker.setType(registration.getQuestionType());
        dfDatePicker.setQuestionId(registration.getQuestionId());
        dfDatePicker.setDescription(registration.getQuestionDisplay());
        final View textView = getTextView(registration);
        parentLayout.addView(textView);
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (view1, year, monthOfYear, dayOfMonth) -> {
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, monthOfYear, dayOfMonth);
                    SimpleDateFormat adf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

                    // DatePicker months are zero-based
                    dfDatePicker.setDate(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    ((TextView) textView.findViewById(R.id.custom_text)).setText(dfDatePicker.getDate());
                }, mYear, mMonth, mDay);
        // The dialog is built once per question and reused on every tap, so it reopens on the date
        // it was created with, not on the last date picked.
        textView.setOnClickListener(v -> datePickerDialog.show());
        baseFieldViewLIst.add(dfDatePicker);

    }

    /**
     * The model type comes from the Registration, and validate() checks it only when that type
     * equals "textbox" ignoring case.
     */
    public void createTextArea(Registration registration) {
        DFTextArea dfTextArea = new DFTextArea();
        dfTextArea.setQuestionId(registration.getQuestionId());
        dfTextArea.setDescription(registration.getQuestionDisplay());
        dfTextArea.setQuestionPlaceholder(registration.getQuestionPlaceholder());
        dfTextArea.setIsmandatory(registration.getQuestionMandatory().contains("true") ? true : false);
        dfTextArea.setType(registration.getQuestionType());
        View view = getTextView(registration);
        parentLayout.addView(view);
        View space = getSpace();
        parentLayout.addView(space);
        View textarea = getTextArea(registration, dfTextArea);
        parentLayout.addView(textarea);
        baseFieldViewLIst.add(dfTextArea);
    }

    /**
     * Returns false and shows a toast only when a dropdown-typed model with stateID has no
     * selected option. It returns true if no such model exists, so the city sheet is then not
     * gated. getSelectedOption() must not be null.
     */
    private boolean isStateSelected() {
        for (int i = 0; i < baseFieldViewLIst.size(); i++) {
            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("dropdown")) {
                DFDropDown df = (DFDropDown) baseFieldViewLIst.get(i);
                if (df.getQuestionId().equals(stateID)) {
                    if (df.getSelectedOption().isEmpty()) {
                        Toast.makeText(context, "Select state preference.", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

            }
        }
        return true;
    }

    /**
     * Stops at the first failing field in creation order and shows a single toast for it. "text",
     * "mcqwhe" and "mcqwe" are matched exactly; the other types ignore case.
     */
    public boolean validate() {
        for (int i = 0; i < baseFieldViewLIst.size(); i++) {
            // getType() must be non-null, because each branch calls equals on it. A model whose
            // type matches no branch is not checked.
            if (baseFieldViewLIst.get(i).getType().equals("text")) {
                DFEditText df = (DFEditText) baseFieldViewLIst.get(i);
                if (df.isIsmandatory() && df.getText().isEmpty()) {
                    AppConstants.showValidationToast(context, df.getQuestionPlaceholder() + " is mandatory.");
                    return false;
                }
            }
            if (baseFieldViewLIst.get(i).getType().equals("mcqwhe")) {
                DFRadioGroup dfRadioGroup = (DFRadioGroup) baseFieldViewLIst.get(i);
                if (dfRadioGroup.isIsmandatory() && dfRadioGroup.getSelectedOption().isEmpty()) {
                    AppConstants.showValidationToast(context, dfRadioGroup.getQuestionPlaceholder() + " is mandatory.");
                    return false;
                }
            }
            if (baseFieldViewLIst.get(i).getType().equals("mcqwe")) {
                DFRadioGroupWithEdittext df = (DFRadioGroupWithEdittext) baseFieldViewLIst.get(i);
                if (df.isIsmandatory() && df.getSelectedOption().isEmpty()) {
                    AppConstants.showValidationToast(context, df.getQuestionPlaceholder() + " is mandatory.");
                    return false;
                }
            }
            // The certificate is required only when it is mandatory and selectedvaccination is not
            // 0. With -1 (nothing chosen yet) or any later option it is still required. getImage()
            // must be non-null; the listener resets it to "" rather than null.
            if (baseFieldViewLIst.get(i).getType().equals("upload image")) {
                DFImagePicker dfImagePicker = (DFImagePicker) baseFieldViewLIst.get(i);
                if (dfImagePicker.getQuestionId().equals(uploadvaccinationcertificateID)) {
                    if (dfImagePicker.isIsmandatory() && selectedvaccination != 0) {
                        if (dfImagePicker.getImage().isEmpty()) {
                            AppConstants.showValidationToast(context, dfImagePicker.getQuestionPlaceholder() + " is mandatory.");
                            return false;
                        }
                    }
                } else {
                    if (dfImagePicker.isIsmandatory()) {
                        if (dfImagePicker.getImage().isEmpty()) {
                            AppConstants.showValidationToast(context, dfImagePicker.getQuestionPlaceholder() + " is mandatory.");
                            return false;
                        }
                    }
                }

            }
            // The service-preference dropdown is checked only while subcategory position 0 is
            // selected. For example, selectedsubcatpos 2 skips it even if it is mandatory,
            // matching its rows being hidden.
            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("dropdown")) {
                DFDropDown dfDropDown = (DFDropDown) baseFieldViewLIst.get(i);
                if (dfDropDown.getQuestionId().equals(serviceprefsId)) {
                    if (dfDropDown.isIsmandatory() && selectedsubcatpos == 0) {
                        if (dfDropDown.getSelectedOption().isEmpty()) {
                            AppConstants.showValidationToast(context, dfDropDown.getQuestionPlaceholder() + " is mandatory.");
                            return false;
                        }
                    }
                } else {
                    if (dfDropDown.isIsmandatory()) {
                        if (dfDropDown.getSelectedOption().isEmpty()) {
                            AppConstants.showValidationToast(context, dfDropDown.getQuestionPlaceholder() + " is mandatory.");
                            return false;
                        }
                    }
                }
            }
            // Models created by createbottomDropDown carry the Registration's type, so they land
            // in this branch or the "dropdown" branch depending on that type string.
            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("bottomdropdown")) {
                DFDropDown dfDropDown = (DFDropDown) baseFieldViewLIst.get(i);
                if (dfDropDown.isIsmandatory()) {
                    if (dfDropDown.getSelectedOption().isEmpty()) {
                        AppConstants.showValidationToast(context, dfDropDown.getQuestionPlaceholder() + " is mandatory.");
                        return false;
                    }
                }
            }
            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("textbox")) {
                DFTextArea df = (DFTextArea) baseFieldViewLIst.get(i);
                if (df.isIsmandatory() && df.getText().isEmpty()) {
                    AppConstants.showValidationToast(context, df.getQuestionPlaceholder() + " is mandatory.");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a radio list whose rows come from the Registration's options, marking the one equal
     * to the previous answer. The selection callback writes into the model and, for the free-text
     * variant, toggles the free-text row. et and space may be null only for the variant that never
     * touches them.
     */
    private View getRadioViews(Registration registration, final View et, final View space, final Object dfObject) {
        List<CustomRadioModel> radioOptions = new ArrayList<>();

        if (registration.getPrevInput() != null && !registration.getPrevInput().isEmpty()) {
            for (int i = 0; i < registration.getOptions().size(); i++) {
                // The match is exact and case-sensitive. If no option equals the previous answer,
                // no row starts checked, although the model still receives that answer further
                // down.
                radioOptions.add(new CustomRadioModel(registration.getOptions().get(i), registration.getPrevInput().equals(registration.getOptions().get(i))));
            }
        } else {
            for (int i = 0; i < registration.getOptions().size(); i++) {
                radioOptions.add(new CustomRadioModel(registration.getOptions().get(i), false));
            }
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_radio, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        RecyclerView recycler = view.findViewById(R.id.recycler);
        final CustomRadioAdapter adapter = new CustomRadioAdapter(radioOptions, 0, context, (selectedOption, isLastOption) -> {

            // The branch is chosen from the Registration's type. It must be "mcqwe" with a
            // DFRadioGroupWithEdittext or "mcqwhe" with a DFRadioGroup, or the cast fails; any
            // other type leaves the model untouched.
            if (registration.getQuestionType().equals("mcqwe")) {
                final DFRadioGroupWithEdittext dfRadioGroup = (DFRadioGroupWithEdittext) dfObject;
                if (isLastOption == true) {
                    et.setVisibility(View.VISIBLE);
                    space.setVisibility(View.VISIBLE);
                } else {
                    space.setVisibility(View.GONE);
                    et.setVisibility(View.GONE);
                }

                dfRadioGroup.setSelectedOption(selectedOption);
                dfRadioGroup.setAnswer(selectedOption);
            } else if (registration.getQuestionType().equals("mcqwhe")) {
                DFRadioGroup dfRadioGroup = (DFRadioGroup) dfObject;
                dfRadioGroup.setSelectedOption(selectedOption);
                dfRadioGroup.setAnswer(selectedOption);
            }

        });

        // A first option longer than 10 characters gives a single-column list, otherwise a
        // two-column grid. For example, "Yes" (3 characters) gives the grid. The option list must
        // be non-empty, because get(0) is read.
        if (registration.getOptions() != null && registration.getOptions().get(0).length() > 10) {
            recycler.setLayoutManager(layoutManager);
        } else {
            recycler.setLayoutManager(new GridLayoutManager(this, 2));
        }
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(adapter);

        // The previous answer is applied after the adapter is attached, so the model starts with
        // that answer before any tap. For the free-text variant, the row's visibility follows
        // whether that answer is the last option.
        if (registration.getPrevInput() != null && !registration.getPrevInput().isEmpty()) {
            if (registration.getQuestionType().equals("mcqwe")) {
                final DFRadioGroupWithEdittext dfRadioGroup = (DFRadioGroupWithEdittext) dfObject;
                if (checkLastPostion(registration.getPrevInput(), radioOptions)) {
                    et.setVisibility(View.VISIBLE);
                    space.setVisibility(View.VISIBLE);
                } else {
                    space.setVisibility(View.GONE);
                    et.setVisibility(View.GONE);
                }

                dfRadioGroup.setSelectedOption(registration.getPrevInput());
                dfRadioGroup.setAnswer(registration.getPrevInput());
            } else if (registration.getQuestionType().equals("mcqwhe")) {
                DFRadioGroup dfRadioGroup = (DFRadioGroup) dfObject;
                dfRadioGroup.setSelectedOption(registration.getPrevInput());
                dfRadioGroup.setAnswer(registration.getPrevInput());
            }
        }
        return view;
    }

    /**
     * Returns true only when prevInput equals the last option, and the first equal option decides.
     * With options [A, B, Other], "Other" matches at i=2, which equals size-1, so the result is
     * true. "A" gives false, and an unmatched value or an empty list also gives false.
     */
    private boolean checkLastPostion(String prevInput, List<CustomRadioModel> radioOptions) {
        if (radioOptions != null && radioOptions.size() > 0) {
            for (int i = 0; i < radioOptions.size(); i++) {
                if (radioOptions.get(i).getValue().equals(prevInput)) {
                    if (i == (radioOptions.size() - 1)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }

        }
        return false;
    }


    /**
     * Inflates an edit-text row, shown or hidden according to visibility. It applies the hint, a
     * maximum length and the Registration's input type, and mirrors each change into the model for
     * the "text" and "mcqwe" types. setFilters replaces any filters defined in the layout.
     */
    private View getEditText(final Registration registration, final Object dfObject, boolean visibility) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.custom_edit_text, null);
        if (visibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        final EditText editText = view.findViewById(R.id.custom_et);
        if (registration.getQuestionPlaceholder() != null && !registration.getQuestionPlaceholder().isEmpty()) {
            editText.setHint(registration.getQuestionPlaceholder());
        }
        if (registration.getTextLength() > 0) {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(registration.getTextLength());
            editText.setFilters(filterArray);
        }
        editText.setInputType(registration.getInputtype());
        editText.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.am_reg_select_loc_bg));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Types are compared ignoring case here but exactly in validate(), so a
                // Registration typed "Text" would be mirrored here yet skipped by validation.
                if (registration.getQuestionType().equalsIgnoreCase("text")) {
                    DFEditText dfEditText = (DFEditText) dfObject;
                    dfEditText.setText(editText.getText().toString());
                    dfEditText.setAnswer(editText.getText().toString());
                } else if (registration.getQuestionType().equalsIgnoreCase("mcqwe")) {
                    DFRadioGroupWithEdittext dfRadioGroupWithEdittext = (DFRadioGroupWithEdittext) dfObject;
                    dfRadioGroupWithEdittext.setText(editText.getText().toString());
                    dfRadioGroupWithEdittext.setAnswer(editText.getText().toString());
                }
            }
        });
        // The watcher is already attached, so setText fires it and fills the model once. The
        // explicit assignments below set the same values again.
        if (registration.getPrevInput() != null && !registration.getPrevInput().isEmpty()) {
            editText.setText(registration.getPrevInput());
            if (registration.getQuestionType().equalsIgnoreCase("text")) {
                DFEditText dfEditText = (DFEditText) dfObject;
                dfEditText.setText(registration.getPrevInput());
                dfEditText.setAnswer(registration.getPrevInput());
            } else if (registration.getQuestionType().equalsIgnoreCase("mcqwe")) {
                DFRadioGroupWithEdittext dfRadioGroupWithEdittext = (DFRadioGroupWithEdittext) dfObject;
                dfRadioGroupWithEdittext.setText(registration.getPrevInput());
                dfRadioGroupWithEdittext.setAnswer(registration.getPrevInput());
            }

        }

        return view;
    }

    /**
     * Header entries are centred and all others are start-aligned. The caller adds the returned
     * view to the layout.
     */
    private View getTextView(Registration registration) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_text_view, null);
        TextView textView = view.findViewById(R.id.custom_text);
        if (registration.isHeader()) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            textView.setGravity(Gravity.START);
        }
        textView.setText(registration.getQuestionDisplay());
        return view;
    }

    private View getSpace() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.custom_space_view, null);
    }

    /**
     * The row first shows the question text, and each choice from the list dialog replaces it and
     * becomes the model's selected option and answer.
     */
    private View getDropDown(Registration registration, final DFDropDown dfDropDown) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_dropdown, null);
        final TextView textView = view.findViewById(R.id.txt_dropdown);
        textView.setText(registration.getQuestionDisplay());
        DropDownListDialog dialog = new DropDownListDialog(context, registration.getOptions(), (value) -> {
            dfDropDown.setSelectedOption(value);
            textView.setText(value);
            dfDropDown.setAnswer(value);
        });
        textView.setOnClickListener(v -> dialog.show());
        return view;
    }

    /**
     * Builds a tappable row that opens a bottom sheet of options, each tagged with its index as a
     * string. Choosing an option updates the model, and based on the question ID it can also clear
     * or show the certificate upload, reload the city list or toggle the service-preference rows.
     */
    private View getBottomSheet(Registration registration, final DFDropDown dfDropDown) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_dropdown, null);
        RelativeLayout relDropDown = view.findViewById(R.id.rel_drop_down);
        final TextView textView = view.findViewById(R.id.txt_dropdown);
        textView.setText(registration.getQuestionPlaceholder());
        // getPlaceholdercolor() and, in the listener, getTextcolor() must be strings that
        // Color.parseColor accepts, such as #RRGGBB; otherwise parsing throws.
        textView.setTextColor(Color.parseColor(registration.getPlaceholdercolor()));
        relDropDown.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.am_reg_select_loc_bg));
        // With no options there is no sheet and no click handler, and the previous answer is not
        // restored, because that code sits inside this block.
        if (registration.getOptions() != null && registration.getOptions().size() > 0) {
            List<BottomSheetModel> list = new ArrayList<>();
            for (int i = 0; i < registration.getOptions().size(); i++) {
                list.add(new BottomSheetModel(registration.getOptions().get(i), String.valueOf(i)));
            }
            final CustomBottomSheetDialog customBottomSheetDialog = new CustomBottomSheetDialog(context, "#A18B64", list, registration.getQuestionPlaceholder(), (model, position) -> {
                textView.setTextColor(Color.parseColor(registration.getTextcolor()));
                dfDropDown.setSelectedOption(model.getName());
                textView.setText(model.getName());
                dfDropDown.setAnswer(model.getName());
                dfDropDown.setSelectedposition(position);
                // vaccinationCertificatePicker is assigned only in createImagePicker for the certificate
                // question. The certificate picker must therefore exist before this sheet is used.
                if (registration.getQuestionId().equals(vaccinationdetailsID)) {
                    // Position 0 clears the certificate's image, answer, name and updated flag,
                    // refreshes its button and hides every recorded upload row.
                    if (position == 0) {
                        vaccinationCertificatePicker.setIsmandatory(false);
                        if (vaccinationCertificatePicker != null) {
                            vaccinationCertificatePicker.setImage("");
                            vaccinationCertificatePicker.setAnswer(false);
                            vaccinationCertificatePicker.setName("");
                            vaccinationCertificatePicker.setUpdated(false);
                            updateBTN(vaccinationCertificatePicker);
                        }
                        if (uploadview != null && uploadview.size() > 0) {
                            for (int i = 0; i < uploadview.size(); i++) {
                                if (parentLayout.getChildAt(uploadview.get(i)) != null) {
                                    (parentLayout.getChildAt(uploadview.get(i))).setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        vaccinationCertificatePicker.setIsmandatory(true);
                        // Choosing a different non-zero option discards the uploaded certificate,
                        // but picking the same position again keeps it. For example, with
                        // selectedvaccination 1, picking 2 clears it and picking 1 does not. This
                        // applies only when the Registration had a previous input.
                        if (registration.getPrevInput() != null) {
                            if (selectedvaccination != position) {
                                vaccinationCertificatePicker.setImage("");
                                vaccinationCertificatePicker.setAnswer(false);
                                vaccinationCertificatePicker.setName("");
                                vaccinationCertificatePicker.setUpdated(false);
                                updateBTN(vaccinationCertificatePicker);
                            }
                        }
                        if (uploadview != null && uploadview.size() > 0) {
                            for (int i = 0; i < uploadview.size(); i++) {
                                if (parentLayout.getChildAt(uploadview.get(i)) != null) {
                                    (parentLayout.getChildAt(uploadview.get(i))).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    // Updated after the branches so that the comparison above sees the previous
                    // choice.
                    selectedvaccination = position;
                }
                // The district list at the same position as the chosen state replaces the city
                // sheet's items. The asset needs one entry per state option, or get(position)
                // throws. Each loop iteration parses the asset again.
                if (registration.getQuestionId().equals(stateID)) {//update city to drop down
                List<BottomSheetModel> listofDistrict = new ArrayList<>();
                for (int i = 0; i < getListofDistrict().get(position).size(); i++) {
                    listofDistrict.add(new BottomSheetModel(
                            getListofDistrict().get(position).get(i),
                            String.valueOf(i)));
                }
                customBottomSheetDialogcity.updateAdapter(listofDistrict);
                // The city label returns to its placeholder and the city answer is cleared, so an
                // earlier city cannot survive a state change.
                updateCityDropDown();
                }
                // Position 0 resets the service-preference row to its placeholder and shows its
                // recorded views, and any other position hides them. serviceprefsview and
                // dfDropDownserviceprefs must already exist when position 0 is chosen.
                if (registration.getQuestionId().equals(subcategoryID)) {
                    selectedsubcatpos = position;
                    if (position == 0) {
                        TextView txt_dropdownpref = serviceprefsview.findViewById(R.id.txt_dropdown);
                        txt_dropdownpref.setText(dfDropDownserviceprefs.getQuestionPlaceholder());
                        // The colour used for the reset comes from the subcategory Registration,
                        // not the service-preference one.
                        txt_dropdownpref.setTextColor(Color.parseColor(registration.getPlaceholdercolor()));
                        dfDropDownserviceprefs.setSelectedOption("");
                        dfDropDownserviceprefs.setSelectedposition(-1);
                        if (serviceprefsviewpositions != null && serviceprefsviewpositions.size() > 0) {
                            for (int i = 0; i < serviceprefsviewpositions.size(); i++) {
                                if (parentLayout.getChildAt(serviceprefsviewpositions.get(i)) != null) {
                                    (parentLayout.getChildAt(serviceprefsviewpositions.get(i))).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        if (serviceprefsviewpositions != null && serviceprefsviewpositions.size() > 0) {
                            for (int i = 0; i < serviceprefsviewpositions.size(); i++) {
                                if (parentLayout.getChildAt(serviceprefsviewpositions.get(i)) != null) {
                                    (parentLayout.getChildAt(serviceprefsviewpositions.get(i))).setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                }
            });
            // Kept so that the state listener can replace this sheet's items.
            if (registration.getQuestionId().equals(cityID)) {
                customBottomSheetDialogcity = customBottomSheetDialog;
            }
            // The city sheet opens only after isStateSelected() passes, and every other sheet
            // opens directly.
            textView.setOnClickListener(v -> {
                if (registration.getQuestionId().equals(cityID)) {
                    if (isStateSelected()) {
                        customBottomSheetDialog.show();
                    }
                } else {
                    customBottomSheetDialog.show();
                }
            });
            // A previous answer restores the text colour, label, selection and answer. The
            // position is looked up by exact name, and for the vaccination question it also seeds
            // selectedvaccination, which createImagePicker and validate() read.
            if (registration.getPrevInput() != null && !registration.getPrevInput().isEmpty()) {
                textView.setTextColor(Color.parseColor(registration.getTextcolor()));
                dfDropDown.setSelectedOption(registration.getPrevInput());
                textView.setText(registration.getPrevInput());
                dfDropDown.setAnswer(registration.getPrevInput());
                // getBottomSheetPos gives -1 when the previous answer is not among the options.
                // That -1 becomes the stored position and, for vaccination, selectedvaccination,
                // which validate() treats as "certificate required".
                int selectedpos = getBottomSheetPos(registration.getPrevInput(), list);
                dfDropDown.setSelectedposition(selectedpos);
                if (registration.getQuestionId().equals(vaccinationdetailsID)) {
                    selectedvaccination = selectedpos;
                }
            }
        }
        return view;
    }

    /**
     * Returns the index of the first name exactly equal to prevInput, or -1 if none matches.
     * prevInput must be non-null; the only caller checks that first.
     */
    private int getBottomSheetPos(String prevInput, List<BottomSheetModel> list) {
        for (int i = 0; i < list.size(); i++) {
            if (prevInput.equals((list.get(i).getName()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Resets the city label text to the placeholder and empties the city answer and selection. The
     * text colour and the stored selected position are left as they were. cityview,
     * registrationcity and dfDropDowncity must already have been captured.
     */
    private void updateCityDropDown() {
        TextView textView = cityview.findViewById(R.id.txt_dropdown);
        textView.setText(registrationcity.getQuestionPlaceholder());
        dfDropDowncity.setAnswer("");
        dfDropDowncity.setSelectedOption("");
    }

    /**
     * Mirrors each checked change into the model, and the label text comes from the question
     * display.
     */
    private View getCheckBox(Registration registration, final DFCheckBox df) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_checkbox, null);
        final AppCompatCheckBox customCheckBox = view.findViewById(R.id.custom_checkbox);
        customCheckBox.setText(registration.getQuestionDisplay());
        customCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                df.setChecked(isChecked);
            }
        });
        return view;
    }

    private View getCLickableCheckBox(Registration registration, final DFCheckBox df) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.custom_checkbox_clickable, null);
    }

    /**
     * Applies the placeholder as a hint and, when a maximum length is set, both the counter limit
     * and an input filter of that length. The previous answer is written before the watcher is
     * attached, so the model is filled explicitly here, unlike in getEditText.
     */
    private View getTextArea(Registration registration, final DFTextArea dfTextArea) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_textarea, null);
        TextInputLayout textInputLayout = view.findViewById(R.id.txt_input_layout_text_area);
        final TextInputEditText customTextArea = view.findViewById(R.id.custom_textArea);

        customTextArea.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.am_reg_text_area_bg));
        customTextArea.setHint(registration.getQuestionPlaceholder());
        if (registration.getTextLength() > 0) {
            textInputLayout.setCounterMaxLength(registration.getTextLength());
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(registration.getTextLength());
            customTextArea.setFilters(filterArray);
        }
        if (registration.getPrevInput() != null && !registration.getPrevInput().isEmpty()) {
            customTextArea.setText(registration.getPrevInput());
            dfTextArea.setText(registration.getPrevInput());
            dfTextArea.setAnswer(registration.getPrevInput());
        }
        customTextArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dfTextArea.setText(customTextArea.getText().toString());
                dfTextArea.setAnswer(customTextArea.getText().toString());
            }
        });
        return view;
    }

    /**
     * Builds an upload button with a preview. A tap hands the model and preview to
     * AMReSubmitActivity.uploadImage. A previous answer is treated as an image path or URL, or as
     * a PDF when it contains ".pdf", and is shown with Glide without disk or memory caching.
     */
    private View getUploadView(final Registration registration, final DFImagePicker dfImagePicker) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_upload_view, null);
        final LinearLayout uploadLin = view.findViewById(R.id.custom_upload_lin);
        final ImageView uploadImg = view.findViewById(R.id.custom_upload_img);
        final TextView uploadTxt = view.findViewById(R.id.custom_upload_txt);
        final ImageView imgpreview = view.findViewById(R.id.img_preview);
        uploadImg.setVisibility(View.GONE);
        uploadTxt.setTextColor(context.getColor(R.color.am_reg_upload_btn_border));
        uploadTxt.setText(registration.getQuestionPlaceholder());
        uploadLin.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.am_reg_upload_btn_bg));

        // The context must be an AMReSubmitActivity, otherwise this cast throws when the row is
        // tapped.
        uploadLin.setOnClickListener(v -> ((AMReSubmitActivity) context).uploadImage(dfImagePicker, imgpreview));
        if (registration.getPrevInput() != null && !registration.getPrevInput().isEmpty()) {
            dfImagePicker.setAnswer(true);
            dfImagePicker.setImage(registration.getPrevInput());
            dfImagePicker.setName(getImageName(registration.getPrevInput()));
            if (registration.getPrevInput().contains(".pdf")) {
                Glide.with(context).
                        load(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_pdf))
                        .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgpreview);
            } else {
                String url = registration.getPrevInput();
                Glide.with(context).load(url).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgpreview);
            }

            // updateBTN reads the button view from the model, so it has to be set before that
            // call. That call then switches the row to its selected style.
            dfImagePicker.setBtnview(view);
            updateBTN(dfImagePicker);
            imgpreview.setVisibility(View.VISIBLE);
        } else {
            dfImagePicker.setAnswer(false);
        }
        // Only PDFs respond to a preview tap. An https path is handed to the activity to download.
        // Otherwise the file is opened locally: through a FileProvider URI on Android N and above,
        // or through a file URI and a chooser on older versions.
        imgpreview.setOnClickListener(v -> {
            if (dfImagePicker.getImage().contains(".pdf")) {
                if (dfImagePicker.getImage().contains("https")) {
                    ((AMReSubmitActivity) context).doNetCheckForDownlaadingPDF(dfImagePicker, dfImagePicker.getImage());
                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        File file = new File(dfImagePicker.getImage());

                        // The authority is the package name plus ".provider", so it must match a
                        // FileProvider declared with that authority and a path covering the file.
                        Uri path = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(path);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // With no app able to handle the view intent, a toast is shown instead of
                        // starting an activity.
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            AppConstants.showToast(context, "Please install a PDF Reader to view");
                        } else {
                            startActivity(intent);
                        }

                    } else {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(new File(dfImagePicker.getImage())), "application/pdf");
                        Intent intent2 = Intent.createChooser(intent, "Open File");
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent2);
                    }
                }
            }

        });
        return view;
    }

    /**
     * An empty image switches the row back to its unselected background and text colour and hides
     * the preview. Any other value, including null, shows the selected style and the preview. The
     * text is set to the placeholder in both cases, and getBtnview() must not be null.
     */
    public void updateBTN(final DFImagePicker dfImagePicker) {
        View view = dfImagePicker.getBtnview();
        final LinearLayout uploadLin = view.findViewById(R.id.custom_upload_lin);
        final TextView uploadTxt = view.findViewById(R.id.custom_upload_txt);
        final ImageView imgpreview = view.findViewById(R.id.img_preview);
        if (dfImagePicker.getImage() != null && dfImagePicker.getImage().isEmpty()) {
            uploadLin.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.am_reg_upload_btn_bg));
            uploadTxt.setTextColor(context.getColor(R.color.am_reg_upload_btn_border));
            uploadTxt.setText(dfImagePicker.getQuestionPlaceholder());
            imgpreview.setVisibility(View.GONE);
        } else {
            uploadTxt.setText(dfImagePicker.getQuestionPlaceholder());
            uploadTxt.setTextColor(context.getColor(R.color.white));
            uploadLin.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.am_reg_upload_btn_selected_bg));
            imgpreview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every recorded certificate row whatever selectedvaccination holds, so the caller
     * decides when it runs. It must come after the certificate question and the two views after it
     * exist.
     */
    public void makeUploadInVisibleInitially(Registration registration) {
        for (int i = 0; i < uploadview.size(); i++) {
            if (parentLayout.getChildAt(uploadview.get(i)) != null) {
                (parentLayout.getChildAt(uploadview.get(i))).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets every recorded service-preference view to GONE; call it after the form is built.
     */
    public void makeServicePrefsInVisibleInitially(Registration registration) {
        // getChildAt gives null for an index outside the current children, and the null check
        // skips those entries.
        for (int i = 0; i < serviceprefsviewpositions.size(); i++) {
            if (parentLayout.getChildAt(serviceprefsviewpositions.get(i)) != null) {
                (parentLayout.getChildAt(serviceprefsviewpositions.get(i))).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the input unchanged, so the picker's name becomes the full path or URL of the
     * previous answer.
     */
    private String getImageName(String prevInput) {
        return prevInput;
    }


}
