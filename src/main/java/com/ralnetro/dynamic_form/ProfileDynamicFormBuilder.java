/*
 * Builds a profile form inside a LinearLayout from server profile data and keeps one
 * ProfileDFBaseFieldView per input, so values the user types or picks can be read back later.
 * setUpViews turns a GetProfileResponseData into two DFProfile lists. The edit list goes through
 * createViews, which adds a label, a spacer and a text box or bottom-sheet dropdown to
 * parentLayout for each entry and records a field view for it. The read-only list is handed to
 * UserProfileActivity. Listeners on each input write changes into their field view, which validate
 * and getProfileFieldViews then read; views are only appended, so building twice duplicates them.
 */
package com.ralnetro.dynamic_form;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.dynamic_form.customviews.CustomBottomSheetDialog;
import com.ralnetro.dynamic_form.model.BottomSheetModel;
import com.ralnetro.dynamic_form.model.DFProfile;
import com.ralnetro.dynamic_form.model.ProfileDFBaseFieldView;
import com.ralnetro.server_response.get_profile.Address;
import com.ralnetro.server_response.get_profile.Experience;
import com.ralnetro.server_response.get_profile.GetProfileResponseData;
import com.ralnetro.ui.profile.UserProfileActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Extending ContextWrapper lets getString, getDrawable and getSystemService resolve against the
 * context passed in. setUpViews needs that context to be castable to both SOBCommonActivity and
 * UserProfileActivity.
 */
public class ProfileDynamicFormBuilder extends ContextWrapper {
    /**
     * Holds one entry per text, dropdown or double_dropdown input, in the order the inputs were
     * added; labels and spacers get no entry. Nothing here ever removes entries.
     */
    public List<ProfileDFBaseFieldView> baseFieldViewLIst;
    /**
     * Every label, spacer and input is appended to this layout, and nothing in this class clears
     * it.
     */
    public LinearLayout parentLayout;
    /**
     * The same object as the base context; it is kept so it can be cast to the activity types for
     * country parsing and for handing over the read-only list.
     */
    private Context context;

    public ProfileDynamicFormBuilder(Context base, LinearLayout linearLayout) {
        super(base);
        parentLayout = linearLayout;
        context = base;
        baseFieldViewLIst = new ArrayList<>();

    }

    /**
     * Returns the collected profile field views.
     *
     * @return : List
     */
    public List<ProfileDFBaseFieldView> getProfileFieldViews() {

        // Hands out the builder's own list rather than a copy, so fields added afterwards show up
        // in what the caller holds.
        return baseFieldViewLIst;
    }


    /**
     * Create a view with contents to type data from user.
     *
     * @param df : Question
     */


    public void createEditText(DFProfile df) {
        // The field view is seeded with the starting value so validate sees data even if the user
        // never types. The TextWatcher attached in getEditText overwrites it on each edit.
        ProfileDFBaseFieldView dfEditText = new ProfileDFBaseFieldView();
        dfEditText.setProfileFieldType(df.getType());
        dfEditText.setFIeldname(df.getFieldname());
        dfEditText.setFieldvalue(df.getFieldvalue());
        // Each field is laid out as label, then spacer, then input.
        parentLayout.addView(getTextView(df));
        parentLayout.addView(getSpace());
        parentLayout.addView(getEditText(dfEditText,df));
        // The same object is captured by the input's listener and stored here, so edits in the
        // view are visible through this list.
        baseFieldViewLIst.add(dfEditText);
    }

    /**
     * Add a spacer view to the form.
     *
     */
    public void createSpace() {
        LayoutInflater layoutInflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root means any layout_ attributes on the XML root are not applied
        // to the added view.
        View cusView = layoutInflater.inflate(R.layout.custom_space_view, null);
        parentLayout.addView(cusView);
    }

    /**
     * Create a dropdown field backed by a bottom sheet.
     *
     */
    public void createbottomDropDown(DFProfile df) {
        // Follows the createEditText pattern, but the input is a bottom-sheet dropdown whose
        // selection callback updates dfDropDown.
        ProfileDFBaseFieldView dfDropDown = new ProfileDFBaseFieldView();
        dfDropDown.setProfileFieldType(df.getType());
        dfDropDown.setFIeldname(df.getFieldname());
        dfDropDown.setFieldvalue(df.getFieldvalue());
        parentLayout.addView(getTextView(df));
        parentLayout.addView(getSpace());
        parentLayout.addView(getBottomSheet(df, dfDropDown));
        baseFieldViewLIst.add(dfDropDown);
    }

    /**
     * Create a field with two dropdowns backed by bottom sheets.
     *
     */
    private void createdoublebottomDropDown(DFProfile df) {
        // Unlike the single dropdown, the field view's value is not copied from df.
        // getDoubleBottomSheet sets the first and second values only when the profile carries
        // non-empty ones, so an empty first value leaves the field value null.
        ProfileDFBaseFieldView dfDropDown = new ProfileDFBaseFieldView();
        dfDropDown.setProfileFieldType(df.getType());
        dfDropDown.setFIeldname(df.getFieldname());
        parentLayout.addView(getTextView(df));
        parentLayout.addView(getSpace());
        parentLayout.addView(getDoubleBottomSheet(df, dfDropDown));
        baseFieldViewLIst.add(dfDropDown);
    }

    /**
     * Validate each view complete and return boolean value.
     *
     * @return boolean
     */
    public boolean validate() {

        // Stops at the first entry whose value is null, shows a toast naming that field, and
        // returns false. Only null fails: an empty string counts as filled. The "text" match is
        // case-sensitive, while "dropdown" ignores case. Entries of any other type, including
        // double_dropdown, are never checked.
        for (int i = 0; i < baseFieldViewLIst.size(); i++) {
            if (baseFieldViewLIst.get(i).getProfileFieldType().equals("text")) {
                ProfileDFBaseFieldView dfEditText = baseFieldViewLIst.get(i);
                if (dfEditText.getFieldvalue() == null) {
                    Toast.makeText(context, dfEditText.getFIeldname() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getProfileFieldType().equalsIgnoreCase("dropdown")) {
                ProfileDFBaseFieldView dfDropDown = baseFieldViewLIst.get(i);
                if (dfDropDown.getFieldvalue() == null) {
                    Toast.makeText(context, dfDropDown.getFIeldname() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }


        }
        return true;
    }

    /**
     * Create custom dropdown layout
     */


    private View getBottomSheet(DFProfile dfProfile, ProfileDFBaseFieldView dfDropDown) {
        // Only the background depends on isEditable; the click listener that opens the sheet is
        // attached either way.
        LayoutInflater layoutInflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View inflatedLayout = layoutInflater.inflate(R.layout.custom_dropdown, null);
        RelativeLayout relDropdown = inflatedLayout.findViewById(R.id.rel_drop_down);
        TextView txtDropDown = inflatedLayout.findViewById(R.id.txt_dropdown);
        if (dfProfile.isEditable()) {
            relDropdown.setBackground(getDrawable(R.drawable.profile_field_editable_bg));
        } else {
            relDropdown.setBackground(getDrawable(R.drawable.profile_field_non_editable_bg));

        }
        List<BottomSheetModel> bottomSheetModelList = new ArrayList<>();
        // Whether a dropdown lists countries is decided only by its label matching the localized
        // country string. In that case the stored value is treated as a country id and shown as
        // its name.
        if (dfProfile.getFieldname().equals(getString(R.string.country))) {
            bottomSheetModelList = ((SOBCommonActivity) context).parseCountryIsd(1);
            txtDropDown.setText(getCountryName(dfProfile.getFieldvalue()));
        } else {
            // Other dropdowns use optionone with the list index as id, e.g. options ["A","B"]
            // become (A,"0") and (B,"1").
            for (int i = 0; i < dfProfile.getOptionone().size(); i++) {
                bottomSheetModelList.add(new BottomSheetModel(dfProfile.getOptionone().get(i), String.valueOf(i)));
            }
            txtDropDown.setText(dfProfile.getFieldvalue());
        }
        // Picking an option stores the option's name, not its id, in the field view and shows that
        // name on the label.
        CustomBottomSheetDialog bottomSheet = new CustomBottomSheetDialog(context, "#000000", bottomSheetModelList, getString(R.string.select_country), (BottomSheetModel1, position) -> {
            dfDropDown.setFieldvalue(BottomSheetModel1.getName());
            txtDropDown.setText(BottomSheetModel1.getName());
        });
        txtDropDown.setOnClickListener(v -> {
            bottomSheet.show();
        });
        return inflatedLayout;
    }

    /**
     * Looks up the value as a country id in parseCountryIsd(1) and returns the matching name. If
     * the value is empty or no id matches, the value comes back unchanged; a null value throws at
     * isEmpty.
     */
    private String getCountryName(String fieldvalue) {
        List<BottomSheetModel> bottomSheetModelList = ((SOBCommonActivity) context).parseCountryIsd(1);
        if (!fieldvalue.isEmpty()) {
            for (int i = 0; i < bottomSheetModelList.size(); i++) {
                if (bottomSheetModelList.get(i).getId().equals(fieldvalue)) {
                    return bottomSheetModelList.get(i).getName();
                }
            }
        }
        return fieldvalue;
    }

    /**
     * Two dropdowns share one field view: the first writes fieldvalue, the second fieldvaluetwo.
     * Both always get the editable background.
     */
    private View getDoubleBottomSheet(DFProfile dfProfile, ProfileDFBaseFieldView dfDropDown) {
        LayoutInflater layoutInflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View inflatedLayout = layoutInflater.inflate(R.layout.custom_double_dropdown, null);
        RelativeLayout relDropdown = inflatedLayout.findViewById(R.id.rel_drop_down_one);
        relDropdown.setBackground(getDrawable(R.drawable.profile_field_editable_bg));
        TextView txtDropDownOne = inflatedLayout.findViewById(R.id.txt_dropdown_one);
        // An empty starting value shows only the placeholder and leaves the field view untouched.
        // A value of "3" with the year placeholder is stored as "3" and shown as "3 " followed by
        // that placeholder.
        if (dfProfile.getFieldvalueoptionone().isEmpty()) {
            txtDropDownOne.setText(dfProfile.getOptiononeplaceholder());
        } else {
            dfDropDown.setFieldvalue(dfProfile.getFieldvalueoptionone());
            txtDropDownOne.setText(dfProfile.getFieldvalueoptionone() + " " + dfProfile.getOptiononeplaceholder());
        }
        List<BottomSheetModel> bottomSheetModelList = new ArrayList<>();
        // The options come from getYears, so the option "5" gets the id "5" as well, because names
        // and indices coincide.
        for (int i = 0; i < dfProfile.getOptionone().size(); i++) {
            bottomSheetModelList.add(new BottomSheetModel(dfProfile.getOptionone().get(i), String.valueOf(i)));
        }
        CustomBottomSheetDialog bottomSheetone = new CustomBottomSheetDialog(context, "#000000", bottomSheetModelList, getString(R.string.select_year), (BottomSheetModel1, position) -> {
            dfDropDown.setFieldvalue(BottomSheetModel1.getName());
            txtDropDownOne.setText(BottomSheetModel1.getName() + " " + dfProfile.getOptiononeplaceholder());
        });
        txtDropDownOne.setOnClickListener(v -> {
            bottomSheetone.show();
        });


        RelativeLayout reDropdown = inflatedLayout.findViewById(R.id.rel_drop_down_two);
        reDropdown.setBackground(getDrawable(R.drawable.profile_field_editable_bg));
        TextView txtDropDownTwo = inflatedLayout.findViewById(R.id.txt_dropdown_two);
        // Mirrors the first dropdown, with fieldvaluetwo and the second placeholder.
        if (dfProfile.getFieldvalueoptiontwo().isEmpty()) {
            txtDropDownTwo.setText(dfProfile.getOptiontwoplaceholder());
        } else {
            dfDropDown.setFieldvaluetwo(dfProfile.getFieldvalueoptiontwo());
            txtDropDownTwo.setText(dfProfile.getFieldvalueoptiontwo() + " " + dfProfile.getOptiontwoplaceholder());
        }

        // The options come from getMonths, giving twelve models "0" to "11".
        List<BottomSheetModel> bottomSheetModelList1 = new ArrayList<>();
        for (int i = 0; i < dfProfile.getOptiontwo().size(); i++) {
            bottomSheetModelList1.add(new BottomSheetModel(dfProfile.getOptiontwo().get(i), String.valueOf(i)));
        }
        CustomBottomSheetDialog bottomSheetTwo = new CustomBottomSheetDialog(context, "#000000", bottomSheetModelList1, getString(R.string.select_month), (BottomSheetModel1, position) -> {
            dfDropDown.setFieldvaluetwo(BottomSheetModel1.getName());
            txtDropDownTwo.setText(BottomSheetModel1.getName() + " " + dfProfile.getOptiontwoplaceholder());

        });
        txtDropDownTwo.setOnClickListener(v -> {
            bottomSheetTwo.show();
        });
        return inflatedLayout;
    }

    /**
     * Create custom textview layout
     */

    private View getTextView(DFProfile df) {
        LayoutInflater layoutInflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        // Each label simply shows the field name.
        View inflatedLayout = layoutInflater.inflate(R.layout.custom_text_view, null);
        TextView txtLabel = inflatedLayout.findViewById(R.id.custom_text);
        txtLabel.setText(df.getFieldname());
        return inflatedLayout;
    }

    /**
     * Create space
     */

    private View getSpace() {
        LayoutInflater layoutInflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
         return layoutInflater.inflate(R.layout.custom_space_view, null);
    }


    private View getEditText(ProfileDFBaseFieldView dfCustomEditText, DFProfile question) {
        LayoutInflater layoutInflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View inflatedLayout = layoutInflater.inflate(R.layout.custom_edit_text, null);
        inflatedLayout.setVisibility(View.VISIBLE);
        EditText edtAnswer = inflatedLayout.findViewById(R.id.custom_et);
        // The hint and the starting text are set only for non-empty values, so the layout's own
        // defaults stay in place otherwise.
        if (question.getPlaceholder() != null && !question.getPlaceholder().isEmpty()) {
            edtAnswer.setHint(question.getPlaceholder());
        }
        if (question.getFieldvalue() != null && !question.getFieldvalue().isEmpty()) {
            // This runs before the TextWatcher is added, so it does not overwrite the value
            // already seeded by createEditText.
            edtAnswer.setText(question.getFieldvalue());
        }
        // Disabling blocks typing in non-editable fields, so their field view keeps the server
        // value.
        edtAnswer.setEnabled(question.isEditable());
        if (question.isEditable()) {
            edtAnswer.setBackground(getDrawable(R.drawable.profile_field_editable_bg));
        } else {
            edtAnswer.setBackground(getDrawable(R.drawable.profile_field_non_editable_bg));
        }
        // setTextCursorDrawable(int) exists only from API level 29, so older devices keep the
        // default cursor.
        if (Build.VERSION.SDK_INT >= 29) {
            edtAnswer.setTextCursorDrawable(R.drawable.color_cursor_black);
        }
        edtAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole text after every change; clearing the box stores "", which
                // validate accepts as filled.
                dfCustomEditText.setFieldvalue(edtAnswer.getText().toString());
            }
        });
        return inflatedLayout;
    }


    /**
     * Create views by form type.
     *
     * @param questionList : Question List
     */
    public void createViews(List<DFProfile> questionList) {
        // Two spacers go before the first field and two after every entry. Types are matched
        // ignoring case, and an entry of any other type adds only its two trailing spacers.
        createSpace();
        createSpace();
        for (int i = 0; i < questionList.size(); i++) {
            DFProfile dfProfile = questionList.get(i);

            if (dfProfile.getType().equalsIgnoreCase("double_dropdown")) {
                createdoublebottomDropDown(dfProfile);
            }

            if (dfProfile.getType().equalsIgnoreCase("dropdown")) {
                createbottomDropDown(dfProfile);
            }

            if (dfProfile.getType().equalsIgnoreCase("text")) {
                createEditText(dfProfile);
            }

            createSpace();
            createSpace();
        }
    }

    /**
     * The edit list splits the address into six editable text rows and shows experience as a year
     * and month double dropdown. The read-only list instead joins the address with getAddress and
     * shows experience as text through getExperience.
     */
    public void setUpViews(GetProfileResponseData profileResponseData) {
        List<DFProfile> dfProfileList = new ArrayList<>();
        List<DFProfile> dfViewProfileList = new ArrayList<>();
        dfProfileList.add(getFields(getString(R.string.name), profileResponseData.getName(), false));
        dfProfileList.add(getFields(getString(R.string.dob), profileResponseData.getDob(), false));
        dfProfileList.add(getFields(getString(R.string.gender), profileResponseData.getGender(), false));
        // The ID row appears only when getIdType is non-empty. Its label is the ID type itself and
        // its value comes from getAadhar.
        if (!profileResponseData.getIdType().isEmpty()) {
            dfProfileList.add(getFields(profileResponseData.getIdType(), profileResponseData.getAadhar(), false));
        }
        dfProfileList.add(getFields(getString(R.string.flat_room), profileResponseData.getAddress().getFlatRoom(), true));
        dfProfileList.add(getFields(getString(R.string.building_house), profileResponseData.getAddress().getBuildingHouse(), true));
        dfProfileList.add(getFields(getString(R.string.street_name), profileResponseData.getAddress().getStreetName(), true));
        dfProfileList.add(getFields(getString(R.string.locality), profileResponseData.getAddress().getLocality(), true));
        dfProfileList.add(getFields(getString(R.string.city_town_village), profileResponseData.getAddress().getCityTownVillage(), true));
        dfProfileList.add(getFields(getString(R.string.state), profileResponseData.getAddress().getState(), true));
        // The country is turned from id to name here and added as a non-editable text row, so the
        // country branch of getBottomSheet is not used by this form.
        dfProfileList.add(getFields(getString(R.string.country), getCountryName(profileResponseData.getCountry()), false));
        dfProfileList.add(getFields(getString(R.string.phone_no), profileResponseData.getPhone(), false));
        dfProfileList.add(getFields(getString(R.string.email), profileResponseData.getEmail(), false));
        dfProfileList.add(getFields(getString(R.string.user_category), profileResponseData.getUserType(), false));
        dfProfileList.add(getFields(getString(R.string.institution_associated_with), profileResponseData.getInstitution(), true));
        // getFieldsDoubleDrop reads the experience directly, so a null experience, or null years
        // or months, throws here even though getExperience copes with null.
        dfProfileList.add(getFieldsDoubleDrop(getString(R.string.experience_in_relevant_field), profileResponseData.getExperience()));


        dfViewProfileList.add(getFields(getString(R.string.name), profileResponseData.getName(), false));
        dfViewProfileList.add(getFields(getString(R.string.dob), profileResponseData.getDob(), false));
        dfViewProfileList.add(getFields(getString(R.string.gender), profileResponseData.getGender(), false));
        if (!profileResponseData.getIdType().isEmpty()) {
            dfViewProfileList.add(getFields(profileResponseData.getIdType(), profileResponseData.getAadhar(), false));
        }
        dfViewProfileList.add(getFields(getString(R.string.address), getAddress(profileResponseData.getAddress()), false));
        dfViewProfileList.add(getFields(getString(R.string.country), getCountryName(profileResponseData.getCountry()), false));
        dfViewProfileList.add(getFields(getString(R.string.phone_no), profileResponseData.getPhone(), false));
        dfViewProfileList.add(getFields(getString(R.string.email), profileResponseData.getEmail(), false));
        dfViewProfileList.add(getFields(getString(R.string.user_category), profileResponseData.getUserType(), false));
        dfViewProfileList.add(getFields(getString(R.string.institution_associated_with), profileResponseData.getInstitution(), true));
        dfViewProfileList.add(getFields(getString(R.string.experience_in_relevant_field), getExperience(profileResponseData.getExperience()), false));
        // The edit form is built first, and only then is the read-only list passed to the
        // activity.
        setEditProfile(dfProfileList);
        ((UserProfileActivity) context).setShowProfile(dfViewProfileList);

    }

    /**
     * For example, years 2 and months 5 give "2 Years 5 Months". A null years part gives " 5
     * Months" with a leading space, and a null experience gives the fixed "0 Year 0 Month".
     */
    private String getExperience(Experience experience) {
        if (experience != null) {
            String years = experience.getYears() != null ? experience.getYears() + " Years" : "";
            String months = experience.getMonths() != null ? experience.getMonths() + " Months" : "";
            return years + " " + months;
        }
        return "0 Year 0 Month";
    }

    /**
     * Joins the non-empty address parts, each followed by a newline except the state. With only
     * flat "A" and city "B" set the result is "A\nB\n". A null address gives "", while a null part
     * throws at isEmpty.
     */
    private String getAddress(Address address) {
        String addresss = "";
        if (address != null) {
            if (!address.getFlatRoom().isEmpty()) {
                addresss = address.getFlatRoom() + "\n";
            }
            if (!address.getBuildingHouse().isEmpty()) {
                addresss = addresss + address.getBuildingHouse() + "\n";
            }
            if (!address.getStreetName().isEmpty()) {
                addresss = addresss + address.getStreetName() + "\n";
            }
            if (!address.getLocality().isEmpty()) {
                addresss = addresss + address.getLocality() + "\n";
            }
            if (!address.getCityTownVillage().isEmpty()) {
                addresss = addresss + address.getCityTownVillage() + "\n";
            }
            if (!address.getState().isEmpty()) {
                addresss = addresss + address.getState();
            }
        }
        return addresss;
    }

    /**
     * Simply forwards to createViews, so the edit form follows the order of dfProfileList.
     */
    private void setEditProfile(List<DFProfile> dfProfileList) {
        createViews(dfProfileList);
    }

    /**
     * Builds a "dropdown" entry with options "0" to "59". getBottomSheet uses those options and
     * shows the value as given unless the field name equals the country label; it never reads the
     * placeholder set here.
     */
    private DFProfile getFieldsDrop(String fieldname, String value, boolean editable) {
        DFProfile dfProfile = new DFProfile();
        dfProfile.setFieldname(fieldname);
        dfProfile.setOptiononeplaceholder(getString(R.string.country));
        dfProfile.setOptionone(getYears());
        dfProfile.setFieldvalue(value);
        dfProfile.setType("dropdown");
        dfProfile.setEditable(editable);

        return dfProfile;
    }

    /**
     * fieldvalue is set to the field name, but createdoublebottomDropDown does not copy it. The
     * field view gets its values from the year and month strings instead, which must be non-null
     * for toString.
     */
    private DFProfile getFieldsDoubleDrop(String fieldname, Experience experience) {
        DFProfile dfProfile = new DFProfile();
        dfProfile.setFieldname(fieldname);
        dfProfile.setOptiononeplaceholder(getString(R.string.year));
        dfProfile.setOptionone(getYears());
        dfProfile.setFieldvalueoptionone(experience.getYears().toString());
        dfProfile.setOptiontwoplaceholder(getString(R.string.month));
        dfProfile.setOptiontwo(getMonths());
        dfProfile.setFieldvalueoptiontwo(experience.getMonths().toString());
        dfProfile.setType("double_dropdown");
        dfProfile.setFieldvalue(fieldname);
        return dfProfile;
    }

    /**
     * Gives the twelve month counts "0" to "11" as strings.
     */
    private List<String> getMonths() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            values.add(String.valueOf(i));
        }
        return values;
    }

    /**
     * Gives the sixty year counts "0" to "59" as strings.
     */
    private List<String> getYears() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            values.add(String.valueOf(i));
        }
        return values;
    }

    /**
     * The placeholder equals the field name, so an empty text box shows its label again as the
     * hint.
     */
    private DFProfile getFields(String fieldname, String fieldvalue, boolean editable) {
        DFProfile dfProfile = new DFProfile();
        dfProfile.setFieldname(fieldname);
        dfProfile.setPlaceholder(fieldname);
        dfProfile.setType("text");
        dfProfile.setFieldvalue(fieldvalue);
        dfProfile.setEditable(editable);

        return dfProfile;

    }


}
