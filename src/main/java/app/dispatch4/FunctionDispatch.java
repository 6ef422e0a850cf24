/*
 * Single two-argument callback class whose index picks one of thirty branches. Most branches make
 * one static call: an equality check between settings values, a log entry conversion with a
 * number, an intent builder from a Context, or a preview composable. Case 0 instead reads a field
 * of a selection node. Each branch casts both arguments to the types its target expects, so the
 * caller must pair each index with matching argument types. Results are returned exactly as the
 * target produces them.
 */
package app.dispatch4;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange;
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio;
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangeViewModel;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.logentry.pen.airshot.DeprecatedLogEntryAirshotConverter;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.cgm.common.cgmspecific.confidence.service.status.ConfidenceStatusFlowProvider;
import com.meldalio.cgm.common.dnd.navigation.SettingsIntentFactoryProvider;
import com.meldalio.cgm.common.settings.NotificationSettingsIntentFactoryProvider;
import com.meldalio.cgm.feature.pattern.android.PatternsCoordinator;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ComposableSingletons$ActivityPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ComposableSingletons$ActivityPatternGraphKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ComposableSingletons$ActivitySessionDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ComposableSingletons$PatternGraphViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.ComposableSingletons$NutritionTagFilterBarKt;
import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport.ComposableSingletons$AgpMultiDeviceSupportCardViewKt;
import com.meldalio.ui.components.timeblockmanagement.TimeBlock;
import com.meldalio.ui.components.timeblockmanagement.merger.Merger;

import core.ConfidenceState;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class FunctionDispatch implements Function2 {
    /**
     * Fixed at construction; any value outside 0 to 28 reaches the default branch.
     */
    public final int index;

    public FunctionDispatch(int i) {
        this.index = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // The first argument is cast but never used after that, so a mismatched first
                // argument still fails at the cast.
                u1.n_2 pagerState = (u1.n_2) obj;
                SelectionNode selectionNode = (SelectionNode) obj2;
                return selectionNode.d.get();
            case 1:
                // Cases 1, 3, 5 to 11 and 16 compare two values of the same type and return the
                // target's result.
                return Merger.isGroupable((TimeBlock) obj, (TimeBlock) obj2);
            case 2:
                // The composable entries (2, 21 to 28 and the default) take the Composer and the
                // boxed integer directly, so the Integer cast fails on any other type.
                return ComposableSingletons$AgpMultiDeviceSupportCardViewKt.invokePreviewContent((Composer) obj, (Integer) obj2);
            case 3:
                return BolusCalculatorSettingsActivity.isSamePage((Pair) obj, (Pair) obj2);
            case 4:
                Intent intent = (Intent) obj;
                BolusCalculatorSettingsActivity.Args args = (BolusCalculatorSettingsActivity.Args) obj2;
                return BolusCalculatorSettingsActivity.Companion.putArgsExtras(intent, args);
            case 5:
                return CarbInsulinRatioViewModel.areRatiosEqualForSingleValue((CarbInsulinRatio) obj, (CarbInsulinRatio) obj2);
            case 6:
                return CarbInsulinRatioViewModel.areRatiosEqualForTimeDependant((CarbInsulinRatio) obj, (CarbInsulinRatio) obj2);
            case 7:
                return InsulinCorrectionViewModel.isSameSensitivity((InsulinSensitivity) obj, (InsulinSensitivity) obj2);
            case 8:
                return InsulinCorrectionViewModel.isSameSensitivityValue((InsulinSensitivity) obj, (InsulinSensitivity) obj2);
            case 9:
                return InsulinCorrectionViewModel.isSameTimedSensitivity((InsulinSensitivity) obj, (InsulinSensitivity) obj2);
            case 10:
                return TargetRangeViewModel.isSameRange((BloodGlucoseTargetRange) obj, (BloodGlucoseTargetRange) obj2);
            case 11:
                // Cases 10 and 11 both take two BloodGlucoseTargetRange values but call different
                // helpers. Callers choose between them only by the number passed to the
                // constructor.
                return TargetRangeViewModel.areRangesEqual((BloodGlucoseTargetRange) obj, (BloodGlucoseTargetRange) obj2);
            case 12:
                // Cases 12 to 15 apply one of four airshot conversions to a log entry with a
                // fixed-point number. The verified and unverified forms alternate: 12 verified, 13
                // unverified, 14 verified, 15 unverified. Index and operation must therefore be
                // matched with care.
                return DeprecatedLogEntryAirshotConverter.applyMarkVerifiedPenBasalAirshotAsInjection((LogEntry) obj, (FixedPointNumber) obj2);
            case 13:
                return DeprecatedLogEntryAirshotConverter.applyMarkUnverifiedBolusCorrectionAirshotAsInjection((LogEntry) obj, (FixedPointNumber) obj2);
            case 14:
                return DeprecatedLogEntryAirshotConverter.applyMarkVerifiedBolusCorrectionAirshotAsInjection((LogEntry) obj, (FixedPointNumber) obj2);
            case 15:
                return DeprecatedLogEntryAirshotConverter.applyMarkUnverifiedPenBasalAirshotAsInjection((LogEntry) obj, (FixedPointNumber) obj2);
            case 16:
                return ConfidenceStatusFlowProvider.isSameStatus((ConfidenceState) obj, (ConfidenceState) obj2);
            case 17:
                // Cases 17 to 20 take a Context and an EmptyDestinationArgs and return what the
                // named factory builds; both casts must succeed.
                return SettingsIntentFactoryProvider.dndPermissionSettingsIntent((Context) obj, (EmptyDestinationArgs) obj2);
            case 18:
                return SettingsIntentFactoryProvider.systemSettingsIntent((Context) obj, (EmptyDestinationArgs) obj2);
            case 19:
                return NotificationSettingsIntentFactoryProvider.createGeneralNotificationIntent((Context) obj, (EmptyDestinationArgs) obj2);
            case 20:
                return PatternsCoordinator.createWifiSettingsIntent((Context) obj, (EmptyDestinationArgs) obj2);
            case 21:
                return ComposableSingletons$ActivityPatternDetailsViewKt.renderIconPreview((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$ActivityPatternDetailsViewKt.renderDetailsViewWithCausesPreview((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$ActivityPatternDetailsViewKt.renderDetailsViewPreview((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$ActivityPatternGraphKt.renderGraphPreview((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$ActivitySessionDetailViewKt.detailedWithLogEntriesPreview((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$ActivitySessionDetailViewKt.strengthTrainingPreview((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$PatternGraphViewKt.patternGraphPreview((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$NutritionTagFilterBarKt.allTagLabelContent((Composer) obj, (Integer) obj2);
            // Index 29 and every other value not listed above end here, so an index out of range
            // runs this preview instead of failing.
            default:
                return ComposableSingletons$NutritionTagFilterBarKt.jelloFilterIconContent((Composer) obj, (Integer) obj2);
        }
    }
}
