/*
 * Gathers thirty no-argument actions from screens, views, dialogs and coordinators behind one
 * Function0. The constructor stores an id and one captured object, and invoke casts that object to
 * the type the id expects. Most ids then forward to a static helper, while ids 22 to 27 run their
 * step inline. The captured object is the only state and is untyped, so a caller must pair each id
 * with the matching object or invoke throws ClassCastException.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import app.sessions.jobs.i1_2;

import androidx.fragment.app.Fragment;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.estimatedhba1c.android.DefaultEstimatedA1CExplanationProvider;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback;
import com.meldalio.logbook.feature.testsection.pen.NfcSweetSpotFragment;
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView;
import com.meldalio.logbook.features.editentry.view.SelectedFoodTypeView;
import com.meldalio.logbook.integration.cgm.LogbookCgmGroundControlEnabledProvider;
import com.meldalio.logbook.integration.connectionflow.DefaultFlowViewFactory;
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationItemRootFragment;
import com.meldalio.logbook.integration.navigation.connections.ConnectionsBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.navigation.report.ReportBottomNavigationRootCoordinator;
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogAdapter;
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogFragment;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogFragment;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogFragment;
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerDialogFragment;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.loadingview.core.LoadingView;
import com.meldalio.ui.components.messageview.internal.MessageViewData;
import com.meldalio.ui.components.messageview.navigation.MessageViewCoordinator;
import com.meldalio.ui.components.timeblockmanagement.android.RootCoordinator;
import com.meldalio.ui.components.timeblockmanagement.android.RootCoordinatorKt;
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockCoordinator;
import com.meldalio.ui.components.timeblockmanagement.android.format.TimeValueFormatter;
import com.meldalio.ui.components.web.MeldaLioWebView;

import app.feature.support.e8_2;
import app.feature.support.g8_2;
import app.feature.support.h0_2;
import app.feature.support.k4_2;

import ui.compose.tooltip.m1_2;
import ui.compose.tooltip.n1_2;

import hy.f0_2;

import kotlin.Unit;

import ky.v1_2;

import kotlin.jvm.functions.Function0;

import u3.f_2;

import u8.h_2;

import x1.p_2;

import z.j;

public final class MonitoringLogsActionCallback implements Function0 {
    /**
     * Selects the branch in invoke and stays fixed for the life of the instance.
     */
    public final int id;
    /**
     * The single input for the chosen branch, for example a MultipleChoiceDialogFragment for id 10
     * or a MeldaLioWebView for id 21.
     */
    public final Object captured;

    public MonitoringLogsActionCallback(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Object obj = this.captured;
        // Ids 0 to 21 and id 28 delegate to static helpers on the owning classes and pass back
        // whatever those return.
        switch (i) {
            case 0:
                return MonitoringLogsScreen.viewModelCallback((MonitoringLogsViewModel) obj);
            case 1:
                return NfcSweetSpotFragment.fragmentCallback((NfcSweetSpotFragment) obj);
            case 2:
                return BolusCalculatorWrapperView.onEntryTimeChangedFromWatcher((BolusCalculatorWrapperView) obj);
            case 3:
                return SelectedFoodTypeView.invokeEntryClick((SelectedFoodTypeView) obj);
            case 4:
                return LogbookCgmGroundControlEnabledProvider.createMutableStateFlow((LogbookCgmGroundControlEnabledProvider) obj);
            case 5:
                return DefaultFlowViewFactory.onMessageCloseAction((MessageViewCallback) obj);
            case 6:
                return BottomNavigationItemRootFragment.attachNavigationRoot((BottomNavigationItemRootFragment) obj);
            case 7:
                return ConnectionsBottomNavigationRootCoordinator.coordinatorCallback((ConnectionsBottomNavigationRootCoordinator) obj);
            case 8:
                return ReportBottomNavigationRootCoordinator.onNotificationsDisabledForReport((ReportBottomNavigationRootCoordinator) obj);
            case 9:
                return MultipleChoiceDialogAdapter.adapterCallback((MultipleChoiceDialogAdapter) obj);
            case 10:
                return MultipleChoiceDialogFragment.dialogCallback((MultipleChoiceDialogFragment) obj);
            case 11:
                return SingleChoiceDialogFragment.dialogCallback((SingleChoiceDialogFragment) obj);
            case 12:
                return TextInputDialogFragment.dialogCallback((TextInputDialogFragment) obj);
            case 13:
                return ValuePickerDialogFragment.dialogCallback((ValuePickerDialogFragment) obj);
            case 14:
                return LoadingIndicator.indicatorCallback((LoadingIndicator) obj);
            case 15:
                return LoadingView.loadingViewCallback((LoadingView) obj);
            case 16:
                return MessageViewCoordinator.messageDataCallback((MessageViewData) obj);
            case 17:
                return RootCoordinator.rootCoordinatorCallback((RootCoordinator) obj);
            case 18:
                return RootCoordinatorKt.formatterCallback((TimeValueFormatter) obj);
            case 19:
                return EditTimeBlockCoordinator.flowCallback((v1_2) obj);
            case 20:
                return EditTimeBlockCoordinator.coordinatorCallback((EditTimeBlockCoordinator) obj);
            case 21:
                return MeldaLioWebView.reloadContent((MeldaLioWebView) obj);
            case 22:
                // Id 22 reads the coroutine scope from the captured object. It passes that scope,
                // with a new i1_2 built from the same object, to f0_2.C, then discards the result
                // of that call and returns Unit.
                p_2 scopeOwner = (h0_2) obj;
                f0_2.C(scopeOwner.getCoroutineScope(), null, null, new i1_2(scopeOwner, 10, null), 3);
                return Unit.INSTANCE;
            // Id 23 invokes the function held in field d of the captured object purely for its
            // effect and reports Unit.
            case 23:
                ((k4_2) obj).d.invoke();
                return Unit.INSTANCE;
            case 24:
                // Id 24 calls the captured object as a function. It then wraps the result,
                // together with n1_2.d and n1_2.e, through h_2.A into a new f_2.
                return new f_2(h_2.A(n1_2.d, n1_2.e, ((m1_2) obj).invoke()));
            case 25:
                // Id 25 returns field c of the captured object, cast to j.
                return (j) ((bz.f_2) obj).c;
            case 26:
                e8_2 holder = (e8_2) obj;
                // Id 26 runs callback b only while the value of n is false. With n true, or with b
                // null, nothing runs, and Unit is returned either way.
                if (!((Boolean) holder.n.getValue()).booleanValue()) {
                    Function0 noArgFunction = holder.b;
                    if (noArgFunction != null) {
                        noArgFunction.invoke();
                    }
                }
                return Unit.INSTANCE;
            // Id 27 calls a() and then returns TRUE unconditionally.
            case 27:
                ((g8_2) obj).a();
                return Boolean.TRUE;
            case 28:
                return DawnDataSourceSelection.computeIsDawn((DawnDataSourceSelection) obj);
            // Any id outside 0 to 28 ends here, so the captured object must be a Fragment.
            default:
                return DefaultEstimatedA1CExplanationProvider.explanationCallback((Fragment) obj);
        }
    }
}
