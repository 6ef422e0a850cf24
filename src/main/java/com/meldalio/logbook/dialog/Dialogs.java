/*
 * Builds and shows alert dialogs, mostly error messages, and shows each one only when the passed
 * Activity is not finishing. The overload that takes a string resource uses the app's
 * MaterialAlertDialog with a Kotlin Function0 callback for its OK button. The overloads that take
 * text get an AndroidX AlertDialog.Builder from newAlertDialog and show it straight from the
 * builder. A private constructor keeps the class static-only.
 */
package com.meldalio.logbook.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

import com.meldalio.logbook.R;
import com.meldalio.logbook.views.MaterialAlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Utility class to construct and (safely) show dialogs.
 */
public final class Dialogs {
    
    /**
     * Not meant to be instantiated; all members are static.
     */
    private Dialogs() {
    }
    
    // show simple error
    public static void showErrorDialog(Activity context, int errorStringResId) {
        // The finishing check means no dialog is attached to an activity whose window is going
        // away; in that case the call silently does nothing.
        if (!context.isFinishing()) {
            MaterialAlertDialog dlg = new MaterialAlertDialog(context);
            dlg.setMessage(context.getString(errorStringResId));
            // the OK button only closes the dialog
            dlg.setPositiveButton(context.getString(R.string.OK), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Function0<Unit> called from Java must return a value, so the callback just
                    // hands back Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
            });
            dlg.show();
        }
    }
    
    public static void showErrorDialog(Activity context, String msg, final boolean cancelable) {
        if (!context.isFinishing()) {
            AlertDialog.Builder dlg = newAlertDialog(context);
            // With cancelable false the back button and outside taps do not close the dialog,
            // leaving the OK button as the way out.
            dlg.setCancelable(cancelable);
            dlg.setMessage(msg);
            // The neutral OK button dismisses the dialog explicitly and does nothing else.
            dlg.setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dlg.show();
        }
    }
    
    public static void showErrorDialog(Activity context, String title, String msg, final boolean cancelable) {
        if (!context.isFinishing()) {
            AlertDialog.Builder dlg = newAlertDialog(context);
            dlg.setMessage(msg);
            dlg.setTitle(title);
            dlg.setCancelable(cancelable);
            dlg.setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dlg.show();
        }
    }
    
    /**
     * The OK and Cancel listeners go straight to the builder's positive and negative buttons, so
     * the caller decides what each press does.
     */
    public static void showErrorDialog(Activity context, String title, String msg, final boolean cancelable, DialogInterface.OnClickListener onOKClickListener, DialogInterface.OnClickListener onCancelClickListener) {
        if (!context.isFinishing()) {
            AlertDialog.Builder dlg = newAlertDialog(context);
            dlg.setMessage(msg);
            dlg.setTitle(title);
            dlg.setCancelable(cancelable);
            dlg.setPositiveButton(R.string.OK, onOKClickListener);
            dlg.setNegativeButton(R.string.Cancel, onCancelClickListener);
            dlg.show();
        }
    }
    
    /**
     * Central builder factory; each of the three text-based overloads above gets its builder here.
     */
    public static AlertDialog.Builder newAlertDialog(Context context) {
        return new AlertDialog.Builder(context);
    }
}
