package com.meldalio.logbook.feature.pen.virtual.db;

import kotlin.jvm.functions.Function1;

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
        // queryAllDoses. An argument that is not a v7.a_2 throws ClassCastException.
        switch (this.variant) {
            case 0:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryIncompleteDoses(this.dao, (v7.a_2) obj);
            default:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryAllDoses(this.dao, (v7.a_2) obj);
        }
    }
}
