/*
 * Returns one of thirty values chosen by classId, most named as no-op or empty actions. They come
 * from the button scaffold, checkbox, chip, date picker, dialog, floating action button, icon
 * button, bottom sheet, progress indicator and radio button files. As a Function0 it takes no
 * arguments and passes no composer, so each call is one static method call whose result is
 * returned unchanged.
 */
package com.meldalio.ui.base.component;

/**
 * Raw Function0 with an Object result; callers must cast the returned value themselves.
 */
public final class ComposableSingletonGetter implements kotlin.jvm.functions.Function0 {
    /**
     * 0 to 28 select named getters; any other value selects emptyContent0.
     */
    public final int classId;

    public ComposableSingletonGetter(int classId) {
        this.classId = classId;
    }

    /**
     * Nothing is cached here: each call repeats the static call, so whether the same object comes
     * back depends only on the target function.
     */
    @Override
    public final Object invoke() {
        // Ids run in file groups, for example 0 to 2 button scaffold, 3 to 5 checkbox and 24 to 27
        // bottom sheet, where 25 gives noOpThree and 26 gives noOpTwo.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.noOpItemClick();
            case 1:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.noOpLazyClick();
            case 2:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.noOpClick();
            case 3:
                return ComposableSingletons$MeldaLioCheckboxKt.noOpCheckboxClick();
            case 4:
                return ComposableSingletons$MeldaLioCheckboxKt.noOpCheckboxUnchecked();
            case 5:
                return ComposableSingletons$MeldaLioCheckboxKt.noOpCheckboxChecked();
            case 6:
                return ComposableSingletons$MeldaLioChipKt.emptyChipAction();
            case 7:
                return ComposableSingletons$MeldaLioChipKt.emptyCloseableChipAction();
            case 8:
                return ComposableSingletons$MeldaLioChipKt.emptySelectableChipAction();
            case 9:
                return ComposableSingletons$MeldaLioDatePickerKt.emptyOkButtonAction();
            case 10:
                return ComposableSingletons$MeldaLioDatePickerKt.emptyDatePickerDialogAction();
            case 11:
                return ComposableSingletons$MeldaLioDatePickerKt.emptyCancelButtonAction();
            case 12:
                return ComposableSingletons$MeldaLioDialogKt.emptyCancelAction();
            case 13:
                return ComposableSingletons$MeldaLioDialogKt.emptyChoiceAction();
            case 14:
                return ComposableSingletons$MeldaLioDialogKt.emptyButtonGroupAction();
            case 15:
                return ComposableSingletons$MeldaLioDialogKt.emptyButtonGroupDismiss();
            case 16:
                return ComposableSingletons$MeldaLioDialogKt.emptyDialogAction();
            case 17:
                return ComposableSingletons$MeldaLioDialogKt.emptyYesAction();
            case 18:
                return ComposableSingletons$MeldaLioFloatingActionButtonKt.emptyFabExtendedAction();
            case 19:
                return ComposableSingletons$MeldaLioFloatingActionButtonKt.emptyFabAction();
            case 20:
                return ComposableSingletons$MeldaLioFloatingActionButtonKt.emptyFabSecondAction();
            case 21:
                return ComposableSingletons$MeldaLioIconButtonKt.emptyIconButtonAction();
            case 22:
                return ComposableSingletons$MeldaLioIconButtonKt.emptyIconButtonSecondAction();
            case 23:
                return ComposableSingletons$MeldaLioIconButtonKt.emptyIconButtonThirdAction();
            case 24:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.noOp();
            case 25:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.noOpThree();
            case 26:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.noOpTwo();
            case 27:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.noOpFour();
            case 28:
                return ComposableSingletons$MeldaLioProgressIndicatorKt.defaultProgress();
            // Id 29 and every id outside 0 to 28 return emptyContent0.
            default:
                return ComposableSingletons$MeldaLioRadioButtonKt.emptyContent0();
        }
    }
}
