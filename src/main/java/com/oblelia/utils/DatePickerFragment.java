package com.oblelia.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Class responsible for displaying Date picker utility
 * and formatting the selected date
 */
public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    /**
     * Listener notified of the selected date
     */
    private DateListener listener;

    /**
     * setting the listener
     * @param listener listener
     */
    public void setListener(DateListener listener) {
        // Kept only in this field, not in arguments, so a fragment recreated by the system starts
        // without one.
        this.listener = listener;
    }

    /**
     * Overriden method that creates the Datepicker Dialog
     * @param savedInstanceState saved State
     * @return date picker dialog set to the current date
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, which matches what DatePickerDialog expects.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    /**
     * Called when a date is set; formats it and passes it to the listener
     * @param view datepicker view
     * @param year selected year
     * @param month selected month
     * @param dayOfMonth selected day
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Fields are resolved together at getTime(), so the set order does not matter; the time of
        // day stays at now.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.YEAR, year);
        // The month name follows the device locale: month index 2 and day 7 give "07 Mar" plus the
        // year in English.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        String date = simpleDateFormat.format(calendar.getTime());
        // Without a listener the chosen date is dropped.
        if (listener != null) {
            listener.onDateSelected(date);
        }
    }

    /**
     * Interface to register back the listener after date selection is done
     */
    public interface DateListener {
        void onDateSelected(String date);
    }
}
