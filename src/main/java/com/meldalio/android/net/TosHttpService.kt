/*
 * Declares a single Retrofit GET that fetches a terms-of-service document by id.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.wrapper.TosWrapper
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface TosHttpService {

    @GET("rest/v2/tos/{id}")
    fun getTos(@Path("id") id: String): Observable<TosWrapper>
}
