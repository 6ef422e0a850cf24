/*
 * Defers one of two calls on a single BrazeGeofence behind a Function0, and the selector fixed at
 * construction decides which one runs.
 */
package app.callbacks4;

import com.braze.models.BrazeGeofence;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceCallable implements Function0 {
    public final int selector;
    public final BrazeGeofence geofence;

    /**
     * The geofence comes first and the selector second, the reverse of the field order.
     */
    public BrazeGeofenceCallable(BrazeGeofence geofence, int i) {
        this.selector = i;
        this.geofence = geofence;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        BrazeGeofence geofence = this.geofence;
        // 0 picks the storage helper, and every other value picks the geofence manager.
        switch (i) {
            case 0:
                return com.braze.storage.a1_2.a(geofence);
            default:
                return com.braze.managers.BrazeGeofenceManager.k(geofence);
        }
    }
}
