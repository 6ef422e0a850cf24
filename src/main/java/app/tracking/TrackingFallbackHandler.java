/*
 * Applies one of three tracking tag sets to a Map, passing the captured exception into the chosen
 * Track call.
 */
package app.tracking;

import com.meldalio.logbook.common.boluscalculator.tracking.Track;

import callbacks.Callback1;

import java.util.Map;

public final class TrackingFallbackHandler implements Callback1 {

    // Selects which set of tracking tags is applied
    public final int variant;
    public final Exception exception;

    public TrackingFallbackHandler(Exception exc, int i) {
        this.variant = i;
        this.exception = exc;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 applies bolus calculation error tags, 1 applies storage-cleared tags, and any
        // other value applies storage-cleared-failed tags. The argument is cast to Map, so a value
        // that is not a Map throws ClassCastException.
        switch (this.variant) {
            case 0:
                return Track.applyBolusCalculationErrorTags(this.exception, (Map) obj);
            case 1:
                return Track.IntegralVersionedStorage.applyStorageClearedTags(this.exception, (Map) obj);
            default:
                return Track.IntegralVersionedStorage.applyStorageClearedFailedTags(this.exception, (Map) obj);
        }
    }
}
