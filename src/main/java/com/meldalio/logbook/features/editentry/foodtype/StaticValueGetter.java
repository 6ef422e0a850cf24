/*
 * Lets one class act as a zero-argument Function0 for many unrelated call sites: the int given at
 * construction picks which static getter invoke calls. Cases 0 to 11, 19 to 28 and the default
 * return whatever object their target returns. Cases 12 to 18 box a boolean with Boolean.valueOf.
 * The only state an instance holds is variant, so two instances built with the same number call
 * the same target.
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

public final class StaticValueGetter implements Function0 {
    /**
     * Cases 0 to 28 are named. 29 and every other value, negatives included, reach the default
     * branch.
     */
    public final int variant;

    public StaticValueGetter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The numbers are keys shared with every call site that builds an instance. Renumbering an
        // existing case silently changes what those instances return, so a new target needs a
        // fresh number.
        switch (this.variant) {
            case 0:
                return FoodTypeBottomSheetKt.noOpUnitForContent();
            case 1:
                return FoodTypeEntryKt.emptySmallDevicePreviewCallback();
            case 2:
                return FoodTypeEntryKt.emptyAiSelectionPreviewCallback();
            case 3:
                return FoodTypeEntryKt.emptyTagsSelectedPreviewCallback();
            case 4:
                return SelectedFoodTypeView.emptyEntryClick();
            case 5:
                return BlockingScreenTypeNavigationProvider.noOpMigrationResult();
            case 6:
                return BlockingScreenTypeNavigationProvider.noOpForceLoginAction();
            case 7:
                return DefaultSimplifiedSettingsBgMeterProvider.bgMeterLambdaResult();
            case 8:
                return MainCoordinator.doNothing();
            case 9:
                return HomeBottomNavigationRootCoordinator.rootLambdaResult();
            case 10:
                return HomeBottomNavigationRootCoordinator.homeLambdaResult();
            case 11:
                return SettingsCoordinator.settingsLambdaResult();
            // Cases 12 through 18 return Boolean objects, unlike the surrounding cases, so a
            // caller using one of these numbers must expect a Boolean.
            case 12:
                return Boolean.valueOf(CgmControlIntegrationModule.Companion.getCgmGroundControlDefault());
            case 13:
                return Boolean.valueOf(GlucometerOrderingIntegrationModule.isOrderingDisabledByDefault());
            case 14:
                return Boolean.valueOf(GlucometerOrderingIntegrationModule.isContourNextOneOrderingDisabled());
            case 15:
                return Boolean.valueOf(GlucometerOrderingIntegrationModule.isRelionPlatinumOrderingDisabled());
            case 16:
                return Boolean.valueOf(GlucometerOrderingIntegrationModule.isAccuChekMobileOrderingDisabled());
            case 17:
                return Boolean.valueOf(GlucometerOrderingIntegrationModule.isAccuChekInstantOrderingDisabled());
            case 18:
                return Boolean.valueOf(GlucometerOrderingIntegrationModule.isExactaGlanceOrderingDisabled());
            case 19:
                return BlockingPopupActivity.positiveClickAction();
            case 20:
                return BlockingPopupActivity.negativeClickAction();
            case 21:
                return KeyboardKt.keyboardLambdaResult();
            case 22:
                return ComposableSingletons$OfflineBannerViewHolderKt.noOpOfflineBannerAction();
            case 23:
                return OfflineBannerViewHolder.OfflineBannerComposeView.noOpTryAgainClick();
            case 24:
                return InspectKt.unitResult();
            case 25:
                return InspectionKt.unitResult();
            // Cases 26 to 28 and the default all read a stored lambda from the button scaffold
            // singleton holder, each through a different getter.
            case 26:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.getLambda$603361873();
            case 27:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.getLambda$1973301615();
            case 28:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.getLambda$148755551();
            // For example, both new StaticValueGetter(29).invoke() and new
            // StaticValueGetter(-1).invoke() end up here.
            default:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.getLambda$1950180752();
        }
    }
}
