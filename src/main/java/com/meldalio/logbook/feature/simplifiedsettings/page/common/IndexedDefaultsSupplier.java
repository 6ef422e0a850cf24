/*
 * Supplies one of thirty fixed default values, chosen by a number set at construction, through the
 * Kotlin no-argument function interface. Each call to invoke goes to a static getter or factory
 * method in the settings page, test section or new-entry code. Nothing is cached here, so each
 * call runs that method again. The index never changes after construction, so one instance always
 * reaches the same method.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.common;

import kotlin.jvm.functions.Function0;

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
import com.meldalio.logbook.features.editentry.foodtype.ComposableSingletons$FoodTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeBottomSheetKt;

/**
 * One class covers every default. Callers pick a value by number instead of needing a separate
 * function class for each.
 */
public final class IndexedDefaultsSupplier implements Function0 {

    /**
     * Chooses the branch in invoke. Values 0 to 28 each map to their own case, and any other
     * value, negative or larger, goes to the default branch.
     */
    public final int index;

    public IndexedDefaultsSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // For example, new IndexedDefaultsSupplier(8).invoke() returns
        // NewEntrySavedState.getEMPTY(), and index 14 returns
        // SavedLocation.getLocationTypeSerializer(). Results come back as Object, so the caller
        // must cast them to the type it expects.
        switch (index) {
            case 0:
                return SelectableButtonsListKt.noOpOnClick();
            case 1:
                return SelectableButtonsListKt.noOpOnSelectionChange();
            case 2:
                return SelectableButtonsListKt.noOpOnItemClick();
            case 3:
                return ComposableSingletons$FoodTypeTagAiTaggerScreenKt.getLambda1$logbook_feature_test_section_release();
            case 4:
                return ComposableSingletons$FoodTypeTagAiTaggerScreenKt.getLambda2$logbook_feature_test_section_release();
            case 5:
                return FoodTypeAiTaggerFragment.getDEFAULT$logbook_feature_test_section_release$1();
            case 6:
                return FoodTypeAiTaggerFragment.getDEFAULT$logbook_feature_test_section_release$2();
            case 7:
                return FoodTypeAiTaggerFragment.getDEFAULT$logbook_feature_test_section_release();
            case 8:
                return NewEntrySavedState.getEMPTY();
            case 9:
                return NewEntrySavedState.getDEFAULT_SERIALIZERS_MODULE$feature_new_entry_release();
            case 10:
                return NewEntrySavedState.getDEFAULT_LOCAL_DATE_TIME$feature_new_entry_release();
            case 11:
                return NewEntrySavedState.getDEFAULT_FOOD_ITEM_ID_PAIRS$feature_new_entry_release();
            case 12:
                return NewEntrySavedState.getEMPTY_UUID();
            case 13:
                return NewEntrySavedState.getDEFAULT_ENTRY_TYPE();
            case 14:
                return SavedLocation.getLocationTypeSerializer();
            case 15:
                return SavedMealTagProbability.getMealTagSerializer();
            case 16:
                return SavedPhoto.getClassificationSerializer();
            case 17:
                return ComposableSingletons$ActivityTypeEntryKt.getLambda1$logbook_feature_new_entry_release();
            case 18:
                return ComposableSingletons$ActivityTypeEntryKt.getLambda2$logbook_feature_new_entry_release();
            case 19:
                return ComposableSingletons$ActivityTypeEntryKt.getLambda3$logbook_feature_new_entry_release();
            case 20:
                return ActivityDurationKeyBoard.createHoursFormat();
            case 21:
                return ActivityDurationKeyBoard.createMinutesFormat();
            case 22:
                return CustomKeyBoardManager.createInstance();
            case 23:
                return MedicationKeyBoard.createFormat$logbook_feature_new_entry_release();
            case 24:
                return PumpTempBasalKeyBoard.getTemporaryBas$logbook_feature_new_entry_release();
            case 25:
                return PumpTempBasalKeyBoard.getRecentBasDays$logbook_feature_new_entry_release();
            case 26:
                return PumpTempBasalKeyBoard.getRemainingBasalDuration$logbook_feature_new_entry_release();
            case 27:
                return ComposableSingletons$FoodTypeEntryKt.getLambda1$logbook_feature_new_entry_release();
            case 28:
                return FoodTypeBottomSheetKt.getNoOpOnDismissRequest();
            // Catches index 29 and every out-of-range value. A wrong index therefore returns this
            // dismiss callback instead of throwing.
            default:
                return FoodTypeBottomSheetKt.getNoOpOnDismissRequestForSheet();
        }
    }
}
