/*
 * Packs six one-argument callbacks into a single Function1 whose behaviour is fixed at
 * construction by variant, with one long and one object as captured state. Variants 0 to 2 pass
 * the long and a DAO to a static block method of that DAO, 3 calls
 * VirtualRickyPenCapSyncProvider.currentSnapshotZero, and the last two act on the stored object
 * using the long. invoke copies the fields to locals, casts the target and the argument to the
 * types the chosen body needs, and returns that body's result or Unit.
 */
package com.meldalio.logbook.common.devicestore.core.db;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao_Impl;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDoseDao_Impl;
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap;
import com.meldalio.logbook.feature.pen.virtual.sync.VirtualRickyPenCapSyncProvider;

import kotlin.jvm.functions.Function1;

import g2.e_2;

import app.dispatch6.a3_2;

import java.time.OffsetDateTime;

import kotlin.Unit;

import compose.lazy.z_2;

import ui.jello2.j;

import androidx.sqlite.SQLiteConnection;

public final class DaoLambdaInvoker implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * This long is handed to every body, and what it means depends on variant.
     */
    public final long elapsedSinceBoot;
    /**
     * The runtime type of this object must match variant: a DAO implementation for 0 to 2, an
     * OffsetDateTime for 3, a3_2 for 4, and z_2 for every other value.
     */
    public final Object resource;

    /**
     * The two constructors differ only in whether the long or the object comes first. Both set the
     * same three fields, so either one yields an identical invoker.
     */
    public DaoLambdaInvoker(long value, Object target, int variant) {
        this.variant = variant;
        this.elapsedSinceBoot = value;
        this.resource = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        long longValue = this.elapsedSinceBoot;
        Object target = this.resource;
        // Variants 0–2 pass the long, a DAO and an SQLiteConnection connection. In variant 3 the stored object
        // is an OffsetDateTime and the argument is the pen cap. Every value above 4 falls to the
        // last body. A mismatched type throws ClassCastException.
        switch (variant) {
            case 0:
                return RoomDbEntityDao_Impl.queryByIdBlock(longValue, (RoomDbEntityDao_Impl) target, (SQLiteConnection) arg);
            case 1:
                return NoteDao_Impl.getNoteByIdBlock(longValue, (NoteDao_Impl) target, (SQLiteConnection) arg);
            case 2:
                return RalneNexInsulinDoseDao_Impl.queryAllDosesFromIdBlock(longValue, (RalneNexInsulinDoseDao_Impl) target, (SQLiteConnection) arg);
            case 3:
                // The parameter order differs from the DAO bodies: the OffsetDateTime comes first
                // and the long second.
                return VirtualRickyPenCapSyncProvider.currentSnapshotZero((OffsetDateTime) target, longValue, (VirtualRickyPenCap) arg);
            case 4:
                {
                    a3_2 state = (a3_2) target;
                    e_2 drawScope = (e_2) arg;
                    // The state's value must be a Number. It is converted to float and passed to
                    // bv.a_2.h with 0.0f and 1.0f, and that result becomes the fourth argument of
                    // e_2.X.
                    float fraction = bv.a_2.h(((Number) state.getValue()).floatValue(), 0.0f, 1.0f);
                    // The captured long goes in the second position, followed by two zero longs,
                    // the fraction, null and 118. The return value of X is not used, and Unit is
                    // returned.
                    e_2.X(drawScope, this.elapsedSinceBoot, 0L, 0L, fraction, null, 118);
                    return Unit.INSTANCE;
                }
            default:
                {
                    z_2 anchoredDraggableMap = (z_2) target;
                    // The argument is cast to z.c_2 and its d() result to j. j.c then combines
                    // that object's field a with the captured long to give the offset.
                    long offset = j.c(((j) ((z.c_2) arg).d()).a, longValue);
                    int ignored = z_2.t;
                    // g runs with the offset first, and then the function held in field c is
                    // invoked with no arguments.
                    anchoredDraggableMap.g(offset);
                    anchoredDraggableMap.c.invoke();
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This sets the same fields as the first constructor with its parameters reordered, so each
     * variant behaves the same.
     */
    public DaoLambdaInvoker(Object target, long value, int variant) {
        this.variant = variant;
        this.resource = target;
        this.elapsedSinceBoot = value;
    }
}
