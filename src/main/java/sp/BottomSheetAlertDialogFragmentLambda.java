/*
 * A deferred value supplier for BottomSheetAlertDialogFragment. Each invoke calls a static helper
 * of that class with the captured fragment and returns whatever the helper produces.
 */
package sp;

import com.meldalio.ui.components.dialog.alert.BottomSheetAlertDialogFragment;

import kotlin.jvm.functions.Function0;

public final class BottomSheetAlertDialogFragmentLambda implements Function0 {

    public final int selector;
    public final BottomSheetAlertDialogFragment fragment;

    public BottomSheetAlertDialogFragmentLambda(BottomSheetAlertDialogFragment bottomSheetAlertDialogFragment, int i) {
        this.selector = i;
        this.fragment = bottomSheetAlertDialogFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        BottomSheetAlertDialogFragment bottomSheetAlertDialogFragment = this.fragment;
        // Selector 0 reads the data key and other selectors build the pixel converter, the same
        // split AlertDialogFragmentLambda uses.
        switch (i) {
            case 0:
                return BottomSheetAlertDialogFragment.readDataKey$lambda$0(bottomSheetAlertDialogFragment);
            default:
                return BottomSheetAlertDialogFragment.createPixelConverter$lambda$1(bottomSheetAlertDialogFragment);
        }
    }
}
