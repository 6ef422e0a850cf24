/*
 * Captures a DismissedCardsDao_Impl, a PhysicalCgmId and a card key, so that a single-argument
 * Kotlin Function1 can run a per-card query once it receives an SQLiteConnection. invoke() casts
 * the argument to that connection. It passes key, DAO, id and connection, in that order, to a
 * static lambda on DismissedCardsDao_Impl.
 */
package com.meldalio.cgm.common.cards.dao;

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

/** Shared lambda for the dismissed card queries by CGM and key; {@code $arity} selects the query. */
public final class DismissedCardsKeyInvoker implements Function1 {
    public final int $arity;
    public final PhysicalCgmId $cgmId;
    public final String $key;
    public final DismissedCardsDao_Impl this$0;

    public DismissedCardsKeyInvoker(DismissedCardsDao_Impl dismissedCardsDao_Impl, PhysicalCgmId physicalCgmId, String str, int arity) {
        this.$arity = arity;
        this.this$0 = dismissedCardsDao_Impl;
        this.$cgmId = physicalCgmId;
        this.$key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int arity = this.$arity;
        String str = this.$key;
        PhysicalCgmId physicalCgmId = this.$cgmId;
        DismissedCardsDao_Impl dismissedCardsDao_Impl = this.this$0;
        SQLiteConnection insulinDoseRecord = (SQLiteConnection) obj;
        // Index 0 runs isDismissedByUserQuery and any other value runs getDismissedCardQuery. Both
        // take the key as their first argument.
        switch (arity) {
            case 0:
                return DismissedCardsDao_Impl.isDismissedByUserQuery$lambda$6(str, dismissedCardsDao_Impl, physicalCgmId, insulinDoseRecord);
            default:
                return DismissedCardsDao_Impl.getDismissedCardQuery$lambda$3(str, dismissedCardsDao_Impl, physicalCgmId, insulinDoseRecord);
        }
    }
}
