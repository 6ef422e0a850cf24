/*
 * Retrofit contract for the email lookup: it POSTs a serialized body carrying the user id and
 * decodes the reply into a result holding the email.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.model.ProbeUserIdEmailResult
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.model.ProbeUserIdRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ProbeEmailHttpService {

    @POST("v3/users/email")
    suspend fun getEmailByUserId(
        @Body request: ProbeUserIdRequest,
    ): ProbeUserIdEmailResult
}
