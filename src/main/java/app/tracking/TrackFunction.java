/*
 * Adds details of a captured exception to a map supplied at call time, and returns the helper's
 * result unchanged. kind picks the Track helper: 0 for error details, 1 for storage error details,
 * anything else for storage failure details.
 */
package app.tracking;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.boluscalculator.tracking.Track;

import java.util.Map;

public final class TrackFunction implements Function1 {
    public final int kind;
    public final Exception exception;
    public TrackFunction(Exception exception, int kind) {
        this.kind = kind;
        this.exception = exception;
    }
    @Override
    public final Object invoke(Object any) {
        int kind = this.kind;
        Exception exception = this.exception;
        // A non-null argument that is not a Map throws ClassCastException here, before any helper
        // runs.
        Map map = (Map) any;
        switch (kind) {
            case 0:
                return Track.putErrorDetails(exception, map);
            case 1:
                return Track.IntegralVersionedStorage.putStorageErrorDetails(exception, map);
            default:
                return Track.IntegralVersionedStorage.putStorageFailureDetails(exception, map);
        }
    }
}
