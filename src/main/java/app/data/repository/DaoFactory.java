/*
 * Lazily creates a DAO over the given database, choosing the type by variant. Each invoke builds a
 * new instance, and nothing is cached.
 */
package app.data.repository;

import com.meldalio.dawn.persistence.DawnDaoHost_DawnDatabase_Impl;

import callbacks.Callback0;

public final class DaoFactory implements Callback0 {
    public final int variant;
    public final DawnDaoHost_DawnDatabase_Impl database;

    public DaoFactory(DawnDaoHost_DawnDatabase_Impl dawnDaoHost_DawnDatabase_Impl, int i) {
        this.variant = i;
        this.database = dawnDaoHost_DawnDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // Variant 0 yields a DataPointInfoDao; any other value yields a SyncInfoUpdater.
        switch (this.variant) {
            case 0:
                return new DataPointInfoDao(this.database);
            default:
                return new SyncInfoUpdater(this.database);
        }
    }
}
