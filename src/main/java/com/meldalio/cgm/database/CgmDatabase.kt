/*
 * Defines a database contract that supplies two data access objects to callers.
 */
package com.meldalio.cgm.database

import com.meldalio.cgm.common.cards.dao.DismissedCardsDao
import com.meldalio.cgm.common.pattern.api.db.PatternDao

interface CgmDatabase {
    fun dismissedCardsDao(): DismissedCardsDao
    fun patternDao(): PatternDao
}
