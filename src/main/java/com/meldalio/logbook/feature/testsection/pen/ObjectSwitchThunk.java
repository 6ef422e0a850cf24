/*
 * Runs one of many small callbacks on a single captured object, chosen by an index fixed at
 * construction. invoke() switches on the index and casts the captured target to the type that case
 * expects. It then either forwards the target to a static lambda body of another class or does the
 * work inline, and returns that case's result. The index and target never change after
 * construction, so an instance always runs the same branch. Indices 0 to 28 have their own cases;
 * every other value, including a negative one, takes the default branch.
 */
package com.meldalio.logbook.feature.testsection.pen;

import app.continuation.i1_2;

import androidx.fragment.app.Fragment;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.estimatedhba1c.android.DefaultEstimatedA1CExplanationProvider;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback;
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

import kotlin.jvm.functions.Function0;

import app.picker.f7_2;
import app.picker.g0_2;
import app.picker.g8_2;
import app.picker.j4_2;
import app.picker.j8_2;

import app.ui.compose.n1_2;
import app.ui.compose.o0_2;
import app.ui.compose.o1_2;

import jy.e0_2;

import kotlin.Unit;

import my.v1_2;

import ui.jello2.f_2;

import x1.p_2;

import z.j;

/**
 * Shared no-argument callback that dispatches on its index to one of several
 * lambda bodies, each receiving the captured object.
 */
public final class ObjectSwitchThunk implements Function0 {
    /**
     * Picks the branch in invoke(); a value with no case of its own runs the default branch.
     */
    public final int switching_field;
    /**
     * The target is held untyped because each case casts it to a different type. Pairing an index
     * with a target of the wrong type surfaces only when invoke() runs, as a ClassCastException.
     */
    public final Object target;

    public ObjectSwitchThunk(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object spotViews;
        int i = this.switching_field;
        Object obj = this.target;
        // Each cast sits inside its case, so only the selected branch checks the target's type.
        switch (i) {
            case 0:
                spotViews = NfcSweetSpotFragment.collectSpotViews((NfcSweetSpotFragment) obj);
                return spotViews;
            case 1:
                // Cases 0 to 20 and 27 to 28 only cast the target and delegate to a static lambda
                // body on the named class, returning whatever that body returns.
                return BolusCalculatorWrapperView.onEntryTimeChangedCallback$lambda$0((BolusCalculatorWrapperView) obj);
            case 2:
                return SelectedFoodTypeView.callback$lambda$1((SelectedFoodTypeView) obj);
            case 3:
                return LogbookCgmGroundControlEnabledProvider.createStateFlow$lambda$0((LogbookCgmGroundControlEnabledProvider) obj);
            case 4:
                return DefaultFlowViewFactory.messageViewCallback$lambda$0((MessageViewCallback) obj);
            case 5:
                return BottomNavigationItemRootFragment.createNavigationRoot$lambda$0((BottomNavigationItemRootFragment) obj);
            case 6:
                return ConnectionsBottomNavigationRootCoordinator.openRalneNexConnection$lambda$1((ConnectionsBottomNavigationRootCoordinator) obj);
            case 7:
                return ReportBottomNavigationRootCoordinator.openReportExportAlert$lambda$1((ReportBottomNavigationRootCoordinator) obj);
            case 8:
                return MultipleChoiceDialogAdapter.notifySelectionChanged$lambda$0((MultipleChoiceDialogAdapter) obj);
            case 9:
                return MultipleChoiceDialogFragment.readDataKey_delegate$lambda$0((MultipleChoiceDialogFragment) obj);
            case 10:
                return SingleChoiceDialogFragment.readDataKey_delegate$lambda$0((SingleChoiceDialogFragment) obj);
            case 11:
                return TextInputDialogFragment.readDataKey_delegate$lambda$0((TextInputDialogFragment) obj);
            case 12:
                return ValuePickerDialogFragment.readDataKeyFromArguments_delegate$lambda$0((ValuePickerDialogFragment) obj);
            case 13:
                return LoadingIndicator.resetAnimationOf_gIAlu_s$lambda$0((LoadingIndicator) obj);
            case 14:
                return LoadingView.handleAnimationEnd$lambda$1((LoadingView) obj);
            case 15:
                // Here the target is the message data, not the coordinator whose static method
                // runs. Cases 4, 17 and 18 likewise pass a type other than the class that owns the
                // method.
                return MessageViewCoordinator.invokeCloseAction_r2CqkT8$lambda$0((MessageViewData) obj);
            case 16:
                return RootCoordinator.finishLocation$lambda$0((RootCoordinator) obj);
            case 17:
                return RootCoordinatorKt.createRootCoordinator$lambda$0((TimeValueFormatter) obj);
            case 18:
                return EditTimeBlockCoordinator.emitStartSignal$lambda$1((v1_2) obj);
            case 19:
                return EditTimeBlockCoordinator.onStartClose$lambda$0((EditTimeBlockCoordinator) obj);
            case 20:
                return MeldaLioWebView.webViewCallback$lambda$0((MeldaLioWebView) obj);
            case 21:
                // The target is cast to g0_2 but held as p_2. It supplies the coroutine scope and
                // is also captured in the new i1_2 passed with it; the call's own result is
                // dropped and Unit is returned.
                p_2 scopeOwner = (g0_2) obj;
                e0_2.C(scopeOwner.getCoroutineScope(), null, null, new i1_2(scopeOwner, 10, null), 3);
                return Unit.INSTANCE;
            case 22:
                ((j4_2) obj).d.invoke();
                return Unit.INSTANCE;
            case 23:
                // The value read from the target is passed to the helper together with the two
                // o1_2 values, and the float result is wrapped in a new f_2.
                n1_2 valueProvider = (n1_2) obj;
                float value = zu.a_2.o(o1_2.d, o1_2.e, valueProvider.invoke());
                return new f_2(value);
            case 24:
                // Returns the target's c field, cast to j, without calling anything.
                return (j) ((f7_2) obj).c;
            case 25:
                // The callback in b runs only when the flag held in n reads false and b is
                // non-null; otherwise nothing runs. Unit is returned in both cases.
                g8_2 composeGestureState = (g8_2) obj;
                boolean booleanValue = ((Boolean) composeGestureState.n.getValue()).booleanValue();
                Function0 function0 = composeGestureState.b;
                if (!booleanValue && function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                ((j8_2) obj).a();
                // Unlike the cases that return Unit, this one reports Boolean.TRUE after calling
                // a() on the target.
                return Boolean.TRUE;
            case 27:
                return DawnDataSourceSelection.computeIsDawn$lambda$1((DawnDataSourceSelection) obj);
            // The target here is an Fragment, not the provider whose method is called.
            case 28:
                return DefaultEstimatedA1CExplanationProvider.openTherapySettings$lambda$1((Fragment) obj);
            default:
                // The float from the target maps to 1.0 when it is at least 1.0 and to 0.3
                // otherwise. So 1.2 gives 1.0, 0.99 gives 0.3, and NaN gives 0.3 because the
                // comparison is false. The result is returned boxed as a Float.
                return ((o0_2) obj).invoke() >= 1.0f ? 1.0f : 0.3f;
        }
    }
}
