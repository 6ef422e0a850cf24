/*
 * Dispatches one of four unrelated calls by caseIndex: a comment sync-status update, a category
 * query on a virtual pen dose DAO, and two DawnTrack property fillers. The captured objects are
 * stored as Object and cast only in invoke(), so the caller must pair each index with receivers of
 * the matching types.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import kotlin.jvm.functions.Function1;

import bt.o_2;

import com.meldalio.common.entity.insulin.InsulinCategory;
import com.meldalio.logbook.common.dawn.track.DawnTrack;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus;
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDoseDao_Impl;

import java.util.Map;

import androidx.sqlite.SQLiteConnection;

import vs.r_2;

public final class CommentDaoSyncInvoker implements Function1 {
    // Selects which target invoke() dispatches to; the captured values are cast per case.
    public final int caseIndex;
    public final Object $inSyncStatus;
    public final long $inSyncedSince;
    public final Object this$0;

    /**
     * No check ties caseIndex to the types of this$0 and $inSyncStatus; a mismatch shows up only
     * as a ClassCastException when invoke() runs.
     */
    public CommentDaoSyncInvoker(int caseIndex, long $inSyncedSince, Object this$0, Object $inSyncStatus) {
        this.caseIndex = caseIndex;
        this.$inSyncedSince = $inSyncedSince;
        this.this$0 = this$0;
        this.$inSyncStatus = $inSyncStatus;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Object updateCommentsSyncStatusQuery$lambda$75;
        // Cases 0 and 1 expect p0 to be a SQLiteConnection, while cases 2 and 3 expect a Map.
        switch (this.caseIndex) {
            case 0:
                updateCommentsSyncStatusQuery$lambda$75 = CommentDao_Impl.updateCommentsSyncStatusQuery$lambda$75((CommentDao_Impl) this.this$0, (SyncStatus) this.$inSyncStatus, this.$inSyncedSince, (SQLiteConnection) p0);
                return updateCommentsSyncStatusQuery$lambda$75;
            case 1:
                return VirtualRickyPenCapInsulinDoseDao_Impl.runCategoryQuery(this.$inSyncedSince, (VirtualRickyPenCapInsulinDoseDao_Impl) this.this$0, (InsulinCategory) this.$inSyncStatus, (SQLiteConnection) p0);
            case 2:
                return DawnTrack.fillResultProperties(this.$inSyncedSince, (o_2) this.this$0, (r_2) this.$inSyncStatus, (Map) p0);
            default:
                // Every index other than 0 to 2 lands here, with $inSyncStatus cast to Throwable.
                return DawnTrack.fillErrorProperties(this.$inSyncedSince, (o_2) this.this$0, (Throwable) this.$inSyncStatus, (Map) p0);
        }
    }

    /**
     * Typed constructor for the comment sync update; it fixes caseIndex at 0 so the casts in case
     * 0 always match the parameter types.
     */
    public CommentDaoSyncInvoker(CommentDao_Impl this$0, SyncStatus $inSyncStatus, long $inSyncedSince) {
        this.caseIndex = 0;
        this.this$0 = this$0;
        this.$inSyncStatus = $inSyncStatus;
        this.$inSyncedSince = $inSyncedSince;
    }
}
