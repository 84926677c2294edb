package com.oblelia.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.oblelia.R;

/**
 * A simple progress dialog to show up while loading
 *
 */
public class CustomProgressDialog extends Dialog {

    /**
     * The look comes from the R.style.CustomDialog theme, not from code here.
     */
    public CustomProgressDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Displays a progress dialog that cannot be cancelled
     * @param context context
     * @param title title to be displayed
     * @param message message, not displayed
     * @return progress dialog
     */
    public static CustomProgressDialog show(Context context, CharSequence title,
            CharSequence message) {
        // Defaults to non-cancelable: back press and outside taps leave it open, so the caller
        // must dismiss it.
        return CustomProgressDialog.show(context, title, message, false);
    }

    /**
     * Displays progress depending on operation
     * @param context context
     * @param title title to be displayed
     * @param message message, not displayed
     * @param indeterminate unused
     * @return progress dialog
     */
    public static CustomProgressDialog show(Context context, CharSequence title,
            CharSequence message, boolean indeterminate) {
        return CustomProgressDialog.show(context, title, message, indeterminate, false, null);
    }

    /**
     * Displays progress without a cancel listener
     * @param context context
     * @param title title to be displayed
     * @param message message, not displayed
     * @param indeterminate unused
     * @param cancelable allows cancellation or not
     * @return progress dialog
     */
    public static CustomProgressDialog show(Context context, CharSequence title,
            CharSequence message, boolean indeterminate, boolean cancelable) {
        return CustomProgressDialog.show(context,
                title, message, indeterminate,
                cancelable, null);
    }

    /**
     * Displays custom progress dialog
     * @param context context
     * @param title title of the dialog
     * @param message message, not displayed
     * @param indeterminate unused
     * @param cancelable allows cancellation or not
     * @param cancelListener listening to the cancellation
     * @return a progress dialog
     */
    public static CustomProgressDialog show(Context context, CharSequence title,
            CharSequence message, boolean indeterminate,
            boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // message and indeterminate are never read; the only content added is the spinner below.
        CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.setTitle(title);
        dialog.setCancelable(cancelable);
        // Outside-tap cancelling follows cancelable, so a non-cancelable dialog ignores those taps
        // too.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnCancelListener(cancelListener);
        ProgressBar progressBar = new ProgressBar(context);
        dialog.addContentView(progressBar,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        // Already showing on return; the context must be able to host a window, such as an
        // Activity, or show() fails.
        dialog.show();
        return dialog;
    }
}
