/*
 * Routes a change notification to one of two handlers: with kind 0 the stored target and the
 * notified object go to the asFlow handler, with any other kind to the sensor-measurement handler,
 * so target must match the type that branch casts to.
 */
package com.meldalio.android.domain.dao;

import io.realm.j0_2;
import io.realm.z0_2;

import jy.t_2;

import ly.y_2;

public final class FlowChangeListener implements j0_2 {
    public final int kind;
    public final Object target;

    public FlowChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BaseRealmDAOKt$asFlow$1.onResultsChanged((y_2) obj2, (z0_2) obj);
                return;
            default:
                SensorMeasurementDAOImpl.onMeasurementsChanged((t_2) obj2, (z0_2) obj);
                return;
        }
    }
}
