/*
 * Supplies a no-argument function whose result comes from one of thirty static accessors, picked
 * by the variant fixed at construction. Cases 0 to 22 reach helpers for radio buttons, scaffolds,
 * snackbars, time pickers, top app bars, buttons, dialogs, input text and the modal bottom sheet.
 * Cases 23 onward cover snackbar data, tabs, the list differ and preview data. invoke takes
 * nothing and casts nothing, so its only input is variant.
 */
package com.meldalio.ui.base.component;

import com.meldalio.ui.components.colistdiffer.CoAsyncListDiffer;
import com.meldalio.ui.components.onboarding.view.preview.PreviewDataKt;

public final class ComposableSingletonAccessor implements kotlin.jvm.functions.Function0 {
    // Selects which lambda body invoke() runs.
    public final /* synthetic */ int variant;

    /**
     * Any int is accepted. Everything outside 0 to 28, for example 29, 100 or -1, selects
     * previewDataAction through the default branch.
     */
    public /* synthetic */ ComposableSingletonAccessor(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Each call evaluates the selected accessor again. Nothing is cached in this object, so
        // whether the same value comes back depends on the accessor.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$MeldaLioRadioButtonKt.radioButtonActionFirst();
            case 1:
                return ComposableSingletons$MeldaLioRadioButtonKt.radioButtonActionSecond();
            case 2:
                return ComposableSingletons$MeldaLioRadioButtonKt.radioButtonActionThird();
            case 3:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldActionFirst();
            case 4:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldActionSecond();
            case 5:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldActionThird();
            case 6:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldActionFourth();
            case 7:
                return ComposableSingletons$MeldaLioSnackbarKt.snackbarAction();
            case 8:
                return ComposableSingletons$MeldaLioTimePickerDialogKt.timePickerActionFirst();
            case 9:
                return ComposableSingletons$MeldaLioTimePickerDialogKt.timePickerActionSecond();
            case 10:
                return ComposableSingletons$MeldaLioTimePickerDialogKt.timePickerActionThird();
            case 11:
                return ComposableSingletons$MeldaLioTopAppBarKt.topAppBarActionFirst();
            case 12:
                return ComposableSingletons$MeldaLioTopAppBarKt.topAppBarActionSecond();
            case 13:
                return ComposableSingletons$MeldaLioTopAppBarKt.topAppBarActionThird();
            case 14:
                // Cases 14 to 17 reach MeldaLioButtonKt directly rather than a
                // ComposableSingletons holder, as cases 18 to 22 do for their own files.
                return MeldaLioButtonKt.buttonActionFirst();
            case 15:
                return MeldaLioButtonKt.buttonActionSecond();
            case 16:
                return MeldaLioButtonKt.buttonActionThird();
            case 17:
                return MeldaLioButtonKt.buttonActionFourth();
            case 18:
                return MeldaLioDialogKt.dialogActionFirst();
            case 19:
                return MeldaLioDialogKt.dialogActionSecond();
            case 20:
                return MeldaLioInputTextKt.inputTextAction();
            case 21:
                return MeldaLioModalBottomSheetKt.modalBottomSheetAction();
            case 22:
                return MeldaLioScaffoldKt.scaffoldAction();
            case 23:
                return MeldaLioSnackbarData.snackbarDataActionFirst();
            case 24:
                return MeldaLioSnackbarData.snackbarDataActionSecond();
            case 25:
                return MeldaLioTabKt.tabActionFirst();
            case 26:
                return MeldaLioTabKt.tabActionSecond();
            case 27:
                return MeldaLioTabKt.tabActionThird();
            case 28:
                return CoAsyncListDiffer.differAction();
            default:
                return PreviewDataKt.previewDataAction();
        }
    }
}
