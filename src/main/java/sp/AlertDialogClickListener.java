/*
 * A click listener for alert dialog text. On click it passes the callback, dialog data, fragment
 * manager and clicked view to EntitiesKt, which treats the click as a message click or a title
 * click depending on the selector fixed at construction.
 */
package sp;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.alert.EntitiesKt;

import kotlin.jvm.functions.Function0;

public final class AlertDialogClickListener implements View.OnClickListener {

    public final int selector;
    public final Function0 callback;
    public final AlertDialogData alertDialogData;
    public final FragmentManager fragmentManager;

    public AlertDialogClickListener(Function0 function0, AlertDialogData alertDialogData, FragmentManager fragmentManager, int i) {
        this.selector = i;
        this.callback = function0;
        this.alertDialogData = alertDialogData;
        this.fragmentManager = fragmentManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        FragmentManager fragmentManager = this.fragmentManager;
        Function0 function0 = this.callback;
        AlertDialogData alertDialogData = this.alertDialogData;
        // Selector 0 routes to invokeMessageClick and every other value routes to
        // invokeTitleClick, so one class serves both the message view and the title view.
        switch (i) {
            case 0:
                EntitiesKt.invokeMessageClick(function0, alertDialogData, fragmentManager, view);
                return;
            default:
                EntitiesKt.invokeTitleClick(function0, alertDialogData, fragmentManager, view);
                return;
        }
    }
}
