/*
 * Builds an AccuChekOrder from a device, the filled-in form data and the accepted consent IDs, and
 * resolves the product name from the device's string resource. Phone and country state are copied
 * as they are, while the other address and name fields must be present.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.feature.accuchekorder.AccuChekDevice
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrder
import com.meldalio.resources.tools.ResourceProvider

class CreateAccuChekOrderUseCase(
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(
        device: AccuChekDevice,
        formData: OrderFormData,
        acceptedConsents: List<ConsentDocumentId>
    ): AccuChekOrder {
        // Each requireNotNull throws IllegalArgumentException at the first missing field, so call
        // this only once those form fields are filled.
        return AccuChekOrder(
            device = device,
            productName = resourceProvider.getString(device.productNameStringResource),
            measurementUnit = formData.bloodGlucoseUnit,
            title = requireNotNull(formData.title),
            firstName = requireNotNull(formData.firstName),
            lastName = requireNotNull(formData.lastName),
            phone = formData.phone,
            street = requireNotNull(formData.street),
            postalCode = requireNotNull(formData.postalCode),
            city = requireNotNull(formData.city),
            selectedCountryState = formData.countryState,
            acceptedConsents = acceptedConsents
        )
    }
}
