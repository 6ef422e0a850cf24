/*
 * Binds one MeldaLioComponentBackground to a two-argument Compose call and forwards it, with the
 * flags unwrapped to an int, to the target chosen by classId. The background and the id are both
 * fixed at construction, so every invoke on one instance reaches the same target with the same
 * background.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import kotlin.jvm.functions.Function2;

/**
 * Binds a MeldaLioComponentBackground to one of sixteen navigation bar, list item and scaffold
 * composables, chosen by classId.
 */
public final class BackgroundComposableDispatcher implements Function2 {
    /**
     * 0 to 14 select named targets; any other value runs scaffoldBody.
     */
    public final int classId;
    public final MeldaLioComponentBackground background;

    /**
     * Arguments come background first and id last, the reverse of the field order; neither is
     * checked here.
     */
    public BackgroundComposableDispatcher(MeldaLioComponentBackground background, int classId) {
        this.classId = classId;
        this.background = background;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int intValue;
        // Unwrapping with intValue means null flags throw NullPointerException, and non-Integer
        // flags throw ClassCastException, before any target runs.
        intValue = ((Integer) flags).intValue();
        switch (this.classId) {
            case 0:
                return ComposableSingletons$MeldaLioNavigationBarKt.backgroundTitleText(this.background, (Composer) composer, intValue);
            case 1:
                return ComposableSingletons$MeldaLioNavigationBarKt.backgroundLabel(this.background, (Composer) composer, intValue);
            case 2:
                return ComposableSingletons$MeldaLioNavigationBarKt.backgroundNameText(this.background, (Composer) composer, intValue);
            case 3:
                return MeldaLioListItemKt.previewBackgroundText4(this.background, (Composer) composer, intValue);
            case 4:
                return MeldaLioListItemKt.previewBackgroundText5(this.background, (Composer) composer, intValue);
            case 5:
                return MeldaLioListItemKt.previewBackgroundText6(this.background, (Composer) composer, intValue);
            case 6:
                return MeldaLioListItemKt.previewBackgroundText7(this.background, (Composer) composer, intValue);
            case 7:
                return MeldaLioListItemKt.previewBackgroundText8(this.background, (Composer) composer, intValue);
            // Ids 3 to 7 reach previewBackgroundText4 to 8, and ids 8 to 11 reach 0 to 3, so id
            // and suffix are offset by four: id 8 gives Text0, id 3 gives Text4.
            case 8:
                return MeldaLioListItemKt.previewBackgroundText0(this.background, (Composer) composer, intValue);
            case 9:
                return MeldaLioListItemKt.previewBackgroundText1(this.background, (Composer) composer, intValue);
            case 10:
                return MeldaLioListItemKt.previewBackgroundText2(this.background, (Composer) composer, intValue);
            case 11:
                return MeldaLioListItemKt.previewBackgroundText3(this.background, (Composer) composer, intValue);
            case 12:
                return MeldaLioScaffoldKt.scaffoldTopBar(this.background, (Composer) composer, intValue);
            case 13:
                return MeldaLioScaffoldKt.scaffoldBottomBar(this.background, (Composer) composer, intValue);
            case 14:
                return MeldaLioScaffoldKt.scaffoldActionButton(this.background, (Composer) composer, intValue);
            // Covers id 15 and every id outside 0 to 14.
            default:
                return MeldaLioScaffoldKt.scaffoldBody(this.background, (Composer) composer, intValue);
        }
    }
}
