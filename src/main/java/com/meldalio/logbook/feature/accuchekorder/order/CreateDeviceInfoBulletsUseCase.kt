/*
 * Chooses the info bullet texts shown for an ordered Accu-Chek device from the device and the
 * user's country, then resolves them to strings. The country is read once at construction, and
 * every invocation reuses it. Aviva and Performa share one family of lists, and Guide has separate
 * non-US and US lists. Depending on the country, a non-US list either ends with an mmol or mg unit
 * bullet or is used without one.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.accuchekorder.AccuChekDevice
import com.meldalio.logbook.feature.accuchekorder.CountryInfo
import com.meldalio.logbook.feature.accuchekorder.GetUserCountryInfoUseCase
import com.meldalio.resources.tools.ResourceProvider

class CreateDeviceInfoBulletsUseCase(
    getUserCountryInfo: GetUserCountryInfoUseCase,
    private val resourceProvider: ResourceProvider
) {

    companion object {
        private val BULLET_POINTS_AVIVA_PERFORMA_BASE = listOf(
            R.string.deviceOrderingFormAccuChekAvivaInfoBulletPoint1,
            R.string.deviceOrderingFormAccuChekAvivaInfoBulletPoint2,
            R.string.deviceOrderingFormAccuChekAvivaInfoBulletPoint3,
            R.string.deviceOrderingGeneralInfoUnlocksPro
        )
        /**
         * List plus element creates a new list, so the base list keeps its four entries and each
         * variant has five.
         */
        private val BULLET_POINTS_AVIVA_PERFORMA_MMOL =
            BULLET_POINTS_AVIVA_PERFORMA_BASE + R.string.deviceOrderingGeneralInfoMeasurementUnitMMOL
        private val BULLET_POINTS_AVIVA_PERFORMA_MG =
            BULLET_POINTS_AVIVA_PERFORMA_BASE + R.string.deviceOrderingGeneralInfoMeasurementUnitMG

        private val BULLET_POINTS_GUIDE_NONUSA_BASE = listOf(
            R.string.deviceOrderingFormAccuChekGuideInfoBulletPoint1,
            R.string.deviceOrderingFormAccuChekGuideInfoBulletPoint2,
            R.string.deviceOrderingFormAccuChekGuideInfoBulletPoint3,
            R.string.deviceOrderingGeneralInfoUnlocksPro
        )
        private val BULLET_POINTS_GUIDE_NONUSA_MMOL =
            BULLET_POINTS_GUIDE_NONUSA_BASE + R.string.deviceOrderingGeneralInfoMeasurementUnitMMOL
        private val BULLET_POINTS_GUIDE_NONUSA_MG =
            BULLET_POINTS_GUIDE_NONUSA_BASE + R.string.deviceOrderingGeneralInfoMeasurementUnitMG

        /**
         * The US Guide list has its own five bullets and includes neither the unlocks-Pro bullet
         * nor a unit bullet.
         */
        private val BULLET_POINTS_GUIDE_USA = listOf(
            R.string.deviceOrderingFormAccuChekGuideUSBulletPoint1,
            R.string.deviceOrderingFormAccuChekGuideUSBulletPoint2,
            R.string.deviceOrderingFormAccuChekGuideUSBulletPoint3,
            R.string.deviceOrderingFormAccuChekGuideUSBulletPoint4,
            R.string.deviceOrderingFormAccuChekGuideUSBulletPoint5,
        )
    }

    /**
     * The country is fixed for the lifetime of this instance, so a changed country needs a new
     * instance.
     */
    private val countryInfo = getUserCountryInfo.invoke()

    operator fun invoke(device: AccuChekDevice): List<String> {
        val bulletPoints = when (device) {
            AccuChekDevice.AVIVA, AccuChekDevice.PERFORMA -> {
                // Example: Canada gets five bullets ending with the mmol one, and Germany gets the
                // four base bullets. Austria, the United States, Italy and any other code fall to
                // the else branch and get five bullets ending with mg.
                when (countryInfo.countryCode) {
                    CountryInfo.CountryCode.CANADA -> {
                        BULLET_POINTS_AVIVA_PERFORMA_MMOL
                    }
                    CountryInfo.CountryCode.GERMANY -> {
                        BULLET_POINTS_AVIVA_PERFORMA_BASE
                    }
                    else -> {
                        BULLET_POINTS_AVIVA_PERFORMA_MG
                    }
                }
            }
            AccuChekDevice.GUIDE -> {
                // This when has no else branch, so any new CountryCode value needs a branch here.
                // For Guide, Austria gets the base list, whereas for Aviva it gets the mg list.
                when (countryInfo.countryCode) {
                    CountryInfo.CountryCode.CANADA,
                    -> {
                        BULLET_POINTS_GUIDE_NONUSA_MMOL
                    }
                    CountryInfo.CountryCode.GERMANY,
                    CountryInfo.CountryCode.AUSTRIA,
                    -> {
                        BULLET_POINTS_GUIDE_NONUSA_BASE
                    }
                    CountryInfo.CountryCode.UNITED_STATES,
                    -> {
                        BULLET_POINTS_GUIDE_USA
                    }
                    CountryInfo.CountryCode.ITALY,
                    -> {
                        BULLET_POINTS_GUIDE_NONUSA_MG
                    }
                }
            }
        }
        // The lists hold resource IDs, and the text is resolved only here, on each call.
        return bulletPoints.map { resourceProvider.getString(it) }
    }
}
