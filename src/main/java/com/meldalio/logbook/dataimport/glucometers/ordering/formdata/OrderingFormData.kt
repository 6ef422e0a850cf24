/*
 * Carries the order form's text and spinner values as strings, with sex derived from the title.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata

data class OrderingFormData(
    val firstName: String,
    val lastName: String,
    val measurementUnit: String,
    val userTitle: String,
    val sex: String,
    val phone: String,
    val address: String,
    val zipCode: String,
    val city: String
)
