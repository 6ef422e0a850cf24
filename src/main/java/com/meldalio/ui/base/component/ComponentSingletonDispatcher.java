/*
 * Maps classId to one of thirty static composable functions from the list item, list item section,
 * modal bottom sheet, navigation bar and scaffold files, and forwards each invoke to it. The
 * Composer is cast, the flags are passed on as a boxed Integer, and the callee's result is
 * returned unchanged. Only classId is stored, set once at construction.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Implements raw Function2, so both arguments and the result are Object, and the casts in invoke
 * are the only type checks.
 */
public final class ComponentSingletonDispatcher implements Function2 {
    /**
     * 0 to 28 select named targets; any other value, negative or above 28, selects helpIcon.
     */
    public final int classId;

    public ComponentSingletonDispatcher(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Integer changedFlags;
        // Cast only, not unwrapped: a null flags value is forwarded as null rather than failing
        // here, while a non-Integer fails with ClassCastException.
        changedFlags = (Integer) flags;
        // Ids are grouped by source file: 0 to 6 list item, 7 to 11 list item sections, 12 to 19
        // modal bottom sheet, 20 to 25 navigation bar, 26 and above scaffold.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$MeldaLioListItemKt.defaultIcon((Composer) composer, changedFlags);
            case 1:
                return ComposableSingletons$MeldaLioListItemKt.iconText((Composer) composer, changedFlags);
            case 2:
                return ComposableSingletons$MeldaLioListItemKt.checkboxLabel((Composer) composer, changedFlags);
            case 3:
                return ComposableSingletons$MeldaLioListItemKt.checkboxText((Composer) composer, changedFlags);
            case 4:
                return ComposableSingletons$MeldaLioListItemKt.radioButtonText((Composer) composer, changedFlags);
            case 5:
                return ComposableSingletons$MeldaLioListItemKt.radioButtonLabel((Composer) composer, changedFlags);
            case 6:
                return ComposableSingletons$MeldaLioListItemKt.toggleLabel((Composer) composer, changedFlags);
            case 7:
                return ComposableSingletons$MeldaLioListItemSectionKt.previewSectionOne((Composer) composer, changedFlags);
            case 8:
                return ComposableSingletons$MeldaLioListItemSectionKt.previewSectionTwo((Composer) composer, changedFlags);
            case 9:
                return ComposableSingletons$MeldaLioListItemSectionKt.previewSectionThree((Composer) composer, changedFlags);
            case 10:
                return ComposableSingletons$MeldaLioListItemSectionKt.listItemSectionsThemedPreview((Composer) composer, changedFlags);
            case 11:
                return ComposableSingletons$MeldaLioListItemSectionKt.lazyListItemSectionsPreview((Composer) composer, changedFlags);
            case 12:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.titleLabel((Composer) composer, changedFlags);
            case 13:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.sheetIcon((Composer) composer, changedFlags);
            case 14:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.sheetPreview((Composer) composer, changedFlags);
            case 15:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.previewDragHandleVisible((Composer) composer, changedFlags);
            case 16:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.previewDragHandleHidden((Composer) composer, changedFlags);
            case 17:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.runPreviewHint((Composer) composer, changedFlags);
            case 18:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.interactivePreviewNote((Composer) composer, changedFlags);
            case 19:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.skipPartialExpansionLabel((Composer) composer, changedFlags);
            case 20:
                // Ids 20 to 25 alternate filled and outlined variants of three icons, so each even
                // id here gives a filled one and the next odd id its outlined pair.
                return ComposableSingletons$MeldaLioNavigationBarKt.filledHelpIcon((Composer) composer, changedFlags);
            case 21:
                return ComposableSingletons$MeldaLioNavigationBarKt.outlinedHelpIcon((Composer) composer, changedFlags);
            case 22:
                return ComposableSingletons$MeldaLioNavigationBarKt.filledWarningIcon((Composer) composer, changedFlags);
            case 23:
                return ComposableSingletons$MeldaLioNavigationBarKt.outlinedWarningIcon((Composer) composer, changedFlags);
            case 24:
                return ComposableSingletons$MeldaLioNavigationBarKt.filledPhoneIcon((Composer) composer, changedFlags);
            case 25:
                return ComposableSingletons$MeldaLioNavigationBarKt.outlinedPhoneIcon((Composer) composer, changedFlags);
            case 26:
                return ComposableSingletons$MeldaLioScaffoldKt.emptyComposable1((Composer) composer, changedFlags);
            case 27:
                return ComposableSingletons$MeldaLioScaffoldKt.helpText((Composer) composer, changedFlags);
            case 28:
                return ComposableSingletons$MeldaLioScaffoldKt.helpFilledIcon((Composer) composer, changedFlags);
            // Id 29 and every id outside 0 to 28 reach helpIcon; for example id 30 renders the
            // same as id 29.
            default:
                return ComposableSingletons$MeldaLioScaffoldKt.helpIcon((Composer) composer, changedFlags);
        }
    }
}
