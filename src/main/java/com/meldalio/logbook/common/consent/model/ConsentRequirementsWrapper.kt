/*
 * Serializable envelope holding one non-null ConsentRequirements under key consentRequirements.
 */
package com.meldalio.logbook.common.consent.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentRequirementsWrapper(val consentRequirements: ConsentRequirements)
