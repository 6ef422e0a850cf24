/*
 * Wraps the consent HTTP calls in Kotlin Result values, so callers receive failures as values
 * instead of thrown exceptions. Missing-consent lookups mark each returned document by whether the
 * user store already holds that exact version. A failed lookup is also passed to the session
 * store, which can invalidate the user when the failure was unauthorized.
 */
package com.meldalio.logbook.common.consent

import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.consent.model.ConsentDocumentV3
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.invalidateMeldaLioUserIfUnauthorized
import retrofit2.HttpException

class ConsentManagementService internal constructor(
    private val consentHttpService: ConsentHttpService,
    private val userStore: UserStore,
    private val userSessionStore: UserSessionStore,
) {
    private fun ConsentDocument.addLatestVersionAcceptedDependingOnUser(): ConsentDocument {
        // Only the first stored consent of the same type is used, and the flag is set by plain
        // equality of its version with this document's version.
        val consentStoredInUserStore = userStore.givenConsents.firstOrNull { it.type == this.type }

        return this.copy(
            latestVersionAccepted = consentStoredInUserStore?.version == this.version
        )
    }

    suspend fun getDocumentsForSettingsScreen(): Result<List<ConsentDocumentV3>> = runCatching {
        consentHttpService.getDocumentsForSettingsScreen()
    }

    /**
     * Unlike the other calls here, this one also reports its failures to the session store.
     */
    suspend fun getMissingConsents(purpose: ConsentPurpose): Result<ConsentRequirements> {
        val result = runCatching {
            val missingConsents = consentHttpService.getMissingDocuments(purpose)

            // A null document list stays null, and only lists that are present are remapped.
            missingConsents.copy(
                requiredDocuments = missingConsents.requiredDocuments?.map { document ->
                    document.addLatestVersionAcceptedDependingOnUser()
                },
                optionalDocuments = missingConsents.optionalDocuments?.map { document ->
                    document.addLatestVersionAcceptedDependingOnUser()
                },
            )
        }

        // This step runs after runCatching, so any failure, whether from HTTP or from the mapping,
        // reaches invalidateMeldaLioUserIfUnauthorized before the same failed Result is returned.
        result.exceptionOrNull()?.let { exception ->
            userSessionStore.invalidateMeldaLioUserIfUnauthorized(exception)
        }

        return result
    }

    suspend fun giveConsent(
        id: ConsentDocumentId,
    ): Result<Unit> = runCatching {
        val result = consentHttpService.giveConsent(
            type = id.type.value,
            version = id.version.toString(),
        )

        // A Retrofit response outside 2xx does not throw by itself, so this throw is what turns
        // the Result into a failure that carries the response.
        if (!result.isSuccessful) {
            throw HttpException(result)
        }
    }

    suspend fun revokeConsent(
        id: ConsentDocumentId,
    ): Result<Unit> = runCatching {
        val result = consentHttpService.revokeConsent(
            type = id.type.value,
            version = id.version.toString(),
        )

        // As in giveConsent, an unsuccessful response becomes a failed Result.
        if (!result.isSuccessful) {
            throw HttpException(result)
        }
    }
}
