/*
 * Wraps a key lookup as a one-argument Kotlin function. Given a SQLiteConnection, it calls a
 * static lambda on KeyValueEventDao_Impl with the stored key, number and DAO, and the selector
 * chosen at construction decides between getAllForKey and getLatestForKey.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class KeyValueLookupFunction implements Function1 {
    // Selects which DAO lambda this instance runs.
    public final int classId;
    public final String key;
    public final int number;
    public final KeyValueEventDao_Impl dao;

    public KeyValueLookupFunction(String key, int number, KeyValueEventDao_Impl kevDao, int i) {
        this.classId = i;
        this.key = key;
        this.number = number;
        this.dao = kevDao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 reads through getAllForKey$lambda$1, and any other value goes to
        // getLatestForKey$lambda$0; the cast throws ClassCastException if invoke gets something
        // other than a SQLiteConnection.
        switch (this.classId) {
            case 0:
                return KeyValueEventDao_Impl.getAllForKey$lambda$1(this.key, this.number, this.dao, (SQLiteConnection) obj);
            default:
                return KeyValueEventDao_Impl.getLatestForKey$lambda$0(this.key, this.number, this.dao, (SQLiteConnection) obj);
        }
    }
}
