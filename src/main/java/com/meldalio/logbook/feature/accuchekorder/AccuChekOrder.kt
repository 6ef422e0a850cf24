/*
 * Carries one device order: device, product name, glucose unit, recipient name and address, and
 * accepted consent documents.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.feature.accuchekorder.order.Title
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

/**
 * Equality and copy() cover all fields; only phone and selectedCountryState accept null.
 */
data class AccuChekOrder(
    val device: AccuChekDevice,
    val productName: String,
    val measurementUnit: GlucoseConcentrationUnit,
    val title: Title,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val street: String,
    val postalCode: String,
    val city: String,
    val selectedCountryState: CountryInfo.CountryState?,
    val acceptedConsents: List<ConsentDocumentId>,
)
