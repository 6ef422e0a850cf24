/*
 * Routes one Compose content call to one of thirty static functions, chosen by the integer classId
 * fixed when the object is built. One Function2 class serves many call sites: a caller creates it
 * with an id, and later invoke receives a Composer and a changed-flags value. It casts both,
 * forwards them unchanged to the selected function and returns whatever that function returns.
 * Apart from classId the object holds no state, so two instances with equal ids act the same.
 */
package com.meldalio.ui.base.animation;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioAvatarKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioButtonScaffoldKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioChipKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDataUnitKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDatePickerKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDialogKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioImageKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioInputTextKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioListItemKt;

import kotlin.jvm.functions.Function2;

/**
 * Each instance is a function value of arity two, and the raw Function2 interface gives it Object
 * parameters and result, so no type check happens until invoke casts.
 */
public final class AnimationComposableSingletonDispatcher implements Function2 {
    /**
     * Selector read on every invoke: 0 to 28 pick a named branch, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int classId;

    /**
     * No range check is made here, so an out-of-range id only shows at invoke time, where it
     * selects the default target without any error.
     */
    public AnimationComposableSingletonDispatcher(int classId) {
        this.classId = classId;
    }

    /**
     * Returns the callee's result as is; a composer that is not a Composer, or flags that are not
     * an Integer, fails with ClassCastException before any target runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Integer changedFlags;
        // Kept boxed rather than unwrapped with intValue, so a null flags value passes the cast
        // and reaches the target as null.
        changedFlags = (Integer) flags;
        switch (this.classId) {
            // Only this branch calls a class from this package rather than the component package;
            // for example classId 0 runs shakeContent and classId 1 runs iconPreview.
            case 0:
                return ComposableSingletons$AnimateHorizontalShakeKt.shakeContent((Composer) composer, changedFlags);
            case 1:
                return ComposableSingletons$MeldaLioAvatarKt.iconPreview((Composer) composer, changedFlags);
            case 2:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.buttonScaffoldPreview((Composer) composer, changedFlags);
            case 3:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.lazyColumnPreview((Composer) composer, changedFlags);
            case 4:
                return ComposableSingletons$MeldaLioChipKt.closeableChipPreview((Composer) composer, changedFlags);
            case 5:
                return ComposableSingletons$MeldaLioChipKt.filterChipPreview((Composer) composer, changedFlags);
            case 6:
                return ComposableSingletons$MeldaLioChipKt.selectableChipPreview((Composer) composer, changedFlags);
            case 7:
                return ComposableSingletons$MeldaLioChipKt.iconChipPreview((Composer) composer, changedFlags);
            case 8:
                return ComposableSingletons$MeldaLioDataUnitKt.iconDataUnitPreview((Composer) composer, changedFlags);
            case 9:
                return ComposableSingletons$MeldaLioDatePickerKt.datePickerPlaceholderPreview((Composer) composer, changedFlags);
            case 10:
                return ComposableSingletons$MeldaLioDatePickerKt.cancelButtonPreview((Composer) composer, changedFlags);
            case 11:
                return ComposableSingletons$MeldaLioDialogKt.emailPrompt((Composer) composer, changedFlags);
            case 12:
                return ComposableSingletons$MeldaLioDialogKt.buttonGroupContent((Composer) composer, changedFlags);
            case 13:
                return ComposableSingletons$MeldaLioDialogKt.choiceDialogContent((Composer) composer, changedFlags);
            case 14:
                return ComposableSingletons$MeldaLioDialogKt.iconRowContent((Composer) composer, changedFlags);
            case 15:
                return ComposableSingletons$MeldaLioDialogKt.nextText((Composer) composer, changedFlags);
            case 16:
                return ComposableSingletons$MeldaLioDialogKt.choicesText((Composer) composer, changedFlags);
            case 17:
                return ComposableSingletons$MeldaLioDialogKt.cancelButtonContent((Composer) composer, changedFlags);
            case 18:
                return ComposableSingletons$MeldaLioDialogKt.questionText((Composer) composer, changedFlags);
            case 19:
                return ComposableSingletons$MeldaLioDialogKt.buyEggsText((Composer) composer, changedFlags);
            case 20:
                return ComposableSingletons$MeldaLioDialogKt.yesButtonContent((Composer) composer, changedFlags);
            case 21:
                return ComposableSingletons$MeldaLioDialogKt.dialogContent((Composer) composer, changedFlags);
            case 22:
                return ComposableSingletons$MeldaLioDialogKt.iconContent((Composer) composer, changedFlags);
            case 23:
                return ComposableSingletons$MeldaLioImageKt.imageContent((Composer) composer, changedFlags);
            case 24:
                return ComposableSingletons$MeldaLioInputTextKt.inputTextLabel((Composer) composer, changedFlags);
            case 25:
                return ComposableSingletons$MeldaLioInputTextKt.inputTextPlaceholder((Composer) composer, changedFlags);
            case 26:
                return ComposableSingletons$MeldaLioListItemKt.itemText((Composer) composer, changedFlags);
            case 27:
                return ComposableSingletons$MeldaLioListItemKt.toggleText((Composer) composer, changedFlags);
            case 28:
                return ComposableSingletons$MeldaLioListItemKt.navigationText((Composer) composer, changedFlags);
            // Reached for classId 29 and also for any id outside 0 to 28, for example -1 or 40,
            // which all end in defaultIconLabel.
            default:
                return ComposableSingletons$MeldaLioListItemKt.defaultIconLabel((Composer) composer, changedFlags);
        }
    }
}
