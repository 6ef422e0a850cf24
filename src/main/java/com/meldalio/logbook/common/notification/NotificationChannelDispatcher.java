/*
 * Adapts the static channel setup methods of NotificationChannelAppService to a Kotlin
 * one-argument function, so a single class can stand in for every channel kind. The selector fixed
 * at construction picks which configure method invoke calls. invoke passes the stored service plus
 * the ChannelData argument to that method and returns its result unchanged.
 */
package com.meldalio.logbook.common.notification;

import com.meldalio.notification.api.ChannelData;

import kotlin.jvm.functions.Function1;

public final class NotificationChannelDispatcher implements Function1 {
    // Selects which channel configuration is applied in invoke
    public final int selector;
    /**
     * Passed as the first argument to whichever configure method the selector picks.
     */
    public final NotificationChannelAppService service;

    /**
     * Stores both values as given. A selector outside 0 to 9 is accepted here and later falls
     * through to the tips channel.
     */
    public NotificationChannelDispatcher(NotificationChannelAppService notificationChannelAppService, int selector) {
        this.selector = selector;
        this.service = notificationChannelAppService;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        NotificationChannelAppService notificationChannelAppService = this.service;
        // The argument must be a ChannelData. Anything else throws ClassCastException before any
        // channel is configured.
        ChannelData channelData = (ChannelData) obj;
        switch (selector) {
            case 0:
                return NotificationChannelAppService.configureTherapyChannel(notificationChannelAppService, channelData);
            case 1:
                return NotificationChannelAppService.configureChallengesChannel(notificationChannelAppService, channelData);
            case 2:
                return NotificationChannelAppService.configureReportExportChannel(notificationChannelAppService, channelData);
            case 3:
                return NotificationChannelAppService.configureRemindersChannel(notificationChannelAppService, channelData);
            case 4:
                return NotificationChannelAppService.configureHealthCareProfessionalChannel(notificationChannelAppService, channelData);
            case 5:
                return NotificationChannelAppService.configureGeneralChannel(notificationChannelAppService, channelData);
            case 6:
                return NotificationChannelAppService.configureConnectionsChannel(notificationChannelAppService, channelData);
            case 7:
                return NotificationChannelAppService.configureLiveStatusChannel(notificationChannelAppService, channelData);
            case 8:
                return NotificationChannelAppService.configureSettingsChannel(notificationChannelAppService, channelData);
            case 9:
                return NotificationChannelAppService.configurePromotionsChannel(notificationChannelAppService, channelData);
            // Every selector other than 0 to 9, for example 10 or -1, lands here and configures
            // the tips channel.
            default:
                return NotificationChannelAppService.configureTipsChannel(notificationChannelAppService, channelData);
        }
    }
}
