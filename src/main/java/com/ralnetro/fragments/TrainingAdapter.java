/*
 * Shows training programmes as RecyclerView rows, each with an icon loaded by Glide and a tap
 * handler that opens the screen matching the programme's name. The adapter also holds a countdown.
 * A Runnable on a Handler recomputes the time left until a fixed event moment once a second. It
 * writes the result into the first row's timer TextView, which onBindViewHolder captures at
 * position 0. onPause removes the queued tick, so the countdown runs only from a countDownStart
 * call until the next onPause or until the event time passes.
 */
package com.ralnetro.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnetro.R;
import com.ralnetro.server_response.training.Traning;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.amritmahotsav.AMDetailsActivity;
import com.ralnetro.ui.youngthlete.YoungAthleteActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TrainingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference in the constructor, so getItemCount and onBindViewHolder always read the
     * caller's current list.
     */
    private List<Traning> traningList;
    /**
     * Used both to load icons with Glide and to start the programme activities from the click
     * listeners.
     */
    Context context;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

public TrainingAdapter(List<Traning> traningList, Context context)
{
     this.traningList=traningList;
    this.context=context;

}
    /**
     * Set to the timer view of the row bound at position 0. It stays null until that row is bound,
     * and the countdown writes only here.
     */
    private TextView textView;
    /**
     * Parsed with DATE_FORMAT in the device's default time zone on every tick; it is the moment
     * the countdown counts toward.
     */
    private String EVENT_DATE_TIME ="2022-04-07 00:40:07";
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * adapter.
     */
    private  Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Text last shown by the countdown. When less than one second is left, no branch assigns it,
     * so the previous tick's text is written again.
     */
    private String timedifferenc="";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Every row inflates training_items whatever viewType is passed, which matches
            // getItemViewType always returning TYPE_ITEM.
            View view = inflater.inflate(R.layout.training_items, parent, false);
            return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Position indexes traningList directly; all rows are items, so there is no header
            // offset to subtract.
            Traning training = traningList.get(position);

            // The icon path from the server is appended to a fixed host before Glide loads it into
            // the row's image view.
            Glide.with(context).load("https://training-portal.example:3050/"+training.getIcon()).centerCrop().fitCenter().into(itemViewHolder.imgFit5);
            // A new listener is set on every bind, replacing the one left by the row's previous
            // item, so a tap always acts on the training captured here.
            itemViewHolder .viewRow.setOnClickListener(view->
            {
                String Name=training.getTraningName();
                // Only the three exact names below open a screen. Any other name, or a training
                // whose disable flag is set, makes the tap do nothing. Each branch passes the
                // training's id under "training_id".
                switch (Name)
                {
                    case "Fit 5":
                        if (training.getDisable()==false)
                        {
                            Intent intent=new Intent(context,Fit5.class);
                            intent.putExtra("training_id",training.getId());
                            context.startActivity(intent);
                        }
                        break;

                    case "Young Athletes":
                        if (training.getDisable()==false)
                        {
                            Intent intent=new Intent(context, YoungAthleteActivity.class);
                            intent.putExtra("training_id",training.getId());
                            context.startActivity(intent);
                        }
                        break;
                    case "Amrit Mahotsav":
                        if (training.getDisable()==false)
                        {
                            Intent intent=new Intent(context, AMDetailsActivity.class);
                            intent.putExtra("training_id",training.getId());
                            context.startActivity(intent);
                        }
                        break;

                }
            });
            // Only position 0 feeds the countdown; both branches keep the timer view hidden.
            if ((position == 0))
            {

                textView = itemViewHolder.txt_timer;
                itemViewHolder.txt_timer.setVisibility(View.GONE);
            }
            else
            {
                itemViewHolder.txt_timer.setVisibility(View.GONE);
            }

        }

    }

    // Method to start count down timer
    private void countDownStart() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {

                    // The next tick is posted before any work, so an exception caught below does
                    // not stop the loop. Once the event has passed, the else branch removes this
                    // already-posted tick.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                    Date futureDate = dateFormat.parse(EVENT_DATE_TIME);
                    Date currentDate = new Date();
                    if (!currentDate.after(futureDate)) {
                        // Worked example: a diff of 90,061,000 ms splits into 1 day, 1 hr, 1 min
                        // and 1 sec, and the largest nonzero unit wins, giving "1 day(s) to go".
                        // For 3,725,000 ms, days is 0 and hours is 1, giving "1 hr(s) to go".
                        long diff = futureDate.getTime()
                                - currentDate.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);
                        diff -= days * (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000) % 24;
                        diff -= hours * (60 * 60 * 1000);
                        long minutes = diff / (60 * 1000) % 60;
                        diff -= minutes * (60 * 1000);
                        long seconds = diff / 1000 % 60;
                        if(days>=1)
                        {
                            timedifferenc=days+" day(s) to go";
                        }
                        else if(hours>=1)
                        {
                            timedifferenc=hours+" hr(s) to go";
                        }
                        else if(minutes>=1)
                        {
                            timedifferenc=minutes+" min(s) to go";
                        }
                        else if(seconds>=1)
                        {
                            timedifferenc=seconds+" sec(s) to go";
                        }
                        textView.setText(String.valueOf(timedifferenc));

                    } else {
                        timedifferenc="Event Started";
                        textView.setText(timedifferenc);
                        handler.removeCallbacks(runnable);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Runs the first tick at once; later ticks follow every 1000 ms because the Runnable
        // reposts itself.
        handler.postDelayed(runnable, 0);

    }
    public void onResume() {

    }
    /**
     * Removes the queued tick and drops the Runnable, so the countdown stays stopped until
     * countDownStart builds a new one.
     */
    public void onPause() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
    }
    @Override
    public int getItemCount() {
        return traningList.size();


    }


    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout viewRow;
        ImageView imgFit5;
TextView txt_timer;
        public ItemViewHolder(View view) {
            super(view);
        txt_timer=view.findViewById(R.id.txt_timer);
            viewRow = view.findViewById(R.id.viewRow);
            imgFit5= view.findViewById(R.id.imgFit5);
        }
    }


}
