package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.feature.accuchekorder.AccuChekDevice
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrder
import com.meldalio.resources.tools.ResourceProvider

class CreateAccuChekOrderUseCase(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Title, first name, last name, street, postal code and city must be set, or requireNotNull
     * throws IllegalArgumentException. Phone and state may stay null.
     */
    fun invoke(
        device: AccuChekDevice,
        formData: OrderFormData,
        acceptedConsents: List<ConsentDocumentId>
    ): AccuChekOrder {
        return AccuChekOrder(
            device = device,
            deviceString = resourceProvider.getString(device.productNameStringResource),
            bloodSugarUnit = formData.bloodGlucoseUnit,
            title = requireNotNull(formData.title),
            firstname = requireNotNull(formData.firstName),
            lastname = requireNotNull(formData.lastName),
            phone = formData.phone,
            address = requireNotNull(formData.street),
            postCode = requireNotNull(formData.postalCode),
            city = requireNotNull(formData.city),
            state = formData.countryState,
            consents = acceptedConsents
        )
    }
}
