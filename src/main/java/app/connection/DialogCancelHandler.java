/*
 * Cancel listener for dialogs whose subclasses also handle a cancelled connection result and its
 * code.
 */
package app.connection;

import android.content.DialogInterface;
import app.results.ConnectionParams;

public abstract class DialogCancelHandler implements DialogInterface.OnCancelListener {
   public abstract void onDialogCancelled(ConnectionParams result, int code);
}
