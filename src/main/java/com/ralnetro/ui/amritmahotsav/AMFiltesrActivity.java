/*
 * Lets the user pick states from a list shown in a RecyclerView and writes the chosen names back
 * into a text field. onCreate builds the adapter over an empty list, and setUpForm then loads the
 * states from the app's asset data and passes the adapter a list of them. Tapping the state field
 * shows the list. Done reads the adapter's selection flags, joins the selected names with commas
 * into the field and hides the list; cancel only hides it and leaves the field as it was.
 */
package com.ralnetro.ui.amritmahotsav;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.dynamic_form.statedistrict.AMStateWithDistrict;
import com.ralnetro.dynamic_form.statedistrict.StateDistrictBottomSheetAdapter;
import com.ralnetro.dynamic_form.statedistrict.StateDistrictModel;
import com.ralnetro.utils.AssetParser;

import java.util.ArrayList;
import java.util.List;

public class AMFiltesrActivity extends AppCompatActivity {

    RecyclerView recycler_multichoice;
    StateDistrictBottomSheetAdapter stateDistrictBottomSheetAdapter;
    List<StateDistrictModel> stateDistrictModelList = new ArrayList<>();
    /**
     * Holds one unselected model per state, in asset order; this is the list setUpForm gives to
     * the adapter.
     */
    List<StateDistrictModel> statelists = new ArrayList<>();
    List<StateDistrictModel> stateNameList = new ArrayList<>();
    EditText et_state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amfiltesr);

        recycler_multichoice = findViewById(R.id.recycler_multichoice);

        et_state = findViewById(R.id.et_state);

        // Only reveals the list; the field's text changes only in doneClick.
        et_state.setOnClickListener(view -> {

            recycler_multichoice.setVisibility(View.VISIBLE);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The adapter starts with stateDistrictModelList, which nothing here fills; setUpForm
        // supplies statelists once the states are parsed.
        stateDistrictBottomSheetAdapter = new StateDistrictBottomSheetAdapter(stateDistrictModelList, this);
        recycler_multichoice.setLayoutManager(linearLayoutManager);
        recycler_multichoice.setItemAnimator(new DefaultItemAnimator());
        recycler_multichoice.setAdapter(stateDistrictBottomSheetAdapter);


        findViewById(R.id.btn_done).setOnClickListener(view -> doneClick());
        findViewById(R.id.btn_cancel).setOnClickListener(view -> cancelClick());

        // setUpForm must run after the adapter is created because it calls
        // setStateDistrictModelList on it.
        setUpForm();

    }

    private void setUpForm() {

        AMStateWithDistrict stateDistrict = AssetParser.getStateDistrict(AMFiltesrActivity.this);
        // Each state becomes one entry with selected set to false, in the order
        // getStatesWithDistricts returns; district data is not used here.
        for (int i = 0; i < stateDistrict.getStatesWithDistricts().size(); i++) {
            statelists.add(new StateDistrictModel(stateDistrict.getStatesWithDistricts().get(i).getState(), false));
            stateNameList.add(new StateDistrictModel(stateDistrict.getStatesWithDistricts().get(i).getState(), false));
        }


        stateDistrictBottomSheetAdapter.setStateDistrictModelList(statelists);


    }

    private void cancelClick() {
        recycler_multichoice.setVisibility(View.GONE);
    }

    private void doneClick() {
        recycler_multichoice.setVisibility(View.GONE);
        List<StateDistrictModel> stateDistrictModelList;
        // Selection is read back from the adapter's list rather than from the fields of this
        // activity.
        stateDistrictModelList = stateDistrictBottomSheetAdapter.getStateDistrictModelList();

        List<String> listSelectedstate = new ArrayList<>();

        StringBuilder spinnerstatestring = new StringBuilder();
        for (int i = 0; i < stateDistrictModelList.size(); i++) {
            if (stateDistrictModelList.get(i).isSelected()) {

                listSelectedstate.add(stateDistrictModelList.get(i).getName());
                // The first selected name starts the builder and later ones get a leading comma,
                // so selecting A and C gives "A,C" with no trailing comma; with nothing selected
                // the field is set to empty text.
                if (spinnerstatestring.length() == 0) {
                    spinnerstatestring = new StringBuilder(stateDistrictModelList.get(i).getName());
                } else {
                    spinnerstatestring.append(",").append(stateDistrictModelList.get(i).getName());
                }
            }
        }

        et_state.setText(spinnerstatestring);

    }

}
