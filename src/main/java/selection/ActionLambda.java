/*
 * A single Function1 class stands in for many callbacks, each holding two Function0 values, action
 * and condition. The constructor fixes which callback an instance is through an int kind. invoke
 * switches on kind. Kinds 0 and 1 run action on a closeable argument and then close it. Kinds 2 to
 * 21 cast the argument and pass it, with action and condition, to a named onboarding, dialog or
 * permission function. Any other kind goes to the pattern onboarding actions.
 */
package selection;

import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestDestinationKt;
import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates;
import com.meldalio.cgm.common.onboarding.ApplySensorOnboardingArgsFactory;
import com.meldalio.cgm.common.onboarding.NightLowForecastOnboardingArgsFactoryKt;
import com.meldalio.cgm.common.onboarding.QuickStartGuideOnboardingArgsFactory;
import com.meldalio.cgm.common.onboarding.RemoveSensorOnboardingArgsFactory;
import com.meldalio.cgm.common.trendtherapyonboarding.TrendTherapyOnboardingArgsFactory;
import com.meldalio.cgm.feature.calibration.onboarding.CalibrationOnboardingArgsFactory;
import com.meldalio.cgm.feature.pattern.android.onboarding.PatternOnboardingArgsFactory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingArgsFactory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryProfileOnboardingArgsFactory;
import com.meldalio.logbook.common.logout.LogoutCoordinator;
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlocksCoordinator;
import com.meldalio.logbook.feature.boluscalculator.warnings.BolusCalculatorDialogDisplayKt;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessCoordinator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder;
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

// Shared one-argument lambda; kind selects the call that an invocation forwards to.
public final class ActionLambda implements Function1 {
    /**
     * Values 0 to 21 each have a case. Every other value, negatives included, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Kinds 0 and 1 call this with no null check, so it must be non-null there. For the other
     * kinds it is passed on as the first argument.
     */
    public final Function0 action;
    /**
     * May be null for kinds 0 and 1, which then close without asking. For other kinds it is passed
     * on as the second argument.
     */
    public final Function0 condition;

    /**
     * The arguments arrive as action, condition, kind. Nothing is checked here, so a kind that
     * does not match the later argument type only fails in invoke.
     */
    public ActionLambda(Function0 action, Function0 condition, int kind) {
        this.kind = kind;
        this.action = action;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its target expects. A wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                t0.g_2 closeable = (t0.g_2) obj;
                // The action runs before the condition is read, so the condition sees the action's
                // effects. For example, kind 0 with a condition returning false runs the action
                // and leaves the target open.
                this.action.invoke();
                Function0 shouldClose = this.condition;
                // Without a condition the target is always closed.
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    closeable.close();
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 behaves exactly like kind 0.
                t0.g_2 closeable2 = (t0.g_2) obj;
                this.action.invoke();
                Function0 shouldClose2 = this.condition;
                if (shouldClose2 != null ? ((Boolean) shouldClose2.invoke()).booleanValue() : true) {
                    closeable2.close();
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 to 21 return whatever the target returns. Only kinds 0 and 1 return
                // Unit.INSTANCE themselves.
                return ApplySensorOnboardingArgsFactory.configureOnboarding(this.action, this.condition, (OnboardingBuilder) obj);
            case 3:
                return ApplySensorOnboardingArgsFactory.configureActions(this.action, this.condition, (OnboardingActionsBuilder) obj);
            case 4:
                return NightLowForecastOnboardingArgsFactoryKt.configureActions(this.action, this.condition, (OnboardingActionsBuilder) obj);
            case 5:
                return QuickStartGuideOnboardingArgsFactory.configureActions(this.action, this.condition, (OnboardingActionsBuilder) obj);
            case 6:
                return RemoveSensorOnboardingArgsFactory.configureActions(this.action, this.condition, (OnboardingActionsBuilder) obj);
            case 7:
                return RemoveSensorOnboardingArgsFactory.configureOnboarding(this.action, this.condition, (OnboardingBuilder) obj);
            case 8:
                return TrendTherapyOnboardingArgsFactory.configureActions(this.action, this.condition, (OnboardingActionsBuilder) obj);
            case 9:
                return PrimaryProfileOnboardingArgsFactory.configureActions(this.action, this.condition, (OnboardingActionsBuilder) obj);
            case 10:
                return SecondaryProfileOnboardingArgsFactory.configureActions(this.action, this.condition, (OnboardingActionsBuilder) obj);
            case 11:
                return LogoutCoordinator.buildLostRemindersDialog(this.action, this.condition, (AlertDialogData) obj);
            case 12:
                return LogoutCoordinator.buildGeneralConfirmationDialog(this.action, this.condition, (AlertDialogData) obj);
            case 13:
                return LogoutCoordinator.buildUnsynchronizedDataDialog(this.action, this.condition, (AlertDialogData) obj);
            case 14:
                return BasalTimeBlocksCoordinator.buildDialog(this.action, this.condition, (AlertDialogData) obj);
            case 15:
                // obj is unboxed from Boolean, so a null argument throws NullPointerException
                // here.
                return AllowLocationAccessCoordinator.onLocationAccessResult(this.action, this.condition, ((Boolean) obj).booleanValue());
            case 16:
                return RalneNexUiResourceProvider.buildDialog(this.action, this.condition, (AlertDialogData) obj);
            case 17:
                return BolusCalculatorDialogDisplayKt.buildWarningDialog(this.action, this.condition, (AlertDialogData) obj);
            case 18:
                return BolusCalculatorDialogDisplayKt.buildConfirmationDialog(this.action, this.condition, (AlertDialogData) obj);
            case 19:
                return PermissionRequestDestinationKt.onPermissionStates(this.action, this.condition, (PermissionStates) obj);
            case 20:
                return CalibrationOnboardingArgsFactory.configureActions(this.action, this.condition, (OnboardingActionsBuilder) obj);
            case 21:
                return CalibrationOnboardingArgsFactory.configureOnboarding(this.action, this.condition, (OnboardingBuilder) obj);
            default:
                // Every unmatched kind lands here, so a wrong kind value is not reported. Its
                // argument is cast to OnboardingActionsBuilder instead.
                return PatternOnboardingArgsFactory.configureActions(this.action, this.condition, (OnboardingActionsBuilder) obj);
        }
    }
}
