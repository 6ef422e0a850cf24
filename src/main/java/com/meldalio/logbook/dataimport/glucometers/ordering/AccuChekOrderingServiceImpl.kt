/*
 * Sends meter orders to an HTTP service and keeps a local copy of the synced orders. sendOrder
 * posts one order and succeeds only on a 201 response. syncOrders fetches the order pointers,
 * loads each order, resolves its device id from the localized product name and collects everything
 * into one list. After a successful sync, that list is written as JSON to SharedPreferences and
 * its device ids go to user preferences. getOrders reads that JSON back, so it returns an empty
 * list until a sync has stored something.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.meldalio.android.domain.AccuchekOrdering
import com.meldalio.android.net.AccuChekOrderingHttpService
import com.meldalio.android.ordering.AccuChekOrderResult
import com.meldalio.android.ordering.AccuChekOrderingService
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.lobject.LObjectPointer
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException
import rx.Observable
import java.util.Locale

class AccuChekOrderingServiceImpl(
        private val httpService: AccuChekOrderingHttpService,
        private val resourceProvider: ResourceProvider,
        private val sharedPreferences: SharedPreferences,
        private val userPreferences: UserPreferences
) : AccuChekOrderingService {

    /**
     * Only a 201 response maps to Unit; any other code, including 200, errors the stream with an
     * HttpException wrapping the response.
     */
    override fun sendOrder(accuChekOrdering: AccuchekOrdering): Observable<Unit> {
        return httpService.postOrder(accuChekOrdering, ACCUCHEK_CLIENT_VALUE)
                .map {
                    when (it.code()) {
                        201 -> Unit
                        else -> throw HttpException(it)
                    }
                }
    }

    /**
     * An unsuccessful pointer response errors the stream with HttpException, so nothing is stored.
     * flatMap merges the per-order requests, so the list order need not follow pointer order.
     */
    override fun syncOrders(): Observable<List<AccuChekOrderResult>> =
            httpService.getOrderPointers(ACCUCHEK_CLIENT_VALUE)
                    .map { if (it.isSuccessful) it else throw HttpException(it) }
                    .flatMap { Observable.from(requireNotNull(it.body()).values) }
                    .flatMap { pointer ->
                        Observable
                                .zip(
                                        Observable.just(pointer),
                                        httpService.getOrder(ACCUCHEK_CLIENT_VALUE, pointer.id)
                                ) { pointer_: LObjectPointer, response: Response<AccuchekOrdering> -> pointer_ to response }
                    }
                    .map { (pointer, response) ->
                        val order = requireNotNull(response.body())
                        val productName = order.productName
                        // Map the localized product name back to its device id
                        val deviceId = when (productName.lowercase(Locale.getDefault())) {
                            // Both sides are lowercased with the default locale, so a name that
                            // differs only in case from a localized string still matches. A name
                            // matching none of the three throws, which fails the whole sync, so
                            // nothing is stored.
                            resourceProvider.getString(R.string.deviceOrderingAccuChekFormProductAviva).lowercase(Locale.getDefault()) -> "AccuChekAviva"
                            resourceProvider.getString(R.string.deviceOrderingAccuChekFormProductGuide).lowercase(Locale.getDefault()) -> "AccuChekGuide"
                            resourceProvider.getString(R.string.deviceOrderingAccuChekFormProductPerforma).lowercase(Locale.getDefault()) -> "AccuChekPerforma"
                            else -> throw IllegalArgumentException("No matching device id found for productName")
                        }
                        // Keeps the pointer's id and creation time next to the resolved device id
                        // and the full order body.
                        AccuChekOrderResult(
                                pointer.id,
                                pointer.createdAt,
                                deviceId,
                                order
                        )
                    }
                    .toList()
                    .doOnError { Log.logNonFatalCrash(it) }
                    .doOnNext { onSuccessfulSync(it) }

    /**
     * Parses the JSON written by onSuccessfulSync; the "[]" default gives an empty list before any
     * sync.
     */
    override fun getOrders(): List<AccuChekOrderResult> =
            sharedPreferences.getString(ORDERED_DEVICES_KEY, "[]")
                    .let { json ->
                        json.run {
                            // Turning off FAIL_ON_UNKNOWN_PROPERTIES lets stored JSON that has
                            // extra fields still parse.
                            val objectMapper = ObjectMapper()
                            objectMapper
                                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                                    .readValue<List<AccuChekOrderResult>>(this, object : TypeReference<List<AccuChekOrderResult>>() {})
                        }
                    }


    /**
     * toList emits a single list, so this runs once per successful sync. It overwrites the
     * previous cache instead of merging with it, and an empty result stores "[]".
     */
    private fun onSuccessfulSync(results: List<AccuChekOrderResult>) {
        val objectMapper = ObjectMapper()
        val json = objectMapper.writeValueAsString(results)
        sharedPreferences.edit().putString(ORDERED_DEVICES_KEY, json).apply()
        // Only the device ids are kept here, in result order; the same id appears several times if
        // several orders share a device.
        userPreferences.setValue(UserPreferenceKey.ORDERED_DEVICES, results.map { it.deviceId })
    }

    companion object {
        /**
         * Client value passed with every request this class makes.
         */
        private const val ACCUCHEK_CLIENT_VALUE = "ACCUCHEK_CLIENT_KEY_PLACEHOLDER"

        /**
         * SharedPreferences key shared by getOrders and onSuccessfulSync.
         */
        private const val ORDERED_DEVICES_KEY = "ORDERED_DEVICES"
    }
}
