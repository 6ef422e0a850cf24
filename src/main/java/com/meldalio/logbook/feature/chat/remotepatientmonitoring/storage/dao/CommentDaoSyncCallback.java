/*
 * Packs a long, a receiver and an argument into one function that takes a single value and
 * forwards all four to a static block picked by selector. Selector 0 updates a comment's sync
 * status over an SQLiteConnection, and 1 queries insulin doses for a category. Selector 2 records
 * success attributes into a Map, and any other value records error attributes from a Throwable.
 * The fields are typed Object, so each branch casts receiver and argument to what its target
 * expects.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import sync.o_2;

import com.meldalio.common.entity.insulin.InsulinCategory;
import com.meldalio.logbook.common.dawn.track.DawnTrack;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus;
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDoseDao_Impl;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import vs.r_2;
import androidx.sqlite.SQLiteConnection;

// Shared callback for blocks taking a long and two further values; selector picks the target.
public final class CommentDaoSyncCallback implements Function1 {
    public final long value;
    public final Object argument;
    public final int selector;
    public final Object receiver;

    /**
     * This constructor always sets selector 0, so its callbacks update sync status. The status is
     * stored as the argument and j as the value, and the block receives them after the DAO.
     */
    public CommentDaoSyncCallback(CommentDao_Impl commentDao_Impl, SyncStatus syncStatus, long j) {
        this.selector = 0;
        this.receiver = commentDao_Impl;
        this.argument = syncStatus;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CommentDao_Impl.updateSyncStatusBlock((CommentDao_Impl) this.receiver, (SyncStatus) this.argument, this.value, (SQLiteConnection) obj);
            case 1:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryDosesBlock(this.value, (VirtualRickyPenCapInsulinDoseDao_Impl) this.receiver, (InsulinCategory) this.argument, (SQLiteConnection) obj);
            case 2:
                o_2 trackReceiver = (o_2) this.receiver;
                r_2 trackArgument = (r_2) this.argument;
                return DawnTrack.putSuccessAttributes(this.value, trackReceiver, trackArgument, (Map) obj);
            default:
                o_2 trackReceiver2 = (o_2) this.receiver;
                Throwable th = (Throwable) this.argument;
                return DawnTrack.putErrorAttributes(this.value, trackReceiver2, th, (Map) obj);
        }
    }

    /**
     * The caller must match receiver and argument to the types the selector expects, for instance
     * an o_2 and a Throwable for selector 3. A mismatch surfaces only as a ClassCastException at
     * invoke.
     */
    public CommentDaoSyncCallback(int i, long j, Object obj, Object obj2) {
        this.selector = i;
        this.value = j;
        this.receiver = obj;
        this.argument = obj2;
    }
}
