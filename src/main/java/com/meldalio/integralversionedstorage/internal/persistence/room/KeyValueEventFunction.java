/*
 * Adapts a DAO write to a one-argument Kotlin function. The DAO, the event and a selector are
 * stored at construction, and invoke forwards them with a SQLiteConnection to one of two static
 * persistEvent lambdas.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class KeyValueEventFunction implements Function1 {
    // Selects which DAO lambda this instance runs.
    public final int classId;
    public final KeyValueEventDao_Impl dao;
    public final RoomKeyValueEvent event;

    public KeyValueEventFunction(KeyValueEventDao_Impl kevDao, RoomKeyValueEvent event, int i) {
        this.classId = i;
        this.dao = kevDao;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 runs persistEvent$lambda$1; every other value, not just 1, falls through to
        // persistEvent$lambda$3.
        switch (this.classId) {
            case 0:
                return KeyValueEventDao_Impl.persistEvent$lambda$1(this.dao, this.event, (SQLiteConnection) obj);
            default:
                return KeyValueEventDao_Impl.persistEvent$lambda$3(this.dao, this.event, (SQLiteConnection) obj);
        }
    }
}
