/*
 * Turns the consent documents still missing for a purpose into UI consent items, and records
 * consent for the items the user accepted. Loading asks the consent service for the missing
 * requirements and maps required documents before optional ones. Each document's acceptance
 * statement is split into a main statement and an optional extra text. Giving consent checks that
 * the required items are agreed, then calls giveConsent for each document in order on the IO
 * dispatcher. It then switches to the UI dispatcher only to start a user settings sync. Both paths
 * turn thrown errors into Result.Failure.
 */
package com.meldalio.logbook.consents.ui.uiconsents

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.UIConsentItem
import com.meldalio.logbook.common.consent.areRequiredConsentsAgreed
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.consents.ui.R
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UIConsentItemsService @Inject constructor(
    resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val consentManagementService: ConsentManagementService,
    private val consentWebUrlProvider: ConsentWebUrlProvider,
    private val syncCoordinator: SyncCoordinator,
) {
    /**
     * The string is lazy, so it is resolved on first load rather than at construction, and every
     * optional item shares it.
     */
    private val optionalConsentStatementPrefix by lazy {
        resourceProvider.getString(
            R.string.consentManagement_acceptanceStatement_optional
        )
    }

    /**
     * getOrThrow rethrows a failed lookup so the catch can wrap it. A successful lookup with null
     * or empty document lists yields Success with an empty list.
     */
    suspend fun loadUIConsentsForPurpose(purpose: ConsentPurpose): Result<List<UIConsentItem>> =
        try {
            Result.Success(
                consentManagementService.getMissingConsents(purpose).getOrThrow().asUIConsentItems(
                    optionalPrefix = optionalConsentStatementPrefix,
                    consentDocumentUrlProvider = consentWebUrlProvider::documentSummaryUrl
                )
            )
        } catch (e: Throwable) {
            Result.Failure(e)
        }

    suspend fun giveConsentForAcceptedUIConsentItems(
        items: List<UIConsentItem>,
    ): Result<Unit> = withContext(dispatcherProvider.io) {
        // This check sits outside the try, so its IllegalArgumentException reaches the caller
        // instead of becoming Result.Failure.
        require(items.areRequiredConsentsAgreed())

        // Only items that are both accepted and synced are sent, so items marked unsynced are
        // skipped.
        val documentsToAccept = items.filter { it.accepted && it.synced }
            .map { it.document }

        try {
            // Calls run one at a time. If one fails, later documents are not sent and the sync is
            // skipped, but consents already given stay given.
            documentsToAccept.forEach {  document ->
                consentManagementService.giveConsent(document.id).getOrThrow()
            }
            withContext(dispatcherProvider.ui) {
                // Consent changes are stored with the user settings, so those get synced.
                @Suppress("DEPRECATION")
                syncCoordinator.sync(UserSettingsSyncSubject::class.java)
            }
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    private fun ConsentRequirements.asUIConsentItems(
        optionalPrefix: String,
        consentDocumentUrlProvider: (ConsentDocument) -> ConsentDocumentUrl,
    ): List<UIConsentItem> {
        val required = requiredDocuments.asUIConsentItems(
            optionalPrefix = optionalPrefix,
            consentDocumentUrlProvider = consentDocumentUrlProvider,
            isOptional = false
        )
        val optional = optionalDocuments.asUIConsentItems(
            optionalPrefix = optionalPrefix,
            consentDocumentUrlProvider = consentDocumentUrlProvider,
            isOptional = true
        )
        // Required items always come before optional ones in the returned list.
        return required + optional
    }

    private fun List<ConsentDocument>?.asUIConsentItems(
        optionalPrefix: String,
        consentDocumentUrlProvider: (ConsentDocument) -> ConsentDocumentUrl,
        isOptional: Boolean,
    ): List<UIConsentItem> = orEmpty().map {
        asUIConsentItem(it, optionalPrefix, consentDocumentUrlProvider, isOptional)
    }

    private fun asUIConsentItem(
        document: ConsentDocument,
        optionalPrefix: String,
        consentDocumentUrlProvider: (ConsentDocument) -> ConsentDocumentUrl,
        isOptional: Boolean,
    ): UIConsentItem {
        // Each item starts as accepted when the document's latest version is already accepted.
        val (acceptanceStatement, moreText) = parseAcceptanceStatementAndMoreText(document)

        return UIConsentItem(
            document = document,
            isOptional = isOptional,
            accepted = document.latestVersionAccepted,
            url = consentDocumentUrlProvider(document),
            texts = UIConsentItem.Texts(
                acceptanceStatement = acceptanceStatement,
                optionalStatementPrefix = optionalPrefix.takeIf { isOptional },
                moreText = moreText,
            ),
            synced = true, // all loaded UIConsentItems are already synced
        )
    }

    private fun parseAcceptanceStatementAndMoreText(
        document: ConsentDocument,
    ): Pair<String, String?> {
        val parts = document.acceptanceStatement.split("__".toRegex())
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        return if (parts.size == 2) {
            parts[0] to parts[1]
        } else {
            document.acceptanceStatement to null
        }
    }
}
