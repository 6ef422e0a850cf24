/*
 * Forwards an ORMLite DAO change notice to one of two static handlers chosen by kind: 0 casts
 * target to LogEntryDao and calls onDaoChanged, and any other value goes to
 * LogEntryRepoImpl.onLogEntryDaoChanged.
 */
package com.meldalio.android.database.dao;

import com.j256.ormlite.dao.Dao;
import com.meldalio.logbook.common.logentry.android.LogEntryRepoImpl;

public final class DaoObserverDispatcher implements Dao.DaoObserver {
    public final int kind;
    public final Object target;

    public DaoObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 0:
                LogEntryDao.onDaoChanged((LogEntryDao) target);
                return;
            default:
                LogEntryRepoImpl.onLogEntryDaoChanged((LogEntryRepoImpl) target);
                return;
        }
    }
}
