/*
 * Builds a questionnaire form at runtime inside a caller-supplied LinearLayout, one question per
 * call. Each public create method inflates a label, spacing and an input view, appends them to the
 * layout in call order, and records a matching field model in baseFieldViewLIst. Listeners
 * attached to those views copy user input back into the models as it changes. validate walks the
 * models in the order they were added and stops at the first empty mandatory field, while
 * exportAsJson serialises the same list with Jackson, so both see only fields that were created
 * before they are called.
 */
package com.ralnetro.dynamic_form;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.ralnetro.server_response.yaprogramquestion.Question;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Extends ContextWrapper so that getSystemService, getString and getApplicationContext used
 * throughout resolve against the context passed to the constructor.
 */
public class DynamicFormBuilder extends ContextWrapper {
    /**
     * Field models in creation order; validate and exportAsJson read this list, and the view
     * listeners write into its entries, so a model and its views share state for the form's
     * lifetime.
     */
    public List<DFBaseFieldView> baseFieldViewLIst;
    /**
     * Same object as the wrapped base context; used where a plain Context is handed to dialogs,
     * adapters and toasts.
     */
    private Context context;
    /**
     * Container that every create method appends to, so the on-screen order equals the order of
     * create calls.
     */
    public LinearLayout parentLayout;


    public DynamicFormBuilder(Context base, LinearLayout linearLayout) {
        super(base);
        this.context = base;
        this.parentLayout = linearLayout;
        baseFieldViewLIst = new ArrayList<>();
    }

    /**
     * Wraps the whole model list in a JSONFeed and serialises it twice, once to a string for the
     * log and once straight into the file. Jackson's writeValue throws IOException when the file
     * cannot be written, and that exception reaches the caller.
     */
    public void exportAsJson(String filename) throws IOException {
        // The path is the external storage root plus a separator plus filename, so "form.json" is
        // written directly in that root with no subfolder.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + filename);
        ObjectMapper mapper = new ObjectMapper();
        JSONFeed jf = new JSONFeed(baseFieldViewLIst);
        String json = mapper.writeValueAsString(jf);
        Log.i(getClass().getSimpleName(), json);
        mapper.writeValue(file, jf);
        Log.d("SAVED", jf.toString());
    }



    // Question type is text
    public void createEditText(Question question) {

        // The model type is fixed to "text", which validate compares case-sensitively. The edit
        // text's watcher updates this model only when the question's own type equals "text"
        // ignoring case.
        DFEditText dfEditText = new DFEditText();
        dfEditText.setType("text");
        dfEditText.setDescription(question.getYaQuestionDescription());
        dfEditText.setSingleLine(true);

        // Label, spacer, then a visible input; getEditText is passed true because this field is
        // always shown.
        parentLayout.addView(getTextView(question));
        parentLayout.addView(getSpace());
        parentLayout.addView(getEditText(question, dfEditText, true));

        baseFieldViewLIst.add(dfEditText);

    }

    public void createRadioGroup(Question question) {

        // Single-choice question without a free-text field; type "mcqwhe" is the value that
        // validate and the radio callback branch on.
        DFRadioGroup dfRadioGroup = new DFRadioGroup();
        dfRadioGroup.setType("mcqwhe");
        dfRadioGroup.setDescription(question.getYaQuestionDescription());
        // The model keeps no option list; the radio rows are built from question.getOptions()
        // instead.
        dfRadioGroup.setOptions(null);

        parentLayout.addView(getTextView(question));
        parentLayout.addView(getSpace());
        // No free-text view or spacer exists for this variant, so nulls are passed; the "mcqwhe"
        // branch of the radio callback never touches them.
        parentLayout.addView(getRadioViews(question, null, null, dfRadioGroup));


        baseFieldViewLIst.add(dfRadioGroup);

    }

    //TYPE IS  RADIO BUTTON WITH EDITTEXT
    public void createRadioGroupWithEdittext(Question question) {

        // Choice question whose last option reveals a free-text field. Type "mcqwe" makes validate
        // also require that text when the chosen option is "other".
        DFRadioGroupWithEdittext dfRadioGroupWithEdittext = new DFRadioGroupWithEdittext();
        dfRadioGroupWithEdittext.setType("mcqwe");
        dfRadioGroupWithEdittext.setDescription(question.getYaQuestionDescription());
        dfRadioGroupWithEdittext.setQuestionPlaceholder(question.getYaQuestionPlaceholder());
        dfRadioGroupWithEdittext.setOptions(null);

        parentLayout.addView(getTextView(question));
        parentLayout.addView(getSpace());

        // The edit text and its spacing stay hidden until a radio option asks for them
        View freeTextView = getEditText(question, dfRadioGroupWithEdittext, false);
        // The spacer is created before the radio list so the adapter callback can show and hide it
        // together with the edit text.
        View space = getSpace();
        space.setVisibility(View.GONE);
        // The radio list is added before the hidden spacer and edit text, so once revealed the
        // text field appears directly under the options.
        parentLayout.addView(getRadioViews(question, freeTextView, space, dfRadioGroupWithEdittext));

        parentLayout.addView(space);
        parentLayout.addView(freeTextView);


        baseFieldViewLIst.add(dfRadioGroupWithEdittext);

    }

    // TYPE IS UPLOAD IMAGE
    public void createImagePicker(Question question) {

        // Type "upload image" must match validate's exact, case-sensitive check, which requires a
        // non-empty image on this model.
        DFImagePicker dfImaagePicker = new DFImagePicker();
        dfImaagePicker.setDescription(question.getYaQuestionDescription());
        dfImaagePicker.setType("upload image");
        parentLayout.addView(getUploadView(question, dfImaagePicker));

        baseFieldViewLIst.add(dfImaagePicker);
    }

    /**
     * Adds a spacer with no model, so validate and exportAsJson never see it.
     */
    public void createSpace() {
        LayoutInflater layoutInflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View spaceView = layoutInflater1.inflate(R.layout.custom_space_view, null);
        parentLayout.addView(spaceView);

    }

    // TYPE is dropdown
    public void createDropDown(Question question) {

        DFDropDown dfDropDown = new DFDropDown();
        // The type comes from the question, so validate checks a selection only when that type is
        // "dropdown" in any letter case.
        dfDropDown.setType(question.getYaQuestionType());
        dfDropDown.setDescription(question.getYaQuestionDescription());
        dfDropDown.setOptions(question.getOptions());
        parentLayout.addView(getTextView(question));
        parentLayout.addView(getDropDown(question, dfDropDown));


        baseFieldViewLIst.add(dfDropDown);

    }

    /**
     * Same model as createDropDown, but the choice is made in a bottom sheet; validate checks it
     * only when the question type is "bottomdropdown" in any case.
     */
    public void createbottomDropDown(Question question) {

        DFDropDown dfDropDown = new DFDropDown();
        dfDropDown.setType(question.getYaQuestionType());
        dfDropDown.setDescription(question.getYaQuestionDescription());
        dfDropDown.setOptions(question.getOptions());
        parentLayout.addView(getTextView(question));
        parentLayout.addView(getBottomSheet(question, dfDropDown));
        baseFieldViewLIst.add(dfDropDown);

    }

    // TYPE IS CHECKBOX
    public void createcheckbox(Question question) {

        DFCheckBox dfCheckBox = new DFCheckBox();
        dfCheckBox.setDescription(question.getYaQuestionDescription());
        // validate requires this box to be ticked only when the question type is "checkbox" in any
        // case.
        dfCheckBox.setType(question.getYaQuestionType());
        parentLayout.addView(getCheckBox(question, dfCheckBox));

        baseFieldViewLIst.add(dfCheckBox);
    }

    public void createclickablecheckbox(Question question) {
        // Registers a checkbox model, but the view from getCLickableCheckBox attaches no listener,
        // so nothing in this class changes the model's checked state.
        DFCheckBox dfCheckBox = new DFCheckBox();
        dfCheckBox.setDescription(question.getYaQuestionDescription());
        dfCheckBox.setType(question.getYaQuestionType());
        parentLayout.addView(getCLickableCheckBox(question, dfCheckBox));
        baseFieldViewLIst.add(dfCheckBox);
    }

    // TYPE IS DATE PICKER
    public void createDatePicker(Question question) {

        DFDatePicker dfDatePicker = new DFDatePicker();
        dfDatePicker.setType(question.getYaQuestionType());
        dfDatePicker.setDescription(question.getYaQuestionDescription());

        // The label view is both the tap target that opens the picker and the place where the
        // chosen date is shown.
        View v = getTextView(question);
        parentLayout.addView(v);

        // date picker
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year1, month1, dayOfMonth) -> {
            Calendar newDate = Calendar.getInstance();
            newDate.set(year1, month1, dayOfMonth);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            // The picker reports months starting at 0
            dfDatePicker.setDate(dayOfMonth + "-" + (month1 + 1) + "-" + year1);
            // Replaces the question text in the label with the chosen date, so the description is
            // no longer shown after a pick.
            TextView text = v.findViewById(R.id.custom_text);
            text.setText(dfDatePicker.getDate());

        }, year, month, day);

        // One dialog instance is built per field and reused on every tap.
        v.setOnClickListener(view -> {
            datePickerDialog.show();
        });

        baseFieldViewLIst.add(dfDatePicker);
    }

    // TYPE IS TEXT AREA
    public void createTextArea(Question question) {

        DFTextArea dfTextArea = new DFTextArea();
        dfTextArea.setDescription(question.getYaQuestionDescription());
        // validate checks this field only when the question type is "textbox" in any case.
        dfTextArea.setType(question.getYaQuestionType());

        parentLayout.addView(getTextView(question));
        parentLayout.addView(getTextArea(question, dfTextArea));

        baseFieldViewLIst.add(dfTextArea);
    }

    // Validates the input on submit
    public boolean validate() {

        // Checks models in insertion order. The first failure shows a short toast naming the field
        // plus " is mandatory." and returns false. If every field passes, or the list is empty,
        // the method returns true. A model whose type matches none of the strings below is never
        // checked.
        for (int i = 0; i < baseFieldViewLIst.size(); i++) {
            // This check and the "mcqwe", "mcqwhe" and "upload image" checks compare types
            // case-sensitively, while the later checks ignore case.
            if (baseFieldViewLIst.get(i).getType().equals("text")) {

                DFEditText dfEditText = (DFEditText) baseFieldViewLIst.get(i);

                if (dfEditText.getText().isEmpty()) {
                    Toast.makeText(context, dfEditText.getDescription() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getType().equals("mcqwe")) {

                DFRadioGroupWithEdittext dfRadioGroupWithEdittext = (DFRadioGroupWithEdittext) baseFieldViewLIst.get(i);

                // A selection is required first. Only after that does the free-text check run.
                if (dfRadioGroupWithEdittext.getSelectedOption().isEmpty()) {
                    Toast.makeText(context, dfRadioGroupWithEdittext.getDescription() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
                // The text is required when the selected label is "other" in any case, and the
                // toast names the placeholder instead of the description. The field itself is
                // revealed by position, when the last option is chosen, so both rules agree only
                // when the last option is labelled "other".
                if (dfRadioGroupWithEdittext.getSelectedOption().equalsIgnoreCase("other")) {
                    if (dfRadioGroupWithEdittext.getText().isEmpty()) {
                        Toast.makeText(context, dfRadioGroupWithEdittext.getQuestionPlaceholder() + " is mandatory.", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

            if (baseFieldViewLIst.get(i).getType().equals("mcqwhe")) {

                DFRadioGroup dfRadioGroup = (DFRadioGroup) baseFieldViewLIst.get(i);

                // The stored selection must be non-empty for this plain single-choice group.
                if (dfRadioGroup.getSelectedOption().isEmpty()) {
                    Toast.makeText(context, dfRadioGroup.getDescription() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getType().equals("upload image")) {
                DFImagePicker dfImagePicker = (DFImagePicker) baseFieldViewLIst.get(i);

                if (dfImagePicker.getImage().isEmpty()) {
                    Toast.makeText(context, dfImagePicker.getDescription() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("dropdown")) {

                DFDropDown dfDropDown = (DFDropDown) baseFieldViewLIst.get(i);

                // Both dropdown kinds share DFDropDown and the same empty-selection check; they
                // differ only in the type string matched.
                if (dfDropDown.getSelectedOption().isEmpty()) {
                    Toast.makeText(context, dfDropDown.getDescription() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("bottomdropdown")) {

                DFDropDown dfDropDown = (DFDropDown) baseFieldViewLIst.get(i);

                if (dfDropDown.getSelectedOption().isEmpty()) {
                    Toast.makeText(context, dfDropDown.getDescription() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("checkbox")) {

                DFCheckBox dfCheckBox = (DFCheckBox) baseFieldViewLIst.get(i);

                // An unticked box fails, so every registered "checkbox" field must be ticked to
                // submit.
                if (!dfCheckBox.isChecked()) {
                    Toast.makeText(context, dfCheckBox.getDescription() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("datepicker")) {
                DFDatePicker dfDatePicker = (DFDatePicker) baseFieldViewLIst.get(i);
                // The date is set only from the picker callback, so a field the user never picked
                // fails here.
                if (dfDatePicker.getDate().isEmpty()) {
                    Toast.makeText(context, dfDatePicker.getDescription() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getType().equalsIgnoreCase("textbox")) {

                DFTextArea dfTextArea = (DFTextArea) baseFieldViewLIst.get(i);

                // The text area's content is copied in by its watcher after every edit, so this
                // sees the latest text.
                if (dfTextArea.getText().isEmpty()) {
                    Toast.makeText(context, dfTextArea.getDescription() + " is mandatory.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        return true;
    }


    // Private ---Methods-----
    // radio button
    private View getRadioViews(Question question, View freeTextView, View space, Object object) {
        // Builds one unselected radio model per question option, in option order. The cast of
        // object in the callback is chosen by the question's type, not the model's, so callers
        // must pass the model that matches that type.
        List<CustomRadioModel> radioModels = new ArrayList<>();

        for (int i = 0; i < question.getOptions().size(); i++) {
            CustomRadioModel customRadioModel = new CustomRadioModel(question.getOptions().get(i), false);
            radioModels.add(customRadioModel);
        }

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.custom_radio, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        CustomRadioAdapter customRadioAdapter = new CustomRadioAdapter(radioModels, 0, context, (selectedOption, isLastOption) -> {

            // For "mcqwe", selecting the last option shows the spacer and free text, and any other
            // option hides them again. The typed text is not cleared when it is hidden.
            if (question.getYaQuestionType().equals("mcqwe")) {
                DFRadioGroupWithEdittext dfRadioGroupWithEdittext = (DFRadioGroupWithEdittext) object;
                if (isLastOption) {
                    freeTextView.setVisibility(View.VISIBLE);
                    space.setVisibility(View.VISIBLE);
                } else {
                    space.setVisibility(View.GONE);
                    freeTextView.setVisibility(View.GONE);
                }
                dfRadioGroupWithEdittext.setSelectedOption(selectedOption);
            } else if (question.getYaQuestionType().equals("mcqwhe")) {
                DFRadioGroup dfRadioGroup = (DFRadioGroup) object;
                dfRadioGroup.setSelectedOption(selectedOption);

            }
        });

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(customRadioAdapter);
        return view;
    }


    /**
     * Inflates one edit text, shown or hidden as requested, and keeps its model in sync. The same
     * helper serves both the plain text field and the radio group's free-text field.
     */
    private View getEditText(Question question, Object object, boolean visible) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.custom_edit_text, null);

        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        EditText custom_et = view.findViewById(R.id.custom_et);

        // The hint is set only for a non-null, non-empty placeholder; otherwise the layout's own
        // hint, if any, is kept.
        if (question.getYaQuestionPlaceholder() != null && !question.getYaQuestionPlaceholder().isEmpty()) {
            custom_et.setHint(question.getYaQuestionPlaceholder());

        }
        custom_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The whole current text is copied into the model after every change. The target
                // is picked by the question type ignoring case, so a question of any other type
                // updates no model.
                if (question.getYaQuestionType().equalsIgnoreCase("text")) {

                    DFEditText dfEditText = (DFEditText) object;
                    dfEditText.setText(custom_et.getText().toString());
                } else if (question.getYaQuestionType().equalsIgnoreCase("mcqwe")) {
                    DFRadioGroupWithEdittext dfRadiobuttonText = (DFRadioGroupWithEdittext) object;
                    dfRadiobuttonText.setText(custom_et.getText().toString());
                }
            }
        });
        return view;
    }

    /**
     * Inflates a label showing the question description; it is used both as a heading and, for
     * date pickers, as the value display.
     */
    private View getTextView(Question question) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.custom_text_view, null);
        TextView labelText = view.findViewById(R.id.custom_text);
        labelText.setText(question.getYaQuestionDescription());

        return view;
    }

    private View getSpace() {
        LayoutInflater layoutInflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater1.inflate(R.layout.custom_space_view, null);
    }

    /**
     * The dropdown text starts as the question description and is replaced by the chosen option,
     * so the same TextView shows the prompt and then the current value.
     */
    private View getDropDown(Question question, DFDropDown dfDropDown) {
        LayoutInflater layoutInflaterDropdown = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dropDownView = layoutInflaterDropdown.inflate(R.layout.custom_dropdown, null);
        TextView txt_dropdown = dropDownView.findViewById(R.id.txt_dropdown);
        txt_dropdown.setText(question.getYaQuestionDescription());

        // Selecting an option writes it to the model and the label; the dialog is created once
        // here and shown again on each tap.
        DropDownListDialog dropDownListDialog = new DropDownListDialog(context, question.getOptions(), option -> {
            dfDropDown.setSelectedOption(option);
            txt_dropdown.setText(option);

        });


        txt_dropdown.setOnClickListener(view -> dropDownListDialog.show());
        return dropDownView;
    }

    private View getBottomSheet(Question question, DFDropDown dfDropDown) {

        LayoutInflater layoutInflaterDropdown = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dropDownView = layoutInflaterDropdown.inflate(R.layout.custom_dropdown, null);
        TextView txt_dropdown = dropDownView.findViewById(R.id.txt_dropdown);
        txt_dropdown.setText(question.getYaQuestionDescription());

        List<BottomSheetModel> bottomSheetModels = new ArrayList<>();
        // Each bottom-sheet entry gets its list index as a string id; for example, the third
        // option gets "2".
        for (int i = 0; i < question.getOptions().size(); i++) {
            BottomSheetModel bottomSheetModel = new BottomSheetModel(question.getOptions().get(i), String.valueOf(i));
            bottomSheetModels.add(bottomSheetModel);
        }

        // The sheet is given a fixed colour string and a title from string resources. The callback
        // stores the chosen entry's name as the selection, not its index id.
        CustomBottomSheetDialog customBottomSheetDialog = new CustomBottomSheetDialog(context, "#A18B64", bottomSheetModels, getString(R.string.select_isd_code), (model, pos) -> {

            dfDropDown.setSelectedOption(model.getName());
            txt_dropdown.setText(model.getName());

        });


        txt_dropdown.setOnClickListener(view -> customBottomSheetDialog.show());


        return dropDownView;

    }

    /**
     * The checkbox label comes from the question's checkbox text rather than its description. The
     * listener mirrors every tick change into the model, which validate reads.
     */
    private View getCheckBox(Question question, DFCheckBox dfCheckBox) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.custom_checkbox, null);
        AppCompatCheckBox checkBox = view.findViewById(R.id.custom_checkbox);
        checkBox.setText(question.getCheckboxtext());

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dfCheckBox.setChecked(isChecked);
            }
        });
        return view;
    }

    /**
     * Returns the inflated layout as it is, without reading the question or touching the model.
     */
    private View getCLickableCheckBox(Question question, DFCheckBox dfCheckBox) {
        LayoutInflater layoutInflaterDropdown = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View clickableCheckboxView = layoutInflaterDropdown.inflate(R.layout.custom_checkbox_clickable, null);

        return clickableCheckboxView;
    }

    private View getTextArea(Question question, DFTextArea dfTextArea) {

        LayoutInflater layoutInflaterDropdown = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View textAreaView = layoutInflaterDropdown.inflate(R.layout.custom_textarea, null);
        TextInputLayout txt_input_layout = textAreaView.findViewById(R.id.txt_input_layout_text_area);
        TextInputEditText custom_textArea = textAreaView.findViewById(R.id.custom_textArea);


        // Copies the full text into the model after each edit, so validate and export see what is
        // on screen.
        custom_textArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                dfTextArea.setText(custom_textArea.getText().toString());
            }
        });


        return textAreaView;
    }

    /**
     * Builds the upload row with the description as its text and a tinted rounded background.
     * Nothing here sets the model's image, which validate requires to be non-empty.
     */
    private View getUploadView(Question question, DFImagePicker dfImagePicker) {


        LayoutInflater layoutInflaterDropdown = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View uploadView = layoutInflaterDropdown.inflate(R.layout.custom_upload_view, null);
        LinearLayout custom_upload_lin = uploadView.findViewById(R.id.custom_upload_lin);
        ImageView custom_upload_img = uploadView.findViewById(R.id.custom_upload_img);
        TextView custom_upload_txt = uploadView.findViewById(R.id.custom_upload_txt);
        custom_upload_txt.setText(question.getYaQuestionDescription());


        // mutate gives this view its own drawable state, so the tint does not spread to other
        // views that load the same resource.
        Drawable mDrawable = AppCompatResources.getDrawable(this, R.drawable.btn_rounded_white);
        // If the drawable cannot be loaded, the tint is skipped and the row keeps the layout's own
        // background.
        if (mDrawable != null) {
            final Drawable mWrappedDrawable = DrawableCompat.wrap(mDrawable.mutate());
            int color = Color.parseColor("#2194D2");
            DrawableCompat.setTint(mWrappedDrawable, color);
            custom_upload_lin.setBackground(mWrappedDrawable);
        }

        return uploadView;

    }


}
