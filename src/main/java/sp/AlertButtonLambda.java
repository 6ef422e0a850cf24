/*
 * A button setup callback for AlertDialogFragment. invoke casts its argument to a SpringButton and
 * passes it, with the dialog data and fragment captured at construction, to the fragment's primary
 * or secondary button handler. It returns that handler's result.
 */
package sp;

import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.alert.AlertDialogFragment;

import kotlin.jvm.functions.Function1;

public final class AlertButtonLambda implements Function1 {

    public final int selector;
    public final AlertDialogData alertDialogData;
    public final AlertDialogFragment fragment;

    public AlertButtonLambda(AlertDialogData alertDialogData, AlertDialogFragment alertDialogFragment, int i) {
        this.selector = i;
        this.alertDialogData = alertDialogData;
        this.fragment = alertDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        AlertDialogFragment alertDialogFragment = this.fragment;
        // Selector 0 sets up the primary button, and any other value sets up the secondary one.
        switch (i) {
            case 0:
                SpringButton springButton = (SpringButton) obj;
                return AlertDialogFragment.applyPrimaryButton$lambda$11$lambda$3(this.alertDialogData, alertDialogFragment, springButton);
            default:
                SpringButton springButton2 = (SpringButton) obj;
                return AlertDialogFragment.applySecondaryButton$lambda$11$lambda$7(this.alertDialogData, alertDialogFragment, springButton2);
        }
    }
}
