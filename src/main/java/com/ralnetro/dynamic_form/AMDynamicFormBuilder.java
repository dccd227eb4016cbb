/*
 * Builds a registration form at runtime inside a given LinearLayout from Registration question
 * objects. Each inflated view is paired with a DF* model, and the view's listeners keep that model
 * filled with the user's answers. Each create method appends its views to parentLayout in call
 * order, and most also add their model to baseFieldViewLIst, which validate() walks and
 * exportAsJson() serializes through Jackson. The public ID fields mark special questions and must
 * be set before the matching create call. Vaccination, state/city and
 * subcategory/service-preference picks show, hide or reset other fields through child positions
 * and references captured at creation. The make...InVisibleInitially methods are meant to run
 * after all fields are added, once the recorded positions exist.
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
import com.ralnetro.ui.amritmahotsav.AMUserRegistrationActivity;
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
 * Extends ContextWrapper around the given context so that getSystemService, getApplicationContext,
 * getPackageName, getPackageManager and startActivity used below all resolve through that context.
 */
public class AMDynamicFormBuilder extends ContextWrapper {
    public LinearLayout parentLayout;
    /**
     * Answer models in the order their fields were created; validate checks them in this order and
     * exportAsJson passes the whole list to JSONFeed.
     */
    public List<DFBaseFieldView> baseFieldViewLIst;
    private Context context;
    /**
     * Question IDs that mark special fields. Each is compared with question IDs inside the create
     * methods and the bottom-sheet callbacks, so it has to be set before the matching field is
     * created.
     */
    public String uploadvaccinationcertificateID = "";
    public String vaccinationdetailsID = "";
    public String subcategoryID = "";
    public String serviceprefsId = "";
    /**
     * Position last picked in the vaccination-details sheet, -1 until a pick; position 0 hides the
     * certificate upload block and lifts its mandatory check in validate.
     */
    int selectedvaccination = -1;
    int lastUploadViewIndex = -1;
    /**
     * Position last picked in the subcategory sheet, -1 until a pick; only position 0 shows the
     * service-preference block and makes it required in validate.
     */
    int selectedsubcatpos = -1;
    /**
     * Question IDs of the state and city sheets: a state pick refills and clears the city sheet,
     * and the city sheet opens only after a state is chosen.
     */
    public String cityID = "";
    public String stateID = "";
    /**
     * Child indexes in parentLayout of the certificate upload block and of the service-preference
     * block. They are plain numbers taken at creation, so views later added or removed before them
     * leave them naming other children.
     */
    ArrayList<Integer> uploadview = new ArrayList<>();
    ArrayList<Integer> serviceprefsviewpositions = new ArrayList<>();
    /**
     * City field references kept at creation so a state pick can reset the city's label and answer
     * in updateCityDropDown.
     */
    private DFDropDown dfDropDowncity;
    private Registration registrationcity;
    private View cityview;
    /**
     * Service-preference view and model, kept so a subcategory pick at position 0 can reset that
     * field's label and selection.
     */
    private View serviceprefsview;
    private DFDropDown dfDropDownserviceprefs;
    /**
     * City sheet dialog; a state pick replaces its items with that state's districts.
     */
    CustomBottomSheetDialog customBottomSheetDialogcity;
    /**
     * Model of the certificate upload field, set when that field is created; the vaccination sheet
     * callback clears it on some picks.
     */
    DFImagePicker vaccinationCertificatePicker;


    /**
     * Parses the state_citi asset as an array of string arrays, where the inner array at index i
     * holds the cities for the state at position i of the state sheet. A null or empty asset gives
     * an empty list; a JSONException stops parsing and returns only the inner lists completed
     * before it.
     */
    private List<List<String>> getListofDistrict() {

        List<List<String>> listdata = new ArrayList<>();
        String stateCityJson = AssetParser.loadJSONFromAssets(context, "", "state_citi");
        JSONArray array;
        try {
            if (stateCityJson != null) {
                if (!stateCityJson.isEmpty()) {
                    array = new JSONArray(stateCityJson);
                    for (int i = 0; i < array.length(); i++) {
                        JSONArray districtArray = array.optJSONArray(i);
                        List<String> data = new ArrayList<>();
                        for (int j = 0; j < districtArray.length(); j++) {
                            data.add(districtArray.getString(j));
                        }
                        listdata.add(data);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listdata;
    }


    /**
     * Keeps the context that every inflater and dialog below uses, and the layout all fields are
     * appended to; the model list starts empty.
     */
    public AMDynamicFormBuilder(Context base, LinearLayout lnear) {
        super(base);
        context = base;
        parentLayout = lnear;
        baseFieldViewLIst = new ArrayList<>();
        getListofDistrict();

    }

    /**
     * Wraps the current model list in a JSONFeed and serializes its form data with Jackson, once
     * for the log and once for the return value; a serialization failure surfaces as IOException.
     */
    public String exportAsJson() throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JSONFeed feed = new JSONFeed(baseFieldViewLIst);
        Log.i(getClass().getSimpleName(), mapper.writeValueAsString(feed.getFormData()));
        return mapper.writeValueAsString(feed.getFormData());
    }


    /**
     * Adds only a label; no model is recorded, so headers take no part in validation or export.
     */
    public void createHeader(final Registration question) {
        parentLayout.addView(getTextView(question));
    }


    /**
     * Field order is label, spacer, input. validate matches the model's type "text", while
     * getEditText stores typed text only when the question's own type is "text" (any case). The
     * mandatory flag is a case-sensitive substring test for "true" on the question's string.
     */
    public void createEditText(final Registration question) {
        DFEditText dfEditText = new DFEditText();
        dfEditText.setType("text");
        dfEditText.setDescription(question.getQuestionDisplay());
        dfEditText.setQuestionId(question.getQuestionId());
        dfEditText.setQuestionPlaceholder(question.getQuestionPlaceholder());
        dfEditText.setIsmandatory(question.getQuestionMandatory().contains("true") ? true : false);
        parentLayout.addView(getTextView(question));
        parentLayout.addView(getSpace());
        parentLayout.addView(getEditText(question, dfEditText, true));
        baseFieldViewLIst.add(dfEditText);
    }

    /**
     * The options stay null on the model; the choices shown come straight from question.getOptions
     * in getRadioViews. The placeholder is set to the display text, which is what a validation
     * toast prints.
     */
    public void createRadioGroup(final Registration question) {
        DFRadioGroup dfRadioGroup = new DFRadioGroup();
        dfRadioGroup.setType("mcqwhe");
        dfRadioGroup.setDescription(question.getQuestionDisplay());
        dfRadioGroup.setQuestionPlaceholder(question.getQuestionDisplay());
        dfRadioGroup.setOptions(null);
        dfRadioGroup.setIsmandatory(question.getQuestionMandatory().contains("true") ? true : false);
        dfRadioGroup.setQuestionId(question.getQuestionId());
        parentLayout.addView(getTextView(question));
        parentLayout.addView(getSpace());
        parentLayout.addView(getRadioViews(question, null, null, dfRadioGroup));
        baseFieldViewLIst.add(dfRadioGroup);
    }


    /**
     * The free-text input and its spacer are built hidden and passed to getRadioViews, whose
     * callback shows both only when the last option is picked. They are added after the radio list
     * so they appear beneath it, and the same model receives both the radio pick and the typed
     * text.
     */
    public void createRadioGroupWithEdittext(final Registration question) {
        DFRadioGroupWithEdittext dfRadioGroup = new DFRadioGroupWithEdittext();
        dfRadioGroup.setType("mcqwe");
        dfRadioGroup.setDescription(question.getQuestionDisplay());
        dfRadioGroup.setQuestionPlaceholder(question.getQuestionDisplay());
        dfRadioGroup.setOptions(null);
        dfRadioGroup.setIsmandatory(question.getQuestionMandatory().contains("true") ? true : false);
        dfRadioGroup.setQuestionId(question.getQuestionId());
        parentLayout.addView(getTextView(question));
        parentLayout.addView(getSpace());
        View et= getEditText(question, dfRadioGroup, false);
        View space= getSpace();
        space.setVisibility(View.GONE);
        parentLayout.addView(getRadioViews(question, et, space,dfRadioGroup));
        parentLayout.addView(space);
        parentLayout.addView(et);
        baseFieldViewLIst.add(dfRadioGroup);
    }

    /**
     * Starts with no answer; the upload view is stored on the model so updateBTN can restyle it
     * after an image is chosen or cleared.
     */
    public void createImagePicker(final Registration question) {

        DFImagePicker dfImagePicker = new DFImagePicker();
        dfImagePicker.setDescription(question.getQuestionDisplay());
        dfImagePicker.setType("upload image");
        dfImagePicker.setQuestionDisplay(question.getQuestionDisplay());
        dfImagePicker.setQuestionPlaceholder(question.getQuestionPlaceholder());
        dfImagePicker.setQuestionId(question.getQuestionId());
        dfImagePicker.setFieldName(question.getFieldName());
        dfImagePicker.setAnswer(false);
        dfImagePicker.setIsmandatory(question.getQuestionMandatory().contains("true") ? true : false);
        View txv = getTextView(question);
        parentLayout.addView(txv);
        View spc = getSpace();
        parentLayout.addView(spc);

        View uploadView = getUploadView(question, dfImagePicker);
        parentLayout.addView(uploadView);
        // Index of the most recently added upload view among parentLayout's children.
        lastUploadViewIndex = parentLayout.indexOfChild(uploadView);
        if (question.getQuestionId().equals(uploadvaccinationcertificateID)) {
            // Remember the child positions of the certificate upload block so it can be shown/hidden later
            uploadview.add(parentLayout.indexOfChild(txv));
            uploadview.add(parentLayout.indexOfChild(spc));
            uploadview.add(parentLayout.indexOfChild(uploadView));
            // The +1 and +2 entries name the next two children, which do not exist yet and are
            // filled by whatever the following create calls add. Example: label at 12 gives [12,
            // 13, 14, 15, 16], so makeUploadInVisibleInitially has to run after those later views
            // exist.
            uploadview.add(1 + parentLayout.indexOfChild(uploadView));
            uploadview.add(2 + parentLayout.indexOfChild(uploadView));
            // Kept so the vaccination sheet callback can reset this picker and restyle its button.
            vaccinationCertificatePicker = dfImagePicker;
        }
        dfImagePicker.setBtnview(uploadView);
        baseFieldViewLIst.add(dfImagePicker);
    }

    /**
     * Adds a spacer view only; no model is recorded.
     */
    public void createSpace() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.custom_space_view, null);
        parentLayout.addView(addView);
    }


    /**
     * Uses the list dialog rather than a bottom sheet and copies only ID, type and description
     * from the question. validate checks the model only when that type is "dropdown" or
     * "bottomdropdown".
     */
    public void createDropDown(final Registration question) {
        DFDropDown dfDropDown = new DFDropDown();
        dfDropDown.setQuestionId(question.getQuestionId());
        dfDropDown.setType(question.getQuestionType());
        dfDropDown.setDescription(question.getQuestionDisplay());
        parentLayout.addView(getTextView(question));
        parentLayout.addView(getDropDown(question, dfDropDown));
        baseFieldViewLIst.add(dfDropDown);
    }

    /**
     * Header questions get only the sheet view and no model, so they are neither validated nor
     * exported. For other questions the label, spacer and sheet are added in that order, and the
     * city and service-preference questions have their views or positions captured for the
     * callbacks in getBottomSheet.
     */
    public void createbottomDropDown(final Registration question) {
        DFDropDown dfDropDown = new DFDropDown();
        dfDropDown.setType(question.getQuestionType());
        dfDropDown.setDescription(question.getQuestionDisplay());
        dfDropDown.setQuestionPlaceholder(question.getQuestionPlaceholder());
        dfDropDown.setIsmandatory(question.getQuestionMandatory().contains("true") ? true : false);
        dfDropDown.setQuestionId(question.getQuestionId());

        if (!question.isHeader()) {
            View tv = getTextView(question);
            parentLayout.addView(tv);
            View spv = getSpace();
            parentLayout.addView(spv);
            View bt = getBottomSheet(question, dfDropDown);
            // The comparison happens here, so cityID must already hold the city question's ID.
            if (question.getQuestionId().equals(cityID)) {
                dfDropDowncity = dfDropDown;
                registrationcity = question;
                cityview = bt;
            }
            if (question.getQuestionId().equals(serviceprefsId)) {
                serviceprefsview = bt;
                // Recorded before bt is added, so indexOfChild(bt) gives -1; the hide and show
                // loops skip it because getChildAt returns null out of range. spv+1 is where bt
                // lands and spv+2 is the next child added after it. Example: label 20, spacer 21
                // gives [20, 21, 22, 23, -1].
                serviceprefsviewpositions.add(parentLayout.indexOfChild(tv));
                serviceprefsviewpositions.add(parentLayout.indexOfChild(spv));
                serviceprefsviewpositions.add(1 + parentLayout.indexOfChild(spv));
                serviceprefsviewpositions.add(2 + parentLayout.indexOfChild(spv));
                serviceprefsviewpositions.add(parentLayout.indexOfChild(bt));
                dfDropDownserviceprefs = dfDropDown;
            }
            parentLayout.addView(bt);
            baseFieldViewLIst.add(dfDropDown);
        } else {
            View bt = getBottomSheet(question, dfDropDown);
            parentLayout.addView(bt);
        }
    }

    /**
     * The listener in getCheckBox writes the checked state into the model; validate has no branch
     * for checkboxes.
     */
    public void createcheckbox(final Registration question) {
        DFCheckBox dfCheckBox = new DFCheckBox();
        dfCheckBox.setDescription(question.getQuestionDisplay());
        dfCheckBox.setQuestionId(question.getQuestionId());
        dfCheckBox.setType(question.getQuestionType());
        parentLayout.addView(getCheckBox(question, dfCheckBox));
        baseFieldViewLIst.add(dfCheckBox);
    }

    public void createclickablecheckbox(final Registration question) {
        DFCheckBox dfCheckBox = new DFCheckBox();
        dfCheckBox.setQuestionId(question.getQuestionId());
        dfCheckBox.setDescription(question.getQuestionDisplay());
        dfCheckBox.setType(question.getQuestionType());
        parentLayout.addView(getCLickableCheckBox(question, dfCheckBox));
        baseFieldViewLIst.add(dfCheckBox);
    }


    /**
     * Tapping the label opens a date dialog preset to the day the field was built; the chosen date
     * is stored on the model and replaces the label text.
     */
    public void createDatePicker(final Registration question) {

        DFDatePicker dfDatePicker = new DFDatePicker();
        dfDatePicker.setType(question.getQuestionType());
        dfDatePicker.setQuestionId(question.getQuestionId());
        dfDatePicker.setDescription(question.getQuestionDisplay());

        final View tx = getTextView(question);
        parentLayout.addView(tx);

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dp = new DatePickerDialog(context, (view, year1, month1, dayOfMonth) -> {
            // DatePicker months are zero-based
            month1 = month1 + 1;

            // c moves to the picked date; month1 was raised by one above, so one is taken off
            // again for Calendar's zero-based months.
            c.set(year1, month1 - 1, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            // The stored string has no zero padding: day 5 with month index 2 gives "5-3-"
            // followed by the year.
            dfDatePicker.setDate(dayOfMonth + "-" + month1 + "-" + year1);
            ((TextView) tx.findViewById(R.id.custom_text)).setText(dfDatePicker.getDate());
        }, year, month, day);
        tx.setOnClickListener(view -> dp.show());
        baseFieldViewLIst.add(dfDatePicker);
    }

    /**
     * validate checks this model only under type "textbox" (any case), so the question type must
     * be that for the mandatory flag to take effect.
     */
    public void createTextArea(final Registration question) {
        final DFTextArea dfTextArea = new DFTextArea();
        dfTextArea.setQuestionId(question.getQuestionId());
        dfTextArea.setDescription(question.getQuestionDisplay());
        dfTextArea.setQuestionPlaceholder(question.getQuestionPlaceholder());
        dfTextArea.setIsmandatory(question.getQuestionMandatory().contains("true") ? true : false);
        dfTextArea.setType(question.getQuestionType());
        parentLayout.addView(getTextView(question));
        parentLayout.addView(getSpace());
        parentLayout.addView(getTextArea(question, dfTextArea));
        baseFieldViewLIst.add(dfTextArea);
    }

    /**
     * Looks for a model of type "dropdown" whose ID is stateID and returns false, with a toast,
     * when it has no selection. If no such model exists the answer is true. Used to gate opening
     * the city sheet.
     */
    private boolean isStateSelected() {
        int i = 0;
        boolean selected = true;
        while (i < baseFieldViewLIst.size()) {
            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("dropdown")) {
                DFDropDown dfDropDown = (DFDropDown) baseFieldViewLIst.get(i);
                if (dfDropDown.getQuestionId().equals(stateID)) {
                    if (dfDropDown.getSelectedOption().isEmpty()) {
                        Toast.makeText(context, "Select state preference.", Toast.LENGTH_SHORT).show();
                        selected = false;
                        break;
                    }
                }
            }
            i++;
        }
        return selected;
    }

    public boolean validate() {
        boolean validate = true;
        // Fields are checked in the order they were added. The first failure shows one toast and
        // stops the loop, so later fields are not reported. Each branch casts by the type string,
        // so a model must carry the type string of its own class. "text", "mcqwhe", "mcqwe" and
        // "upload image" must match exactly, while the dropdown types ignore case.
        for (int i = 0; i < baseFieldViewLIst.size(); i++) {
            if (baseFieldViewLIst.get(i).getType().equals("text")) {
                DFEditText dfEditText = (DFEditText) baseFieldViewLIst.get(i);
                if (dfEditText.isIsmandatory()) {
                    if (dfEditText.getText().isEmpty()) {
                        AppConstants.showValidationToast(context, dfEditText.getQuestionPlaceholder() + " is mandatory.");
                        validate = false;
                        break;
                    }
                }
            }

            if (baseFieldViewLIst.get(i).getType().equals("mcqwhe")) {
                DFRadioGroup dfRadioGroup = (DFRadioGroup) baseFieldViewLIst.get(i);
                if (dfRadioGroup.isIsmandatory()) {
                    if (dfRadioGroup.getSelectedOption().isEmpty()) {
                        AppConstants.showValidationToast(context, dfRadioGroup.getQuestionPlaceholder() + " is mandatory.");
                        validate = false;
                        break;
                    }
                }
            }

            if (baseFieldViewLIst.get(i).getType().equals("mcqwe")) {
                DFRadioGroupWithEdittext dfRadioGroupWithEdittext = (DFRadioGroupWithEdittext) baseFieldViewLIst.get(i);
                if (dfRadioGroupWithEdittext.isIsmandatory()) {
                    if (dfRadioGroupWithEdittext.getSelectedOption().isEmpty()) {
                        AppConstants.showValidationToast(context, dfRadioGroupWithEdittext.getQuestionPlaceholder() + " is mandatory.");
                        validate = false;
                        break;
                    }
                }
            }

            if (baseFieldViewLIst.get(i).getType().equals("upload image")) {
                DFImagePicker dfImagePicker = (DFImagePicker) baseFieldViewLIst.get(i);
                // Certificate upload is required only when the vaccination pick is not position 0;
                // before any pick selectedvaccination is -1, so a mandatory certificate is still
                // required then.
                if (dfImagePicker.getQuestionId().equals(uploadvaccinationcertificateID)) {
                    if (dfImagePicker.isIsmandatory() && (selectedvaccination != 0)) {
                        if (dfImagePicker.getImage().isEmpty()) {
                            AppConstants.showValidationToast(context, dfImagePicker.getQuestionPlaceholder() + " is mandatory.");
                            validate = false;
                            break;
                        }
                    }
                } else {
                    if (dfImagePicker.isIsmandatory()) {
                        if (dfImagePicker.getImage().isEmpty()) {
                            AppConstants.showValidationToast(context, dfImagePicker.getQuestionPlaceholder() + " is mandatory.");
                            validate = false;
                            break;
                        }
                    }
                }


            }

            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("dropdown")) {
                DFDropDown dfDropDown = (DFDropDown) baseFieldViewLIst.get(i);
                // Service preferences are required only when the subcategory pick is position 0.
                // With no pick yet (-1) or any other position the field is skipped even if
                // mandatory. This special case applies under type "dropdown" only, not under
                // "bottomdropdown".
                if (dfDropDown.getQuestionId().equals(serviceprefsId)) {
                    if (dfDropDown.isIsmandatory() && (selectedsubcatpos == 0)) {
                        if (dfDropDown.getSelectedOption().isEmpty()) {
                            AppConstants.showValidationToast(context, dfDropDown.getQuestionPlaceholder() + " is mandatory.");
                            validate = false;
                            break;
                        }
                    }
                } else {
                    if (dfDropDown.isIsmandatory()) {
                        if (dfDropDown.getSelectedOption().isEmpty()) {
                            AppConstants.showValidationToast(context, dfDropDown.getQuestionPlaceholder() + " is mandatory.");
                            validate = false;
                            break;
                        }
                    }
                }
            }

            // Same mandatory check as the dropdown branch, with no exception for any question ID.
            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("bottomdropdown")) {
                DFDropDown dfDropDown = (DFDropDown) baseFieldViewLIst.get(i);
                if (dfDropDown.isIsmandatory()) {
                    if (dfDropDown.getSelectedOption().isEmpty()) {
                        AppConstants.showValidationToast(context, dfDropDown.getQuestionPlaceholder() + " is mandatory.");
                        validate = false;
                        break;
                    }
                }
            }


            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("textbox")) {
                DFTextArea dfTextArea = (DFTextArea) baseFieldViewLIst.get(i);
                if (dfTextArea.isIsmandatory()) {
                    if (dfTextArea.getText().isEmpty()) {
                        AppConstants.showValidationToast(context, dfTextArea.getQuestionPlaceholder() + " is mandatory.");
                        validate = false;
                        break;
                    }
                }
            }
        }

        return validate;
    }

    /**
     * Wraps each option in an unselected CustomRadioModel and shows them in a RecyclerView. The
     * adapter callback writes the pick into the given model; editText and space are touched only
     * for questions of type "mcqwe", so they may be null for others.
     */
    private View getRadioViews(Registration question, View editText, View space, Object model) {
        List<CustomRadioModel> selectedElems = new ArrayList<>();
        for (int i = 0; i < question.getOptions().size(); i++) {
            selectedElems.add(new CustomRadioModel(question.getOptions().get(i), false));
        }

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.custom_radio, null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        RecyclerView recyclerView = addView.findViewById(R.id.recycler);

        CustomRadioAdapter mAdapter = new CustomRadioAdapter(selectedElems, 0, context, (selectedItem,isLastOption) -> {
            // The branch follows the question's type, not the model's, so the question type must
            // be "mcqwe" or "mcqwhe" for a pick to be stored. isLastOption decides whether the hidden
            // free-text field and its spacer are shown.
            if(question.getQuestionType().equals("mcqwe")) {
                DFRadioGroupWithEdittext radioGroupWithEdittext=(DFRadioGroupWithEdittext) model;
                if(isLastOption) {
                    editText.setVisibility(View.VISIBLE);
                    space.setVisibility(View.VISIBLE);
                }else{
                    space.setVisibility(View.GONE);
                    editText.setVisibility(View.GONE);
                }
                radioGroupWithEdittext.setSelectedOption(selectedItem);
                radioGroupWithEdittext.setAnswer(selectedItem);
            }else if(question.getQuestionType().equals("mcqwhe")) {
                DFRadioGroup dfRadioGroup=(DFRadioGroup) model;
                dfRadioGroup.setSelectedOption(selectedItem);
                dfRadioGroup.setAnswer(selectedItem);
            }
        });
        // Long option labels get a single column, short ones a two-column grid
        if (question.getOptions() != null && question.getOptions().get(0).length() > 10) {
            // Only the first option's length decides: "Yes" (3 characters) gives the two-column
            // grid below, while a first option of 11 or more characters gives this single column.
            recyclerView.setLayoutManager(mLayoutManager);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        return addView;
    }

    /**
     * Builds a single-line input bound to model; status sets whether it starts visible. The
     * question's placeholder becomes the hint when non-empty, its text length becomes a length
     * limit when above zero, and its input type is applied as given.
     */
    private View getEditText(final Registration question, final Object model, boolean status) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.custom_edit_text, null);
        if(status) addView.setVisibility(View.VISIBLE);else addView.setVisibility(View.GONE);
        final EditText custom_et = addView.findViewById(R.id.custom_et);
        if (question.getQuestionPlaceholder() != null && !question.getQuestionPlaceholder().isEmpty()) {
            custom_et.setHint(question.getQuestionPlaceholder());
        }
        if (question.getTextLength() > 0) {
            custom_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getTextLength())});
        }
        custom_et.setInputType(question.getInputtype());
        custom_et.setBackground(context.getDrawable(R.drawable.am_reg_select_loc_bg));
        custom_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit copies the whole text into the model chosen by the question's type;
                // for any other type the text is not stored.
                if (question.getQuestionType().equalsIgnoreCase("text")) {
                    DFEditText dfEditText = (DFEditText) model;
                    dfEditText.setText(custom_et.getText().toString());
                    dfEditText.setAnswer(custom_et.getText().toString());
                }else if (question.getQuestionType().equalsIgnoreCase("mcqwe")) {
                    DFRadioGroupWithEdittext dfRadioGroupWithEdittext = (DFRadioGroupWithEdittext) model;
                    dfRadioGroupWithEdittext.setText(custom_et.getText().toString());
                    dfRadioGroupWithEdittext.setAnswer(custom_et.getText().toString());
                }
            }
        });
        return addView;
    }

    /**
     * Header questions are centred and others start-aligned; the text is the display string in
     * both cases.
     */
    private View getTextView(final Registration question) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.custom_text_view, null);
        TextView txt_dynamic = addView.findViewById(R.id.custom_text);
        if (question.isHeader()) {
            txt_dynamic.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            txt_dynamic.setGravity(Gravity.START);
        }
        txt_dynamic.setText(question.getQuestionDisplay());
        return addView;
    }

    private View getSpace() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(R.layout.custom_space_view, null);
    }

    /**
     * A tap opens a list dialog of the question's options; a pick sets the model's selection and
     * answer and replaces the label, which starts as the display text.
     */
    private View getDropDown(final Registration question, final DFDropDown dfDropDown) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.custom_dropdown, null);
        final TextView tv = addView.findViewById(R.id.txt_dropdown);
        tv.setText(question.getQuestionDisplay());
        DropDownListDialog dropDownListDialog = new DropDownListDialog(context, question.getOptions(), selectedItem -> {
            dfDropDown.setSelectedOption(selectedItem);
            tv.setText(selectedItem);
            dfDropDown.setAnswer(selectedItem);
        });
        tv.setOnClickListener(view -> dropDownListDialog.show());
        return addView;
    }

    /**
     * The label starts as the placeholder. A sheet is built and the label made clickable only when
     * the question has options; otherwise taps do nothing.
     */
    private View getBottomSheet(final Registration question, final DFDropDown dfDropDown) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.custom_dropdown, null);
        final RelativeLayout rel = addView.findViewById(R.id.rel_drop_down);

        final TextView tv = addView.findViewById(R.id.txt_dropdown);
        tv.setText(question.getQuestionPlaceholder());
        // Color.parseColor throws on a malformed colour string, so placeholdercolor, and textcolor
        // below, must be valid colour strings such as "#RRGGBB".
        tv.setTextColor(Color.parseColor(question.getPlaceholdercolor()));
        rel.setBackground(context.getDrawable(R.drawable.am_reg_select_loc_bg));
        if (question.getOptions() != null && question.getOptions().size() > 0) {
            final CustomBottomSheetDialog bottomSheet;
            List<BottomSheetModel> models = new ArrayList<>();
            for (int k = 0; k < question.getOptions().size(); k++) {
                // Each option gets its index as a string ID, so the callback's selectedpos matches
                // the option's index in question.getOptions.
                BottomSheetModel bottom = new BottomSheetModel(question.getOptions().get(k), String.valueOf(k));
                models.add(bottom);
            }

            bottomSheet = new CustomBottomSheetDialog(context, "#A18B64", models, question.getQuestionPlaceholder(), (selectedItem, selectedpos) -> {
                // A pick switches the label to the answer colour and stores the name and position
                // on the model; the ID checks below then update dependent fields.
                tv.setTextColor(Color.parseColor(question.getTextcolor()));
                dfDropDown.setSelectedOption(selectedItem.getName());
                tv.setText(selectedItem.getName());
                dfDropDown.setAnswer(selectedItem.getName());
                dfDropDown.setSelectedposition(selectedpos);
                if (question.getQuestionId().equals(vaccinationdetailsID)) {
                    // Position 0 clears any chosen certificate, restyles its button through
                    // updateBTN and hides the whole upload block, matching validate, which skips
                    // the certificate at position 0.
                    if (selectedpos == 0) {
                        if (vaccinationCertificatePicker != null) {
                            vaccinationCertificatePicker.setImage("");
                            vaccinationCertificatePicker.setAnswer(false);
                            vaccinationCertificatePicker.setName("");
                            vaccinationCertificatePicker.setUpdated(false);
                            updateBTN(vaccinationCertificatePicker);
                        }

                        if ((uploadview != null) && uploadview.size() > 0) {
                            for (int o = 0; o < uploadview.size(); o++) {
                                if (parentLayout.getChildAt(uploadview.get(o)) != null) {
                                    parentLayout.getChildAt(uploadview.get(o)).setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        if (vaccinationCertificatePicker != null) {
                            // The certificate is cleared only when the position differs from the
                            // last pick: re-picking 2 after 2 keeps the image, while picking 1
                            // after 2 drops it. The upload block is shown either way.
                            if (selectedvaccination != selectedpos) {
                                vaccinationCertificatePicker.setImage("");
                                vaccinationCertificatePicker.setAnswer(false);
                                vaccinationCertificatePicker.setName("");
                                vaccinationCertificatePicker.setUpdated(false);
                                updateBTN(vaccinationCertificatePicker);
                            }
                        }

                        if ((uploadview != null) && uploadview.size() > 0) {
                            for (int o = 0; o < uploadview.size(); o++) {
                                if (parentLayout.getChildAt(uploadview.get(o)) != null) {
                                    parentLayout.getChildAt(uploadview.get(o)).setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }
                    // Updated after the comparison above, which needs the previous pick.
                    selectedvaccination = selectedpos;
                }

                if (question.getQuestionId().equals(stateID)) {
                    List<BottomSheetModel> fmodels = new ArrayList<>();
                    // The district list at the same index as the chosen state fills the city
                    // sheet, so the state options and the asset's outer arrays must be in the same
                    // order. customBottomSheetDialogcity must already exist, so the city question
                    // has to be created with options before any state pick.
                    for (int k = 0; k < getListofDistrict().get(selectedpos).size(); k++) {
                        BottomSheetModel bottom = new BottomSheetModel(getListofDistrict().get(selectedpos).get(k), String.valueOf(k));
                        fmodels.add(bottom);
                    }
                    customBottomSheetDialogcity.updateAdapter(fmodels);
                    // Clears the city label and answer so a city from the new state has to be
                    // picked.
                    updateCityDropDown();
                }

                if (question.getQuestionId().equals(subcategoryID)) {
                    selectedsubcatpos = selectedpos;
                    // Position 0 resets the service-preference label to its placeholder in this
                    // question's placeholder colour, clears its selection and shows its block. Any
                    // other position hides the block, and validate then does not require it.
                    // serviceprefsview must exist by now.
                    if (selectedpos == 0) {
                        TextView tv1 = serviceprefsview.findViewById(R.id.txt_dropdown);
                        tv1.setText(dfDropDownserviceprefs.getQuestionPlaceholder());
                        tv1.setTextColor(Color.parseColor(question.getPlaceholdercolor()));
                        dfDropDownserviceprefs.setSelectedOption("");
                        dfDropDownserviceprefs.setSelectedposition(-1);
                        if ((serviceprefsviewpositions != null) && serviceprefsviewpositions.size() > 0) {
                            for (int o = 0; o < serviceprefsviewpositions.size(); o++) {
                                if (parentLayout.getChildAt(serviceprefsviewpositions.get(o)) != null) {
                                    parentLayout.getChildAt(serviceprefsviewpositions.get(o)).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        if ((serviceprefsviewpositions != null) && serviceprefsviewpositions.size() > 0) {
                            for (int o = 0; o < serviceprefsviewpositions.size(); o++) {
                                if (parentLayout.getChildAt(serviceprefsviewpositions.get(o)) != null) {
                                    parentLayout.getChildAt(serviceprefsviewpositions.get(o)).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

            });

            // Lets the state callback reach this sheet through customBottomSheetDialogcity.
            if (question.getQuestionId().equals(cityID)) {
                customBottomSheetDialogcity = bottomSheet;
            }
            // The city sheet opens only after isStateSelected passes; otherwise that method shows
            // a toast.
            tv.setOnClickListener(view -> {
                if (question.getQuestionId().equals(cityID)) {
                    if (isStateSelected()) {
                        bottomSheet.show();
                    }
                } else {
                    bottomSheet.show();
                }
            });
        }
        return addView;
    }

    /**
     * Resets the city label to its placeholder and empties the answer and selection. It needs the
     * city field to have been created, since cityview and the other references are null until
     * then.
     */
    private void updateCityDropDown() {
        TextView tv = cityview.findViewById(R.id.txt_dropdown);
        tv.setText(registrationcity.getQuestionPlaceholder());
        dfDropDowncity.setAnswer("");
        dfDropDowncity.setSelectedOption("");
    }

    /**
     * Each change of the check state writes the new state to the model.
     */
    private View getCheckBox(final Registration question, final DFCheckBox dfCheckBox) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.custom_checkbox, null);
        AppCompatCheckBox aps = addView.findViewById(R.id.custom_checkbox);
        aps.setText(question.getQuestionDisplay());
        aps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                dfCheckBox.setChecked(b);
            }
        });
        return addView;
    }

    private View getCLickableCheckBox(final Registration question, final DFCheckBox dfCheckBox) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(R.layout.custom_checkbox_clickable, null);
    }

    /**
     * Same binding as getEditText for multi-line input: a positive text length sets both the
     * counter's maximum and a hard length filter, and each edit copies the full text into the
     * model.
     */
    private View getTextArea(final Registration question, final DFTextArea dfTextArea) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.custom_textarea, null);
        final TextInputLayout textInputLayout = addView.findViewById(R.id.txt_input_layout_text_area);
        final TextInputEditText textInputEditText = addView.findViewById(R.id.custom_textArea);
        textInputEditText.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.am_reg_text_area_bg));
        textInputEditText.setHint(question.getQuestionPlaceholder());
        if (question.getTextLength() > 0) {
            textInputLayout.setCounterMaxLength(question.getTextLength());
            textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getTextLength())});
        }
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                dfTextArea.setText(textInputEditText.getText().toString());
                dfTextArea.setAnswer(textInputEditText.getText().toString());
            }
        });
        return addView;
    }

    /**
     * Builds the upload button with its icon hidden and the placeholder as text. Tapping it hands
     * the model and preview view to the host activity, which requires the builder's context to be
     * an AMUserRegistrationActivity.
     */
    private View getUploadView(final Registration question, final DFImagePicker dfImagePicker) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.custom_upload_view, null);
        final LinearLayout lin = addView.findViewById(R.id.custom_upload_lin);
        final ImageView uploadIcon = addView.findViewById(R.id.custom_upload_img);
        final TextView txfld = addView.findViewById(R.id.custom_upload_txt);
        final ImageView img_preview = addView.findViewById(R.id.img_preview);
        uploadIcon.setVisibility(View.GONE);
        txfld.setTextColor(context.getColor(R.color.am_reg_upload_btn_border));
        txfld.setText(question.getQuestionPlaceholder());
        lin.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.am_reg_upload_btn_bg));
        lin.setOnClickListener(view -> {
           ((AMUserRegistrationActivity) context).uploadImage(dfImagePicker,img_preview);
        });


        // Preview taps act only when the stored path contains ".pdf"; for other files nothing is
        // opened.
        img_preview.setOnClickListener(view -> {
            if (dfImagePicker.getImage().contains(".pdf")) {
                // From Android N a file Uri cannot be passed to other apps, so a FileProvider
                // content Uri with a read grant is used. The authority is the package name plus
                // ".provider" and must match a provider declared by the app, or getUriForFile
                // throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    File file = new File(dfImagePicker.getImage());
                    Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(photoURI);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // When no app can view the Uri, a toast is shown instead of starting the
                    // intent.
                    if (intent
                            .resolveActivity(getPackageManager()) == null) {
                        AppConstants.showToast(context, "Please install a PDF Reader to view");
                    } else {
                        startActivity(intent);
                    }
                } else {
                    // Older versions pass the file Uri directly, with an explicit PDF type,
                    // through a chooser started in a new task.
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setDataAndType(Uri.fromFile(new File(dfImagePicker.getImage())), "application/pdf");
                    Intent intent = Intent.createChooser(target, "Open File");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        return addView;
    }

    /**
     * Restyles the button stored on the model by setBtnview. An empty path hides the preview and
     * restores the plain style; any other value, null included, shows the preview with the
     * selected style. Callable only after createImagePicker has set the view.
     */
    public void updateBTN(DFImagePicker dfImagePicker) {
        View btv = dfImagePicker.getBtnview();
        final LinearLayout lin = btv.findViewById(R.id.custom_upload_lin);
        final TextView txfld = btv.findViewById(R.id.custom_upload_txt);
        final ImageView img_preview = btv.findViewById(R.id.img_preview);

        if ((dfImagePicker.getImage() != null) && dfImagePicker.getImage().isEmpty()) {
            img_preview.setVisibility(View.GONE);
            lin.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.am_reg_upload_btn_bg));
            txfld.setTextColor(context.getColor(R.color.am_reg_upload_btn_border));
            txfld.setText(dfImagePicker.getQuestionPlaceholder());

        } else {
            img_preview.setVisibility(View.VISIBLE);
            txfld.setText(dfImagePicker.getQuestionPlaceholder());
            txfld.setTextColor(context.getColor(R.color.white));
            lin.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.am_reg_upload_btn_selected_bg));
        }
    }


    /**
     * Hides the recorded certificate block. It should run after the two views following the upload
     * field are added; otherwise the +1 and +2 positions find no child and are skipped.
     */
    public void makeUploadInVisibleInitially(final Registration question) {
        for (int t = 0; t < uploadview.size(); t++) {
            if (parentLayout.getChildAt(uploadview.get(t)) != null) {
                parentLayout.getChildAt(uploadview.get(t)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the recorded service-preference block, so the form starts as it would with no
     * subcategory pick. The same timing applies, since the spv+2 entry names a child added after
     * the sheet.
     */
    public void makeServicePrefsInVisibleInitially(final Registration question) {
        for (int t = 0; t < serviceprefsviewpositions.size(); t++) {
            if (parentLayout.getChildAt(serviceprefsviewpositions.get(t)) != null) {
                parentLayout.getChildAt(serviceprefsviewpositions.get(t)).setVisibility(View.GONE);
            }
        }
    }
}
