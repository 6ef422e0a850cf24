/*
 * Backs the device-ordering screen: picks the info bullet string resources to show for a meter
 * model and the user's country, loads consents still missing for device delivery, and sends the
 * order. Bullet lists are fixed, shared lists; the unit variants append one measurement-unit line
 * to a four-item base. The country is read once from the country info provider when the view model
 * is created, so every later bullet choice uses that value. Consents arrive through a callback
 * from a coroutine, while the order is returned as an Rx Completable the caller subscribes to.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

import com.meldalio.android.domain.AccuchekOrdering
import com.meldalio.android.ordering.AccuChekOrderingService
import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.common.base.AsyncViewModel
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.consent.model.ConsentRequirements

import javax.inject.Inject

import kotlinx.coroutines.launch

import rx.Completable

class AccuChekOrderViewModel @Inject constructor(
    private val accuChekOrderingService: AccuChekOrderingService,
    private val consentManagementService: ConsentManagementService,
    accuChekCountryInfoProvider: AccuChekCountryInfoProvider,
    dispatcherProvider: DispatcherProvider,
    schedulerProvider: SchedulerProvider,
) : AsyncViewModel(dispatcherProvider, schedulerProvider) {

    companion object {
        private val BULLET_POINTS_AVIVA_PERFORMA_BASE = listOf(
            R.string.deviceOrderingFormAccuChekAvivaInfoBulletPoint1,
            R.string.deviceOrderingFormAccuChekAvivaInfoBulletPoint2,
            R.string.deviceOrderingFormAccuChekAvivaInfoBulletPoint3,
            R.string.deviceOrderingGeneralInfoUnlocksPro
        )

        /**
         * Example: base has four entries, so this list has five, ending with the mmol unit line.
         */
        private val BULLET_POINTS_AVIVA_PERFORMA_MMOL =
            BULLET_POINTS_AVIVA_PERFORMA_BASE +
                R.string.deviceOrderingGeneralInfoMeasurementUnitMMOL

        private val BULLET_POINTS_AVIVA_PERFORMA_MG =
            BULLET_POINTS_AVIVA_PERFORMA_BASE +
                R.string.deviceOrderingGeneralInfoMeasurementUnitMG

        private val BULLET_POINTS_GUIDE_USA = listOf(
            R.string.deviceOrderingFormAccuChekGuideUSBulletPoint1,
            R.string.deviceOrderingFormAccuChekGuideUSBulletPoint2,
            R.string.deviceOrderingFormAccuChekGuideUSBulletPoint3,
            R.string.deviceOrderingFormAccuChekGuideUSBulletPoint4,
            R.string.deviceOrderingFormAccuChekGuideUSBulletPoint5,
        )

        private val BULLET_POINTS_GUIDE_NONUSA_BASE = listOf(
            R.string.deviceOrderingFormAccuChekGuideInfoBulletPoint1,
            R.string.deviceOrderingFormAccuChekGuideInfoBulletPoint2,
            R.string.deviceOrderingFormAccuChekGuideInfoBulletPoint3,
            R.string.deviceOrderingGeneralInfoUnlocksPro
        )

        private val BULLET_POINTS_GUIDE_NONUSA_MMOL =
            BULLET_POINTS_GUIDE_NONUSA_BASE +
                R.string.deviceOrderingGeneralInfoMeasurementUnitMMOL

        private val BULLET_POINTS_GUIDE_NONUSA_MG =
            BULLET_POINTS_GUIDE_NONUSA_BASE +
                R.string.deviceOrderingGeneralInfoMeasurementUnitMG
    }

    /**
     * Evaluated once at construction; a country change afterwards is not seen by the bullet
     * methods.
     */
    val userCountryInfo = accuChekCountryInfoProvider.getUserCountryInfo()

    fun createInfoBullets(accuChekDevice: AccuChekDevice): List<Int> = when (accuChekDevice) {
        AccuChekDevice.AVIVA, AccuChekDevice.PERFORMA -> getAvivaPerformaBullets()
        AccuChekDevice.GUIDE -> getGuideBullets()
    }

    /**
     * Germany gets the base list with no unit line; every other country, including the United
     * States and Italy, falls to the mg list.
     */
    private fun getAvivaPerformaBullets(): List<Int> = when (userCountryInfo.countryCode) {
        CountryCode.CANADA -> BULLET_POINTS_AVIVA_PERFORMA_MMOL
        CountryCode.GERMANY -> BULLET_POINTS_AVIVA_PERFORMA_BASE
        else -> BULLET_POINTS_AVIVA_PERFORMA_MG
    }

    /**
     * This when has no else, so it compiles only because these branches cover every CountryCode
     * value; adding a country requires a branch here.
     */
    private fun getGuideBullets(): List<Int> = when (userCountryInfo.countryCode) {
        CountryCode.UNITED_STATES -> BULLET_POINTS_GUIDE_USA
        CountryCode.CANADA -> BULLET_POINTS_GUIDE_NONUSA_MMOL
        CountryCode.ITALY -> BULLET_POINTS_GUIDE_NONUSA_MG
        CountryCode.GERMANY, CountryCode.AUSTRIA -> BULLET_POINTS_GUIDE_NONUSA_BASE
    }

    /**
     * The service result is mapped onto Result.Success or Result.Failure and handed to the
     * callback from inside the coroutine.
     */
    fun loadCheckBoxes(onGetConsents: (Result<ConsentRequirements>) -> Unit) {
        viewModelScope.launch {
            val consents = consentManagementService.getMissingConsents(
                ConsentPurpose.ROCHEDC_DEVICE_DELIVERY
            )
            onGetConsents(consents.fold({ Result.Success(it) }, { Result.Failure(it) }))
        }
    }

    /**
     * toCompletable drops any emitted value, keeping only completion or error; the send runs on
     * the io scheduler and the outcome is delivered on the ui scheduler.
     */
    fun order(accuChekOrdering: AccuchekOrdering): Completable =
        accuChekOrderingService
            .sendOrder(accuChekOrdering)
            .toCompletable()
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.ui)
}
