/*
 * A deferred value supplier for AlertDialogFragment. Each invoke calls a static helper with the
 * captured fragment and returns its result: selector 0 uses readDataKey, and any other value uses
 * createPixelConverter.
 */
package sp;

import com.meldalio.ui.components.dialog.alert.AlertDialogFragment;

import kotlin.jvm.functions.Function0;

public final class AlertDialogFragmentLambda implements Function0 {

    public final int selector;
    public final AlertDialogFragment fragment;

    public AlertDialogFragmentLambda(AlertDialogFragment alertDialogFragment, int i) {
        this.selector = i;
        this.fragment = alertDialogFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        AlertDialogFragment alertDialogFragment = this.fragment;
        switch (i) {
            case 0:
                return AlertDialogFragment.readDataKey$lambda$0(alertDialogFragment);
            default:
                return AlertDialogFragment.createPixelConverter$lambda$1(alertDialogFragment);
        }
    }
}
