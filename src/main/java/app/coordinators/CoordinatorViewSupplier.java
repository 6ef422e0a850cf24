/*
 * Wraps one stored no-argument callback in another no-argument function, routing it through a
 * static helper chosen by the index fixed at construction. Cases 0 to 27 each hand the callback to
 * a feature-specific helper and return whatever that helper returns. Index 28 and above, and any
 * negative index, call the callback directly and return true. Every path shares the same callback
 * object and nothing is cached, so each invoke runs the chosen path again.
 */
package app.coordinators;

import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangeDialogsKt;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectMessageViewProvider;
import com.meldalio.cgm.feature.deviceoverview.internal.DefaultDeviceOverviewMessageViewProvider;
import com.meldalio.cgm.integration.navigation.CgmAwareCoordinator;
import com.meldalio.cgm.integration.navigation.CgmUnawareCoordinator;
import com.meldalio.logbook.common.legacy.navigation.android.AndroidRouter;
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlocksCoordinator;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmDisabledMessageViewBuilder;
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.ModifyLogEntryFeedbackToUserDialogsKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroCoordinator;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessCoordinator;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.more.MoreViewModelRemotePatientMonitoring;
import com.meldalio.logbook.feature.more.MoreViewModelTestSection;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;
import com.meldalio.logbook.feature.search.navigation.SearchCoordinator;
import com.meldalio.logbook.features.editentry.activity.ActivityTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeBottomSheetKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeEntryKt;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.loadingview.core.LoadingView;
import com.meldalio.ui.components.toolbar.compose.ToolbarViewContentKt;

import kotlin.jvm.functions.Function0;

public final class CoordinatorViewSupplier implements Function0 {
    /**
     * The wrapped action; every branch either passes it on or calls it, and being final it is
     * never replaced after construction.
     */
    public final Function0 coordinatorView;
    /**
     * Selects the branch: 0 to 27 map to helpers, any other value runs the callback directly.
     */
    public final int index;

    /**
     * The index comes first and the callback second, the reverse of ContextSupplier.
     */
    public CoordinatorViewSupplier(int index, Function0 coordinatorView) {
        this.coordinatorView = coordinatorView;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // Each helper receives the callback itself, not its result, so whether and when the
            // callback runs is decided inside that helper.
            case 0: return ModifyLogEntryFeedbackToUserDialogsKt.runConfirmDeleteAction(coordinatorView);
            case 1: return TargetRangeDialogsKt.invokeOnCancel(coordinatorView);
            case 2: return DisconnectMessageViewProvider.invokeTryAgain(coordinatorView);
            case 3: return DisconnectMessageViewProvider.invokeForceDisconnect(coordinatorView);
            case 4: return DefaultDeviceOverviewMessageViewProvider.invokeCloseAction(coordinatorView);
            case 5: return DefaultDeviceOverviewMessageViewProvider.invokeConfirmAction(coordinatorView);
            case 6: return CgmAwareCoordinator.invokeAction(coordinatorView);
            case 7: return CgmUnawareCoordinator.invokeAction(coordinatorView);
            case 8: return AndroidRouter.invokeAction(coordinatorView);
            case 9: return BasalTimeBlocksCoordinator.invokeOnStartAction(coordinatorView);
            case 10: return CgmDisabledMessageViewBuilder.invokeAcknowledge(coordinatorView);
            case 11: return CgmDisabledMessageViewBuilder.invokeClose(coordinatorView);
            // Several classes supply two different helpers on neighbouring indexes (2 and 3, 4 and
            // 5, 10 and 11, 12 and 13, 18 and 19, 22 and 23), so those indexes are not
            // interchangeable.
            case 12: return MeldaLioIntroCoordinator.invokeCallback(coordinatorView);
            case 13: return MeldaLioIntroCoordinator.invokeAction(coordinatorView);
            case 14: return AllowLocationAccessCoordinator.invokeCallback(coordinatorView);
            case 15: return EditLocationViewKt.invokeCallback(coordinatorView);
            case 16: return MoreViewModelRemotePatientMonitoring.invokeAction(coordinatorView);
            case 17: return MoreViewModelTestSection.invokeAction(coordinatorView);
            case 18: return RalneNexUiResourceProvider.invokeDisconnectPrimary(coordinatorView);
            case 19: return RalneNexUiResourceProvider.invokeDisconnectSecondary(coordinatorView);
            case 20: return SearchCoordinator.invokeCallback(coordinatorView);
            case 21: return ActivityTypeEntryKt.invokeCallback(coordinatorView);
            case 22: return FoodTypeBottomSheetKt.invokeCallback(coordinatorView);
            case 23: return FoodTypeBottomSheetKt.invokeAction(coordinatorView);
            case 24: return FoodTypeEntryKt.invokeCallback(coordinatorView);
            case 25: return LoadingIndicator.invokeAnimationEndBlock(coordinatorView);
            case 26: return LoadingView.runStayCompleteAction(coordinatorView);
            case 27: return ToolbarViewContentKt.invokeNavigationClick(coordinatorView);
            // Case 28 and the default behave identically: run the callback once, then return
            // Boolean true, boxed from the literal.
            case 28: coordinatorView.invoke(); return true;
            // Reached for index 29 and up and for negatives; the result is true whatever the
            // callback returned, and any exception from the callback propagates to the caller.
            default: coordinatorView.invoke(); return true;
        }
    }
}
