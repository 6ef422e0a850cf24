/*
 * Packs three unrelated one-argument callbacks into a single class. Each constructor stores its
 * captured values in six untyped slots and fixes an index, and invoke casts the slots back
 * according to that index. Index 0 builds the primary profile onboarding on an OnboardingBuilder,
 * index 1 adds bottom-sheet semantics actions to a SemanticsPropertyReceiver, and index 2
 * configures a glucose range picker on a RangeValuePickerBuilderScope. Because a slot holds a
 * different type under each index, it must only be read under the index whose constructor filled
 * it.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import actions.ActionWrapper;

import androidx.compose.material3.SheetValue;

import com.meldalio.android.boluscalculator.features.settings.DispatchingInvoker;
import com.meldalio.logbook.common.therapydialog.TargetPickerKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ChannelDialogCallback;
import com.meldalio.measurement.MeasurementProgression;
import com.meldalio.measurement.MeasurementRange;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.ui.components.dialog.valuepicker.RangeValuePickerBuilderScope;
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder;

import ui.compose.tooltip.o_2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import e3.m_2;
import e3.y_2;

import ui.icons.z_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sheet.SheetHost;

public final class PrimaryProfileOnboardingDispatcher implements Function1 {
    /**
     * Only the constructors set this, to 0, 1 or 2, and it is final, so the branch taken by invoke
     * never changes after construction.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The arguments arrive in a different order than buildOnboarding needs. Storing each in its
     * matching slot lets invoke pass first through sixth in order, followed by the builder.
     */
    public PrimaryProfileOnboardingDispatcher(Function0 second, Function0 third, Function0 sixth,
            PrimaryAlarmValuesOnboardingContent fourth, PrimaryProfileOverrideDndOnboardingContent fifth,
            CanOpenDnDAccessSettingsUseCase first) {
        this.index = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                return PrimaryProfileOnboardingArgsFactory.buildOnboarding(
                        (CanOpenDnDAccessSettingsUseCase) this.first,
                        (Function0) this.second,
                        (Function0) this.third,
                        (PrimaryAlarmValuesOnboardingContent) this.fourth,
                        (PrimaryProfileOverrideDndOnboardingContent) this.fifth,
                        (Function0) this.sixth,
                        (OnboardingBuilder) obj);
            // Every call adds a semantics entry for primaryLabel with the wrapped action, then at
            // most one more entry that depends on the sheet's current value, and returns Unit. If
            // neither condition below holds, only the primary entry is added.
            case 1: {
                SheetHost sheetHost = (SheetHost) this.first;
                String primaryLabel = (String) this.third;
                String partiallyExpandedLabel = (String) this.sixth;
                String fallbackLabel = (String) this.fourth;
                Function0 action = (Function0) this.second;
                CoroutineScope scope = (CoroutineScope) this.fifth;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                ActionWrapper actionWrapper = new ActionWrapper(29, action);
                z_2[] delegatedProperties = y_2.a;
                receiver.d(m_2.v, new e3.a_2(primaryLabel, actionWrapper));
                SheetValue currentValue = sheetHost.currentValue();
                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                // When the sheet already sits at PartiallyExpanded, the second entry uses
                // partiallyExpandedLabel with an invoker that holds the sheet host and the scope.
                // Otherwise the fallback label is considered, with a callback built from the same
                // host and scope.
                if (currentValue == partiallyExpanded) {
                    DispatchingInvoker invoker = new DispatchingInvoker(27, sheetHost, scope, sheetHost);
                    receiver.d(m_2.t, new e3.a_2(partiallyExpandedLabel, invoker));
                } else if (((o_2) sheetHost.state).d().a.containsKey(partiallyExpanded)) {
                    // Only offered when the sheet has a partially expanded anchor
                    ChannelDialogCallback callback = new ChannelDialogCallback(28, sheetHost, scope);
                    receiver.d(m_2.u, new e3.a_2(fallbackLabel, callback));
                }
                return Unit.INSTANCE;
            }
            // Only index 2 reaches here, because the constructors set no other value. The range
            // and the second progression come from slots sixth and fourth and are passed ahead of
            // the Function2 in fifth.
            default:
                return TargetPickerKt.configureRangePicker(
                        (GlucoseConcentrationFormatter) this.first,
                        (GlucoseConcentrationUnit) this.second,
                        (MeasurementProgression) this.third,
                        (MeasurementRange) this.sixth,
                        (MeasurementProgression) this.fourth,
                        (Function2) this.fifth,
                        (RangeValuePickerBuilderScope) obj);
        }
    }

    /**
     * Fills the slots for index 1. The three labels land in third, sixth and fourth, the action in
     * second and the coroutine scope in fifth.
     */
    public PrimaryProfileOnboardingDispatcher(SheetHost first, String third, String sixth, String fourth,
            Function0 second, CoroutineScope fifth) {
        this.index = 1;
        this.first = first;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Fills the slots for index 2. Sixth holds the MeasurementRange and fourth holds the second
     * MeasurementProgression, matching the order in which invoke hands them to
     * configureRangePicker.
     */
    public PrimaryProfileOnboardingDispatcher(GlucoseConcentrationFormatter first, GlucoseConcentrationUnit second,
            MeasurementProgression third, MeasurementRange sixth, MeasurementProgression fourth, Function2 fifth) {
        this.index = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
