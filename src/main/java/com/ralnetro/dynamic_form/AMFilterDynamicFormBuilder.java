/*
 * Builds a filter form of bottom-sheet dropdowns inside a caller-supplied LinearLayout from
 * Registration questions, and keeps their answer models in baseFieldViewLIst for validate and
 * exportAsJson. Callers set stateID and cityID, then call createHeader, createSpace and
 * createbottomDropDown in display order. The state and city dropdowns are linked: picking the
 * state at position n loads the n-th district list from the state_citi asset into the city dialog
 * and clears any earlier city answer. The city dialog stays closed until a state is chosen.
 */
package com.ralnetro.dynamic_form;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralnetro.R;
import com.ralnetro.dynamic_form.customviews.CustomBottomSheetDialog;
import com.ralnetro.dynamic_form.model.BottomSheetModel;
import com.ralnetro.dynamic_form.model.DFBaseFieldView;
import com.ralnetro.dynamic_form.model.DFDropDown;
import com.ralnetro.dynamic_form.model.JSONFeed;
import com.ralnetro.server_response.amritmahotsavcommon.Registration;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.AssetParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Extends ContextWrapper so that getSystemService can fetch the layout inflater from the wrapped
 * context.
 */
public class AMFilterDynamicFormBuilder extends ContextWrapper {
    private  Context context;
    public LinearLayout parentLayout;
    public List<DFBaseFieldView> baseFieldViewLIst;
    CustomBottomSheetDialog customBottomSheetDialogcity;
    /**
     * These are the question ids of the city and state dropdowns. Both must be set before the
     * matching createbottomDropDown calls, because the ids are compared when each view is built.
     */
    public String cityID = "";
    public String stateID = "";
    /**
     * These hold the city dropdown's model, question and view, captured in createbottomDropDown so
     * that a state pick can reset the city field.
     */
    private DFDropDown dfDropDowncity;
    private Registration registrationcity;
    private View cityview;

    public AMFilterDynamicFormBuilder(Context context, LinearLayout parentLayout) {
        super(context);
        this.context = context;
        this.parentLayout = parentLayout;
        baseFieldViewLIst = new ArrayList<>();
        getListofDistrict();
    }


    /**
     * Reads the state_citi asset as a JSON array of arrays and returns one list of district names
     * per state, in file order; for example, [["a","b"],["c"]] gives lists of sizes 2 and 1. A
     * null or empty asset string yields an empty list. On a JSONException the stack trace is
     * printed and only the lists parsed before the error are returned.
     */
    private List<List<String>> getListofDistrict() {
        List<List<String>> listofdistrict = new ArrayList<>();
        String jsonlist = AssetParser.loadJSONFromAssets(context, "", "state_citi");
        try {
            if(jsonlist!=null && !jsonlist.isEmpty()) {
                JSONArray jsonArray = new JSONArray(jsonlist);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray jsonArray2 = jsonArray.optJSONArray(i);
                    List<String> districtlist = new ArrayList<>();
                    for (int a = 0; a < jsonArray2.length(); a++) {
                        String district = jsonArray2.getString(a);
                        districtlist.add(district);
                    }
                    listofdistrict.add(districtlist);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listofdistrict;

    }

    /**
     * Wraps the collected models in a JSONFeed and serializes its form data with Jackson, then
     * logs and returns the same string. Header dropdowns never enter baseFieldViewLIst, so they
     * are left out.
     */
    public String exportAsJson() throws IOException {
        String payLoadString = "";
        ObjectMapper objectMapper = new ObjectMapper();
        JSONFeed jsonFeed = new JSONFeed(baseFieldViewLIst);
        Log.i(getClass().getSimpleName(), objectMapper.writeValueAsString(jsonFeed.getFormData()));
        payLoadString = objectMapper.writeValueAsString(jsonFeed.getFormData());
        return payLoadString;
    }


    public void createSpace() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_space_view, null);
        parentLayout.addView(view);
    }


    public void createHeader(Registration question) {
        View view = getTextView(question);
        parentLayout.addView(view);
    }

    public void createbottomDropDown(Registration question) {
        DFDropDown DF = new DFDropDown();
        DF.setType(question.getQuestionType());
        DF.setDescription(question.getQuestionDisplay());
        DF.setQuestionPlaceholder(question.getQuestionPlaceholder());
        // This is a substring test on the raw string, so any value containing "true" marks the
        // field as required.
        DF.setIsmandatory(question.getQuestionMandatory().contains("true"));
        DF.setQuestionId(question.getQuestionId());
        // Non-header questions get a label and a spacer above the dropdown and are added to
        // baseFieldViewLIst, so only they are validated and exported. Header dropdowns are shown
        // without a label and keep no model.
        if(!question.isHeader()) {
            View viewtextqn = getTextView(question);
            parentLayout.addView(viewtextqn);
            View view = getSpace();
            parentLayout.addView(view);
            View viewBottomSheet = getBottomSheet(question, DF);
            // Keeping these lets updateCityDropDown reset the city field later; the match only
            // works if cityID is already set.
            if (question.getQuestionId().equals(cityID)) {
                dfDropDowncity = DF;
                registrationcity = question;
                cityview = viewBottomSheet;
            }
            parentLayout.addView(viewBottomSheet);
            baseFieldViewLIst.add(DF);
        }else{
            View viewBottomSheet = getBottomSheet(question, DF);

            parentLayout.addView(viewBottomSheet);
        }
    }
    /**
     * Returns false and shows a toast when the dropdown whose id is stateID has no selection. If
     * no collected dropdown has that id, it returns true.
     */
    private boolean isStateSelected() {
        for (int a = 0; a < baseFieldViewLIst.size(); a++) {
            if (baseFieldViewLIst.get(a).getType().equalsIgnoreCase("dropdown")) {
                DFDropDown DF = (DFDropDown) baseFieldViewLIst.get(a);
                if (DF.getQuestionId().equals(stateID)) {
                    if (DF.getSelectedOption().isEmpty()) {
                        Toast.makeText(context, "Select state preference.", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

        }
        return true;
    }
    /**
     * Stops at the first mandatory dropdown, in creation order, whose selection is empty, names
     * its placeholder in the toast and returns false. Fields of other types are not checked, and
     * the cast relies on each "dropdown" entry being a DFDropDown.
     */
    public boolean validate() {
        for (int a = 0; a < baseFieldViewLIst.size(); a++) {
            if (baseFieldViewLIst.get(a).getType().equalsIgnoreCase("dropdown")) {
                DFDropDown DF = (DFDropDown) baseFieldViewLIst.get(a);
                if(DF.isIsmandatory()) {
                    if (DF.getSelectedOption().isEmpty()) {
                        AppConstants.showValidationToast(context, DF.getQuestionPlaceholder() + " is mandatory.");
                        return false;
                    }
                }
            }

        }
        return true;
    }
    private View getTextView(Registration question) {
        LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflator.inflate(R.layout.custom_text_view, null);
        TextView textView = view.findViewById(R.id.custom_text);

        // Headers are centered horizontally, while question labels align to the start edge.
        if(question.isHeader()){
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else{
            textView.setGravity(Gravity.START);
        }

        textView.setText(question.getQuestionDisplay());
        return view;
    }

    private View getSpace() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.custom_space_view, null);
    }

    private View getBottomSheet(Registration question, DFDropDown dfDropDown) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_dropdown, null);
        RelativeLayout rel_drop_down = view.findViewById(R.id.rel_drop_down);
        TextView text_dropdown = view.findViewById(R.id.txt_dropdown);
        text_dropdown.setText(question.getQuestionPlaceholder() );
        // The placeholder is drawn in the question's placeholder color until an option is picked,
        // and then the text switches to the question's text color.
        text_dropdown.setTextColor(Color.parseColor(question.getPlaceholdercolor()));
        rel_drop_down.setBackground(ContextCompat.getDrawable(context.getApplicationContext(),
                R.drawable.am_reg_select_loc_bg));
        // If there are no options, no dialog or click listener is attached, so tapping the field
        // does nothing.
        if (question.getOptions() != null && question.getOptions().size() > 0) {
            List<BottomSheetModel> optionsList = new ArrayList<>();
            for (int i = 0; i < question.getOptions().size(); i++) {
                // Each option's id is its index as text, so the options ["X", "Y"] become ("X",
                // "0") and ("Y", "1").
                optionsList.add(new BottomSheetModel(question.getOptions().get(i), String.valueOf(i)));
            }
            CustomBottomSheetDialog customBottomSheetDialog =new CustomBottomSheetDialog(context, "#A18B64", optionsList,question.getQuestionPlaceholder() ,new CustomBottomSheetDialog.onitemClickListener() {
                @Override
                public void onItemClick(BottomSheetModel itemClick, int position) {
                    text_dropdown.setTextColor(Color.parseColor(question.getTextcolor()));
                    dfDropDown.setSelectedOption(itemClick.getName());
                    text_dropdown.setText(itemClick.getName());
                    dfDropDown.setAnswer(itemClick.getName());
                    dfDropDown.setSelectedposition(position);
                    // Selecting a state refills the city dropdown with that state's districts
                    if (question.getQuestionId().equals(stateID)) {
                        // The picked state's position indexes the outer asset list, so the state
                        // options must be in the same order as the asset; picking the third state
                        // loads the third district array. Each call to getListofDistrict here
                        // parses the asset again.
                        List<BottomSheetModel> optionsList = new ArrayList<>();
                        for (int i = 0; i < getListofDistrict().get(position).size(); i++) {
                            optionsList.add(new BottomSheetModel(getListofDistrict().get(position)
                                    .get(i), String.valueOf(i)));
                        }
                        // This needs the city dropdown to have been built already with options,
                        // because customBottomSheetDialogcity is only set at that point.
                        customBottomSheetDialogcity.updateAdapter(optionsList);
                        updateCityDropDown();
                    }
                }
            });
            // Keeps the city dialog so that a later state pick can replace its options.
            if (question.getQuestionId().equals(cityID)) {
                customBottomSheetDialogcity = customBottomSheetDialog;
            }
            text_dropdown.setOnClickListener(v1 -> {
                if (question.getQuestionId().equals(cityID)) {
                    // Shows the city dialog only after a state is selected; otherwise
                    // isStateSelected shows its toast.
                    if (isStateSelected()) {
                        customBottomSheetDialog.show();
                    }
                } else {
                    customBottomSheetDialog.show();
                }
            });

        }


        return view;
    }

    /**
     * Restores the placeholder text and clears the answer and selection, so a city picked for the
     * previous state no longer counts and validate treats the city as unanswered.
     */
    private void updateCityDropDown() {
        TextView text_dropdown = cityview.findViewById(R.id.txt_dropdown);
        text_dropdown.setText(registrationcity.getQuestionPlaceholder());
        dfDropDowncity.setAnswer("");
        dfDropDowncity.setSelectedOption("");
    }
}
