/*
 * Binds a DismissedCardsDao_Impl, a PhysicalCgmId and a String key so a query can run later on a
 * connection supplied as the single argument. invoke copies the three fields to locals and passes
 * them, with the connection, to one of two static query methods.
 */
package com.meldalio.cgm.common.cards.dao;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId;

import androidx.sqlite.SQLiteConnection;

public final class DismissedCardByIdCallback implements Function1 {
    public final DismissedCardsDao_Impl dao;
    public final int caseIndex;
    public final PhysicalCgmId cgmId;
    public final String key;

    public DismissedCardByIdCallback(DismissedCardsDao_Impl dismissedCardsDao_Impl, PhysicalCgmId physicalCgmId, String str, int i) {
        this.caseIndex = i;
        this.dao = dismissedCardsDao_Impl;
        this.cgmId = physicalCgmId;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        DismissedCardsDao_Impl dismissedCardsDao_Impl = this.dao;
        PhysicalCgmId physicalCgmId = this.cgmId;
        String str = this.key;
        // Index 0 runs queryIsDismissedByUser, and any other value runs queryDismissedCard with
        // the same argument order.
        switch (this.caseIndex) {
            case 0:
                // key goes first here, ahead of the dao. obj must be a SQLiteConnection or the cast fails.
                return DismissedCardsDao_Impl.queryIsDismissedByUser(str, dismissedCardsDao_Impl, physicalCgmId, (SQLiteConnection) obj);
            default:
                return DismissedCardsDao_Impl.queryDismissedCard(str, dismissedCardsDao_Impl, physicalCgmId, (SQLiteConnection) obj);
        }
    }
}
