package com.ralnetro.ui.amritmahotsav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.server_response.amparticipantlist.Participant;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists participants. Tapping one opens the detail form, where it can be approved or rejected.
 */
public class AMParticipantListActivity extends AppCompatActivity implements AMParticipantListAdapter.ParticipantListCallback {

    AMParticipantListAdapter amParticipantListAdapter;
    List<Participant> participantList = new ArrayList<>();
    /**
     * Index of the last tapped participant; stays -1 until a tap and also becomes -1 if the tapped
     * item is not found.
     */
    int selectedPos = -1;
    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity is started.
     */
    ActivityResultLauncher<Intent> activityResultLauncherForStatus = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        intent.hasExtra("participant status");
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amparticipant_list);

        RecyclerView participant_list_recycler = findViewById(R.id.participant_list_recycler);
        amParticipantListAdapter = new AMParticipantListAdapter(participantList, this, this);

        participant_list_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        participant_list_recycler.setItemAnimator(new DefaultItemAnimator());
        participant_list_recycler.setAdapter(amParticipantListAdapter);
    }

    @Override
    public void participantSelected(Participant participant) {

        selectedPos = participantList.indexOf(participant);
        Intent detailedActivity = new Intent(this, AMParticipantsDetailedFormActivity.class);
        // Only the id is passed on; the form reads it back under the same "participant_id" key.
        detailedActivity.putExtra("participant_id", participant.getId());
        activityResultLauncherForStatus.launch(detailedActivity);

    }
}
