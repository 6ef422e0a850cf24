/*
 * Kotlin Function1 that builds a device tracking event. It combines a name, property map and item
 * list fixed at construction with a map passed to invoke(), and classId picks which of three
 * builders receives all four.
 */
package tracking.callbacks;

import kotlin.jvm.functions.Function1;

import com.meldalio.android.track.Track;
import com.meldalio.logbook.common.device.tracking.DeviceTrack;

import java.util.List;
import java.util.Map;

public final class TrackingActionCallback implements Function1 {
    public final List items;
    public final String name;
    public final Map properties;
    // Selects which tracking event invoke() builds.
    public final int classId;

    public TrackingActionCallback(String str, Map map, List list, int i) {
        this.classId = i;
        this.items = list;
        this.name = str;
        this.properties = map;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched explicitly; any other classId, including negatives, uses the
        // last builder. The argument must be a Map or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                List list = this.items;
                return DeviceTrack.trackDeviceBlock(this.name, this.properties, list, (Map) obj);
            case 1:
                List list2 = this.items;
                return Track.BpmOrBodyWeightDevice.buildDeviceTrackEvent(this.name, this.properties, list2, (Map) obj);
            default:
                List list3 = this.items;
                return com.meldalio.bluecandy.core.Track.Meter.buildDeviceTrackEvent(this.name, this.properties, list3, (Map) obj);
        }
    }
}
