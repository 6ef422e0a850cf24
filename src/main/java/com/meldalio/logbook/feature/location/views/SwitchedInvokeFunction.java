/*
 * Packs many unrelated one-argument callbacks into one Function1. Each instance holds a kind and a
 * no-argument target. invoke casts its argument to the type that kind expects and passes both to a
 * static handler in another feature; kinds 8 through 12 call target themselves. kind is final, so
 * an instance always takes the same branch.
 */
package com.meldalio.logbook.feature.location.views;

import android.view.View;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.cgm.feature.calibration.alert.MultipleChoiceDialogKt;
import com.meldalio.cgm.feature.prediction.android.card.DefaultPredictionCardFactory;
import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider;
import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider;
import com.meldalio.logbook.feature.boluscalculator.warnings.BolusCalculatorDialogDisplayKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;
import com.meldalio.logbook.feature.settings.adapter.HeaderViewHolder;
import com.meldalio.logbook.feature.settings.adapter.SettingInfoViewHolder;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import e3.i_2;
import e3.y_2;

import q2.s_2;

import java.util.List;

import kotlin.Unit;

public final class SwitchedInvokeFunction implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 through 28 each have a case; every other value,
     * negatives included, falls through to the default alarm-action handler.
     */
    public final int kind;
    public final Function0 target;

    public SwitchedInvokeFunction(int i, Function0 target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The permission results arrive as a raw List, and their element type is not
                // checked here.
                return AllowLocationAccessCoordinator.onPermissionResults(this.target, (List) obj);
            case 1:
                // Kinds 1 to 4 pass the same FutureLocation argument to four destination builders.
                // Any other argument type throws ClassCastException.
                return RalneNexUiResourceProvider.toPairingDestination(this.target, (FutureLocation) obj);
            case 2:
                return RalneNexUiResourceProvider.toConnectionDestination(this.target, (FutureLocation) obj);
            case 3:
                return RalneNexUiResourceProvider.toSyncDestination(this.target, (FutureLocation) obj);
            case 4:
                return RalneNexUiResourceProvider.toHelpDestination(this.target, (FutureLocation) obj);
            case 5:
                return HeaderViewHolder.forwardLongClick(this.target, (View) obj);
            case 6:
                return SettingInfoViewHolder.forwardClick(this.target, (View) obj);
            case 7:
                // A null argument throws NullPointerException on unboxing before target runs.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return EnabledFeaturesSearchViewKt.invokeCheckboxAction(this.target, booleanValue);
            case 8:
                // Kinds 8 to 10 discard their argument after the cast, call target and return
                // Unit. The cast still throws on another type, while null passes.
                s_2 change = (s_2) obj;
                this.target.invoke();
                return Unit.INSTANCE;
            case 9:
                Throwable error = (Throwable) obj;
                this.target.invoke();
                return Unit.INSTANCE;
            case 10:
                d2.b_2 input = (d2.b_2) obj;
                this.target.invoke();
                return Unit.INSTANCE;
            case 11:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                // target must return a Float. The Number read finds NaN, but the Float cast throws
                // for other Number types such as Double. For example, 0.4f gives a progress of
                // 0.4.
                Object value = this.target.invoke();
                // a NaN progress is reported as 0 within the range 0..1
                Float f = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float progress = f != null ? f.floatValue() : 0.0f;
                // progress is passed on as read, so a target value of 1.5f stays 1.5 even though
                // the range is 0 to 1.
                iv.e_2 range = new iv.e_2(0.0f, 1.0f);
                i_2 rangeInfo = new i_2(progress, range, 0);
                y_2.h(semantics, rangeInfo);
                return Unit.INSTANCE;
            // The argument is unboxed only so that a null or non-Float argument throws, then it is
            // ignored. The result is target's value as a float: a Double 2.5 comes back as Float
            // 2.5.
            case 12:
                ((Float) obj).floatValue();
                return Float.valueOf(((Number) this.target.invoke()).floatValue());
            case 13:
                // Kind 13 takes a raw List of button results. Kinds 14 to 16 take an
                // AlertDialogData for the positive, negative and dismiss handlers.
                return MultipleChoiceDialogKt.onButtonResults(this.target, (List) obj);
            case 14:
                return BolusCalculatorDialogDisplayKt.onPositiveClick(this.target, (AlertDialogData) obj);
            case 15:
                return BolusCalculatorDialogDisplayKt.onNegativeClick(this.target, (AlertDialogData) obj);
            case 16:
                return BolusCalculatorDialogDisplayKt.onDialogDismiss(this.target, (AlertDialogData) obj);
            case 17:
                // Kinds 17 to 20 go to the prediction card, 21 to 25 to the calibration-state
                // card, 26 and 27 to the CgmStatus card, and 28 and default to the glucose alarm
                // card. Button kinds take a CardButtonBuilder; action kinds take a
                // UserActionContext.
                return DefaultPredictionCardFactory.configureDetailsButton(this.target, (CardButtonBuilder) obj);
            case 18:
                return DefaultPredictionCardFactory.configureDismissButton(this.target, (CardButtonBuilder) obj);
            case 19:
                return DefaultPredictionCardFactory.onDetailsAction(this.target, (UserActionContext) obj);
            case 20:
                return DefaultPredictionCardFactory.onDismissAction(this.target, (UserActionContext) obj);
            case 21:
                return DefaultCalibrationStateCardContentProvider.onCalibrateAction(this.target, (UserActionContext) obj);
            case 22:
                return DefaultCalibrationStateCardContentProvider.onCalibrateLaterAction(this.target, (UserActionContext) obj);
            case 23:
                return DefaultCalibrationStateCardContentProvider.onEnterValueAction(this.target, (UserActionContext) obj);
            case 24:
                return DefaultCalibrationStateCardContentProvider.onLearnMoreAction(this.target, (UserActionContext) obj);
            case 25:
                return DefaultCalibrationStateCardContentProvider.onDismissAction(this.target, (UserActionContext) obj);
            case 26:
                return DefaultCgmStatusCardContentProvider.onPrimaryAction(this.target, (UserActionContext) obj);
            case 27:
                return DefaultCgmStatusCardContentProvider.onSecondaryAction(this.target, (UserActionContext) obj);
            case 28:
                return DefaultGlucoseAlarmCardContentProvider.configureAlarmButton(this.target, (CardButtonBuilder) obj);
            // Reached by kind 29 and by any unlisted kind. It throws only if the argument is not a
            // UserActionContext.
            default:
                return DefaultGlucoseAlarmCardContentProvider.onAlarmAction(this.target, (UserActionContext) obj);
        }
    }
}
