/*
 * Routes eight one-argument callbacks through a single Function1 class: the coordinator's
 * get-started handler, CGM and device other-device checks, a report info-sheet handler, a
 * status-bar effect, a layer alpha setter, gesture semantics and a horizontal drag handler. invoke
 * casts both target and its argument to the types the chosen branch expects, so pairing a kind
 * with the wrong target or argument throws ClassCastException at call time. Delegated branches
 * pass back whatever their callee returns; the inline branches return Unit.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import android.view.View;

import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent;
import com.meldalio.logbook.common.cgm.api.CgmDeviceModel;
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice;
import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.common.device.api.DeviceModel;
import com.meldalio.logbook.integration.device.stateupdate.CgmsEnabledStateObserver;
import com.meldalio.logbook.integration.device.stateupdate.DevicesEnabledStateObserver;
import com.meldalio.logbook.integration.navigation.report.ReportBottomNavigationRootCoordinator;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.onboarding.view.IsAppearanceLightStatusBarsKt;

import graphics.LayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pointer.PointerChange;
import pointer.PointerChanges;

import runtime.EffectScope;

import semantics.PropertyReceiver;
import semantics.SemanticsFunctions;
import semantics.SemanticsKeys;

import app.picker.ComposeGestureState;
import widgets.DragController;
import app.picker.GestureHandler;
import widgets.ValueFormatter;

// Shared one-argument callback; kind selects the lambda, flag and target are its captured values.
public final class AccuChekAccountMigrationSwitchFunction implements Function1 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * The two constructors differ only in parameter order and set the same three fields, letting
     * call sites pass either (target, flag, kind) or (flag, target, kind).
     */
    public AccuChekAccountMigrationSwitchFunction(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    public AccuChekAccountMigrationSwitchFunction(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object onGetStartedClicked$lambda$16$lambda$15;
        switch (this.kind) {
            case 0:
                onGetStartedClicked$lambda$16$lambda$15 = AccuChekAccountMigrationCoordinator.onGetStartedClicked$lambda$16$lambda$15(this.flag, (AccuChekAccountMigrationCoordinator) this.target, (AccuChekAccountWebContent.AccountMigration) obj);
                return onGetStartedClicked$lambda$16$lambda$15;
            case 1:
                return CgmsEnabledStateObserver.isEnabledChangeFor$isOtherDevice((CgmDeviceModel) this.target, this.flag, (CgmDevice) obj);
            case 2:
                return DevicesEnabledStateObserver.isOtherDevice((DeviceModel) this.target, this.flag, (Device) obj);
            case 3:
                return ReportBottomNavigationRootCoordinator.configureReportInfoSheet$lambda$12$lambda$11(this.flag, (ReportBottomNavigationRootCoordinator) this.target, (AlertDialogData) obj);
            case 4:
                return IsAppearanceLightStatusBarsKt.createStatusBarsEffect$lambda$0((View) this.target, this.flag, (EffectScope) obj);
            case 5:
                // With flag true the alpha is fixed at 1.0 and target is never called. Otherwise
                // target is treated as a Function0 returning a Number, so a supplier yielding 0.25
                // sets alpha 0.25.
                LayerScope layerScope = (LayerScope) obj;
                boolean z = this.flag;
                float f = 1.0f;
                if (!z) {
                    f = ((Number) ((Function0) this.target).invoke()).floatValue();
                }
                layerScope.setAlpha(f);
                return Unit.INSTANCE;
            case 6:
                ComposeGestureState composeGestureState = (ComposeGestureState) this.target;
                PropertyReceiver definition = (PropertyReceiver) obj;
                // A false flag marks the node disabled before the description and action are set.
                // Either way, the description is the formatted current state value, and the action
                // wraps the state in a GestureHandler built with the constant 2.
                if (!this.flag) {
                    definition.set(SemanticsKeys.disabled, Unit.INSTANCE);
                }
                SemanticsFunctions.setDescription(definition, ValueFormatter.format(composeGestureState.state.getValue()));
                SemanticsFunctions.setAction(definition, new GestureHandler(composeGestureState, 2));
                return Unit.INSTANCE;
            default:
                DragController dragController = (DragController) this.target;
                PointerChange it = (PointerChange) obj;
                // The upper 32 bits of the packed offset hold the x component.
                float intBitsToFloat = Float.intBitsToFloat((int) (PointerChanges.positionChange(it, false) >> 32));
                // A reversed controller gets the negated x delta, so a 12 px move to the right is
                // applied as -12. flag is forwarded to applyDelta unchanged.
                dragController.applyDelta(dragController.isReversed() ? -intBitsToFloat : intBitsToFloat, this.flag);
                // The change is consumed only after the delta has been applied, marking this
                // pointer movement as used.
                it.consume();
                return Unit.INSTANCE;
        }
    }
}
