/*
 * Retrofit interface for the RocheAccuChekOrder lob collection: it posts a new order, fetches one
 * order by id, or lists pointers to stored orders. Each call sends the caller's client key in the
 * X-meldaLio-lobClientKey header. Each returns an rx Observable of the raw Retrofit Response, so
 * callers check the HTTP status themselves.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.AccuchekOrdering
import com.meldalio.logbook.common.lobject.LObjectPointers
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface AccuChekOrderingHttpService {
    /**
     * The persistent query parameter is sent as the string "true" unless the caller passes another
     * value, and getOrder uses the same default.
     */
    @POST("v2/lobs/RocheAccuChekOrder")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun postOrder(
        @Body order: AccuchekOrdering,
        @Header("X-meldaLio-lobClientKey") clientKey: String,
        @Query("persistent") isPersistent: String = "true"
    ): Observable<Response<Void>>

    @GET("v2/lobs/RocheAccuChekOrder/{id}")
    @Headers("Accept: application/json")
    fun getOrder(
        @Header("X-meldaLio-lobClientKey") clientKey: String,
        @Path("id") orderId: String, @Query("persistent") isPersistent: String = "true"
    ): Observable<Response<AccuchekOrdering>>

    @GET("v2/lobs/RocheAccuChekOrder")
    @Headers("Accept: application/json")
    fun getOrderPointers(
        @Header("X-meldaLio-lobClientKey") clientKey: String
    ): Observable<Response<LObjectPointers>>
}
