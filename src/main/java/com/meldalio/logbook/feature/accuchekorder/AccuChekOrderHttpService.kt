/*
 * Declares a Retrofit API over one lobs collection. It can list the order pointers, post a new
 * device order and fetch one order by id. Each request carries the client key header taken from
 * the companion constant.
 */
package com.meldalio.logbook.feature.accuchekorder

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccuChekOrderHttpService {

    @Headers(
        "Accept: application/json",
        "X-meldaLio-lobClientKey: $ACCU_CHEK_ORDER_LOBS_KEY",
    )
    @GET("v2/lobs/RocheAccuChekOrder")
    suspend fun getOrderPointers(): LObjectPointers

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "X-meldaLio-lobClientKey: $ACCU_CHEK_ORDER_LOBS_KEY",
    )
    /**
     * Returns the raw Response so callers can check the status, since the body is Unit; persistent
     * defaults to true.
     */
    @POST("v2/lobs/RocheAccuChekOrder")
    suspend fun orderDevice(
        @Body
        request: AccuChekOrderDeviceRequest,
        @Query("persistent") persistent: Boolean = true,
    ): Response<Unit>

    @Headers(
        "Accept: application/json",
        "X-meldaLio-lobClientKey: $ACCU_CHEK_ORDER_LOBS_KEY",
    )
    @GET("v2/lobs/RocheAccuChekOrder/{id}")
    suspend fun getOrder(
        @Path("id")
        id: String,
        @Query("persistent") persistent: Boolean = true,
    ): AccuChekOrderDeviceResponse

    companion object {
        const val ACCU_CHEK_ORDER_LOBS_KEY = "YOUR_LOB_CLIENT_KEY"
    }
}
