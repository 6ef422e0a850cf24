/*
 * Runs the three server steps of a user data export (starting a job, polling its progress and
 * fetching its download link) and exposes each step as a cold Flow of status values. Each private
 * request method makes one HTTP call on the IO dispatcher and folds the outcome into a sealed
 * status. A NoConnectivityException becomes ConnectionLost, and any other failure becomes Failed
 * and is logged as non-fatal. On ConnectionLost, the public flows emit it, suspend on the shared
 * connectivity state until a connection returns, then repeat the same call.
 */
package com.meldalio.logbook.common.userdatadownload

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportStatus
import com.meldalio.monitoring.log.Log
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class UserDataExportService(
  private val httpService: UserDataExportHttpService,
  private val dispatcherProvider: DispatcherProvider,
  private val connectivityStateProvider: ConnectivityStateProvider,
) {

  /**
   * Emits one ConnectionLost for each attempt that finds no connection, then retries once
   * connectivity is back. The flow completes right after emitting the first Started or Failed.
   */
  fun requestNewDataExportFlow(): Flow<NewDataExportStatus> {
    return flow {
      var status = requestNewDataExport()
      while (status is NewDataExportStatus.ConnectionLost) {
        emit(status)
        awaitConnection()
        status = requestNewDataExport()
      }
      emit(status)
    }
  }

  /**
   * Polls in a loop: each Update is emitted, followed by a 3 s pause and a new request. Finished
   * or Failed is emitted and ends the flow. A ConnectionLost retries as soon as a connection
   * returns, without the polling delay.
   */
  fun getDataExportProgressFlow(jobId: String): Flow<DataExportInProgressStatus> {
    return flow {
      var status = checkDataExportProgress(jobId)
      while (true) {
        when (status) {
          is DataExportInProgressStatus.Finished,
          is DataExportInProgressStatus.Failed,
          -> {
            emit(status)
            break
          }
          is DataExportInProgressStatus.ConnectionLost -> {
            emit(status)
            awaitConnection()
            status = checkDataExportProgress(jobId)
          }
          is DataExportInProgressStatus.Update -> {
            emit(status)
            delay(STATUS_POLLING_INTERVAL_MILLIS)
            status = checkDataExportProgress(jobId)
          }
        }
      }
    }
  }

  /**
   * Only a Finished result passes through the Wi-Fi gate below; a Failed result is emitted at
   * once.
   */
  fun getDataExportUrlFlow(jobId: String): Flow<DataExportUrlStatus> {
    return flow {
      var status = requestDataExportUrl(jobId)
      while (status is DataExportUrlStatus.ConnectionLost) {
        emit(status)
        awaitConnection()
        status = requestDataExportUrl(jobId)
      }

      // The export link is only handed out once the device is on Wi-Fi
      if (
        status is DataExportUrlStatus.Finished &&
        connectivityStateProvider.connectivityState.value.isConnectedViaWifi.not()
      ) {
        // The link was fetched before this wait, so once Wi-Fi appears the earlier link is emitted
        // with no new request.
        emit(DataExportUrlStatus.AwaitWifi)
        awaitWifiConnection()
      }
      emit(status)
    }
  }

  private suspend fun requestNewDataExport(): NewDataExportStatus {
    return withContext(dispatcherProvider.io) {
      runCatching {
        httpService.createNewUserDataExport()
      }.fold(
        onSuccess = { response ->
          if (response.isSuccessful) {
            response.body()?.let {
              // Any server status other than FAILED counts as a started job carrying the server's
              // id, including FINISHED.
              when (it.status) {
                UserDataExportStatus.FAILED ->
                  NewDataExportStatus.Failed

                else ->
                  NewDataExportStatus.Started(it.id)
              }
            } ?: NewDataExportStatus.Failed.also {
              // A successful response with a null body is treated as a failure, not as a started
              // job.
              Log.logNonFatalCrash("Create user data export request - empty response body: $response")
            }
          } else {
            NewDataExportStatus.Failed.also {
              Log.logNonFatalCrash(HttpException(response))
            }
          }
        },
        onFailure = { e ->
          if (e is NoConnectivityException) {
            NewDataExportStatus.ConnectionLost
          } else {
            NewDataExportStatus.Failed.also {
              Log.logNonFatalCrash(e)
            }
          }
        },
      )
    }
  }

  private suspend fun checkDataExportProgress(jobId: String): DataExportInProgressStatus {
    return withContext(dispatcherProvider.io) {
      runCatching {
        httpService.getStatusOfUserDataExportJob(jobId)
      }.fold(
        onSuccess = { response ->
          if (response.isSuccessful) {
            response.body()?.let {
              // Unlike the start request, FINISHED is mapped here; every other status becomes a
              // progress update.
              when (it.status) {
                UserDataExportStatus.FAILED ->
                  DataExportInProgressStatus.Failed

                // Progress is multiplied by MAX_PROGRESS and rounded half up, e.g. 0.456 gives
                // 45.6, which becomes 46.
                UserDataExportStatus.FINISHED ->
                  DataExportInProgressStatus.Finished

                else ->
                  DataExportInProgressStatus.Update(
                    (it.progress * MAX_PROGRESS).roundToInt(),
                  )
              }
            } ?: DataExportInProgressStatus.Failed.also {
              Log.logNonFatalCrash("Check user data export status - empty response body: $response")
            }
          } else {
            DataExportInProgressStatus.Failed.also {
              Log.logNonFatalCrash(HttpException(response))
            }
          }
        },
        onFailure = { e ->
          if (e is NoConnectivityException) {
            DataExportInProgressStatus.ConnectionLost
          } else {
            DataExportInProgressStatus.Failed.also {
              Log.logNonFatalCrash(e)
            }
          }
        },
      )
    }
  }

  /**
   * Succeeds only on a 302 redirect whose Location header holds the link. Any other status code,
   * including a 2xx, maps to Failed.
   */
  private suspend fun requestDataExportUrl(jobId: String): DataExportUrlStatus {
    return withContext(dispatcherProvider.io) {
      runCatching {
        httpService.getUserDataExportUrl(jobId)
      }.fold(
        onSuccess = { response ->
          val rawResponse = response.raw()
          if (rawResponse.code == HTTP_REDIRECT_CODE) {
            // A missing header becomes an empty string through orEmpty, so absent and empty
            // headers both reach the same Failed branch.
            val link = rawResponse.headers[LOCATION_HEADER].orEmpty()
            if (link.isEmpty()) {
              Log.logNonFatalCrash("Request data export url - empty location header: $response")
              DataExportUrlStatus.Failed
            } else {
              DataExportUrlStatus.Finished(link)
            }
          } else {
            DataExportUrlStatus.Failed.also {
              Log.logNonFatalCrash(HttpException(response))
            }
          }
        },
        onFailure = { e ->
          if (e is NoConnectivityException) {
            DataExportUrlStatus.ConnectionLost
          } else {
            DataExportUrlStatus.Failed.also {
              Log.logNonFatalCrash(e)
            }
          }
        },
      )
    }
  }

  /**
   * Skips every disconnected state and returns on the first connected one. It returns immediately
   * if the first collected value is already connected.
   */
  private suspend fun awaitConnection() {
    connectivityStateProvider.connectivityState.dropWhile { it.isConnected.not() }.first()
  }

  /**
   * Same pattern as awaitConnection, but it waits for a Wi-Fi connection specifically.
   */
  private suspend fun awaitWifiConnection() {
    connectivityStateProvider.connectivityState.dropWhile { it.isConnectedViaWifi.not() }.first()
  }

  companion object {
    private const val HTTP_REDIRECT_CODE = 302
    private const val LOCATION_HEADER = "Location"
    /**
     * Scale factor that turns the server's progress value into a whole-number percentage.
     */
    private const val MAX_PROGRESS = 100L
    /**
     * 3 000 ms pause after each emitted Update before the next progress request.
     */
    private const val STATUS_POLLING_INTERVAL_MILLIS = 3 * 1000L
  }
}
