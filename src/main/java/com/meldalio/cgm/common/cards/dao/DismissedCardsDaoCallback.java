/*
 * Captures a DismissedCardsDao_Impl and a PhysicalCgmId so one of two static queries can run later
 * on a SQLiteConnection handed to invoke. Unlike the by-id callback, no key string is held, and
 * the dao comes first in both calls.
 */
package com.meldalio.cgm.common.cards.dao;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId;

import androidx.sqlite.SQLiteConnection;

public final class DismissedCardsDaoCallback implements Function1 {
    public final DismissedCardsDao_Impl dao;
    public final int caseIndex;
    public final PhysicalCgmId cgmId;

    public DismissedCardsDaoCallback(DismissedCardsDao_Impl dismissedCardsDao_Impl, PhysicalCgmId physicalCgmId, int i) {
        this.caseIndex = i;
        this.dao = dismissedCardsDao_Impl;
        this.cgmId = physicalCgmId;
    }

    @Override
    public final Object invoke(Object obj) {
        DismissedCardsDao_Impl dismissedCardsDao_Impl = this.dao;
        PhysicalCgmId physicalCgmId = this.cgmId;
        // caseIndex 0 selects queryAllDismissedCards, and every other value, negatives included,
        // selects queryDismissedCardsByPhysicalId.
        switch (this.caseIndex) {
            case 0:
                // cgmId is passed even to the all-cards query, and obj must be a SQLiteConnection or the
                // cast fails.
                return DismissedCardsDao_Impl.queryAllDismissedCards(dismissedCardsDao_Impl, physicalCgmId, (SQLiteConnection) obj);
            default:
                return DismissedCardsDao_Impl.queryDismissedCardsByPhysicalId(dismissedCardsDao_Impl, physicalCgmId, (SQLiteConnection) obj);
        }
    }
}
