/*
 * Decides whether the user must still grant use-service consent and records the answer in the
 * shared blocked flag. The feature flag and the locally stored covered purposes are checked first.
 * Only if both say consent is needed does it ask the consent service for the required documents.
 * Success outcomes write the flag, so callers should read it after invoking.
 */
package com.meldalio.logbook.common.consent

import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class CheckUseServiceConsentMissingUseCase @Inject constructor(
    private val consentManagementService: ConsentManagementService,
    private val enabledFeatureStore: EnabledFeatureStore,
    private val userSettings: UserSettings,
    private val useServiceConsentStore: UseServiceConsentStore,
    private val syncCoordinator: SyncCoordinator
) {

    /**
     * Matches on the purpose's enum name, so covered purposes are held as those strings.
     */
    private fun isConsentMissing(): Boolean {
        val purpose = ConsentPurpose.USE_SERVICE
        return !userSettings.coveredPurposes.contains(purpose.name)
    }

    private fun isUseServiceEnforced(): Boolean {
        return enabledFeatureStore.isFeatureEnabled(EnabledFeature.USE_SERVICE_CONSENT_ENFORCED)
    }

    suspend operator fun invoke(): CheckUseServiceConsentMissingResult {
        // Either the feature is off or settings already list the purpose: no service call is made
        // and the block is lifted.
        if (!isUseServiceEnforced() || !isConsentMissing()) {
            useServiceConsentStore.isServiceBlocked = false
            return CheckUseServiceConsentMissingResult.NoConsentMissing
        }

        val info = consentManagementService.getMissingConsents(ConsentPurpose.USE_SERVICE)

        return info.fold(
            onSuccess = { value ->
                val requiredDocuments = value.requiredDocuments
                if (requiredDocuments.isNullOrEmpty()) {
                    useServiceConsentStore.isServiceBlocked = false
                    syncCoordinator.sync(UserSettingsSyncSubject::class.java)
                    CheckUseServiceConsentMissingResult.NoConsentMissing
                } else {
                    useServiceConsentStore.isServiceBlocked = true
                    // Only the first required document is returned, even when several are missing.
                    CheckUseServiceConsentMissingResult.ConsentMissing(requiredDocuments.first())
                }
            },
            onFailure = { error ->
                error.also(Log::logNonFatalCrash).run(
                    CheckUseServiceConsentMissingResult::Failure
                )
            },
        )
    }
}
