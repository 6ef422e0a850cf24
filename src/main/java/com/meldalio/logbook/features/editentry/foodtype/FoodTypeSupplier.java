/*
 * Lets one Function0 class stand in for many unrelated no-argument callbacks across the app. The
 * constructor records an int $id, and invoke switches on it to call the matching static helper and
 * return its result. Most branches return the helper's value directly, while seven boolean
 * branches share one boxing step at the end. The $id given to the constructor alone decides which
 * helper runs, so the numbering must stay in step with every caller that creates an instance.
 */
package com.meldalio.logbook.features.editentry.foodtype;

import com.meldalio.logbook.features.editentry.view.SelectedFoodTypeView;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenTypeNavigationProvider;
import com.meldalio.logbook.integration.device.DefaultSimplifiedSettingsBgMeterProvider;
import com.meldalio.logbook.integration.navigation.MainCoordinator;
import com.meldalio.logbook.integration.navigation.home.HomeBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.navigation.more.SettingsCoordinator;
import com.meldalio.logbook.product.di.integration.CgmControlIntegrationModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupActivity;
import com.meldalio.logbook.ui.component.keyboard.KeyboardKt;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.ComposableSingletons$OfflineBannerViewHolderKt;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.OfflineBannerViewHolder;
import com.meldalio.safety.freight.InspectKt;
import com.meldalio.safety.freight.InspectionKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioButtonScaffoldKt;

import kotlin.jvm.functions.Function0;

// Shared zero-argument lambda; $id selects which target is invoked.
public final class FoodTypeSupplier implements Function0 {
    /**
     * Fixed at construction; invoke reads it on every call and the class keeps no other state.
     */
    public final int $id;

    public FoodTypeSupplier(int i) {
        this.$id = i;
    }

    @Override // Function0
    public final Object invoke() {
        // Set only by the boolean branches, which break out of the switch instead of returning.
        boolean goalsItemsIsEmpty$lambda$0;
        switch (this.$id) {
            case 0:
                // Cases 0 to 7 call helpers from the food type entry, bottom sheet and selected
                // food type view code.
                return ComposableSingletons$FoodTypeEntryKt.lambda$416313497$lambda$0();
            case 1:
                return FoodTypeBottomSheetKt.FoodTypeEntryBottomSheetPreviewUnsupportedAll$lambda$0();
            case 2:
                return FoodTypeBottomSheetKt.FoodTypeEntryBottomSheetPreviewLegacyNoFeatures$lambda$0();
            case 3:
                return FoodTypeBottomSheetKt.FoodTypeEntryBottomSheetPreviewLegacyFormula$lambda$0();
            case 4:
                return FoodTypeEntryKt.FoodTypeEntryViewPreviewCard_FormulaSupported$lambda$0();
            case 5:
                return FoodTypeEntryKt.FoodTypeEntryViewPreviewCard_PumpDeviceAdded$lambda$0();
            case 6:
                return FoodTypeEntryKt.FoodTypeEntryViewPreview_AddFoodTypePumpNotSupported$lambda$0();
            case 7:
                return SelectedFoodTypeView.setChipsSpacing$lambda$0();
            case 8:
                // Cases 8 to 14 call helpers from the blocking screen, bg meter settings and
                // navigation coordinator classes.
                return BlockingScreenTypeNavigationProvider.Obsolete$lambda$0$0();
            case 9:
                return BlockingScreenTypeNavigationProvider.MandatoryLogin$lambda$0$0();
            case 10:
                return DefaultSimplifiedSettingsBgMeterProvider.bgMetersProvider$lambda$0();
            case 11:
                return MainCoordinator.adjustTrackerDate$lambda$0();
            case 12:
                return HomeBottomNavigationRootCoordinator.showAgpLearnMoreFragment$lambda$0();
            case 13:
                return HomeBottomNavigationRootCoordinator.showAgpLearnMoreFragment$lambda$4$lambda$0();
            case 14:
                return SettingsCoordinator.showAgpLearnMore$lambda$0();
            case 15:
                // Cases 15 to 21 each call a boolean helper; the shared return after the switch
                // boxes the result, so invoke still returns an Object, for example Boolean.FALSE
                // when the helper yields false.
                goalsItemsIsEmpty$lambda$0 = CgmControlIntegrationModule.Companion.isGroundControlEnabled$lambda$0();
                break;
            case 16:
                goalsItemsIsEmpty$lambda$0 = GlucometerOrderingIntegrationModule.isOrderFeatureDisabledB$lambda$0();
                break;
            case 17:
                goalsItemsIsEmpty$lambda$0 = GlucometerOrderingIntegrationModule.isOrderFeatureDisabledThree$lambda$0();
                break;
            case 18:
                goalsItemsIsEmpty$lambda$0 = GlucometerOrderingIntegrationModule.isOrderFeatureDisabledG$lambda$0();
                break;
            case 19:
                goalsItemsIsEmpty$lambda$0 = GlucometerOrderingIntegrationModule.isOrderFeatureDisabledH$lambda$0();
                break;
            case 20:
                goalsItemsIsEmpty$lambda$0 = GlucometerOrderingIntegrationModule.isOrderFeatureDisabledI$lambda$0();
                break;
            case 21:
                goalsItemsIsEmpty$lambda$0 = GlucometerOrderingIntegrationModule.isOrderFeatureDisabledD$lambda$0();
                break;
            case 22:
                // Cases 22 to 28 return the results of helpers from the blocking popup, keyboard,
                // offline banner and freight inspection code directly.
                return BlockingPopupActivity.initViewModel$lambda$2$lambda$0();
            case 23:
                return BlockingPopupActivity.initViewModel$lambda$3$lambda$0();
            case 24:
                return KeyboardKt.rememberKeyboardState$lambda$0();
            case 25:
                return ComposableSingletons$OfflineBannerViewHolderKt.lambda$160566533$lambda$0();
            case 26:
                return OfflineBannerViewHolder.OfflineBannerComposeView.getLambda$815920693$com_meldalio_logbook_ui_offline_offline_ui$annotations$delegate$lambda$0();
            case 27:
                return InspectKt.getGoalsItemsIsEmpty$lambda$0();
            case 28:
                return InspectionKt.withSafeDefaults$lambda$0();
            // Catches 29 and any other value, including negative ones, so an unknown $id calls the
            // button scaffold helper rather than throwing.
            default:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.m470lambda$345274599$lambda$0();
        }
        // Only reachable from cases 15 to 21, since every other case returns inside the switch.
        return Boolean.valueOf(goalsItemsIsEmpty$lambda$0);
    }
}
