/*
 * Turns a ResourceProvider and a no-argument callback into a one-argument builder function for
 * message views and a multiple-choice dialog. The caller passes a builder object to invoke. The
 * instance's fixed caseIndex decides which static function receives that builder together with the
 * two held values, and invoke returns that function's result. The builder is cast to
 * MessageViewButtonBuilder, MessageViewEventsBuilder, MessageViewDataBuilder or
 * MultipleChoiceDialogDataBuilderScope, depending on the case. All fields are final, so the
 * instance holds no mutable state between calls.
 */
package com.meldalio.cgm.common.cgmdisconnect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.calibration.alert.MultipleChoiceDialogKt;
import com.meldalio.cgm.feature.deviceoverview.internal.DefaultDeviceOverviewMessageViewProvider;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryLearnMoreInfoKt;
import com.meldalio.logbook.feature.pen.lillytsb.ui.views.PreventIncompletePenInjectionInfoKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.BatteryLowWarningKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.DoseInProgressWarningKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.EndOfLifeErrorKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.FirmwareTooNewInfoKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.FirmwareTooOldInfoKt;
import com.meldalio.logbook.feature.pen.virtual.ui.views.SyncErrorWarningKt;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope;
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

/**
 * Shared dispatcher for message view and dialog builder callbacks across several features.
 * caseIndex picks the target, and each target gets the same ResourceProvider and Function0. Indexes are
 * positional, so inserting or reordering cases changes what existing creators invoke.
 */
public final class DisconnectMessageViewCallback implements Function1 {
    /**
     * Callback passed on unchanged to every target; invoke itself never calls it.
     */
    public final Function0 action;
    public final int caseIndex;
    /**
     * Passed to every target together with action, in the position each target expects.
     */
    public final ResourceProvider provider;

    /**
     * The two constructors differ only in the order of their first two parameters and store the
     * same three fields. Call sites holding either value first can therefore build the same
     * dispatcher, and caseIndex comes last in both.
     */
    public DisconnectMessageViewCallback(ResourceProvider resourceProvider, Function0 noArgFunction, int i) {
        this.caseIndex = i;
        this.provider = resourceProvider;
        this.action = noArgFunction;
    }

    /**
     * For example, new DisconnectMessageViewCallback(fn, rp, 9) and new
     * DisconnectMessageViewCallback(rp, fn, 9) both reach the ralnenex batteryLowEvents with
     * identical arguments.
     */
    public DisconnectMessageViewCallback(Function0 noArgFunction, ResourceProvider resourceProvider, int i) {
        this.caseIndex = i;
        this.action = noArgFunction;
        this.provider = resourceProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceProvider resourceProvider = this.provider;
        Function0 noArgFunction = this.action;
        // The builder type must match the case. Index 8 expects a MessageViewDataBuilder, and
        // handing it a MessageViewButtonBuilder throws ClassCastException before the target is
        // reached.
        switch (this.caseIndex) {
            case 0:
                // Events targets take the Function0 first, and all others take the ResourceProvider
                // first. Keep each call's argument order as written.
                return DisconnectMessageViewProvider.disconnectButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 1:
                // Device-overview button from another feature, using the same provider-first
                // argument order as case 0.
                return DefaultDeviceOverviewMessageViewProvider.deviceOverviewButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 2:
                return DoseMemoryLearnMoreInfoKt.doseMemoryLearnMoreButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 3:
                return DoseMemoryLearnMoreInfoKt.doseMemoryLearnMoreEvents(noArgFunction, resourceProvider, (MessageViewEventsBuilder) obj);
            case 4:
                // The only case that targets a dialog builder rather than a message view builder.
                return MultipleChoiceDialogKt.populateMultipleChoiceDialog(resourceProvider, noArgFunction, (MultipleChoiceDialogDataBuilderScope) obj);
            case 5:
                // This PreventIncompletePenInjectionInfoKt is the lillytsb one. Cases 20 to 21 and
                // 25 to 26 call same-named functions in the ralnenex and virtual packages.
                return PreventIncompletePenInjectionInfoKt.preventIncompletePenInjectionEvents(noArgFunction, resourceProvider, (MessageViewEventsBuilder) obj);
            case 6:
                return PreventIncompletePenInjectionInfoKt.preventIncompletePenInjectionButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 7:
                // The unqualified BatteryLowWarningKt here is the ralnenex class. Cases 22 to 24
                // reach the virtual one by full name.
                return BatteryLowWarningKt.batteryLowButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 8:
                return BatteryLowWarningKt.populateBatteryLowData(resourceProvider, noArgFunction, (MessageViewDataBuilder) obj);
            case 9:
                return BatteryLowWarningKt.batteryLowEvents(noArgFunction, resourceProvider, (MessageViewEventsBuilder) obj);
            case 10:
                // Within each feature group the button, events and data cases come in differing
                // orders. Here the order is button, events, data, while 14 to 16 run data, events,
                // button, so an index cannot be derived from a pattern and must be looked up.
                return DoseInProgressWarningKt.doseInProgressPrimaryButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 11:
                return DoseInProgressWarningKt.doseInProgressEvents(noArgFunction, resourceProvider, (MessageViewEventsBuilder) obj);
            case 12:
                return DoseInProgressWarningKt.populateDoseInProgressData(resourceProvider, noArgFunction, (MessageViewDataBuilder) obj);
            case 13:
                // End-of-life has just this button case, with no events or data counterpart in the
                // switch.
                return EndOfLifeErrorKt.endOfLifeButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 14:
                return FirmwareTooNewInfoKt.populateFirmwareTooNewData(resourceProvider, noArgFunction, (MessageViewDataBuilder) obj);
            case 15:
                return FirmwareTooNewInfoKt.firmwareTooNewEvents(noArgFunction, resourceProvider, (MessageViewEventsBuilder) obj);
            case 16:
                return FirmwareTooNewInfoKt.firmwareTooNewButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 17:
                return FirmwareTooOldInfoKt.firmwareTooOldEvents(noArgFunction, resourceProvider, (MessageViewEventsBuilder) obj);
            case 18:
                return FirmwareTooOldInfoKt.populateFirmwareTooOldData(resourceProvider, noArgFunction, (MessageViewDataBuilder) obj);
            case 19:
                return FirmwareTooOldInfoKt.firmwareTooOldButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 20:
                // The full package name is what separates this target from the imported lillytsb
                // class used at case 5. Writing the short name would resolve to the import and
                // reach the wrong feature.
                return com.meldalio.logbook.feature.pen.ralnenex.ui.views.PreventIncompletePenInjectionInfoKt.preventIncompletePenInjectionEvents(noArgFunction, resourceProvider, (MessageViewEventsBuilder) obj);
            case 21:
                return com.meldalio.logbook.feature.pen.ralnenex.ui.views.PreventIncompletePenInjectionInfoKt.preventIncompletePenInjectionButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 22:
                return com.meldalio.logbook.feature.pen.virtual.ui.views.BatteryLowWarningKt.batteryLowEvents(noArgFunction, resourceProvider, (MessageViewEventsBuilder) obj);
            case 23:
                return com.meldalio.logbook.feature.pen.virtual.ui.views.BatteryLowWarningKt.batteryLowButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 24:
                return com.meldalio.logbook.feature.pen.virtual.ui.views.BatteryLowWarningKt.populateBatteryLowData(resourceProvider, noArgFunction, (MessageViewDataBuilder) obj);
            case 25:
                return com.meldalio.logbook.feature.pen.virtual.ui.views.PreventIncompletePenInjectionInfoKt.preventIncompletePenInjectionButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            case 26:
                return com.meldalio.logbook.feature.pen.virtual.ui.views.PreventIncompletePenInjectionInfoKt.preventIncompletePenInjectionEvents(noArgFunction, resourceProvider, (MessageViewEventsBuilder) obj);
            case 27:
                // The short SyncErrorWarningKt name resolves through the import to the virtual
                // package, and serves 27, 28 and the default.
                return SyncErrorWarningKt.syncErrorEvents(noArgFunction, resourceProvider, (MessageViewEventsBuilder) obj);
            case 28:
                return SyncErrorWarningKt.syncErrorButton(resourceProvider, noArgFunction, (MessageViewButtonBuilder) obj);
            default:
                // The default covers 29 and every other value outside 0 to 28, negatives included.
                // An unexpected index therefore builds sync-error data and requires a
                // MessageViewDataBuilder argument.
                return SyncErrorWarningKt.populateSyncErrorData(resourceProvider, noArgFunction, (MessageViewDataBuilder) obj);
        }
    }
}
