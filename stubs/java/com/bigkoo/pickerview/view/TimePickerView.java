// Stand-in for the Android-PickerView date picker (it can't be had here): a small replacement on platform pickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A dialog holding the app's custom layout above a platform DatePicker and a 24-hour TimePicker.
 * returnData() hands the chosen time to the listener with the view given to show(); the hidden
 * seconds keep the value of the last date set, as the original's hidden seconds wheel does.
 */
public class TimePickerView {

    private final OnTimeSelectListener listener;
    private final Dialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private View clickView;
    private int seconds;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          Calendar date, Calendar startDate, Calendar endDate, boolean outSideCancelable) {
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
        customListener.customLayout(custom);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        setDate(date);
        root.addView(custom);
        root.addView(datePicker);
        root.addView(timePicker);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    public void setDate(Calendar date) {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
        seconds = date.get(Calendar.SECOND);
    }

    public void setKeyBackCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void show(View v, boolean withDialogAnim) {
        clickView = v;
        dialog.show();
    }

    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute(), seconds);
        chosen.set(Calendar.MILLISECOND, 0);
        listener.onTimeSelect(chosen.getTime(), clickView);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
