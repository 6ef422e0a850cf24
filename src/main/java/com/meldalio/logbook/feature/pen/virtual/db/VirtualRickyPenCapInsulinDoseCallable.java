package com.meldalio.logbook.feature.pen.virtual.db;

import kotlin.jvm.functions.Function1;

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
     * argument that is not a v7.a_2 throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryIncompleteDosesAfterId(this.id, this.dao, (v7.a_2) obj);
            case 1:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryBySequenceNumber(this.id, this.dao, (v7.a_2) obj);
            default:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryDosesAfterId(this.id, this.dao, (v7.a_2) obj);
        }
    }
}
