/*
 * Adapts a resource provider into a one-argument function whose behaviour is fixed by an int at
 * construction. Each invoke casts its argument to the type the chosen case expects, passes it
 * after the provider, and returns whatever the callee returns. Cases 0 to 2 go to
 * TimeReminderViewLabel's companion and cases 3 to 14 to the channel setup functions. Cases 15 to
 * 19 go to the device overview provider, 20 to the auto-send factory, 21 to the markdown lookup,
 * and 22 onward to the pen view builders.
 */
package app.dispatch3;

import com.meldalio.cgm.common.notification.RegisterCgmControlChannelsKt;
import com.meldalio.cgm.feature.calibration.alert.MultipleChoiceDialogKt;
import com.meldalio.cgm.feature.deviceoverview.internal.DefaultDeviceOverviewMessageViewProvider;
import com.meldalio.logbook.common.glucometer.cards.autosend.AutoSendMessageViewFactory;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.BatteryLowWarningKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.DoseInProgressWarningKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.EndOfLifeErrorKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.FirmwareTooNewInfoKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.FirmwareTooOldInfoKt;
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderViewLabel;
import com.meldalio.notification.api.ChannelData;
import com.meldalio.notification.api.ChannelGroupData;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

import kotlin.jvm.functions.Function1;

import java.time.Duration;
import java.time.ZonedDateTime;

/**
 * Passes the argument together with a resource provider to the builder
 * selected by {@code kind}.
 */
public final class ResourceDispatcher implements Function1 {
    /**
     * Passed as the first argument to every call.
     */
    public final ResourceProvider provider;
    /**
     * Fixed at construction. Values 0 to 25 select explicit cases, and any other value selects the
     * default case.
     */
    public final int kind;

    /**
     * Stores both values without validating kind.
     */
    public ResourceDispatcher(ResourceProvider theprovider,int thekind) {
        provider = theprovider;
        kind = thekind;
    }

    @Override
    public final Object invoke(Object state) {
        ResourceProvider provider = this.provider;
        // No case checks the argument's type first, so a wrong type for the chosen kind throws
        // ClassCastException.
        switch (kind) {
            case 0 -> {
                // The three TimeReminderViewLabel cases take a Duration for kinds 0 and 1 and a
                // ZonedDateTime for kind 2.
                TimeReminderViewLabel.Companion companion = TimeReminderViewLabel.Companion;
                return companion.durationRemaining(provider, (Duration) state);
            }
            case 1 -> {
                TimeReminderViewLabel.Companion companion2 = TimeReminderViewLabel.Companion;
                return companion2.durationMissed(provider, (Duration) state);
            }
            case 2 -> {
                TimeReminderViewLabel.Companion companion3 = TimeReminderViewLabel.Companion;
                return companion3.timeOnDay(provider, (ZonedDateTime) state);
            }
            case 3 -> {
                // Case 3 takes a ChannelGroupData. Cases 4 to 14 each take a ChannelData and
                // differ only in which configure function receives it.
                ChannelGroupData d = (ChannelGroupData) state;
                return RegisterCgmControlChannelsKt.configureCgmChannelGroup(provider, d);
            }
            case 4 -> {
                ChannelData c = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configureSessionEndingSoonChannel(provider,c);
            }
            case 5 -> {
                ChannelData e = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configureSensorErrorsChannel(provider,e);
            }
            case 6 -> {
                ChannelData f = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configurePatternsChannel(provider,f);
            }
            case 7 -> {
                ChannelData g = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configureValueAndTrendChannel(provider,g);
            }
            case 8 -> {
                ChannelData h = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configureCalibrationsChannel(provider,h);
            }
            case 9 -> {
                ChannelData i = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configureHighAlarmChannel(provider,i);
            }
            case 10 -> {
                ChannelData j = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configureLowSoonAlarmChannel(provider,j);
            }
            case 11 -> {
                ChannelData k = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configureLowAlarmChannel(provider,k);
            }
            case 12 -> {
                ChannelData l = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configureVeryLowAlarmChannel(provider,l);
            }
            case 13 -> {
                ChannelData m = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configureNightLowChannel(provider,m);
            }
            case 14 -> {
                ChannelData ll = (ChannelData) state;
                return RegisterCgmControlChannelsKt.configureConnectionLostChannel(provider,ll);
            }
            case 15 -> {
                // Cases 15 to 19 forward a builder of the matching kind to the device overview
                // provider: content for 15 and 19, events for 16, button for 17 and data for 18.
                MessageViewContentBuilder c = (MessageViewContentBuilder) state;
                return DefaultDeviceOverviewMessageViewProvider.configureSensorUnpairedContent(provider, c);
            }
            case 16 -> {
                MessageViewEventsBuilder me = (MessageViewEventsBuilder) state;
                return DefaultDeviceOverviewMessageViewProvider.configureSensorUnpairedEvents(provider, me);
            }
            case 17 -> {
                MessageViewButtonBuilder b = (MessageViewButtonBuilder) state;
                return DefaultDeviceOverviewMessageViewProvider.configureSensorUnpairedButton(provider, b);
            }
            case 18 -> {
                MessageViewDataBuilder d = (MessageViewDataBuilder) state;
                return DefaultDeviceOverviewMessageViewProvider.configureSensorUnpairedMessage(provider, d);
            }
            case 19 -> {
                MessageViewContentBuilder c = (MessageViewContentBuilder) state;
                return DefaultDeviceOverviewMessageViewProvider.configureUnpairConfirmationContent(provider, c);
            }

            case 20 -> {
                // Case 20 uses the same button builder type as case 17 but sends it to the
                // auto-send factory.
                MessageViewButtonBuilder da = (MessageViewButtonBuilder) state;
                return AutoSendMessageViewFactory.primaryButtonConfig(provider, da);
            }
            case 21 -> {
                // The argument is unboxed from Integer, so a null argument throws
                // NullPointerException.
                return MultipleChoiceDialogKt.getMarkdownText(provider, ((Integer) state).intValue());
            }
            case 22 -> {
                // Cases 22 to 25 and the default all take a content builder and differ only in
                // which view's buildContent they call.
                MessageViewContentBuilder content = (MessageViewContentBuilder) state;
                return BatteryLowWarningKt.buildContent(provider, content);
            }
            case 23 -> {
                MessageViewContentBuilder content = (MessageViewContentBuilder) state;
                return DoseInProgressWarningKt.buildContent(provider, content);
            }
            case 24 -> {
                MessageViewContentBuilder content = (MessageViewContentBuilder) state;
                return EndOfLifeErrorKt.buildContent(provider, content);
            }
            case 25 -> {
                MessageViewContentBuilder content = (MessageViewContentBuilder) state;
                return FirmwareTooNewInfoKt.buildContent(provider, content);
            }
            // Covers kind 26 and every value not listed, negatives included. An out-of-range kind
            // therefore still runs FirmwareTooOldInfoKt's buildContent instead of failing.
            default -> {
                MessageViewContentBuilder content = (MessageViewContentBuilder) state;
                return FirmwareTooOldInfoKt.buildContent(provider, content);
            }
        }
    }
}
