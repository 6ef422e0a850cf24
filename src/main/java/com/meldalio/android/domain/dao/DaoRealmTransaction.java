/*
 * Packs one of three Realm transaction bodies into a single callback object: the constructor
 * records a kind tag and two untyped operands, and b later casts those operands and forwards them
 * with the supplied realm to a static DAO helper. Each kind must be paired with operands of the
 * matching types, or b fails with a ClassCastException.
 */
package com.meldalio.android.domain.dao;

import com.meldalio.android.domain.RealmSensorMeasurement;

import io.realm.y_2;
import io.realm.z_2;

import java.util.List;

public final class DaoRealmTransaction implements y_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DaoRealmTransaction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void b(z_2 realm) {
        // Kinds 0 and 1 read first as the list and second as the DAO; any other kind, such as 2,
        // reads first as the DAO and second as the measurement, the reverse order.
        switch (this.kind) {
            case 0:
                BaseRealmDAO.applyListTransactionWithDao((List) this.first, (BaseRealmDAO) this.second, realm);
                return;
            case 1:
                RealmPumpBasalRateConfigDAO.applyBasalRateConfigListTransaction((List) this.first, (RealmPumpBasalRateConfigDAO) this.second, realm);
                return;
            default:
                SensorMeasurementDAOImpl.applyMeasurementTransaction((SensorMeasurementDAOImpl) this.first, (RealmSensorMeasurement) this.second, realm);
                return;
        }
    }
}
