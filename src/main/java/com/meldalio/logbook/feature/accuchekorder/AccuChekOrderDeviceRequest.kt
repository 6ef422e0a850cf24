/*
 * Holds one device order request as a single kotlinx-serializable value: contact and address
 * details, organization, product, locale and the consent documents the user accepted.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import kotlinx.serialization.Serializable

/**
 * Only phone, appPlatform and state may be null, and every other field is required;
 * ConsentDocumentId must itself be serializable for this class to compile.
 */
@Serializable
data class AccuChekOrderDeviceRequest(
    val measurementUnit: String,
    val userTitle: String,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val address: String,
    val zipCode: String,
    val city: String,
    val country: String,
    val organizationName: String,
    val organizationAddress: String,
    val productName: String,
    val emailAddress: String,
    val appPlatform: String?,
    val sex: String,
    val state: String?,
    val language: String,
    val givenConsents: List<ConsentDocumentId>,
)
