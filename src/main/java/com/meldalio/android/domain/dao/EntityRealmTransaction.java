/*
 * Wraps one of two Realm transaction bodies in one callback: with kind 0 b treats target as a
 * BaseRealmDAO, with any other kind as a RealmEntity, and passes it with the realm to the matching
 * static helper.
 */
package com.meldalio.android.domain.dao;

import com.meldalio.android.domain.RealmEntity;

import io.realm.y_2;
import io.realm.z_2;

public final class EntityRealmTransaction implements y_2 {
    public final int kind;
    public final Object target;

    public EntityRealmTransaction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void b(z_2 realm) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BaseRealmDAO.applyDaoTransaction((BaseRealmDAO) obj, realm);
                return;
            default:
                BaseRealmDAO.applyEntityTransaction((RealmEntity) obj, realm);
                return;
        }
    }
}
