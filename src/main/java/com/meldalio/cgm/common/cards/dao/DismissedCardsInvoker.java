/*
 * Binds a DismissedCardsDao_Impl and a PhysicalCgmId into a single-argument Kotlin Function1 that
 * runs one of two dismissed-cards queries once it receives an SQLiteConnection. invoke() casts its
 * argument to that connection. It then passes the captured DAO, the id and the connection to the
 * chosen static lambda on DismissedCardsDao_Impl.
 */
package com.meldalio.cgm.common.cards.dao;

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

/** Shared lambda for the dismissed cards queries by CGM; {@code $arity} selects the query. */
public final class DismissedCardsInvoker implements Function1 {
    public final int $arity;
    public final PhysicalCgmId $cgmId;
    public final DismissedCardsDao_Impl this$0;

    public DismissedCardsInvoker(DismissedCardsDao_Impl dismissedCardsDao_Impl, PhysicalCgmId physicalCgmId, int arity) {
        this.$arity = arity;
        this.this$0 = dismissedCardsDao_Impl;
        this.$cgmId = physicalCgmId;
    }

    @Override
    public final Object invoke(Object obj) {
        int arity = this.$arity;
        PhysicalCgmId physicalCgmId = this.$cgmId;
        DismissedCardsDao_Impl dismissedCardsDao_Impl = this.this$0;
        SQLiteConnection insulinDoseRecord = (SQLiteConnection) obj;
        // Index 0 runs the query behind dismissedCardsFlow, and any other value runs the
        // getDismissedCards query.
        switch (arity) {
            case 0:
                return DismissedCardsDao_Impl.dismissedCardsFlowQuery$lambda$1(dismissedCardsDao_Impl, physicalCgmId, insulinDoseRecord);
            default:
                return DismissedCardsDao_Impl.getDismissedCardsQuery$lambda$2(dismissedCardsDao_Impl, physicalCgmId, insulinDoseRecord);
        }
    }
}
