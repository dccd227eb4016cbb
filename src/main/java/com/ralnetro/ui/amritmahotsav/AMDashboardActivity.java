/*
 * Fills a statistics screen with fixed literal values: two donut charts, three rounded progress
 * bars and entry/exit counters, none of them loaded from data. onCreate calls initViews, which
 * binds the chart and count views and then runs the four builders in turn. Both charts go through
 * createPieChart, so they share one look and differ only in slice values, colours and centre text.
 * participantStatus looks up its own progress bars and labels rather than relying on initViews.
 */
package com.ralnetro.ui.amritmahotsav;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.ralnetro.R;
import com.ralnetro.views.RoundedHorizontalProgressBar;

import java.util.ArrayList;
import java.util.List;

public class AMDashboardActivity extends AppCompatActivity {
    /**
     * The entries are appended to these lists, so calling the builders a second time would double
     * the slices; they run once, from initViews.
     */
    List<PieEntry> pieEntryListGender = new ArrayList<>();
    List<PieEntry> pieEntryListParticipantType = new ArrayList<>();
    PieChart pieChart_gender, pieChart_participants_type;
    /**
     * Overwritten by each createPieChart call, so it ends up holding the participant-type chart's
     * data.
     */
    PieData pieData;
    TextView txt_gender_count, txt_male_count, txt_female_count, txt_others_count, txt_participant_count, txt_athlete_count, txt_volunteers_count,
            txt_officials_count, txt_medical_professionsl_count, txt_rejected_count, txt_pending_count, txt_approved_count;
    RoundedHorizontalProgressBar am_dashboard_approved_progressbar, am_dashboard_pending_progressbar, am_dashboard_rejected_progressbar;
    TextView txt_dashboard_entry_count, txt_dashboard_exit_count;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amdashboard);
        initViews();
    }

    private void initViews() {
        pieChart_gender = findViewById(R.id.pieChart_gender);
        txt_gender_count = findViewById(R.id.txt_gender_count);
        txt_male_count = findViewById(R.id.txt_male_count);
        txt_female_count = findViewById(R.id.txt_female_count);
        txt_others_count = findViewById(R.id.txt_others_count);
        pieChart_participants_type = findViewById(R.id.pieChart_participants_type);
        txt_participant_count = findViewById(R.id.txt_participant_count);
        txt_athlete_count = findViewById(R.id.txt_athlete_count);
        txt_volunteers_count = findViewById(R.id.txt_volunteers_count);
        txt_officials_count = findViewById(R.id.txt_officials_count);
        txt_medical_professionsl_count = findViewById(R.id.txt_medical_professionsl_count);
        txt_dashboard_entry_count = findViewById(R.id.txt_dashboard_entry_count);
        txt_dashboard_exit_count = findViewById(R.id.txt_dashboard_exit_count);
        creategenderCounts();
        createParticipantsTypeRatio();
        participantStatus();
        entryAndExit();
    }

    private void entryAndExit() {
        // Each format string must contain one %s placeholder for the literal count passed in.
        txt_dashboard_entry_count.setText(String.format(getString(R.string.am_dashboard_entry), "364"));
        txt_dashboard_exit_count.setText(String.format(getString(R.string.am_dashboard_exit), "325"));
    }

    private void creategenderCounts() {
        // The slices are 80, 5 and 15, which total 100, and they pair with the colours below by
        // index: male, others, then female.
        pieEntryListGender.add(new PieEntry(80f, ""));
        pieEntryListGender.add(new PieEntry(5f, ""));
        pieEntryListGender.add(new PieEntry(15f, ""));
        List<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(getApplicationContext(), R.color.male_graph_color));

        colors.add(ContextCompat.getColor(getApplicationContext(), R.color.others_graph_color));

        colors.add(ContextCompat.getColor(getApplicationContext(), R.color.female_graph_color));

        // "235" becomes the chart's centre text above "USER", matching the literal count put in
        // the gender total label.
        createPieChart(pieChart_gender, pieEntryListGender, colors, "235");
        txt_gender_count.setText(String.format(getString(R.string.txt_graph_count), String.valueOf(235)));
        txt_male_count.setText(String.format(getString(R.string.male), "110"));
        txt_female_count.setText(String.format(getString(R.string.female), "110"));
        txt_others_count.setText(String.format(getString(R.string.other), "110"));

    }

    private void createParticipantsTypeRatio() {
        // These total 105, and percent mode normalises them: 70 shows as 70/105 ≈ 66.7% of the
        // circle. Colours pair by index with the four added below.
        pieEntryListParticipantType.add(new PieEntry(70f, ""));
        pieEntryListParticipantType.add(new PieEntry(10f, ""));
        pieEntryListParticipantType.add(new PieEntry(5f, ""));
        pieEntryListParticipantType.add(new PieEntry(20f, ""));
        List<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(getApplicationContext(), R.color.male_graph_color));
        colors.add(ContextCompat.getColor(getApplicationContext(), R.color.medical_profession_graph_color));
        colors.add(ContextCompat.getColor(getApplicationContext(), R.color.others_graph_color));
        colors.add(ContextCompat.getColor(getApplicationContext(), R.color.female_graph_color));

        createPieChart(pieChart_participants_type, pieEntryListParticipantType, colors, "235");
        txt_participant_count.setText(String.format(getString(R.string.txt_graph_count), String.valueOf(235)));
        txt_athlete_count.setText(String.format(getString(R.string.athlete), "110"));
        txt_volunteers_count.setText(String.format(getString(R.string.volunteers), "110"));
        txt_officials_count.setText(String.format(getString(R.string.officaial), "110"));
        txt_medical_professionsl_count.setText(String.format(getString(R.string.medical_professional), "110"));
    }

    /**
     * integerList is applied to the slices by index, and count is used only to build the two-line
     * centre label.
     */
    private void createPieChart(PieChart pieChart, List<PieEntry> pieEntryList, List<Integer> integerList, String count) {
        pieChart.setUsePercentValues(true);

        PieDataSet dataSet = new PieDataSet(pieEntryList, "Ratio");

        dataSet.setColors(integerList);
        // Slice labels are turned off, so the percent setting only decides slice sizes and no
        // numbers are drawn on the chart.
        dataSet.setDrawValues(false);

        pieData = new PieData(dataSet);
        pieChart.setData(pieData);
        // getDimension returns pixels, and dividing by density gives the dp value
        // setCenterTextSize expects; for example, 12 px at density 2 gives 6.
        pieChart.setCenterTextSize(getResources().getDimension(R.dimen._6ssp) / getResources().getDisplayMetrics().density);


        pieChart.setRotationAngle(90f);
        pieChart.setActivated(false);
        pieChart.setEnabled(false);
        // Touch and rotation are switched off, so the chart is display-only.
        pieChart.setTouchEnabled(false);
        pieChart.setRotationEnabled(false);
        pieChart.setCenterText(count + "\nUSER");
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
        pieChart.setCenterTextColor(getColor(R.color.graph_center_text_color));
        pieChart.getDescription().setEnabled(false);
        Legend pieChartLegend = pieChart.getLegend();

        // The legend is hidden because the count text views beside the chart describe the slices.
        pieChartLegend.setEnabled(false);
        pieChart.invalidate();
        // The slices animate in along Y over 1400 ms with an ease-in-out curve after the redraw is
        // queued.
        pieChart.animateY(1400, Easing.EaseInOutQuad);

    }

    /**
     * Binds each status bar and label and fills it at once. The bars get 90, 80 and 60, and each
     * label shows the literal 235 through a %s format string.
     */
    private void participantStatus() {
        am_dashboard_approved_progressbar = findViewById(R.id.am_dashboard_approved_progressbar);
        am_dashboard_approved_progressbar.setProgress(90);
        am_dashboard_pending_progressbar = findViewById(R.id.am_dashboard_pending_progressbar);
        am_dashboard_pending_progressbar.setProgress(80);
        am_dashboard_rejected_progressbar = findViewById(R.id.am_dashboard_rejected_progressbar);
        am_dashboard_rejected_progressbar.setProgress(60);
        txt_approved_count = findViewById(R.id.txt_approved_count);
        txt_approved_count.setText(String.format(getString(R.string.txt_graph_approved), String.valueOf(235)));
        txt_pending_count = findViewById(R.id.txt_pending_count);
        txt_pending_count.setText(String.format(getString(R.string.txt_graph_pending), String.valueOf(235)));
        txt_rejected_count = findViewById(R.id.txt_rejected_count);
        txt_rejected_count.setText(String.format(getString(R.string.txt_graph_rejected), String.valueOf(235)));
    }
}
