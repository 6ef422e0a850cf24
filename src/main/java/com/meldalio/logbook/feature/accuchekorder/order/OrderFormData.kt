/*
 * Holds the state of an order form in which every entered value sits beside a ValidationResult
 * that starts as Unvalidated. The validate extension runs one validator per value and returns a
 * new copy with all results filled in, leaving the values unchanged; allValid and anyInvalid then
 * summarize the nine field results. Neither summary reads consentsValidation, so consent state has
 * to be read on its own, for example through missingRequiredConsents.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.accuchekorder.CountryInfo
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

/**
 * A value can change through copy without its result being reset, so the results describe the
 * values as of the last validate call.
 */
data class OrderFormData(
    val bloodGlucoseUnit: GlucoseConcentrationUnit,
    val bloodGlucoseUnitValidation: ValidationResult = ValidationResult.Unvalidated,

    val title: Title? = null,
    val titleValidation: ValidationResult = ValidationResult.Unvalidated,

    val firstName: String? = null,
    val firstNameValidation: ValidationResult = ValidationResult.Unvalidated,

    val lastName: String? = null,
    val lastNameValidation: ValidationResult = ValidationResult.Unvalidated,

    val phone: String? = null,
    val phoneValidation: ValidationResult = ValidationResult.Unvalidated,

    val street: String? = null,
    val streetValidation: ValidationResult = ValidationResult.Unvalidated,

    val postalCode: String? = null,
    val postalCodeValidation: ValidationResult = ValidationResult.Unvalidated,

    val city: String? = null,
    val cityValidation: ValidationResult = ValidationResult.Unvalidated,

    val countryState: CountryInfo.CountryState? = null,
    val countryStateValidation: ValidationResult = ValidationResult.Unvalidated,

    val consents: Consents = Consents(),
    val consentsValidation: ValidationResult = ValidationResult.Unvalidated,
) {
    /**
     * Pairs the required documents with the ids the user accepted; with null requirements nothing
     * counts as missing.
     */
    data class Consents(
        val requirements: ConsentRequirements? = null,
        val acceptedConsentDocumentIds: List<ConsentDocumentId> = emptyList(),
    ) {
        // Required documents whose id has not been accepted yet
        val missingRequiredConsents: List<ConsentDocument>
            get() = requirements?.requiredDocuments?.filterNot {
                // This is a linear search per document, and duplicates among accepted ids do no
                // harm. Example: required A and B with accepted [A] gives [B]. The list is
                // recomputed on each read.
                acceptedConsentDocumentIds.contains(it.id)
            } ?: emptyList()
    }
}

/**
 * True only if each of the nine field results is valid; the chain of ands stops at the first that
 * is not.
 */
val OrderFormData.allValid: Boolean
    get() = bloodGlucoseUnitValidation.valid &&
            titleValidation.valid &&
            firstNameValidation.valid &&
            lastNameValidation.valid &&
            phoneValidation.valid &&
            streetValidation.valid &&
            postalCodeValidation.valid &&
            cityValidation.valid &&
            countryStateValidation.valid

/**
 * Kept as its own check instead of negating allValid, since it only flags results that report
 * invalid.
 */
val OrderFormData.anyInvalid: Boolean
    get() = bloodGlucoseUnitValidation.invalid ||
            titleValidation.invalid ||
            firstNameValidation.invalid ||
            lastNameValidation.invalid ||
            phoneValidation.invalid ||
            streetValidation.invalid ||
            postalCodeValidation.invalid ||
            cityValidation.invalid ||
            countryStateValidation.invalid

/**
 * Null text values are validated as empty strings via orEmpty, while title and countryState reach
 * their validators as null. Each validator sees only its own value, so the order of arguments
 * inside copy does not change the outcome.
 */
fun OrderFormData.validate(
    bloodGlucoseValidator: Validator<GlucoseConcentrationUnit>,
    titleValidator: Validator<Title?>,
    firstNameValidator: Validator<CharSequence>,
    lastNameValidator: Validator<CharSequence>,
    phoneValidator: Validator<CharSequence>,
    streetValidator: Validator<CharSequence>,
    postalCodeValidator: Validator<CharSequence>,
    cityValidator: Validator<CharSequence>,
    countryStateValidator: Validator<CountryInfo.CountryState?>,
    consentsValidator: Validator<OrderFormData.Consents>
) = copy(
    titleValidation = titleValidator.validate(title),
    bloodGlucoseUnitValidation = bloodGlucoseValidator.validate(bloodGlucoseUnit),
    firstNameValidation = firstNameValidator.validate(firstName.orEmpty()),
    lastNameValidation = lastNameValidator.validate(lastName.orEmpty()),
    phoneValidation = phoneValidator.validate(phone.orEmpty()),
    streetValidation = streetValidator.validate(street.orEmpty()),
    postalCodeValidation = postalCodeValidator.validate(postalCode.orEmpty()),
    cityValidation = cityValidator.validate(city.orEmpty()),
    countryStateValidation = countryStateValidator.validate(countryState),
    consentsValidation = consentsValidator.validate(consents)
)
