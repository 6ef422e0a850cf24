package com.meldalio.logbook.feature.pen.virtual.db;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/* Dispatches to the DAO query selected by variant. */
public final class VirtualRickyPenCapInsulinDoseDaoCallable implements Function1 {
    public final VirtualRickyPenCapInsulinDoseDao_Impl dao;
    public final int variant;

    public VirtualRickyPenCapInsulinDoseDaoCallable(VirtualRickyPenCapInsulinDoseDao_Impl dao, int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only variant 0 runs queryIncompleteDoses. Every other value, negatives included, runs
        // queryAllDoses. An argument that is not a SQLiteConnection throws ClassCastException.
        switch (this.variant) {
            case 0:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryIncompleteDoses(this.dao, (SQLiteConnection) obj);
            default:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryAllDoses(this.dao, (SQLiteConnection) obj);
        }
    }
}
