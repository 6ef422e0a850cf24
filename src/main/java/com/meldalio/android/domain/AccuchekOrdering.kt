package com.meldalio.android.domain

import com.fasterxml.jackson.annotation.JsonInclude
import com.meldalio.logbook.common.consent.model.ConsentDocumentId

/**
 * One Accu-Chek meter order, as the order form fills it in and the ordering service posts it to
 * the backend's RocheAccuChekOrder objects (and reads it back from them). Null properties are left
 * out when it is written as JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class AccuchekOrdering {
    var productName: String = ""
    var measurementUnit: String = ""
    var userTitle: String = ""
    var sex: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var phone: String = ""
    var address: String = ""
    var zipCode: String = ""
    var city: String = ""
    var state: String? = null
    var country: String = ""
    var organizationName: String = ""
    var organizationAddress: String = ""
    var emailAddress: String? = null
    var appPlatform: String = ""
    var language: String = ""
    var marketingAccepted: Boolean? = null
    var givenConsents: List<ConsentDocumentId>? = null
}
