/*
 * Sends a filled-in device order to the ordering HTTP service and reports the outcome as a Result.
 * The order is merged with the signed-in user's email address, the user's country info and the
 * order language into one AccuChekOrderDeviceRequest; only the building of that request and the
 * HTTP call sit inside runCatching.
 */
package com.meldalio.logbook.feature.accuchekorder.summary

import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrder
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderDeviceRequest
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderHttpService
import com.meldalio.logbook.feature.accuchekorder.CountryInfo
import com.meldalio.logbook.feature.accuchekorder.GetAccuChekOrderLanguageUseCase
import com.meldalio.logbook.feature.accuchekorder.GetUserCountryInfoUseCase
import com.meldalio.logbook.feature.accuchekorder.order.Title
import com.meldalio.logbook.feature.accuchekorder.order.asGender
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import retrofit2.HttpException

internal class SendOrderUseCase(
    private val getUserCountryInfo: GetUserCountryInfoUseCase,
    private val getAccuChekOrderLanguage: GetAccuChekOrderLanguageUseCase,
    private val httpService: AccuChekOrderHttpService,
    private val userProfileStore: UserProfileStore
) {
    suspend operator fun invoke(
        order: AccuChekOrder
    ): Result<Unit> {
        // A missing email address throws IllegalStateException before runCatching, so it reaches
        // the caller instead of becoming a failed Result.
        val userEmailAddress = userProfileStore.emailAddress
            ?: error("user needs to be authenticated here")
        // Also checked before runCatching: an unsupported unit throws IllegalArgumentException
        // rather than yielding a failed Result.
        requireSupportedGlucoseConcentrationUnit(order.measurementUnit)
        return runCatching {
            val request = order.asRequest(
                userEmailAddress = userEmailAddress,
                userCountryInfo = getUserCountryInfo()
            )
            val response = httpService.orderDevice(request)
            // A response outside the 2xx range is rethrown as HttpException so runCatching reports
            // it as a failure; a successful response body is ignored.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }
    }

    private fun requireSupportedGlucoseConcentrationUnit(measurementUnit: GlucoseConcentrationUnit) {
        require(
            measurementUnit == GlucoseConcentrationUnit.MG_DL ||
            measurementUnit == GlucoseConcentrationUnit.MMOL_L
        ) {
            "not supported"
        }
    }

    /**
     * Arguments are positional, so their order must match the AccuChekOrderDeviceRequest
     * constructor; the platform value is fixed to ANDROID.
     */
    private fun AccuChekOrder.asRequest(
        userEmailAddress: String,
        userCountryInfo: CountryInfo
    ) = AccuChekOrderDeviceRequest(
        measurementUnit.serialize(),
        title.serialize(),
        firstName,
        lastName,
        phone,
        street,
        postalCode,
        city,
        userCountryInfo.countryCode.code,
        userCountryInfo.organizationName,
        userCountryInfo.organizationAddress,
        productName,
        userEmailAddress,
        "ANDROID",
        title.asGender().serialize(),
        selectedCountryState?.abbreviation,
        getAccuChekOrderLanguage(),
        acceptedConsents
    )

    private fun GlucoseConcentrationUnit.serialize() = when (this) {
        GlucoseConcentrationUnit.MG_DL -> "mg_dl"
        GlucoseConcentrationUnit.MMOL_L -> "mmol_l"
    }

    private fun Title.serialize() = when (this) {
        Title.MRS -> "MRS"
        Title.MR -> "MR"
    }

    private fun Gender.serialize() = when (this) {
        Gender.FEMALE, Gender.MALE -> name.lowercase()
        Gender.UNSPECIFIED -> error("not supported")
    }
}
