/*
 * One Function3 class serves many three-argument lambdas, and the kind given to the constructor
 * picks the body that invoke runs. Kind 0 draws a Box using the iconColor of a ContextMenuColors;
 * c_2 wraps an instance of that kind as a composable lambda. Kinds 1, 2, 5 and 10 forward an
 * Integer, an Intent and an args object to methods on activity companions. Kind 3 forwards a UUID
 * and two Booleans to a static callback. Every other kind forwards a receiver scope, a Composer
 * and an Integer changed mask to a composable item body or preview.
 */
package app.compose.dialog;

import android.content.Intent;

import androidx.compose.runtime.Composer;

import app.hoverable.o_2;

import com.meldalio.android.boluscalculator.features.calculator.pump.PumpCannotBeReachedActivity;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity;
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.ComposableSingletons$NutritionPatternDetailsViewKt;
import com.meldalio.logbook.common.editentry.navigation.EditEntryArgs;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ComposableSingletons$ListDataPointItemKt;
import com.meldalio.logbook.feature.dawntestsection.paging.ComposableSingletons$DawnPagingViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.ComposableSingletons$QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.location.views.ComposableSingletons$EditLocationViewKt;
import com.meldalio.logbook.features.editentry.EditEntryActivity;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioAvatarKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioBadgeKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioCheckboxKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioChipKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDataUnitKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDatePickerKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDividerKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioFloatingActionButtonKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioIconButtonKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioIconKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioInputTextKt;

import kotlin.jvm.functions.Function3;

import ui.draw.b0_2;

import androidx.compose.foundation.layout.ColumnScope;
import h0.h2_2;
import h0.s2_2;
import androidx.compose.foundation.layout.BoxKt;
import h0.w2_2;
import h0.z_2;

import java.time.LocalDate;
import java.util.UUID;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Keeps no state but the kind. invoke returns whatever the chosen target returns, and kind 0
 * returns Unit.
 */
public final class b_2 implements Function3 {
    // Selects which lambda body runs.
    public final int a;

    /**
     * Any int is accepted; values outside 0-28 are not rejected and fall through to the default
     * branch.
     */
    public b_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Each branch casts the arguments to the types its target expects. A mismatched argument
        // throws ClassCastException, and a null where an Integer is expected throws
        // NullPointerException on unboxing.
        switch (this.a) {
            case 0:
                {
                    ContextMenuColors colors = (ContextMenuColors) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    // Fills the colors slot from the composer only when the caller left bits 1-2
                    // at zero; 4 means changed and 2 means same.
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composer).changed(colors) ? 4 : 2;
                    }
                    // The body may be skipped only when bit 0 is clear and bits 1 and 4 are both
                    // set, that is when (flags & 0x13) equals 18.
                    boolean shouldRender = (flags & 0x13) != 18;
                    int forceFlag = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        // The modifier chain is built inside out from Modifier.Companion, using
                        // g_2.l, then 1.0F, then g_2.k. o_2.c then applies colors.iconColor with
                        // b0_2.b, and the Box is called with a changed mask of 0.
                        BoxKt.Box(o_2.c(w2_2.d(w2_2.c(h2_2.t(Modifier.Companion, 0.0F, g_2.l, 1), 1.0F), g_2.k), colors.iconColor,
                                b0_2.b), composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Kinds 1, 2, 5 and 10 share one shape: first is the Integer code, second the
                // Intent and third the screen's args type. The result of the call is returned
                // unchanged.
                return ((PumpCannotBeReachedActivity.Companion) null)
                        .handleResult((Integer) first, (Intent) second, (PumpCannotBeReachedActivity.Args) third);
            case 2:
                return ((BolusCalculatorSettingsActivity.Companion) null)
                        .onSettingsResult((Integer) first, (Intent) second, (BolusCalculatorSettingsActivity.Args) third);
            case 3:
                // The only kind that passes no Composer: a UUID and two Booleans go straight to a
                // static callback.
                return AuthorizationControlServerApplication.Callbacks.handleCallback((UUID) first, (Boolean) second,
                        (Boolean) third);
            case 4:
                // Kinds 4, 7, 8 and 9 are lazy list item bodies: first must be a LazyItemScope,
                // and third carries the changed mask.
                return ComposableSingletons$NutritionPatternDetailsViewKt.itemContent((LazyItemScope) first, (Composer) second,
                        (Integer) third);
            case 5:
                return ((BasalSettingsActivity.Companion) null)
                        .invokeOnClosed((Integer) first, (Intent) second, (BasalSettingsActivity.Args) third);
            case 6:
                // Kind 6 takes an s2_2 receiver instead of a list or column scope.
                return ComposableSingletons$ListDataPointItemKt.SwipeToDismissBoxBackgroundContent((s2_2) first,
                        (Composer) second, (Integer) third);
            case 7:
                return ComposableSingletons$DawnPagingViewKt.pagingItemContent((LazyItemScope) first, (Composer) second,
                        (Integer) third);
            case 8:
                return ComposableSingletons$QueryModifiedSinceViewKt.queryItemContent((LazyItemScope) first, (Composer) second,
                        (Integer) third);
            case 9:
                return ComposableSingletons$EditLocationViewKt.recentLocationsHeaderItem((LazyItemScope) first,
                        (Composer) second, (Integer) third);
            case 10:
                return ((EditEntryActivity.Companion) null)
                        .handleResult((Integer) first, (Intent) second, (EditEntryArgs) third);
            case 11:
                // Kinds 11, 16-20, 22-28 and the default all take a ColumnScope receiver.
                return ComposableSingletons$MeldaLioAvatarKt.avatarPreview((ColumnScope) first, (Composer) second, (Integer) third);
            case 12:
                // Kinds 12 to 15 target the same preview group, and each takes a z_2 receiver.
                return ComposableSingletons$MeldaLioBadgeKt.emptyBadgePreview((z_2) first, (Composer) second, (Integer) third);
            case 13:
                return ComposableSingletons$MeldaLioBadgeKt.badgedBoxTextPreview((z_2) first, (Composer) second,
                        (Integer) third);
            case 14:
                return ComposableSingletons$MeldaLioBadgeKt.badgeInBoxPreview((z_2) first, (Composer) second, (Integer) third);
            case 15:
                return ComposableSingletons$MeldaLioBadgeKt.paddedBadgedBoxPreview((z_2) first, (Composer) second,
                        (Integer) third);
            case 16:
                return ComposableSingletons$MeldaLioBadgeKt.badgePreview((ColumnScope) first, (Composer) second, (Integer) third);
            case 17:
                return ComposableSingletons$MeldaLioCheckboxKt.checkboxPreview((ColumnScope) first, (Composer) second,
                        (Integer) third);
            case 18:
                return ComposableSingletons$MeldaLioChipKt.chipComponentPreview((ColumnScope) first, (Composer) second,
                        (Integer) third);
            case 19:
                return ComposableSingletons$MeldaLioDataUnitKt.dataUnitComponentPreview((ColumnScope) first, (Composer) second,
                        (Integer) third);
            case 20:
                return ComposableSingletons$MeldaLioDatePickerKt.datePickerPreview((ColumnScope) first, (Composer) second,
                        (Integer) third);
            case 21:
                // Kind 21 is the one preview whose first argument is a LocalDate rather than a
                // scope.
                return ComposableSingletons$MeldaLioDatePickerKt.okButtonPreview((LocalDate) first, (Composer) second,
                        (Integer) third);
            case 22:
                return ComposableSingletons$MeldaLioDatePickerKt.datePickerDialogPreview((ColumnScope) first, (Composer) second,
                        (Integer) third);
            case 23:
                return ComposableSingletons$MeldaLioDividerKt.dividerPreview((ColumnScope) first, (Composer) second,
                        (Integer) third);
            case 24:
                return ComposableSingletons$MeldaLioFloatingActionButtonKt.fabPreview((ColumnScope) first, (Composer) second,
                        (Integer) third);
            case 25:
                return ComposableSingletons$MeldaLioIconButtonKt.iconButtonPreview((ColumnScope) first, (Composer) second,
                        (Integer) third);
            case 26:
                return ComposableSingletons$MeldaLioIconKt.iconPreview((ColumnScope) first, (Composer) second, (Integer) third);
            case 27:
                return ComposableSingletons$MeldaLioInputTextKt.inputTextPreview((ColumnScope) first, (Composer) second,
                        (Integer) third);
            case 28:
                return ComposableSingletons$MeldaLioInputTextKt.inputTextPreviewContent((ColumnScope) first, (Composer) second,
                        (Integer) third);
            default:
                // Also reached for kind 29 and for every kind outside 0-28, so an unexpected kind
                // runs this body rather than throwing.
                return ComposableSingletons$MeldaLioInputTextKt.inputTextPreviewItem((ColumnScope) first, (Composer) second,
                        (Integer) third);
        }
    }
}
