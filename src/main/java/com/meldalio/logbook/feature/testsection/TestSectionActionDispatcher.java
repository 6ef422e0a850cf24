/*
 * Gathers thirty one-argument callbacks from several modules into one Kotlin Function1 class that
 * captures nothing but an id. invoke casts the argument to the type the chosen target expects and
 * returns that target's result unchanged. Ids 0 through 28 each pick one static method, and any
 * other id falls through to the navigation-bar no-op. Since no other state is held, two instances
 * with the same id behave the same and can be shared.
 */
package com.meldalio.logbook.feature.testsection;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.logbook.common.tag.MealTag;
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel;
import com.meldalio.logbook.feature.testsection.enabledfeatures.RecentlyUsedFeaturesStore;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewKt;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewModel;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerFragment;
import com.meldalio.logbook.feature.testsection.pen.PenDebugToolsTestSection;
import com.meldalio.logbook.feature.testsection.r8.R8TestSection;
import com.meldalio.logbook.feature.timezonechange.TimezoneDialogDisplayer;
import com.meldalio.logbook.features.editentry.EditEntryActivity;
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewKt;
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel;
import com.meldalio.logbook.features.editentry.coordinator.LogbookCoordinatorFactory;
import com.meldalio.logbook.features.editentry.foodtype.ComposableSingletons$FoodTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.ComposableSingletons$FoodTypeTagItemKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeBottomSheetKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagItemKt;
import com.meldalio.logbook.features.editentry.provider.NewEntryCardProvider;
import com.meldalio.logbook.features.editentry.view.LogbookTileGroupView;
import com.meldalio.logbook.integration.connectionlist.PenConnectionProvider;
import com.meldalio.logbook.integration.navigation.MainHostFragmentNavigationBarKt;
import com.meldalio.ui.base.component.MeldaLioSheetValue;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

import ui.draw.c0_2;

import java.util.List;

// Shared lambda class for non-capturing lambdas; lambdaId selects the target.
public final class TestSectionActionDispatcher implements Function1 {
    /**
     * This final id is the only state, so an instance dispatches to the same target for its whole
     * life.
     */
    public final int lambdaId;

    public TestSectionActionDispatcher(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each cast runs only inside its case, when invoke is called. An argument of the wrong
        // class throws ClassCastException there, while a null argument passes any cast and reaches
        // the target as null.
        switch (this.lambdaId) {
            case 0:
                return TestSectionQuickFilterChipsKt.acceptFilterQuery((String) argument);
            case 1:
                // Ids 1, 2 and 4 all take an EnabledFeature but reach three different key methods,
                // so mixing them up passes every cast.
                return EnabledFeaturesSearchViewKt.recentFeatureKey((EnabledFeature) argument);
            case 2:
                return EnabledFeaturesSearchViewKt.filteredFeatureKey((EnabledFeature) argument);
            case 3:
                return EnabledFeaturesSearchViewKt.onPreviewAction((EnabledFeaturesSearchViewModel.Action) argument);
            case 4:
                return RecentlyUsedFeaturesStore.recentlyUsedKey((EnabledFeature) argument);
            case 5:
                return MdiamViewKt.onPreviewAction((MdiamViewModel.Action) argument);
            case 6:
                // Id 6 is the only case that takes a Uri.
                return FoodTypeAiTaggerFragment.ignoreSelectedUri((Uri) argument);
            case 7:
                // Ids 7 and 8 share the Fragment argument type, as do 24 and 25 with c0_2. Swapping
                // either pair is not caught by a cast.
                return PenDebugToolsTestSection.cancelAirshotNotification((Fragment) argument);
            case 8:
                return R8TestSection.onVerifyClick((Fragment) argument);
            case 9:
                // Ids 9 and 12 both take AlertDialogData but call configureAlertDialog on two
                // different classes, TimezoneDialogDisplayer and EditEntryActivity.
                return TimezoneDialogDisplayer.configureAlertDialog((AlertDialogData) argument);
            case 10:
                // Ids 10, 11 and 27 take a View. Ids 10 and 11 both go to EditEntryActivity and
                // differ only in the method called.
                return EditEntryActivity.ignoreViewClick((View) argument);
            case 11:
                return EditEntryActivity.consumeViewClick((View) argument);
            case 12:
                return EditEntryActivity.configureAlertDialog((AlertDialogData) argument);
            case 13:
                // Ids 13 to 15 share the ActivityTypeSelectionViewModel.Action type and the same
                // view file, so only the id decides which preview handler receives the action.
                return ActivityTypeSelectionViewKt.onPreviewAction((ActivityTypeSelectionViewModel.Action) argument);
            case 14:
                return ActivityTypeSelectionViewKt.onEmptyPreviewAction((ActivityTypeSelectionViewModel.Action) argument);
            case 15:
                return ActivityTypeSelectionViewKt.onSelectedPreviewAction((ActivityTypeSelectionViewModel.Action) argument);
            case 16:
                // Id 16 is the only case that takes a ReadonlyEntry.
                return LogbookCoordinatorFactory.getBolusPumpValue((ReadonlyEntry) argument);
            case 17:
                // Ids 17 to 20 and 23 all take a MealTag. Id 17 goes to the food-type entry
                // singletons, ids 18 to 20 to the tag-item singletons and id 23 to the bottom
                // sheet.
                return ComposableSingletons$FoodTypeEntryKt.tagOrderOf((MealTag) argument);
            case 18:
                return ComposableSingletons$FoodTypeTagItemKt.ignoreUserTagClick((MealTag) argument);
            case 19:
                return ComposableSingletons$FoodTypeTagItemKt.ignoreAiTagClick((MealTag) argument);
            case 20:
                return ComposableSingletons$FoodTypeTagItemKt.ignoreUnselectedTagClick((MealTag) argument);
            case 21:
                return FoodTypeBottomSheetKt.acceptSheetValue((MeldaLioSheetValue) argument);
            case 22:
                // Id 22 casts only to raw List, so the element type is never checked here.
                return FoodTypeBottomSheetKt.ignoreSelectedTags((List) argument);
            case 23:
                return FoodTypeBottomSheetKt.ignoreTagClick((MealTag) argument);
            case 24:
                return FoodTypeEntryKt.configureGraphicsLayer((c0_2) argument);
            case 25:
                return FoodTypeTagItemKt.applyFullGraphicsLayerAlpha((c0_2) argument);
            case 26:
                // Id 26 is the only case that takes a CardImageBuilder.
                return NewEntryCardProvider.configureImage((CardImageBuilder) argument);
            case 27:
                return LogbookTileGroupView.ignoreTileClick((View) argument);
            case 28:
                // Id 28 is the only case that takes a RalneNex.
                return PenConnectionProvider.isActiveRalneNex((RalneNex) argument);
            // Every id not matched above, for example 29 or -1, runs this branch, so an id out of
            // range still calls a target. The cast then fails unless the argument is a
            // BottomNavigationItem or null.
            default:
                return MainHostFragmentNavigationBarKt.noOpNavigationItemAction((BottomNavigationItem) argument);
        }
    }
}
