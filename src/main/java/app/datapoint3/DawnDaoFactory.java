/*
 * Builds one of the two DAO types over the given database, creating a new instance on each invoke
 * call. Kind 0 yields a DataPointInfoDao, and any other kind yields a DataPointStateDao.
 */
package app.datapoint3;

import com.meldalio.dawn.persistence.DawnDaoHost_DawnDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DawnDaoFactory implements Function0 {
    public final DawnDaoHost_DawnDatabase_Impl database;
    public final int kind;

    public DawnDaoFactory(final DawnDaoHost_DawnDatabase_Impl database, final int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new DataPointInfoDao(this.database);
            }
            // Every non-zero kind, negative values included, falls through to the state DAO.
            default: {
                DataPointStateDao stateDao = new DataPointStateDao(this.database);
                return stateDao;
            }
        }
    }
}
