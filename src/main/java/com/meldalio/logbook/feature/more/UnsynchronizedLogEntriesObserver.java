/*
 * Forwards LegacyDaoObserver change callbacks to
 * DefaultUnsynchronizedLogEntriesCountProvider$count$1.c. Each callback passes along the dao and
 * count provider held here together with the received flag.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.common.legacy.dao.observer.LegacyDaoObserver;

import jy.z_2;

public final class UnsynchronizedLogEntriesObserver implements LegacyDaoObserver {
    public final DefaultUnsynchronizedLogEntriesCountProvider countProvider;
    public final z_2 dao;

    public UnsynchronizedLogEntriesObserver(z_2 dao, DefaultUnsynchronizedLogEntriesCountProvider countProvider) {
        this.dao = dao;
        this.countProvider = countProvider;
    }

    @Override // com.meldalio.common.legacy.dao.observer.LegacyDaoObserver
    public final void onChanged(boolean changed) {
        // The flag is passed as received; a false value is forwarded too.
        DefaultUnsynchronizedLogEntriesCountProvider$count$1.c(this.dao, this.countProvider, changed);
    }
}
