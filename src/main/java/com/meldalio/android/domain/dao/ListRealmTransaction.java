/*
 * Runs a list-based Realm transaction: b hands the stored list and the supplied realm to
 * BaseRealmDAO.applyListTransaction when kind is 0 and to
 * SensorMeasurementDAOImpl.applyMeasurementListTransaction for every other kind.
 */
package com.meldalio.android.domain.dao;

import io.realm.y_2;
import io.realm.z_2;

import java.util.List;

public final class ListRealmTransaction implements y_2 {
    public final int kind;
    public final List list;

    public ListRealmTransaction(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final void b(z_2 realm) {
        int i = this.kind;
        List list = this.list;
        switch (i) {
            case 0:
                BaseRealmDAO.applyListTransaction(list, realm);
                return;
            default:
                SensorMeasurementDAOImpl.applyMeasurementListTransaction(list, realm);
                return;
        }
    }
}
