/*
 * Static helpers for the network check and for alert dialogs. The error, internet and one-argument
 * success messages all end in showErroriMsg, a dialog with a single OK button. The two update
 * prompts send the user to the store page for the app's own package. Each dialog is built and
 * shown at once on the given context, so the caller must pass a context that can show a window,
 * such as an activity.
 */
package com.oblelia.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class BmsUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns false both when there is no active network at all and when one exists but is not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void showInternetDialog(Context context) {
        showErroriMsg(context, "No Internet Connection", "Please check your internet connection and try again.");
    }

    public static void showCommonError(Context context) {
        showErroriMsg(context, "Error", "Something went wrong. Please try again later.");
    }

    public static void showErroriMsg(Context context, String header, String message) {
        new AlertDialog.Builder(context)
                .setTitle(header)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /** A success message is the same plain dialog as an error message. */
    public static void showSucessMsg(Context context, String header, String message) {
        showErroriMsg(context, header, message);
    }

    /**
     * The listener must not be null. It runs after the dialog is dismissed and receives the OK
     * button itself as its view.
     */
    public static void showSucessMsg(Context context, String header, String message, final View.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(header)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // For the positive button, which is BUTTON_POSITIVE, so getButton returns
                        // the OK button that was pressed.
                        listener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                })
                .show();
    }

    public static void showNormalUpdateAlert(final Context context, String header, String message) {
        new AlertDialog.Builder(context)
                .setTitle(header)
                .setMessage(message)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openStore(context);
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    /**
     * Not cancelable, so the back key and outside taps leave it open; the Update button is the
     * only way out.
     */
    public static void showForceUpdateAlert(final Context context, String header, String message) {
        new AlertDialog.Builder(context)
                .setTitle(header)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openStore(context);
                    }
                })
                .show();
    }

    private static void openStore(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
