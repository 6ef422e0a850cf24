/*
 * Pairs a Room database with a table adapter created with code 2; both are fixed at construction.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class ValueCacheHolder {
    public final RoomDatabase database;
    public final TableAdapter cache;

    public ValueCacheHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.cache = new TableAdapter(2);
    }
}
