/*
 * Adapts the static builder methods below to the single-argument Function1 interface, so a message
 * view button, data block, event set or dialog can be configured by handing a function object to a
 * builder-taking API. Each instance captures a ResourceProvider and a no-argument action, and
 * lambdaId picks which static method receives them together with the builder argument at invoke
 * time. The argument is cast to the builder type the chosen case expects, so callers must pair
 * each id with the matching builder kind. Whatever the target returns is handed back unchanged.
 */
package com.meldalio.cgm.common.cgmdisconnect;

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

import kotlin.jvm.functions.Function1;

/**
 * Shared builder callback; {@code lambdaId} selects which message view or dialog part is configured.
 */
public final class DisconnectMessageBuilderFunction implements Function1 {
    /**
     * Fixed at construction; 0 to 28 select named cases, and every other value, negative ones
     * included, falls to the default branch, so an out-of-range id runs
     * SyncErrorWarningKt.buildData instead of failing.
     */
    public final int lambdaId;
    /**
     * Forwarded as-is to every target method; this class never reads it itself.
     */
    public final ResourceProvider resourceProvider;
    /**
     * Forwarded to the target as well; the events builders take it as their first argument, and
     * the button, data and dialog builders take it as their second.
     */
    public final kotlin.jvm.functions.Function0 messageAction;

    /**
     * Both constructors store the same three fields and differ only in parameter order, so either
     * order gives the same behaviour.
     */
    public DisconnectMessageBuilderFunction(ResourceProvider resourceProvider, kotlin.jvm.functions.Function0 messageAction, int lambdaId) {
        this.lambdaId = lambdaId;
        this.resourceProvider = resourceProvider;
        this.messageAction = messageAction;
    }

    /**
     * For example, (action, provider, 7) here and (provider, action, 7) above both build an
     * instance that dispatches to BatteryLowWarningKt.buildButton.
     */
    public DisconnectMessageBuilderFunction(kotlin.jvm.functions.Function0 messageAction, ResourceProvider resourceProvider, int lambdaId) {
        this.lambdaId = lambdaId;
        this.messageAction = messageAction;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Casts arg to the builder type of the selected case; a mismatched argument, such as a
     * MessageViewEventsBuilder passed with lambdaId 8, throws ClassCastException before the target
     * runs, while a null arg passes the cast and reaches the target as null.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (lambdaId) {
            case 0:
                // Id 0 calls buildData but casts its argument to MessageViewButtonBuilder, so
                // callers using id 0 must supply a button builder.
                return DisconnectMessageViewProvider.buildData(resourceProvider, messageAction,
                        (MessageViewButtonBuilder) arg);
            case 1:
                return DefaultDeviceOverviewMessageViewProvider.buildButton(resourceProvider, messageAction,
                        (MessageViewButtonBuilder) arg);
            case 2:
                return DoseMemoryLearnMoreInfoKt.buildButton(resourceProvider, messageAction,
                        (MessageViewButtonBuilder) arg);
            case 3:
                // The events builders take the action first and the provider second, the reverse
                // of the button and data builders.
                return DoseMemoryLearnMoreInfoKt.buildEvents(messageAction, resourceProvider,
                        (MessageViewEventsBuilder) arg);
            case 4:
                // The only case that configures a dialog instead of a message view; its argument
                // must be a MultipleChoiceDialogDataBuilderScope.
                return MultipleChoiceDialogKt.buildDialog(resourceProvider, messageAction,
                        (MultipleChoiceDialogDataBuilderScope) arg);
            case 5:
                return PreventIncompletePenInjectionInfoKt.buildEvents(messageAction, resourceProvider,
                        (MessageViewEventsBuilder) arg);
            case 6:
                return PreventIncompletePenInjectionInfoKt.buildButton(resourceProvider, messageAction,
                        (MessageViewButtonBuilder) arg);
            case 7:
                return BatteryLowWarningKt.buildButton(resourceProvider, messageAction,
                        (MessageViewButtonBuilder) arg);
            case 8:
                return BatteryLowWarningKt.buildData(resourceProvider, messageAction,
                        (MessageViewDataBuilder) arg);
            case 9:
                return BatteryLowWarningKt.buildEvents(messageAction, resourceProvider,
                        (MessageViewEventsBuilder) arg);
            case 10:
                return DoseInProgressWarningKt.buildButton(resourceProvider, messageAction,
                        (MessageViewButtonBuilder) arg);
            case 11:
                return DoseInProgressWarningKt.buildEvents(messageAction, resourceProvider,
                        (MessageViewEventsBuilder) arg);
            case 12:
                return DoseInProgressWarningKt.buildData(resourceProvider, messageAction,
                        (MessageViewDataBuilder) arg);
            case 13:
                return EndOfLifeErrorKt.buildButton(resourceProvider, messageAction,
                        (MessageViewButtonBuilder) arg);
            case 14:
                return FirmwareTooNewInfoKt.buildData(resourceProvider, messageAction,
                        (MessageViewDataBuilder) arg);
            case 15:
                return FirmwareTooNewInfoKt.buildEvents(messageAction, resourceProvider,
                        (MessageViewEventsBuilder) arg);
            case 16:
                return FirmwareTooNewInfoKt.buildButton(resourceProvider, messageAction,
                        (MessageViewButtonBuilder) arg);
            case 17:
                return FirmwareTooOldInfoKt.buildEvents(messageAction, resourceProvider,
                        (MessageViewEventsBuilder) arg);
            case 18:
                return FirmwareTooOldInfoKt.buildData(resourceProvider, messageAction,
                        (MessageViewDataBuilder) arg);
            case 19:
                return FirmwareTooOldInfoKt.buildButton(resourceProvider, messageAction,
                        (MessageViewButtonBuilder) arg);
            // Cases 20 to 26 use fully qualified names because the simple names
            // PreventIncompletePenInjectionInfoKt and BatteryLowWarningKt already refer to the
            // imported lillytsb and ralnenex classes.
            case 20:
                // Ids 5 and 20 both call a PreventIncompletePenInjectionInfoKt.buildEvents, but
                // this one is the ralnenex variant and id 5 is the lillytsb one.
                return com.meldalio.logbook.feature.pen.ralnenex.ui.views.PreventIncompletePenInjectionInfoKt.buildEvents(
                        messageAction, resourceProvider, (MessageViewEventsBuilder) arg);
            case 21:
                return com.meldalio.logbook.feature.pen.ralnenex.ui.views.PreventIncompletePenInjectionInfoKt.buildButton(
                        resourceProvider, messageAction, (MessageViewButtonBuilder) arg);
            case 22:
                // Ids 22 to 24 use the virtual BatteryLowWarningKt, while ids 7 to 9 use the
                // ralnenex class of the same simple name.
                return com.meldalio.logbook.feature.pen.virtual.ui.views.BatteryLowWarningKt.buildEvents(
                        messageAction, resourceProvider, (MessageViewEventsBuilder) arg);
            case 23:
                return com.meldalio.logbook.feature.pen.virtual.ui.views.BatteryLowWarningKt.buildButton(
                        resourceProvider, messageAction, (MessageViewButtonBuilder) arg);
            case 24:
                return com.meldalio.logbook.feature.pen.virtual.ui.views.BatteryLowWarningKt.buildData(
                        resourceProvider, messageAction, (MessageViewDataBuilder) arg);
            case 25:
                return com.meldalio.logbook.feature.pen.virtual.ui.views.PreventIncompletePenInjectionInfoKt.buildButton(
                        resourceProvider, messageAction, (MessageViewButtonBuilder) arg);
            case 26:
                return com.meldalio.logbook.feature.pen.virtual.ui.views.PreventIncompletePenInjectionInfoKt.buildEvents(
                        messageAction, resourceProvider, (MessageViewEventsBuilder) arg);
            case 27:
                // Ids 27 and 28 and the default branch together cover the three SyncErrorWarningKt
                // builders: events, button and data.
                return SyncErrorWarningKt.buildEvents(messageAction, resourceProvider,
                        (MessageViewEventsBuilder) arg);
            case 28:
                return SyncErrorWarningKt.buildButton(resourceProvider, messageAction,
                        (MessageViewButtonBuilder) arg);
            default:
                // Reached for id 29 and for every id outside 0 to 28, for example -1 or 100.
                return SyncErrorWarningKt.buildData(resourceProvider, messageAction,
                        (MessageViewDataBuilder) arg);
        }
    }
}
