/*
 * Keeps locally stored pump basal rate configurations in step with the server in one suspend sync
 * call. If any stored row has a status other than 0, those rows are pushed; otherwise the server
 * list is pulled. Either way the store is cleared and refilled from the server's list with status
 * 0, and failures come back as an error SyncInfo instead of being thrown.
 */
package com.meldalio.android.sync.service

import com.meldalio.android.domain.PumpBasalRateConfiguration
import com.meldalio.android.domain.RealmPumpBasalRateConfig
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO
import com.meldalio.android.domain.wrapper.PumpBasalRateConfigurationArrayWrapper
import com.meldalio.android.net.PreferencesHttpService
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log

@UserScope
class PumpBasalSyncService(
    private val dao: PumpBasalRateConfigDAO,
    private val preferencesHttpService: PreferencesHttpService,
) : AuthenticatedSyncService<PumpBasalSyncSubject> {
    override val syncSubjectClass: Class<PumpBasalSyncSubject> = PumpBasalSyncSubject::class.java

    override suspend fun sync(): SyncInfo {
        // Any exception from the HTTP calls or the DAO is caught here; only failures other than
        // NoConnectivityException are logged as non-fatal crashes.
        return runCatching {
            // Push and pull never both run in one call: a push already refreshes the store from
            // the server's response.
            if (hasUnsynchronizedChanges()) buildPushSequence() else buildPullSequence()
        }.fold(
            onSuccess = { createSuccessSyncInfo(it) },
            onFailure = {
                if (it !is NoConnectivityException) Log.logNonFatalCrash(it)
                createErrorSyncInfo(it)
            }
        )
    }

    private suspend fun buildPullSequence(): List<RealmPumpBasalRateConfig> {
        val config = preferencesHttpService.getPumpBasalConfigurations()
        val objects = config.configurations.toRealmObjects()
        // The server list replaces the whole store, so local rows missing from the response are
        // dropped.
        dao.deleteAll()
        dao.saveAll(objects)
        return objects
    }

    private suspend fun buildPushSequence(): List<RealmPumpBasalRateConfig> {
        // orEmpty turns a null DAO result into an empty list, so an empty wrapper would still be
        // sent.
        val nonDefaultConfigs = dao.findNotEqualTo(0).orEmpty()
            .map { PumpBasalRateConfiguration.createFromDataObject(it) }

        val config = PumpBasalRateConfigurationArrayWrapper(nonDefaultConfigs)
        val response = preferencesHttpService.savePumpBasalConfigurations(config)
        // The server's reply, not the list that was sent, becomes the new local state.
        val objects = response.configurations.toRealmObjects()
        dao.deleteAll()
        dao.saveAll(objects)
        return objects
    }

    // Any stored configuration with a status other than 0 still has to be pushed.
    private fun hasUnsynchronizedChanges() = dao.countNotEqualTo(0) > 0

    // Configurations coming from the server are stored with status 0.
    private fun List<PumpBasalRateConfiguration>.toRealmObjects() = map {
        PumpBasalRateConfiguration.createDataObject(it).apply {
            status = 0
        }
    }
}
