/*
 * Packs eleven channel-configuring lambdas into one Kotlin Function1 class. The index fixed at
 * construction picks which static NotificationChannelAppService method receives the bound service
 * and the ChannelData argument, and that method's result is returned unchanged.
 */
package com.meldalio.logbook.common.notification;

import kotlin.jvm.functions.Function1;

import com.meldalio.notification.api.ChannelData;

public final class NotificationChannelFunction implements Function1 {

    public final int index;
    public final NotificationChannelAppService service;

    public NotificationChannelFunction(NotificationChannelAppService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 9 map to the first through tenth channel methods. Every other value,
        // including negatives or anything from 10 up, falls to the eleventh, so an out-of-range
        // index never throws but configures that channel.
        switch (index) {
            case 0:
                // Each case casts the argument to ChannelData, so passing any other type throws
                // ClassCastException.
                return NotificationChannelAppService.configureFirstChannel(service, (ChannelData) obj);

            case 1:
                return NotificationChannelAppService.configureSecondChannel(service, (ChannelData) obj);

            case 2:
                return NotificationChannelAppService.configureThirdChannel(service, (ChannelData) obj);

            case 3:
                return NotificationChannelAppService.configureFourthChannel(service, (ChannelData) obj);

            case 4:
                return NotificationChannelAppService.configureFifthChannel(service, (ChannelData) obj);

            case 5:
                return NotificationChannelAppService.configureSixthChannel(service, (ChannelData) obj);

            case 6:
                return NotificationChannelAppService.configureSeventhChannel(service, (ChannelData) obj);

            case 7:
                return NotificationChannelAppService.configureEighthChannel(service, (ChannelData) obj);

            case 8:
                return NotificationChannelAppService.configureNinthChannel(service, (ChannelData) obj);

            case 9:
                return NotificationChannelAppService.configureTenthChannel(service, (ChannelData) obj);

            default:
                return NotificationChannelAppService.configureEleventhChannel(service, (ChannelData) obj);
        }
    }
}
