/*
 * Shows a bottom-sheet dialog holding a DatePicker whose latest selectable date is the current
 * date moved back two years. Pressing done formats the picked date as a zero-padded day/month/year
 * string, passes it to the DateSelction callback and closes the sheet. Cancel, back or a tap
 * outside only closes it, and the callback is not called.
 */
package com.ralnetro.ui.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralnetro.R;

import java.util.Calendar;

/*

this file is a dialogue based date picker where current-2 year is the maxdate
*/
public class CustomDatePicker extends BottomSheetDialog {
    private final View parentview;
    private Context mContext;
    private DatePicker datePicker;
    private DateSelction mDateSelction;

    public CustomDatePicker(@NonNull Context context, DateSelction mDateSelction) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Window features have to be requested before setContentView adds content, or Android
        // throws, so this step comes before the layout is inflated and set below.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        this.mDateSelction = mDateSelction;

        parentview = layoutInflater.inflate(R.layout.custom_datepicker_dialog, null);
        setContentView(parentview);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        datePicker = parentview.findViewById(R.id.custom_datepicker);
        Calendar calendar = Calendar.getInstance();
        // Only the year changes: day 15 of month index 2 in year Y becomes day 15, index 2, year
        // Y-2, at the current time of day. On 29 February the lenient Calendar rolls the date over
        // to 1 March.
        calendar.set(calendar.get(Calendar.YEAR) - 2, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setMaxDate(calendar.getTimeInMillis());

        parentview.findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
        });

        parentview.findViewById(R.id.done).setOnClickListener(view -> {
            // getMonth is zero-based, so one is added and a zero is prefixed while the index is
            // below 9. Day 7, month index 0, year Y gives "07/01/Y", and month index 9 gives "10"
            // with no padding.
            mDateSelction.onDateSelectred((datePicker.getDayOfMonth() < 10 ? "0" + String.valueOf(datePicker.getDayOfMonth())
                    : "" + datePicker.getDayOfMonth())
                    + "/" + (datePicker.getMonth() < 9 ? "0" + String.valueOf(datePicker.getMonth() + 1) : "" + (datePicker.getMonth() + 1))
                    + "/" + datePicker.getYear());

            dismiss();
        });
    }

    public interface DateSelction {
        void onDateSelectred(String dob);
    }
}
