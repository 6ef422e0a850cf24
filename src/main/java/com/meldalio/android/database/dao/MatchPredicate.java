/*
 * Bundles several unrelated checks into one Predicate. The constructor stores a captured object
 * and an integer selector, and test uses that selector to choose which check runs against each
 * candidate. Selectors 0 to 3 hand captured and candidate to static helpers, 4 and 5 compare
 * fields of two DeviceLogEntry values, and any other selector compares them as strings. Nothing
 * checks at construction that captured fits the selector, so a mismatch surfaces as a
 * ClassCastException on the first test call.
 */
package com.meldalio.android.database.dao;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.bluecandy.api.gatt.server.ServiceIdPredicate;
import com.meldalio.bluecandy.service.acs.server.ResourceHandleMapKt;
import com.meldalio.logbook.common.reminder.setting.ReminderStore;

import app.core.QueryDispatch;

import valtavex.DeviceLogEntry;

import ralnenex.model.SdkMessage;

import java.util.function.Predicate;

// Shared predicate; classId selects which check runs against the captured value.
public final class MatchPredicate implements Predicate {
    public final int classId;
    public final Object captured;

    public MatchPredicate(Object captured, int classId) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final boolean test(Object candidate) {
        switch (this.classId) {
            case 0:
                return LogEntryDao.isNotLegacyPenEntry((LogEntryDao) this.captured, (LogEntry) candidate);
            case 1:
                return ResourceHandleMapKt.invokeServiceRemoveFilter((ServiceIdPredicate) this.captured, candidate);
            case 2:
                return ResourceHandleMapKt.invokeCharacteristicRemoveFilter((ServiceIdPredicate) this.captured, candidate);
            case 3:
                return ReminderStore.testReminderPredicate((QueryDispatch) this.captured, candidate);
            case 4:
                return ((DeviceLogEntry) ((SdkMessage) candidate)).timestamp == ((DeviceLogEntry) ((SdkMessage) this.captured)).timestamp;
            case 5:
                // Unlike case 4, captured is cast straight to DeviceLogEntry. A null deviceId on
                // the candidate throws NullPointerException rather than returning false.
                return ((DeviceLogEntry) ((SdkMessage) candidate)).deviceId.equals(((DeviceLogEntry) this.captured).deviceId);
            default:
                // Every selector outside 0 to 5 lands here, negatives included. A null candidate
                // gives false, but a null captured throws.
                return ((String) this.captured).equals((String) candidate);
        }
    }
}
