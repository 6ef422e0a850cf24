/*
 * Builds the AccuchekOrdering request from a filled-in order form, the chosen device and country,
 * and the consents the user accepted. createOrderingData gathers values from the form extractor,
 * the country extractor, the language provider and the state code extractor. It then copies them,
 * with the stored e-mail address, onto a new AccuchekOrdering. No state is kept between calls, and
 * each call reads the form's current views.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata

import android.view.ViewGroup
import com.meldalio.android.domain.AccuchekOrdering
import com.meldalio.core.logbook.enums.AppPlatform
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.dataimport.glucometers.ordering.AccuChekCountryInfo
import com.meldalio.logbook.dataimport.glucometers.ordering.AccuChekDevice
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class AccuChekOrderingDataFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val orderingFormDataExtractor: OrderingFormDataExtractor,
    private val countryDataExtractor: CountryDataExtractor,
    private val externalLinkLanguageProvider: ExternalLinkLanguageProvider,
    private val stateCodeExtractor: StateCodeExtractor,
    private val userProfileStore: UserProfileStore
) {

    /**
     * The form must contain every view that OrderingFormDataExtractor looks up, or that call
     * throws before any ordering is built.
     */
    fun createOrderingData(
        form: ViewGroup,
        accuChekDevice: AccuChekDevice,
        countryInfo: AccuChekCountryInfo,
        acceptedConsents: List<ConsentDocument>
    ): AccuchekOrdering {

        val productName = resourceProvider.getString(accuChekDevice.nameId)
        val formData = orderingFormDataExtractor.extractFormData(form)
        val countryData = countryDataExtractor.extractCountryData(countryInfo)
        val language = externalLinkLanguageProvider.provideExternalLinkLanguage()
        // The state code is looked up from both the form and the country info, apart from the
        // other form fields.
        val state = stateCodeExtractor.extractStateCode(form, countryInfo)

        return AccuchekOrdering().apply {
            this.productName = productName
            firstName = formData.firstName
            lastName = formData.lastName
            measurementUnit = formData.measurementUnit
            userTitle = formData.userTitle
            sex = formData.sex
            phone = formData.phone
            address = formData.address
            zipCode = formData.zipCode
            city = formData.city
            country = countryData.countryCode
            organizationName = countryData.organizationName
            organizationAddress = countryData.organizationAddress
            // The e-mail address comes from the stored user profile, not from the form.
            emailAddress = userProfileStore.emailAddress
            appPlatform = AppPlatform.ANDROID.name
            this.language = language
            this.state = state
            // Only consent ids are sent, in the order of acceptedConsents; duplicates are kept.
            givenConsents = acceptedConsents.map(ConsentDocument::id)
        }
    }
}
