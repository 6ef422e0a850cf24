/*
 * Wraps one of two DefaultDeviceSyncTimeUpdater calls as a Kotlin Function1 that takes a Device
 * and passes it, with the ZonedDateTime fixed at construction, to that call.
 */
package app.device.sync;

import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.common.funnels.api.DefaultDeviceSyncTimeUpdater;

import kotlin.jvm.functions.Function1;

import java.time.ZonedDateTime;

public final class DeviceSyncTimeFunction implements Function1 {
    public final int selector;
    public final ZonedDateTime syncTime;

    public DeviceSyncTimeFunction(ZonedDateTime zonedDateTime, int i) {
        this.selector = i;
        this.syncTime = zonedDateTime;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 calls setLastSyncTimeOfDevice and any other value calls setLastSyncTimeOf; an
        // argument that is not a Device fails the cast with ClassCastException.
        switch (this.selector) {
            case 0:
                return DefaultDeviceSyncTimeUpdater.setLastSyncTimeOfDevice(this.syncTime, (Device) obj);
            default:
                return DefaultDeviceSyncTimeUpdater.setLastSyncTimeOf(this.syncTime, (Device) obj);
        }
    }
}
