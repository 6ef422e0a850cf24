package com.meldalio.logbook.feature.pen.virtual.db;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/* Dispatches to the DAO query selected by variant, bound to an id. */
public final class VirtualRickyPenCapInsulinDoseCallable implements Function1 {
    public final long id;
    public final VirtualRickyPenCapInsulinDoseDao_Impl dao;
    public final int variant;

    public VirtualRickyPenCapInsulinDoseCallable(long id, VirtualRickyPenCapInsulinDoseDao_Impl dao, int variant) {
        this.variant = variant;
        this.id = id;
        this.dao = dao;
    }

    /**
     * Any variant other than 0 or 1 runs queryDosesAfterId, so an unknown variant never fails. An
     * argument that is not a SQLiteConnection throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryIncompleteDosesAfterId(this.id, this.dao, (SQLiteConnection) obj);
            case 1:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryBySequenceNumber(this.id, this.dao, (SQLiteConnection) obj);
            default:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryDosesAfterId(this.id, this.dao, (SQLiteConnection) obj);
        }
    }
}
