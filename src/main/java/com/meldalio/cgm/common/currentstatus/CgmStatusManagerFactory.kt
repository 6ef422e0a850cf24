/*
 * Creates a CgmStatusManager for one paired CGM from its database and card providers, and exposes
 * the status, wear and notification updaters and a coroutine scope.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.database.CgmDatabase
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.CoroutineScope

interface CgmStatusManagerFactory {

    val statusViewUpdater: StatusViewUpdater
    val wearUpdater: WearUpdater
    val notificationViewUpdater: NotificationViewUpdater

    val statusScope: CoroutineScope

    fun create(pairedCgm: PairedCgm, cgmDatabase: CgmDatabase, cardProviders: Set<CardProvider>): CgmStatusManager
}
