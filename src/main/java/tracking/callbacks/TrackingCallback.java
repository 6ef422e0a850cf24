/*
 * Kotlin Function1 that combines a property map fixed at construction with a map passed to
 * invoke(), handing both to one of three tracking helpers chosen by classId.
 */
package tracking.callbacks;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.device.tracking.DeviceTrack;
import com.meldalio.logbook.feature.agponboarding.tracking.AgpOnboardingTracking;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsTracking;

import java.util.Map;

public final class TrackingCallback implements Function1 {
    // Selects which tracking block invoke() runs.
    public final int classId;
    public final Map properties;

    public TrackingCallback(int i, Map map) {
        this.classId = i;
        this.properties = map;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Map map = this.properties;
        // The cast happens before the switch, so a non-Map input fails with ClassCastException
        // whichever branch classId selects.
        Map map2 = (Map) obj;
        switch (i) {
            case 0:
                return DeviceTrack.importRejectedBlock(map, map2);
            case 1:
                return SimplifiedSettingsTracking.copyProperties(map, map2);
            // Every classId other than 0 and 1 lands here, including negatives.
            default:
                return AgpOnboardingTracking.mergeProperties(map, map2);
        }
    }
}
