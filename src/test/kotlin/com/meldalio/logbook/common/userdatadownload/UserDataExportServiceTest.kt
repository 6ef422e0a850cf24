/*
 * Tests UserDataExportService.getDataExportUrlFlow while connectivity changes. While only mobile
 * data is available, the flow emits AwaitWifi. Once Wi-Fi appears, it reads the export link from
 * the Location header of the 302 answer, emits Finished with that link and completes. Unconfined
 * dispatchers make every step run immediately on the test's thread, so each assertion sees a
 * settled list.
 */
package com.meldalio.logbook.common.userdatadownload

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.connectivity.api.TransportType
import com.meldalio.logbook.common.userdatadownload.net.CreateUserDataExportResponse
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class UserDataExportServiceTest {

    @Test
    fun `the export link is handed out only once the device is on wifi`() = runBlocking {
        // Starts connected over mobile data only.
        val connectivity = MutableStateFlow<ConnectivityState>(ConnectivityState.Connected(setOf(TransportType.Mobile)))
        // A 302 is not a 2xx status, so Retrofit's Response.error accepts this raw response, and
        // its Location header carries the file link.
        val redirect = okhttp3.Response.Builder()
            .request(Request.Builder().url("https://backend.test/v3/users/me/export/job-1").build())
            .protocol(Protocol.HTTP_1_1).code(302).message("Found")
            .header("Location", "https://files.test/export.zip")
            .build()
        val httpService = object : UserDataExportHttpService {
            override suspend fun createNewUserDataExport(): Response<CreateUserDataExportResponse> = error("not used")
            override suspend fun getStatusOfUserDataExportJob(jobId: String): Response<CreateUserDataExportResponse> = error("not used")
            // Only this endpoint is used by the flow under test; the other two fail if called.
            override suspend fun getUserDataExportUrl(jobId: String): Response<Unit> = Response.error("".toResponseBody(), redirect)
        }
        // Every dispatcher is Unconfined, so work the service shifts to io or default still runs
        // straight away on the calling thread.
        val dispatchers = object : DispatcherProvider {
            override val default = Dispatchers.Unconfined
            override val ui = Dispatchers.Unconfined
            override val io = Dispatchers.Unconfined
        }
        val service = UserDataExportService(httpService, dispatchers, object : ConnectivityStateProvider {
            override val connectivityState = connectivity
        })

        val seen = mutableListOf<DataExportUrlStatus>()
        // An Unconfined launch runs until the first suspension, so AwaitWifi is already collected
        // when the next line checks it.
        val job = launch(Dispatchers.Unconfined) { service.getDataExportUrlFlow("job-1").toList(seen) }
        assertEquals(listOf(DataExportUrlStatus.AwaitWifi), seen)

        // Switching to Wi-Fi resumes the waiting flow at once under the Unconfined dispatcher.
        connectivity.value = ConnectivityState.Connected(setOf(TransportType.Wifi))
        // join returns only because the flow completes after emitting Finished.
        job.join()
        assertEquals(listOf(DataExportUrlStatus.AwaitWifi, DataExportUrlStatus.Finished("https://files.test/export.zip")), seen)
    }
}
