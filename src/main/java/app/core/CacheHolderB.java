/*
 * Pairs a Room database with a table adapter created with code 1; both are fixed at construction.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class CacheHolderB {
    public final RoomDatabase database;
    public final TableAdapter cache;

    public CacheHolderB(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.cache = new TableAdapter(1);
    }
}
