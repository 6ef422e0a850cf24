/*
 * Packs several unrelated checks into one Predicate object: the constructor stores a target and an
 * integer kind, and test switches on that kind to call a static helper or compare a field against
 * the stored target.
 */
package com.meldalio.android.database.dao;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.bluecandy.api.gatt.server.ServiceIdPredicate;
import com.meldalio.bluecandy.service.acs.server.ResourceHandleMapKt;
import com.meldalio.logbook.common.reminder.setting.ReminderStore;

import app.dose.log.Event;

import notification.Notification2;

import app.sync.work.DaoQueryInvoker;

import java.util.function.Predicate;

// Predicate whose check is selected by kind.
public final class DispatchPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public DispatchPredicate(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final boolean test(Object object) {
        // Kinds 0 to 5 each cast the target and the argument to a different type, so a mismatched
        // pair fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                return LogEntryDao.matchesLogEntry((LogEntryDao) this.target, (LogEntry) object);
            }
            case 1: {
                return ResourceHandleMapKt.invokeServiceFilter((ServiceIdPredicate) this.target, object);
            }
            case 2: {
                return ResourceHandleMapKt.invokeCharacteristicFilter((ServiceIdPredicate) this.target, object);
            }
            case 3: {
                return ReminderStore.matchesReminder((DaoQueryInvoker) this.target, object);
            }
            case 4: {
                return ((Event) ((Notification2) object)).id == ((Event) ((Notification2) this.target)).id;
            }
            case 5: {
                return ((Event) ((Notification2) object)).key.equals(((Event) this.target).key);
            }
        }
        // Any kind outside 0 to 5 lands here and compares target and argument as strings, so a
        // null target throws NullPointerException.
        return ((String) this.target).equals((String) object);
    }
}
