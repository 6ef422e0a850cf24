/*
 * Bundles three unrelated one-argument callbacks into one Function1. Each constructor picks a case
 * and stores up to six captured values in generic Object slots, which invoke casts back to that
 * case's types before running its body. Case 0 passes an OnboardingBuilder receiver to
 * PrimaryProfileOnboardingArgsFactory.buildOnboardingArgs, together with the DnD use case, three
 * callbacks and two content objects. Case 1 adds accessibility semantics actions for a sheet. Case
 * 2 passes a RangeValuePickerBuilderScope to the TargetPickerKt target-range lambda, together with
 * a glucose formatter, unit, progressions, range and listener. The receiver type that invoke
 * expects depends only on the constructor used, so a receiver of another type throws
 * ClassCastException.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import com.meldalio.android.boluscalculator.features.settings.DeferredInvocation;
import com.meldalio.logbook.common.therapydialog.TargetPickerKt;
import com.meldalio.logbook.feature.intro.IntroActionInvoker;
import com.meldalio.measurement.MeasurementProgression;
import com.meldalio.measurement.MeasurementRange;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.ui.components.dialog.valuepicker.RangeValuePickerBuilderScope;
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder;

import kotlin.jvm.functions.Function1;

import app.picker.f7_2;
import app.picker.g7_2;

import app.ui.compose.o_2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import e3.m_2;
import e3.y_2;

import app.ui.icons.z_2;

import kotlinx.coroutines.CoroutineScope;

import app.coordinators.CoordinatorViewSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingActionsFunction implements Function1 {
    /**
     * Which captured value each slot holds depends on caseIndex. A constructor fills the slots and
     * invoke reads them back under the same case, so moving a value to another slot means changing
     * both that constructor and the matching invoke branch.
     */
    public final Object sixthArg;
    // selects which of the grouped lambda bodies invoke runs
    public final int caseIndex;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object firstArg;

    /**
     * Selects case 0. The DnD use case goes in firstArg, the two content objects in fifthArg and
     * sixthArg, and the three Function0 callbacks in secondArg, thirdArg and fourthArg. The
     * callback in fourthArg is passed to buildOnboardingArgs after both content objects, not next
     * to the other two callbacks.
     */
    public OnboardingActionsFunction(kotlin.jvm.functions.Function0 secondArg, kotlin.jvm.functions.Function0 thirdArg, kotlin.jvm.functions.Function0 fourthArg, PrimaryAlarmValuesOnboardingContent primaryAlarmValuesOnboardingContent, PrimaryProfileOverrideDndOnboardingContent primaryProfileOverrideDndOnboardingContent, CanOpenDnDAccessSettingsUseCase canOpenDnDAccessSettingsUseCase) {
        this.caseIndex = 0;
        this.firstArg = canOpenDnDAccessSettingsUseCase;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = primaryAlarmValuesOnboardingContent;
        this.sixthArg = primaryProfileOverrideDndOnboardingContent;
        this.fourthArg = fourthArg;
    }

    /**
     * Sets case 1, and invoke then expects a SemanticsPropertyReceiver receiver and returns Unit.
     */
    public OnboardingActionsFunction(f7_2 sheetState, String firstLabel, String secondLabel, String thirdLabel, kotlin.jvm.functions.Function0 actionCallback, CoroutineScope coroutineScope) {
        this.caseIndex = 1;
        this.firstArg = sheetState;
        this.thirdArg = firstLabel;
        this.fourthArg = secondLabel;
        this.fifthArg = thirdLabel;
        this.secondArg = actionCallback;
        this.sixthArg = coroutineScope;
    }

    /**
     * Selects case 2, which invoke reaches through its default branch. The six values fill the
     * slots in parameter order, firstArg to sixthArg.
     */
    public OnboardingActionsFunction(GlucoseConcentrationFormatter glucoseConcentrationFormatter, GlucoseConcentrationUnit glucoseConcentrationUnit, MeasurementProgression measurementProgression, MeasurementRange measurementRange, MeasurementProgression stepProgression, Function2 valueChangeListener) {
        this.caseIndex = 2;
        this.firstArg = glucoseConcentrationFormatter;
        this.secondArg = glucoseConcentrationUnit;
        this.thirdArg = measurementProgression;
        this.fourthArg = measurementRange;
        this.fifthArg = stepProgression;
        this.sixthArg = valueChangeListener;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Case 2 has no label of its own. The three constructors only ever set caseIndex to 0, 1
        // or 2, so default runs exactly for case 2.
        switch (this.caseIndex) {
            case 0:
                CanOpenDnDAccessSettingsUseCase canOpenDnDAccessSettings = (CanOpenDnDAccessSettingsUseCase) this.firstArg;
                kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) this.secondArg;
                kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) this.thirdArg;
                PrimaryAlarmValuesOnboardingContent alarmValuesContent = (PrimaryAlarmValuesOnboardingContent) this.fifthArg;
                PrimaryProfileOverrideDndOnboardingContent overrideDndContent = (PrimaryProfileOverrideDndOnboardingContent) this.sixthArg;
                // The result of buildOnboardingArgs is returned to the caller unchanged.
                return PrimaryProfileOnboardingArgsFactory.buildOnboardingArgs(canOpenDnDAccessSettings, firstCallback, secondCallback, alarmValuesContent, overrideDndContent, (kotlin.jvm.functions.Function0) this.fourthArg, (OnboardingBuilder) receiver);
            case 1:
                f7_2 sheetState = (f7_2) this.firstArg;
                String firstLabel = (String) this.thirdArg;
                String secondLabel = (String) this.fourthArg;
                String thirdLabel = (String) this.fifthArg;
                kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) this.secondArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.sixthArg;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) receiver;
                // The first action is added on every call, under key m_2.v with firstLabel, and
                // wraps actionCallback in a CoordinatorViewSupplier built with the value 29.
                CoordinatorViewSupplier coordinatorViewSupplier = new CoordinatorViewSupplier(29, actionCallback);
                z_2[] kPropertyArr = y_2.a;
                semanticsPropertyReceiver.d(m_2.v, new e3.a_2(firstLabel, coordinatorViewSupplier));
                g7_2 partiallyExpanded = g7_2.PartiallyExpanded;
                // At most one more action follows. If sheetState.i() returns PartiallyExpanded, a
                // secondLabel action is set under m_2.t. Otherwise, a thirdLabel action is set
                // under m_2.u, but only if the map reached through sheetState.d has
                // PartiallyExpanded as a key. If neither holds, only the firstLabel action is set.
                if (sheetState.i() == partiallyExpanded) {
                    // DeferredInvocation receives sheetState twice, with coroutineScope between
                    // the two.
                    DeferredInvocation deferredInvocation = new DeferredInvocation(27, sheetState, coroutineScope, sheetState);
                    semanticsPropertyReceiver.d(m_2.t, new e3.a_2(secondLabel, deferredInvocation));
                } else if (((o_2) sheetState.d).d().a.containsKey(partiallyExpanded)) {
                    IntroActionInvoker introActionInvoker = new IntroActionInvoker(29, sheetState, coroutineScope);
                    semanticsPropertyReceiver.d(m_2.u, new e3.a_2(thirdLabel, introActionInvoker));
                }
                return Unit.INSTANCE;
            default:
                // The receiver must be a RangeValuePickerBuilderScope. The six slots are cast back
                // in the order the case-2 constructor filled them.
                return TargetPickerKt.configureTargetRangePicker$lambda$0((GlucoseConcentrationFormatter) this.firstArg, (GlucoseConcentrationUnit) this.secondArg, (MeasurementProgression) this.thirdArg, (MeasurementRange) this.fourthArg, (MeasurementProgression) this.fifthArg, (Function2) this.sixthArg, (RangeValuePickerBuilderScope) receiver);
        }
    }
}
