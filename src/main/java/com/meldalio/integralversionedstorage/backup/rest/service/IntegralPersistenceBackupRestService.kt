/*
 * Retrofit interface that posts a batch of events as JSON to the backup endpoint, resolved against
 * the client's base URL.
 */
package com.meldalio.integralversionedstorage.backup.rest.service

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import java.io.IOException

interface IntegralPersistenceBackupRestService {

    @Headers("Content-Type: application/json")
    @POST("v3/integralversionedstorage/objects")
    @Throws(IOException::class)
    suspend fun send(
        @Body keyValueEvents: KeyValueEventsDTO
    );
}
