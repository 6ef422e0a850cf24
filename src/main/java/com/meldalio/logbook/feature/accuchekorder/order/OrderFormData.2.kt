package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.accuchekorder.CountryInfo
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

/**
 * True only when each of the nine listed field validations reports valid; consentsValidation is
 * not part of this check.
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
 * Stops at the first field whose validation reports invalid, and checks the same nine fields as
 * allValid.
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
 * Returns a copy with every validation result recomputed from the current field values, so the
 * receiver keeps its old results. Each validator sees only its own field.
 */
fun OrderFormData.validate(
    bloodGlucoseValidator: Validator<GlucoseConcentrationUnit>,
    titleValidator: Validator<Title>,
    firstNameValidator: Validator<CharSequence>,
    lastNameValidator: Validator<CharSequence>,
    phoneValidator: Validator<CharSequence>,
    streetValidator: Validator<CharSequence>,
    postalCodeValidator: Validator<CharSequence>,
    cityValidator: Validator<CharSequence>,
    countryStateValidator: Validator<CountryInfo.CountryState>,
    consentsValidator: Validator<OrderFormData.Consents>
) = copy(
    titleValidation = titleValidator.validate(title),
    bloodGlucoseUnitValidation = bloodGlucoseValidator.validate(bloodGlucoseUnit),
    firstNameValidation = firstNameValidator.validate(firstName),
    lastNameValidation = lastNameValidator.validate(lastName),
    phoneValidation = phoneValidator.validate(phone),
    streetValidation = streetValidator.validate(street),
    postalCodeValidation = postalCodeValidator.validate(postalCode),
    cityValidation = cityValidator.validate(city),
    countryStateValidation = countryStateValidator.validate(countryState),
    consentsValidation = consentsValidator.validate(consents)
)
