/*
 * Builds a question form at run time inside a caller-supplied LinearLayout, then validates the
 * answers and exports them as JSON. createViews walks a list of Question objects and sends each
 * one, by its type string, to a create method. That method appends inflated label, spacer and
 * input views to parentLayout and adds one YADFBaseFieldView to baseFieldViewLIst. Listeners on
 * the input views write into that same model object whenever the input changes, so the list holds
 * the latest answers. validate and exportAsJson only read the list, so they see whatever was built
 * and answered before they are called.
 */
package com.ralnetro.dynamic_form;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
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
import com.ralnetro.dynamic_form.model.YADFBaseFieldView;
import com.ralnetro.dynamic_form.model.YAJSONFeed;
import com.ralnetro.server_response.yaprogramquestion.Question;
import com.ralnetro.ui.youngthlete.youngathleteprogram.YAAddResumeActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Extends ContextWrapper so the inflater, strings and drawables resolve through the context passed
 * in. The raw context is kept separately for dialogs, toasts and the activity cast in the upload
 * row.
 */
public class YADynamicFormBuilder extends ContextWrapper {

    /**
     * Kept apart from the wrapper so dialogs and toasts get the caller's context, and the upload
     * click handler can cast it to the hosting activity.
     */
    private Context context;
    /**
     * Every view is appended here in creation order, and the upload row relies on its own child
     * index in this layout.
     */
    public LinearLayout parentLayout;
    /**
     * All the Views List
     */
    public List<YADFBaseFieldView> baseFieldViewLIst;


    /**
     * The field list starts empty and only grows as create methods run; nothing in this class
     * removes entries.
     */
    public YADynamicFormBuilder(Context context, LinearLayout parentLayout) {
        super(context);
        this.context = context;
        this.parentLayout = parentLayout;
        this.baseFieldViewLIst = new ArrayList<>();
    }

    /**
     * Method to export the stored form data
     * as JSON.
     *
     * @return Form data as JSON
     */
    public String exportAsJson() throws IOException {

        // The feed is built from the live list, so the exported answers are whatever the listeners
        // had stored when this is called. The same serialization is logged and then returned.
        ObjectMapper mapper = new ObjectMapper();
        YAJSONFeed yajsonFeed = new YAJSONFeed(baseFieldViewLIst);

        Log.i(this.getClass().getSimpleName(), mapper.writeValueAsString(yajsonFeed.getFormData()));
        return mapper.writeValueAsString(yajsonFeed.getFormData());
    }

    /**
     * In this Method we will create the Custom
     * Edit Text
     *
     * @param question question -> Contains the field which has to be added
     */
    public void createEditText(Question question) {
        // Each create method copies the same question data into a new model; yaQuestion is filled
        // from the description too, so both fields carry the same text.
        YADFBaseFieldView dfEditText = new YADFBaseFieldView();
        dfEditText.setYaQuestionType(question.getYaQuestionType());
        dfEditText.setYaQuestionDescription(question.getYaQuestionDescription());
        dfEditText.setShowInList(question.getShowInList());
        dfEditText.setYaQuestion(question.getYaQuestionDescription());

        // Label, spacer, then the visible editor are appended in this order, so the label sits
        // directly above its input.
        parentLayout.addView(getTextView(question));
        parentLayout.addView(getSpace());
        parentLayout.addView(getEditText(question, dfEditText, true));

        // Registered after the views are added; the TextWatcher inside getEditText already holds
        // this model, so later typing updates the registered entry.
        baseFieldViewLIst.add(dfEditText);
    }


    public void createRadioGroup(Question question) {
        // A null editor and spacer are passed; the adapter callback touches them only for "mcqwe"
        // questions, so a "mcqwhe" choice never dereferences them and just stores the option text.
        YADFBaseFieldView dfRadioGroup = new YADFBaseFieldView();
        dfRadioGroup.setYaQuestionType(question.getYaQuestionType());
        dfRadioGroup.setYaQuestionDescription(question.getYaQuestionDescription());
        dfRadioGroup.setShowInList(question.getShowInList());
        dfRadioGroup.setYaQuestion(question.getYaQuestionDescription());
        parentLayout.addView(getTextView(question));
        parentLayout.addView(getSpace());
        parentLayout.addView(getRadioViews(question, null, null, dfRadioGroup));
        baseFieldViewLIst.add(dfRadioGroup);
    }

    public void createRadioGroupWithEdittext(Question question) {
        // The hidden editor and the radio group share this model, so both the option choice and
        // later typing write the same answer and the last change wins. Example: picking "Other"
        // stores "Other", then typing "Coach" replaces it with "Coach".
        YADFBaseFieldView dfRadioGroup = new YADFBaseFieldView();
        dfRadioGroup.setYaQuestionType(question.getYaQuestionType());
        dfRadioGroup.setYaQuestionDescription(question.getYaQuestionDescription());
        dfRadioGroup.setShowInList(question.getShowInList());
        dfRadioGroup.setYaQuestion(question.getYaQuestionDescription());

        parentLayout.addView(getTextView(question));
        parentLayout.addView(getSpace());
        // Passing false keeps the editor hidden and leaves its input type at the layout default.
        View editextview = getEditText(question, dfRadioGroup, false);
        // The spacer before the editor starts hidden too, so no gap shows until the last option
        // reveals both.
        View spaceview = getSpace();
        spaceview.setVisibility(View.GONE);
        // Children end up as label, spacer, radio list, hidden spacer, hidden editor, so a
        // revealed editor appears right below the options.
        parentLayout.addView(getRadioViews(question, editextview, spaceview, dfRadioGroup));
        parentLayout.addView(spaceview);
        parentLayout.addView(editextview);
        baseFieldViewLIst.add(dfRadioGroup);
    }

    public void createImagePicker(Question question) {
        YADFBaseFieldView dfImagePicker = new YADFBaseFieldView();
        dfImagePicker.setYaQuestionDescription(question.getYaQuestionDescription());
        dfImagePicker.setShowInList(question.getShowInList());
        dfImagePicker.setYaQuestion(question.getYaQuestionDescription());
        dfImagePicker.setYaQuestionType(question.getYaQuestionType());
        // The upload row carries its own title text, so no separate label or spacer is added.
        parentLayout.addView(getUploadView(question, dfImagePicker));
        baseFieldViewLIst.add(dfImagePicker);
    }

    public void createSpace() {
        // Each call inflates a fresh spacer, because an Android view can be attached to only one
        // parent.
        View view = ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_space_view, null);
        this.parentLayout.addView(view);
    }

    public void createDropDown(Question question) {
        YADFBaseFieldView dfDropDown = new YADFBaseFieldView();
        dfDropDown.setYaQuestionType(question.getYaQuestionType());
        dfDropDown.setYaQuestionDescription(question.getYaQuestionDescription());
        dfDropDown.setShowInList(question.getShowInList());
        dfDropDown.setYaQuestion(question.getYaQuestionDescription());
        parentLayout.addView(getTextView(question));
        // This path uses a DropDownListDialog and adds no spacer between label and field.
        parentLayout.addView(getDropDown(question, dfDropDown));
        baseFieldViewLIst.add(dfDropDown);
    }


    public void createbottomDropDown(Question question) {
        YADFBaseFieldView dfDropDown = new YADFBaseFieldView();
        dfDropDown.setYaQuestionType(question.getYaQuestionType());
        dfDropDown.setYaQuestionDescription(question.getYaQuestionDescription());
        dfDropDown.setShowInList(question.getShowInList());
        dfDropDown.setYaQuestion(question.getYaQuestionDescription());
        parentLayout.addView(getTextView(question));
        // createViews routes "dropdown" questions here, so they get the bottom sheet rather than
        // the list dialog.
        parentLayout.addView(getBottomSheet(question, dfDropDown));
        baseFieldViewLIst.add(dfDropDown);
    }

    public void createcheckbox(Question question) {
        YADFBaseFieldView dfCheckBox = new YADFBaseFieldView();
        dfCheckBox.setYaQuestionDescription(question.getYaQuestionDescription());
        dfCheckBox.setShowInList(question.getShowInList());
        dfCheckBox.setYaQuestion(question.getYaQuestionDescription());
        dfCheckBox.setYaQuestionType(question.getYaQuestionType());
        // No label view is added; the checkbox shows its own text instead.
        parentLayout.addView(getCheckBox(question, dfCheckBox));
        baseFieldViewLIst.add(dfCheckBox);
    }

    public void createclickablecheckbox(Question question) {
        YADFBaseFieldView dfCheckBox = new YADFBaseFieldView();
        dfCheckBox.setYaQuestionDescription(question.getYaQuestionDescription());
        dfCheckBox.setShowInList(question.getShowInList());
        dfCheckBox.setYaQuestion(question.getYaQuestionDescription());
        dfCheckBox.setYaQuestionType(question.getYaQuestionType());
        // The model is registered like the other fields, so it is included in validation and
        // export.
        parentLayout.addView(getCLickableCheckBox(question, dfCheckBox));
        baseFieldViewLIst.add(dfCheckBox);
    }

    public void createDatePicker(Question question) {
        YADFBaseFieldView dfDatePicker = new YADFBaseFieldView();
        dfDatePicker.setYaQuestionType(question.getYaQuestionType());
        dfDatePicker.setYaQuestionDescription(question.getYaQuestionDescription());
        dfDatePicker.setShowInList(question.getShowInList());
        dfDatePicker.setYaQuestion(question.getYaQuestionDescription());
        // The label itself is the tap target, and it later shows the chosen date in place of the
        // question text.
        final View textView = getTextView(question);
        parentLayout.addView(textView);
        // The dialog opens on today's date, read once when the field is built.
        Calendar cal = Calendar.getInstance();
        // Use the current date as the default date in the dialog
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);

        // The dialog is created once per field and reused on every tap of the label.
        final DatePickerDialog builder = new DatePickerDialog(context, (view, year1, monthOfYear, dayOfMonth) -> {
            // Use the date the user selected.
            Calendar calendar = Calendar.getInstance();


            calendar.set(year1, monthOfYear, dayOfMonth);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

            // The picker's month is zero-based
            dfDatePicker.setYaAnswer(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year1);
            // The label shows the stored string, which is not zero-padded: dayOfMonth 5 with
            // monthOfYear 2 gives "5-3-" followed by the year.
            String date = dfDatePicker.getYaAnswer().toString();
            TextView textview = textView.findViewById(R.id.custom_text);
            textview.setText(date);
        }, year, month, day);

        textView.setOnClickListener(view -> {
            builder.show();
        });
        // Registered at build time; its answer is filled only from the picker callback.
        baseFieldViewLIst.add(dfDatePicker);
    }

    public void createTextArea(Question question) {
        YADFBaseFieldView dfTextArea = new YADFBaseFieldView();
        dfTextArea.setYaQuestionDescription(question.getYaQuestionDescription());
        dfTextArea.setShowInList(question.getShowInList());
        dfTextArea.setYaQuestion(question.getYaQuestionDescription());
        dfTextArea.setYaQuestionType(question.getYaQuestionType());
        parentLayout.addView(getTextView(question));
        // Unlike the single-line editor, the text area gets no hint or input type from the
        // question here.
        parentLayout.addView(getTextArea(question, dfTextArea));
        baseFieldViewLIst.add(dfTextArea);
    }


    /**
     * Return True if all the Data is valid
     */
    public boolean validate() {

        // Fields are checked in the order they were built, and the method returns at the first
        // missing answer, so at most one toast appears per call. Example: with an empty "text"
        // field above an unpicked "datepicker", only the text field's description is shown.
        for (int i = 0; i < baseFieldViewLIst.size(); i++) {

            // Only a null answer counts as missing, except for "text" fields, where an empty
            // string also counts. Some types are compared case-sensitively and some ignoring case, so the
            // stored type string must match this spelling.
            if (baseFieldViewLIst.get(i).getYaQuestionType().equals("text")) {
                YADFBaseFieldView dfEditText = this.baseFieldViewLIst.get(i);
                if (dfEditText.getYaAnswer() == null || dfEditText.getYaAnswer().toString().isEmpty()) {
                    Toast.makeText(this.context, dfEditText.getYaQuestionDescription()
                            + " is mandatory."
                            , Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // The "mcqwe" answer is set either by the radio choice or by the revealed editor, so a
            // picked option alone satisfies this null check.
            if (baseFieldViewLIst.get(i).getYaQuestionType().equals("mcqwe")) {
                YADFBaseFieldView dfRadioGroup = this.baseFieldViewLIst.get(i);
                if (dfRadioGroup.getYaAnswer() == null) {
                    Toast.makeText(this.context, dfRadioGroup.getYaQuestionDescription()
                            + " is mandatory."
                            , Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (baseFieldViewLIst.get(i).getYaQuestionType().equals("mcqwhe")) {
                YADFBaseFieldView dfRadioGroup = this.baseFieldViewLIst.get(i);
                if (dfRadioGroup.getYaAnswer() == null) {
                    Toast.makeText(this.context, dfRadioGroup.getYaQuestionDescription()
                            + " is mandatory."
                            , Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // No code in this class sets the upload answer; on tap, the model is handed to the
            // activity's uploadImage.
            if (baseFieldViewLIst.get(i).getYaQuestionType().equalsIgnoreCase("upload")) {
                YADFBaseFieldView dfImagePicker = this.baseFieldViewLIst.get(i);
                if (dfImagePicker.getYaAnswer() == null) {
                    Toast.makeText(this.context, dfImagePicker.getYaQuestionDescription()
                            + " is mandatory."
                            , Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            // In createViews, "dropdown" models come from createbottomDropDown, which stores the
            // chosen option name.
            if (baseFieldViewLIst.get(i).getYaQuestionType().equalsIgnoreCase("dropdown")) {
                YADFBaseFieldView dfDropDown = this.baseFieldViewLIst.get(i);
                if (dfDropDown.getYaAnswer() == null) {
                    Toast.makeText(this.context, dfDropDown.getYaQuestionDescription()
                            + " is mandatory."
                            , Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getYaQuestionType().equalsIgnoreCase("bottomdropdown")) {
                YADFBaseFieldView dfDropDown = this.baseFieldViewLIst.get(i);
                if (dfDropDown.getYaAnswer() == null) {
                    Toast.makeText(this.context, dfDropDown.getYaQuestionDescription()
                            + " is mandatory."
                            , Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getYaQuestionType().equalsIgnoreCase("checkbox")) {
                YADFBaseFieldView dfCheckBox = this.baseFieldViewLIst.get(i);
            }


            // The date answer is the unpadded day-month-year string written by the picker
            // callback.
            if (baseFieldViewLIst.get(i).getYaQuestionType().equalsIgnoreCase("datepicker")) {
                YADFBaseFieldView dfDatePicker = this.baseFieldViewLIst.get(i);
                if (dfDatePicker.getYaAnswer() == null) {
                    Toast.makeText(this.context, dfDatePicker.getYaQuestionDescription()
                            + " is mandatory."
                            , Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (baseFieldViewLIst.get(i).getYaQuestionType().equalsIgnoreCase("textbox")) {
                YADFBaseFieldView dfTextArea = this.baseFieldViewLIst.get(i);
                if (dfTextArea.getYaAnswer() == null) {
                    Toast.makeText(this.context, dfTextArea.getYaQuestionDescription()
                            + " is mandatory."
                            , Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }


    // ================================================================================
    // Getters for Custom Views
    // ================================================================================
    private View getRadioViews(Question question, View editTextView, View space, Object fieldModel) {
        // Every option starts unchecked, so no answer exists until the user taps one.
        List<CustomRadioModel> list = new ArrayList<>();
        for (int i = 0; i < question.getOptions().size(); i++) {
            list.add(new CustomRadioModel(question.getOptions().get(i), false));

        }

        View view = ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_radio, null);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        RecyclerView recyclerView = view.findViewById(R.id.recycler);

        // The adapter reports the picked option text and whether it is the last option. For
        // "mcqwe", the last option reveals the hidden editor and its spacer, and any other option
        // hides them again. Types are matched case-sensitively here, unlike in createViews.
        // Example: with options "Yes", "No", "Other", tapping "Other" shows the editor, then
        // tapping "No" hides it and stores "No".
        CustomRadioAdapter customRadioAdapter = new CustomRadioAdapter(list, 1, context, (item, isLastOption) -> {
            if (question.getYaQuestionType().equals("mcqwe")) {
                YADFBaseFieldView dfRadioGroup = (YADFBaseFieldView) fieldModel;
                if (isLastOption) {
                    editTextView.setVisibility(View.VISIBLE);
                    space.setVisibility(View.VISIBLE);
                } else {
                    space.setVisibility(View.GONE);
                    editTextView.setVisibility(View.GONE);
                }
                dfRadioGroup.setYaAnswer(item);
            } else if (question.getYaQuestionType().equals("mcqwhe")) {
                YADFBaseFieldView dfRadioGroup = (YADFBaseFieldView) fieldModel;
                dfRadioGroup.setYaAnswer(item);
            }
        });

        // The layout is chosen from the first option's length only: more than 10 characters gives
        // one column, otherwise a two-column grid. Example: "Yes" (3) gives a grid, "Less than a
        // month" (17) a single list. Options must hold at least one entry because get(0) is read.
        if (question.getOptions() != null && question.getOptions().get(0).length() > 10) {
            recyclerView.setLayoutManager(mLayoutManager);

        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(customRadioAdapter);
        return view;
    }

    private View getEditText(Question question, Object fieldModel, boolean visible) {
        // Each call inflates a new editor, so the hidden one of a radio group is separate from any
        // plain text field.
        View view = ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_edit_text, null);
        // visible is true for plain text fields. It is false when the field is revealed later by a
        // radio choice.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        EditText custom_et = view.findViewById(R.id.custom_et);
        // createViews sets the input type of plain text questions only (numeric for "pincode")
        if (visible) {
            custom_et.setInputType(question.getInputtype());
        }

        // The hint is set only for a non-null, non-empty placeholder; otherwise the layout's
        // default hint stays.
        if (question.getYaQuestionPlaceholder() != null && !question.getYaQuestionPlaceholder().isEmpty())
            custom_et.setHint(question.getYaQuestionPlaceholder());

        // After every edit, the full current text replaces the model's answer, so deleting all
        // characters stores an empty string rather than null.
        custom_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The type test here ignores case, while validate matches "text" and "mcqwe"
                // exactly.
                if (question.getYaQuestionType().equalsIgnoreCase("text")) {
                    YADFBaseFieldView dfEditText = (YADFBaseFieldView) fieldModel;
                    dfEditText.setYaAnswer(custom_et.getText().toString());
                } else if (question.getYaQuestionType().equalsIgnoreCase("mcqwe")) {
                    YADFBaseFieldView dfRadioGroup = (YADFBaseFieldView) fieldModel;
                    dfRadioGroup.setYaAnswer(custom_et.getText().toString());
                }
            }
        });
        return view;
    }


    private View getTextView(Question question) {
        // The date picker also looks up this label's custom_text view to display the picked date.
        View view = ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_text_view, null);
        TextView textView = view.findViewById(R.id.custom_text);
        textView.setText(question.getYaQuestionDescription());

        return view;
    }

    private View getSpace() {
        // Returns a fresh spacer on every call, since one view instance can belong to only one
        // parent.
        return ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_space_view, null);
    }

    private View getDropDown(Question question, YADFBaseFieldView dfDropDown) {
        View view = ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_dropdown, null);

        // The text first shows the question description and is replaced by the chosen option after
        // a pick.
        TextView txtDropDown = view.findViewById(R.id.txt_dropdown);
        txtDropDown.setText(question.getYaQuestionDescription());

        // The dialog receives the option list directly and reports the selected string back.
        DropDownListDialog builder = new DropDownListDialog(context, question.getOptions(), answer -> {
            dfDropDown.setYaAnswer(answer);
            txtDropDown.setText(answer);
        });

        txtDropDown.setOnClickListener(view1 -> builder.show());
        return view;
    }

    private View getBottomSheet(Question question, YADFBaseFieldView dfDropDown) {
        View view = ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_dropdown, null);
        TextView txtDropDown = view.findViewById(R.id.txt_dropdown);
        txtDropDown.setText(question.getYaQuestionDescription());
        List<BottomSheetModel> mBottomSheetList = new ArrayList<>();
        // Each option becomes a model whose second value is its index as a string; for example,
        // the third option gets "2".
        for (int i = 0; i < question.getOptions().size(); i++) {
            mBottomSheetList.add(new BottomSheetModel(question.getOptions().get(i), String.valueOf(i)));
        }

        // Only the picked model's name is stored, so the answer is the option text, not its index.
        // The sheet's title comes from the select_isd_code string, and "#A18B64" is passed as a
        // colour string.
        CustomBottomSheetDialog builder = new CustomBottomSheetDialog(context, "#A18B64", mBottomSheetList, getString(R.string.select_isd_code), (model, position) -> {
            dfDropDown.setYaAnswer(model.getName());
            txtDropDown.setText(model.getName());
        });

        txtDropDown.setOnClickListener(view18 -> builder.show());
        return view;
    }

    private View getCheckBox(Question question, YADFBaseFieldView dfCheckBox) {

        View view = ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_checkbox, null);
        // The checkbox label comes from getCheckboxtext rather than from the question description.
        AppCompatCheckBox custom_checkbox = view.findViewById(R.id.custom_checkbox);
        custom_checkbox.setText(question.getCheckboxtext());
        custom_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The answer is a Boolean rather than text and changes on every toggle; before the
                // first toggle, the model keeps whatever answer it started with.
                dfCheckBox.setYaAnswer(isChecked);
            }
        });
        return view;
    }

    private View getCLickableCheckBox(Question question, YADFBaseFieldView dfCheckBox) {

        View view = ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_checkbox_clickable, null);

        return view;
    }

    private View getTextArea(Question question, YADFBaseFieldView dfTextArea) {
        View view = ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_textarea, null);
        TextInputLayout textInputLayout = view.findViewById(R.id.txt_input_layout_text_area);
        TextInputEditText custom_textArea = view.findViewById(R.id.custom_textArea);
        custom_textArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit replaces the answer with the whole current text of the area.
                dfTextArea.setYaAnswer(custom_textArea.getText().toString());
            }
        });

        return view;
    }

    private View getUploadView(Question question, YADFBaseFieldView dfImagePicker) {
        View view = ((LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_upload_view, null);
        final LinearLayout custom_upload_lin = view.findViewById(R.id.custom_upload_lin);
        ImageView custom_upload_img = view.findViewById(R.id.custom_upload_img);
        TextView upload_txt = view.findViewById(R.id.custom_upload_txt);
        upload_txt.setText(question.getYaQuestionDescription());

        // The drawable is mutated before tinting, so the tint applies to this instance and not to
        // the state shared with other users of the same resource.
        Drawable unwrappedDrawable = AppCompatResources.getDrawable(this, R.drawable.btn_rounded_white);
        if (unwrappedDrawable != null) {
            Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable.mutate());
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#2194D2"));
            custom_upload_lin.setBackground(wrappedDrawable);
        }

        custom_upload_lin.setOnClickListener(view15 -> {
            // This cast requires the builder's context to be a YAAddResumeActivity; with any other
            // context the tap throws ClassCastException.
            YAAddResumeActivity activity = (YAAddResumeActivity) context;
            // The index is read at tap time, giving the upload row's current position among
            // parentLayout's children.
            activity.uploadImage(dfImagePicker, parentLayout.indexOfChild(view));
        });
        return view;
    }

    public void createViews(List<Question> yaProgramAssessmentModelList) {

        // Two spacers open the form, and two more follow every question, including any whose type
        // matches no branch.
        createSpace();
        createSpace();

        for (int i = 0; i < yaProgramAssessmentModelList.size(); i++) {
            Question question = yaProgramAssessmentModelList.get(i);
            // The branches are independent ifs compared ignoring case, so a type matching none of
            // them adds no field and no model. getYaQuestionType must not be null.
            if (question.getYaQuestionType().equalsIgnoreCase("upload")) {
                createImagePicker(question);
            }
            if (question.getYaQuestionType().equalsIgnoreCase("mcqwe")) {
                createRadioGroupWithEdittext(question);
            }
            if (question.getYaQuestionType().equalsIgnoreCase("mcqwhe")) {
                createRadioGroup(question);
            }
            if (question.getYaQuestionType().equalsIgnoreCase("dropdown")) {
                createbottomDropDown(question);
            }

            if (question.getYaQuestionType().equalsIgnoreCase("checkbox")) {
                createcheckbox(question);
            }
            if (question.getYaQuestionType().equalsIgnoreCase("datepicker")) {
                createDatePicker(question);
            }

            if (question.getYaQuestionType().equalsIgnoreCase("textbox")) {
                createTextArea(question);
            }
            if (question.getYaQuestionType().equalsIgnoreCase("text")) {
                // The input type is written back into the Question before getEditText reads it. A
                // description of "pincode" in any case gets a numeric keyboard; every other "text"
                // question gets plain text.
                if (question.getYaQuestionDescription().equalsIgnoreCase("pincode")) {
                    question.setInputtype(InputType.TYPE_CLASS_NUMBER);
                } else {
                    question.setInputtype(InputType.TYPE_CLASS_TEXT);
                }
                createEditText(question);
            }
            createSpace();
            createSpace();

        }
    }
}
