/*
 * Pairs a Room database with an entity adapter created with code 2; both are fixed at
 * construction.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class DaoHolder {
    public final RoomDatabase database;
    public final EntityAdapter dao;

    public DaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.dao = new EntityAdapter(2);
    }
}
