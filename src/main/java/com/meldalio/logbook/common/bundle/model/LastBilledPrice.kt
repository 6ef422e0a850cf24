/*
 * Billed amount and currency for a bundle, mapped by Jackson; either may be null.
 */
package com.meldalio.logbook.common.bundle.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LastBilledPrice(
    @JsonProperty("amount")
    val amount: Int?,

    @JsonProperty("currency")
    val currency: String?,
)
