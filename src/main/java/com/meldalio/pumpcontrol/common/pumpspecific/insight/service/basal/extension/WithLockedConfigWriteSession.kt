package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension

import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.pump.UncertainStateException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.SettingsWriterService

const val ERROR_MSG = "Failed to close write config session"

/**
 * Opens a write config session on the SettingsWriterService,
 * executes the given block of code and closes the session again.
 * The block will be executed while the connection is locked.
 *
 * If a communication exception occurs while the session is used,
 * an "abort write config session" will be sent to the pump and the
 * exception will be rethrown.
 */
suspend fun <Result> ConnectionManager.withLockedConfigWriteSession(
  block: suspend (SettingsWriterService) -> Result
): Result {
  val lock = createConnectionLock()
  try {
    return enqueueAndWait { connection ->
      val disconnectBehavior = defaultDisconnectBehaviorFor(SettingsWriterService.safetyClassification)

      val service = connection.getOrActivateService(SettingsWriterService)
      service.openWriteConfigSession()
      val result = block(service)
      try {
        service.closeWriteConfigSession()
      } catch (e: CommunicationException) {
        Log.e("AccuChekInsightBasalService", ERROR_MSG, e)
        // A failed close is logged and rethrown as UncertainStateException, since the written
        // settings can no longer be confirmed.
        throw UncertainStateException(ERROR_MSG, e)
      }
      when (disconnectBehavior) {
        DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> {
          connection.deactivateService(service)
        }
        DeactivateBehavior.KEEP_ACTIVATED -> {}
      }
      result
    }
  } catch (e: CommunicationException) {
    // The abort runs as a separate queued job and fetches the service again, because the failure
    // may have happened before or inside activation.
    enqueueAndWait { connection ->
      val disconnectBehavior = defaultDisconnectBehaviorFor(SettingsWriterService.safetyClassification)

      val service = connection.getOrActivateService(SettingsWriterService)
      try {
        service.abortWriteConfigSession()
        when (disconnectBehavior) {
          DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> {
            connection.deactivateService(service)
          }
          DeactivateBehavior.KEEP_ACTIVATED -> {}
        }
      } catch (nested: CommunicationException) {
        // A failed abort is attached to the original exception, so the caller still receives the
        // first communication failure.
        e.addSuppressed(nested)
      }
      throw e
    }
  } finally {
    // Release runs on every path, including after a failed abort.
    lock.release()
  }
}
