/*
 * Turns one integer, fixed at construction, into one of thirty static calls across report,
 * settings, test-section and entry-editing code, and returns whatever that call returns. Because
 * lambdaId is final and is the only state, an instance runs the same case on every invoke(), and
 * nothing is cached between calls.
 */
package com.meldalio.logbook.feature.report.logbook;

import com.meldalio.logbook.feature.rochediabetescareplatform.connect.RdcpServiceConnector;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPagerViewKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButtonsListKt;
import com.meldalio.logbook.feature.testsection.ondeviceai.ComposableSingletons$FoodTypeTagAiTaggerScreenKt;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerFragment;
import com.meldalio.logbook.features.editentry.NewEntrySavedState;
import com.meldalio.logbook.features.editentry.SavedLocation;
import com.meldalio.logbook.features.editentry.SavedMealTagProbability;
import com.meldalio.logbook.features.editentry.SavedPhoto;
import com.meldalio.logbook.features.editentry.activity.ComposableSingletons$ActivityTypeEntryKt;
import com.meldalio.logbook.features.editentry.customkeyboards.ActivityDurationKeyBoard;
import com.meldalio.logbook.features.editentry.customkeyboards.CustomKeyBoardManager;
import com.meldalio.logbook.features.editentry.customkeyboards.MedicationKeyBoard;
import com.meldalio.logbook.features.editentry.customkeyboards.PumpTempBasalKeyBoard;

// Shared no-argument lambda; lambdaId selects which body runs.
public final class ButtonActionFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor. Values 0 to 28 pick a named case; any other value, including 29
     * and negatives, falls through to the default branch.
     */
    public final int lambdaId;

    /**
     * The id is not range-checked here. An unexpected id is accepted silently and only shows up
     * later as the default case's result.
     */
    public ButtonActionFactory(int i) {
        this.lambdaId = i;
    }

    @Override
    public final Object invoke() {
        // Every branch returns its callee's result as a plain Object. The caller must know which
        // type goes with the id it built; for example, id 25 yields whatever
        // CustomKeyBoardManager.createInstance() returns.
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$LogbookReportViewKt.reportViewAction();
            case 1:
                return LogbookReportViewKt.noOpUnitAction();
            case 2:
                // The result is not kept, so each invoke() on an id-2 instance repeats the
                // createService() call.
                return RdcpServiceConnector.createService();
            case 3:
                return SimplifiedSettingsPagerViewKt.noOpPagerActionA();
            case 4:
                return SimplifiedSettingsPagerViewKt.noOpPagerActionB();
            case 5:
                return SelectableButtonsListKt.noOpPreviewActionA();
            case 6:
                return SelectableButtonsListKt.noOpPreviewActionB();
            case 7:
                return SelectableButtonsListKt.noOpPreviewActionC();
            case 8:
                return ComposableSingletons$FoodTypeTagAiTaggerScreenKt.taggerScreenAction();
            case 9:
                return ComposableSingletons$FoodTypeTagAiTaggerScreenKt.taggerScreenCallback();
            case 10:
                return FoodTypeAiTaggerFragment.noOpAction();
            case 11:
                // Cases 11 to 19 call methods named as serializers for saved entry fields. Like
                // every case, they are called again on each invoke() rather than stored.
                return NewEntrySavedState.activityTypeSerializer();
            case 12:
                return NewEntrySavedState.activityIntensitySerializer();
            case 13:
                return NewEntrySavedState.pillsSerializer();
            case 14:
                return NewEntrySavedState.activityTagsSerializer();
            case 15:
                return NewEntrySavedState.mealTagsSerializer();
            case 16:
                return NewEntrySavedState.photosSerializer();
            case 17:
                return SavedLocation.locationTypeSerializer();
            case 18:
                return SavedMealTagProbability.mealTagSerializer();
            case 19:
                return SavedPhoto.classificationSerializer();
            case 20:
                return ComposableSingletons$ActivityTypeEntryKt.previewContentA();
            case 21:
                return ComposableSingletons$ActivityTypeEntryKt.previewContentB();
            case 22:
                return ComposableSingletons$ActivityTypeEntryKt.previewContentC();
            case 23:
                return ActivityDurationKeyBoard.createHoursFormat();
            case 24:
                return ActivityDurationKeyBoard.createMinutesFormat();
            case 25:
                return CustomKeyBoardManager.createInstance();
            case 26:
                return MedicationKeyBoard.createAmountFormat();
            case 27:
                return PumpTempBasalKeyBoard.createHoursFormat();
            case 28:
                return PumpTempBasalKeyBoard.createMinutesFormat();
            default:
                // Reached for id 29 and for any id outside 0 to 28. For example, ids -1 and 40
                // both return PumpTempBasalKeyBoard.createPercentFormat().
                return PumpTempBasalKeyBoard.createPercentFormat();
        }
    }
}
