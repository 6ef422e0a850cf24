/*
 * Routes one three-argument callback to one of thirty static lambda bodies across many screens,
 * chosen by classId. The constructor stores a captured object and the id. Each invoke casts that
 * object and the three arguments to the types the chosen body takes, then returns its result. Most
 * bodies take (Integer, Integer, Boolean); classId 8 and 13 take an (item, Composer, Integer)
 * shape, and 20 takes (Integer, Intent, EmptyDestinationArgs). Nothing checks that the id and the
 * object agree until invoke runs.
 */
package com.meldalio.cgm.feature.sensorstopwarning;

import android.content.Intent;

import androidx.compose.runtime.Composer;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.cgm.integration.navigation.CgmUnawareActivity;
import com.meldalio.cgm.integration.navigation.databinding.CgmActivityUnawareBinding;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewView;
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.LeBondingView;
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView;
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationView;
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupView;
import com.meldalio.logbook.common.legacy.navigation.android.databinding.FragmentInfoViewBinding;
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewKt;
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel;
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingScreen;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionView;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewView;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessView;
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementFragment;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewKt;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel;
import com.meldalio.logbook.feature.device.nfc.views.EnableNfcView;
import com.meldalio.logbook.feature.device.nfc.views.UnsupportedNfcDeviceView;
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity;
import com.meldalio.logbook.feature.feedback.ui.SupportAndFeedbackActivity;
import com.meldalio.logbook.feature.forceupdate.ForceUpdateFragment;
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitConnectionView;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.feature.installationfailed.InstallationFailedFragment;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.ConfirmPenDeviceInsulinBrandView;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.CurrentPenDeviceInsulinBrandView;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandView;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorFragment;
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollFragment;
import com.meldalio.logbook.feature.pen.generic.ui.unpairedpen.UnpairedZenvoLin;
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.dosesdialog.RalneNexDoseDialogFragment;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionView;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class ViewEventDispatcher implements Function3 {
    /**
     * Final and set once, so an instance always takes the same branch. Ids 0 to 28 select explicit
     * cases, and every other value, negative ones included, falls to the default.
     */
    public final int classId;
    /**
     * The captured receiver, whose runtime type must be the one the selected case casts to, such
     * as a SensorStopWarningFragment for 0 or a CgmActivityUnawareBinding for 1.
     */
    public final Object this$0;

    /**
     * Accepts any Object with any id and checks neither. A wrong pairing such as new
     * ViewEventDispatcher(fragment, 5) is built without error and only throws a ClassCastException
     * when invoke casts the fragment to ConfigurationView.
     */
    public ViewEventDispatcher(Object obj, int classId) {
        this.classId = classId;
        this.this$0 = obj;
    }

    // Shared by several lambdas; classId selects the one to run.
    @Override
    public final Object invoke(Object arg0, Object p1, Object p2) {
        // Each branch returns the target's result unchanged as Object, so callers of the Function3
        // see whatever that body returns.
        switch (this.classId) {
            case 0:
                // Case 0 is the only one for this package: the fragment is passed as the first
                // parameter of its own static body, followed by the two Integers and the Boolean
                // in the order received.
                return SensorStopWarningFragment.onVerticalInsetsApplied$lambda$2((SensorStopWarningFragment) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 1:
                // Here and in case 7 the captured object is a view binding rather than the view or
                // screen itself.
                return CgmUnawareActivity.applyAppbarInsets$lambda$0((CgmActivityUnawareBinding) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 2:
                return ServiceOverviewView.applyContentBottomPadding$lambda$2((ServiceOverviewView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 3:
                return LeBondingView.applyBottomInset$lambda$2((LeBondingView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 4:
                return BulletListView.setContentBottomPadding$lambda$1((BulletListView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 5:
                return ConfigurationView.applyBottomInset$lambda$0((ConfigurationView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 6:
                return DefaultScanSetupView.applyBottomInsets$lambda$2((DefaultScanSetupView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 7:
                return InfoViewKt.applyContentPadding$lambda$4((FragmentInfoViewBinding) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 8:
                // Unlike the (Integer, Integer, Boolean) cases, the captured object is a
                // view-model State and the arguments are Integer, Composer, Integer. A caller
                // passing two Integers and a Boolean here fails on the Composer cast.
                return AgpOnboardingScreen.renderCardForState$lambda$1$lambda$0((AgpOnboardingViewModel.State) this.this$0, (Integer) arg0, (Composer) p1, (Integer) p2);
            case 9:
                // Cases 9 to 12, 14 to 19 and 21 onward keep the (Integer, Integer, Boolean)
                // shape; only the receiver cast changes between them.
                return ConfidenceConnectionView.applyBottomInset$lambda$0((ConfidenceConnectionView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 10:
                return ConfidenceOverviewView.applyBottomPadding$lambda$10((ConfidenceOverviewView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 11:
                return ConfidenceSuccessView.applyBottomInset$lambda$1((ConfidenceSuccessView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 12:
                return ConsentManagementFragment.applyVerticalInsets$lambda$5((ConsentManagementFragment) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 13:
                // The first argument is cast to LazyItemScope, not Integer. The remaining two follow case
                // 8's Composer and Integer shape.
                return DawnEventLogViewKt.renderEmptyState$lambda$1((DawnEventLogViewModel.State) this.this$0, (LazyItemScope) arg0, (Composer) p1, (Integer) p2);
            // Ids are plain positions in this switch. Shifting any case number re-routes every
            // dispatcher built with the old number, with no compile-time error.
            case 14:
                return EnableNfcView.applyContentPadding$lambda$3((EnableNfcView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 15:
                return UnsupportedNfcDeviceView.applyBottomPadding$lambda$4((UnsupportedNfcDeviceView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 16:
                return AskSupportActivity.applyContentPadding$lambda$0((AskSupportActivity) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 17:
                return SupportAndFeedbackActivity.applyBottomInset$lambda$6((SupportAndFeedbackActivity) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 18:
                return ForceUpdateFragment.applyInsets$lambda$1((ForceUpdateFragment) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 19:
                return GoogleFitConnectionView.applyBottomInset$lambda$2((GoogleFitConnectionView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 20:
                // The only case whose second and third arguments are an Intent and an
                // EmptyDestinationArgs; the first is still an Integer.
                return HomeCoordinator.onFixPenEntryResult$lambda$0((HomeCoordinator) this.this$0, (Integer) arg0, (Intent) p1, (EmptyDestinationArgs) p2);
            case 21:
                return InstallationFailedFragment.applyInsetsPadding$lambda$1((InstallationFailedFragment) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 22:
                // Cases 22 to 24 each capture a different insulin-brand view type, so their ids
                // are not interchangeable even though the arguments match.
                return ConfirmPenDeviceInsulinBrandView.applyContentInsets$lambda$2((ConfirmPenDeviceInsulinBrandView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 23:
                return CurrentPenDeviceInsulinBrandView.applyContentBottomInset$lambda$0((CurrentPenDeviceInsulinBrandView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 24:
                return SelectPenDeviceInsulinBrandView.applyBottomPadding$lambda$1((SelectPenDeviceInsulinBrandView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 25:
                return DoseMemoryErrorFragment.applyBottomPadding$lambda$1((DoseMemoryErrorFragment) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 26:
                return LearnToScrollFragment.applyBottomPadding$lambda$2((LearnToScrollFragment) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 27:
                return UnpairedZenvoLin.applyBottomInset$lambda$0((UnpairedZenvoLin) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            case 28:
                return RalneNexDoseDialogFragment.applyBottomPadding$lambda$1((RalneNexDoseDialogFragment) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
            // Reached by classId 29 and by any id with no explicit case. An unknown id does not
            // fail here but casts this$0 to RalneNexConnectionView.
            default:
                return RalneNexConnectionView.applyBottomInset$lambda$1((RalneNexConnectionView) this.this$0, (Integer) arg0, (Integer) p1, (Boolean) p2);
        }
    }
}
