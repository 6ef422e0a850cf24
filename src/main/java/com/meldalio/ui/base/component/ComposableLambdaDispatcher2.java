/*
 * Routes a two-argument call to one of thirty bodies, chosen by the variant fixed at construction.
 * Most cases treat the arguments as a Composer and an Integer and delegate to content functions
 * for the scaffold, snackbar, time picker, tooltip, top app bar, modal bottom sheet, window insets
 * preview, toolbar and dark mode warning. Cases 26 and 27 instead read a Context and an args
 * object and return what a settings destination's createIntent returns. Case 28 is an empty
 * composable body, and the default packs a picker state into an array. Each branch casts its own
 * arguments, so a call shaped for another variant throws ClassCastException.
 */
package com.meldalio.ui.base.component;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.preview.windowinsetspreview.ComposableSingletons$WindowInsetsPreviewKt;
import com.meldalio.ui.components.toolbar.compose.ComposableSingletons$ToolbarViewContentKt;
import com.meldalio.warning.expandeddarkmode.settings.DarkModeSystemSettingsDestination;
import com.meldalio.warning.expandeddarkmode.settings.DarkModeSystemSettingsDestinationArgs;
import com.meldalio.warning.expandeddarkmode.settings.DisplaySystemSettingsDestination;
import com.meldalio.warning.expandeddarkmode.settings.DisplaySystemSettingsDestinationArgs;
import com.meldalio.warning.expandeddarkmode.ui.ComposableSingletons$ExpandedDarkModeWarningViewKt;

import app.picker.h2_2;

import app.ui.compose.c0_2;

import iv.j;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatcher2 implements Function2 {
    // Selects which lambda body invoke() runs.
    public final /* synthetic */ int variant;

    /**
     * Any int is accepted. Values outside 0 to 28, such as 29 or -1, all fall through to the
     * picker-state branch.
     */
    public /* synthetic */ ComposableLambdaDispatcher2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentFirst((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentSecond((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentThird((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentFourth((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentFifth((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentSixth((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentSeventh((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentEighth((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentNinth((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentTenth((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$MeldaLioScaffoldKt.scaffoldContentEleventh((Composer) obj, (Integer) obj2);
            case 11:
                // Cases 11 to 25 follow the same Composer and Integer pattern for other
                // components, apart from case 20.
                return ComposableSingletons$MeldaLioSnackbarKt.snackbarContent((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$MeldaLioTimePickerDialogKt.timePickerContent((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$MeldaLioTooltipKt.tooltipContent((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$MeldaLioTopAppBarKt.topAppBarContentFirst((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$MeldaLioTopAppBarKt.topAppBarContentSecond((Composer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$MeldaLioTopAppBarKt.topAppBarContentThird((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$MeldaLioTopAppBarKt.topAppBarContentFourth((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$MeldaLioTopAppBarKt.topAppBarContentFifth((Composer) obj, (Integer) obj2);
            case 19:
                return MeldaLioModalBottomSheetKt.modalBottomSheetContent((Composer) obj, (Integer) obj2);
            case 20:
                return ((MeldaLioSheetState.Companion) null).saveSheetState((u1.n_2) obj, (MeldaLioSheetState) obj2);
            case 21:
                return ComposableSingletons$WindowInsetsPreviewKt.windowInsetsPreviewContent((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$ToolbarViewContentKt.toolbarContentFirst((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$ToolbarViewContentKt.toolbarContentSecond((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$ToolbarViewContentKt.toolbarContentThird((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$ExpandedDarkModeWarningViewKt.darkModeWarningContent((Composer) obj, (Integer) obj2);
            case 26:
                // Here obj is a Context rather than a Composer, so this variant and the next must
                // be called with a Context and their destination's args object.
                return DarkModeSystemSettingsDestination.createIntent((Context) obj, (DarkModeSystemSettingsDestinationArgs) obj2);
            case 27:
                return DisplaySystemSettingsDestination.createIntent((Context) obj, (DisplaySystemSettingsDestinationArgs) obj2);
            case 28:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Bits 0 and 1 of changed decide this value, and only the pattern 2 (binary
                    // 10) makes it false. For example, changed 2 or 6 gives false, while 0, 1 or 3
                    // gives true.
                    boolean shouldCompose = (changed & 3) != 2;
                    // Bit 0 alone goes to shouldExecute as the force flag: changed 3 gives 1 and
                    // changed 6 gives 0.
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Skips the group when the composer reports nothing to execute.
                    if (!composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    // Unit is returned whether or not the group was skipped, since this body emits
                    // nothing.
                    return Unit.INSTANCE;
                }
            default:
                {
                    u1.n_2 saverScope = (u1.n_2) obj;
                    // Builds a fixed five-slot array from the picker state. Slot 0 comes from b(),
                    // slot 1 from field e of the current value of e, slots 2 and 3 from fields a
                    // and b of yearRange, and slot 4 from a(). Slots are positional, so reordering
                    // these steps changes what ev.b_2.g0 receives.
                    Object[] objArr = new Object[5];
                    h2_2 pickerState = (h2_2) obj2;
                    objArr[0] = pickerState.b();
                    objArr[1] = ((c0_2) pickerState.e.getValue()).e;
                    j yearRange = pickerState.a;
                    objArr[2] = yearRange.a;
                    objArr[3] = yearRange.b;
                    objArr[4] = pickerState.a();
                    return ev.b_2.g0(objArr);
                }
        }
    }
}
