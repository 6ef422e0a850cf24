/*
 * Fetches the consent requirements still missing for the USE_SERVICE purpose and wraps any thrown
 * error in a Kotlin Result instead of letting it escape.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

import com.meldalio.logbook.common.consent.model.ConsentPurpose

class GetSignUpConsentsUseCase(private val consentHttpService: AnonymousConsentHttpService) {

    suspend operator fun invoke() = runCatching {
        consentHttpService.getMissingDocuments(ConsentPurpose.USE_SERVICE).consentRequirements
    }

}
