/*
 * Packs a long, a target object and a case number into one Function1 whose invoke routes to one of
 * several static helpers across unrelated DAOs and components. Cases 0 to 4 cast the target and
 * the argument to the types their helper needs and return its result, so a caseId paired with the
 * wrong target type fails with ClassCastException. Case 5 and the default act on the target's
 * state and return Unit.
 */
package com.meldalio.android.domain.dao;

import au.h_2;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao_Impl;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao_Impl;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDoseDao_Impl;
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap;
import com.meldalio.logbook.feature.pen.virtual.sync.VirtualRickyPenCapSyncProvider;

import g2.e_2;

import h1.z2;

import java.time.OffsetDateTime;

import kotlin.Unit;

import l0.z_2;

import u3.j;

public final class DaoDispatchFunction implements Function1 {

    // Selects which lambda body this instance runs.
    public final int caseId;
    public final long longArg;
    public final Object target;

    public DaoDispatchFunction(long longArg, Object target, int caseId) {
        this.caseId = caseId;
        this.longArg = longArg;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        long longArg = this.longArg;
        Object target = this.target;
        // Any caseId above 5 or below 0 runs the default branch.
        switch (caseId) {
            case 0:
                return RealmPumpBasalRateConfigDAO.deleteFromInRealm((RealmPumpBasalRateConfigDAO) target, longArg, (h_2) obj);
            case 1:
                return RoomDbEntityDao_Impl.executeFindById(longArg, (RoomDbEntityDao_Impl) target, (androidx.sqlite.SQLiteConnection) obj);
            case 2:
                return NoteDao_Impl.executeInTransaction(longArg, (NoteDao_Impl) target, (androidx.sqlite.SQLiteConnection) obj);
            case 3:
                return RalneNexInsulinDoseDao_Impl.executeInTransaction(longArg, (RalneNexInsulinDoseDao_Impl) target, (androidx.sqlite.SQLiteConnection) obj);
            case 4:
                return VirtualRickyPenCapSyncProvider.updatePenCap((OffsetDateTime) target, longArg, (VirtualRickyPenCap) obj);
            case 5:
                {
                    z2 alphaState = (z2) target;
                    e_2 drawScope = (e_2) obj;
                    // The value is clamped to 0..1 before use: 1.4 becomes 1.0 and -0.2 becomes
                    // 0.0.
                    float alpha = kotlin.ranges.RangesKt.coerceIn(((Number) alphaState.getValue()).floatValue(), 0.0F, 1.0F);
                    e_2.a0(drawScope, this.longArg, 0L, 0L, alpha, null, 118);
                    return Unit.INSTANCE;
                }
            default:
                {
                    z_2 stateHolder = (z_2) target;
                    // j.c combines field a of the argument's d() result with longArg, then the
                    // result goes into the holder before its c callback runs.
                    long offset = j.c(((j) ((z.c_2) obj).d()).a, longArg);
                    int ignored = z_2.t;
                    stateHolder.g(offset);
                    stateHolder.c.invoke();
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same fields as the first constructor with the first two arguments swapped; invoke behaves
     * identically whichever constructor built the instance.
     */
    public DaoDispatchFunction(Object target, long longArg, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.longArg = longArg;
    }
}
