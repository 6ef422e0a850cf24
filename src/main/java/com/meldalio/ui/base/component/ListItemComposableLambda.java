/*
 * Dispatches parameterless composable content. The only captured state is lambdaId, which selects
 * one of thirty targets in list item, list item section, modal bottom sheet, navigation bar and
 * scaffold code. invoke casts the composer and changed arguments once, before the switch, then
 * passes both to the chosen target and returns its result. Because nothing else is captured,
 * instances with equal ids are interchangeable.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListItemComposableLambda implements Function2 {
    /**
     * Ranges: 0–9 list item, 10–14 list item section, 15–22 modal bottom sheet, 23–28 navigation
     * bar, and 29 or any unmatched id scaffold.
     */
    public final int lambdaId;

    public ListItemComposableLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int lambdaId = this.lambdaId;
        // A first argument that is not a Composer throws ClassCastException before any target is
        // chosen, whatever the id.
        Composer composer = (Composer) composerArg;
        // Kept as a boxed Integer and never unboxed, so a null changed argument is not rejected
        // here and reaches the target as null. A non-Integer still throws ClassCastException.
        Integer integer = (Integer) changedArg;
        switch (lambdaId) {
            case 0:
                return ComposableSingletons$MeldaLioListItemKt.subLabel(composer, integer);
            case 1:
                return ComposableSingletons$MeldaLioListItemKt.secondSubLabel(composer, integer);
            case 2:
                return ComposableSingletons$MeldaLioListItemKt.listItemContent(composer, integer);
            case 3:
                return ComposableSingletons$MeldaLioListItemKt.caption(composer, integer);
            case 4:
                return ComposableSingletons$MeldaLioListItemKt.extraLarge(composer, integer);
            case 5:
                return ComposableSingletons$MeldaLioListItemKt.thirdSubLabel(composer, integer);
            case 6:
                return ComposableSingletons$MeldaLioListItemKt.bottomBadge(composer, integer);
            case 7:
                return ComposableSingletons$MeldaLioListItemKt.accessory(composer, integer);
            case 8:
                return ComposableSingletons$MeldaLioListItemKt.base(composer, integer);
            case 9:
                return ComposableSingletons$MeldaLioListItemKt.avatar(composer, integer);
            case 10:
                return ComposableSingletons$MeldaLioListItemSectionKt.firstSectionContent(composer, integer);
            case 11:
                return ComposableSingletons$MeldaLioListItemSectionKt.secondSectionContent(composer, integer);
            case 12:
                return ComposableSingletons$MeldaLioListItemSectionKt.divider(composer, integer);
            case 13:
                // List item and list item section both expose a caption, at ids 3 and 13, so the
                // id, not the method name, decides which one runs.
                return ComposableSingletons$MeldaLioListItemSectionKt.caption(composer, integer);
            case 14:
                return ComposableSingletons$MeldaLioListItemSectionKt.body(composer, integer);
            case 15:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.titleTextPreview(composer, integer);
            case 16:
                // This ScaffoldContentPreview belongs to the modal bottom sheet code. The default
                // branch calls a separate scaffold method of the same name.
                return ComposableSingletons$MeldaLioModalBottomSheetKt.ScaffoldContentPreview(composer, integer);
            case 17:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.sheetScreenPreview(composer, integer);
            case 18:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.CustomDragHandlePreviewExpanded(composer, integer);
            case 19:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.CustomDragHandlePreviewCollapsed(composer, integer);
            case 20:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.invokeRunPreview(composer, integer);
            case 21:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.ScrimWarningPreview(composer, integer);
            case 22:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.skipPartialExpandLabel(composer, integer);
            case 23:
                return ComposableSingletons$MeldaLioNavigationBarKt.firstContent(composer, integer);
            case 24:
                return ComposableSingletons$MeldaLioNavigationBarKt.secondContent(composer, integer);
            case 25:
                return ComposableSingletons$MeldaLioNavigationBarKt.thirdContent(composer, integer);
            case 26:
                return ComposableSingletons$MeldaLioNavigationBarKt.fourthContent(composer, integer);
            case 27:
                return ComposableSingletons$MeldaLioNavigationBarKt.fifthContent(composer, integer);
            case 28:
                return ComposableSingletons$MeldaLioNavigationBarKt.sixthContent(composer, integer);
            // Id 29 and every unmatched value, negatives included, end here.
            default:
                return ComposableSingletons$MeldaLioScaffoldKt.ScaffoldContentPreview(composer, integer);
        }
    }
}
