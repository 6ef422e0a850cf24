/*
 * Keeps the user's two external ids in local storage and fills them from the server when either is
 * missing. start suspends while collecting the session flow and runs sync for every Authenticated
 * emission. sync reads both ids through rocheId and fhirId and returns early when both are
 * present. Otherwise it calls the HTTP service and saves the mapped response. The readers turn
 * empty strings into null because the storage writes "" in place of null.
 */
package com.meldalio.logbook.common.externalids.repository

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.externalids.network.entity.ExternalIdsResponse
import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import kotlinx.coroutines.flow.filterIsInstance

@UserScope
class ExternalIdsRepositoryImpl(
	private val externalIdsHttpService: ExternalIdsHttpService,
	private val externalIdsStorage: ExternalIdsStorage,
	private val userSessionProvider: UserSessionProvider,
) : ExternalIdsRepository, UserServiceStart {

	/**
	 * collect does not return while the session flow stays active, so the caller of start stays
	 * suspended.
	 */
	override suspend fun start() {
		userSessionProvider.userSession
			.filterIsInstance<UserSession.Authenticated>()
			.collect { sync() }
	}

	override suspend fun sync() {
		// sync is public, so this check also covers calls made outside start.
		if (!userSessionProvider.isAuthenticated) return

		val rocheId = rocheId()
		val fhirId = fhirId()

		// If the stored fhirId is "", fhirId() returns null, the check fails, and a fetch follows.
		if (rocheId != null && fhirId != null) {
			// nothing to do
			return
		}

		// retrieve missing external ids from server and save result

		runCatching {
			// A failed request is dropped and storage stays unchanged, so the next sync tries
			// again. A successful response overwrites both ids, including one that was already
			// present.
			externalIdsHttpService.getExternalIds()
		}.onSuccess {
			saveData(it)
		}
	}


	private fun saveData(externalIdsResponse: ExternalIdsResponse) {
		externalIdsStorage.saveExternalIds(externalIdsResponse.toEntity())
	}

	override fun rocheId(): String? = externalIdsStorage.externalIds.rocheId?.ifEmpty { null }
	override fun fhirId(): String? = externalIdsStorage.externalIds.fhirId?.ifEmpty { null }

}
