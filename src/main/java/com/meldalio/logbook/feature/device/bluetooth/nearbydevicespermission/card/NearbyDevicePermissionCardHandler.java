/*
 * Wraps one NearbyDevicePermissionCardProvider as a single-argument Kotlin Function1, so five card
 * callbacks can share one class. The int fixed at construction picks which static provider method
 * invoke calls, and invoke casts its argument to that method's parameter type.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

// Routes a card callback to the provider's handler selected by the tag.
public final class NearbyDevicePermissionCardHandler implements Function1 {
    /**
     * Branch selector: 0 dismiss, 1 content, 2 primary action, 3 header; any other value, such as
     * 4 or -1, builds the button.
     */
    public final int $tag;
    public final NearbyDevicePermissionCardProvider provider;

    public NearbyDevicePermissionCardHandler(NearbyDevicePermissionCardProvider nearbyDevicePermissionCardProvider, int i) {
        this.$tag = i;
        this.provider = nearbyDevicePermissionCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        NearbyDevicePermissionCardProvider nearbyDevicePermissionCardProvider = this.provider;
        switch (this.$tag) {
            case 0:
                return NearbyDevicePermissionCardProvider.handleDismiss(nearbyDevicePermissionCardProvider, (UserActionContext) obj);
            case 1:
                return NearbyDevicePermissionCardProvider.buildContent(nearbyDevicePermissionCardProvider, (CardContentBuilder) obj);
            case 2:
                return NearbyDevicePermissionCardProvider.handlePrimaryAction(nearbyDevicePermissionCardProvider, (UserActionContext) obj);
            case 3:
                return NearbyDevicePermissionCardProvider.buildHeader(nearbyDevicePermissionCardProvider, (CardHeaderBuilder) obj);
            default:
                return NearbyDevicePermissionCardProvider.buildButton(nearbyDevicePermissionCardProvider, (CardButtonBuilder) obj);
        }
    }
}
