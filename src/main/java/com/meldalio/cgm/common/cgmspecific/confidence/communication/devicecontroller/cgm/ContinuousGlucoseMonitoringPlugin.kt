/*
 * Exposes CGM reads for a ConfidenceController, running each one under the shared mutex and inside
 * controller.disconnectOnCommFail, while CgmSpecificOps and RecordAccess calls go straight to the
 * injected implementations. Session run time and session start time come from caches: the run-time
 * cache is built here around a protocol read, and the start-time cache is injected and handed the
 * controller on each call. Since the mutex is shared, these reads do not overlap with other
 * holders of the same lock.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.service.cgm.feature.CgmFeature
import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTime
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.status.CgmStatus
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.SessionRunTimeCache
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.SessionStartTimeCache
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Serializes CGM reads through the shared mutex; all other operations are delegated.
internal class ContinuousGlucoseMonitoringPlugin(
    private val controller: ConfidenceController,
    private val mutex: Mutex,
    private val sessionStartTimeCache: SessionStartTimeCache,
    cgmSpecificOps: CgmSpecificOps,
    recordAccess: RecordAccess,
) : CgmSpecificOps by cgmSpecificOps,
    RecordAccess by recordAccess,
    ContinuousGlucoseMonitoring {
    /**
     * Unlike the injected start-time cache, this one is created per plugin instance, with a loader
     * that reads the run time from the protocol.
     */
    private val sessionRunTimeCache = SessionRunTimeCache {
        controller.continuousGlucoseMonitoringProtocol.readCgmSessionRunTime()
    }

    /**
     * Here the lock is taken outside disconnectOnCommFail, the reverse of the order the read
     * methods below use.
     */
    override suspend fun observeCgmMeasurement() = mutex.withLock {
        // Each result is unwrapped, so a failed observation ends the flow with its exception.
        controller.disconnectOnCommFail { controller.cgmMeasurements.map { it.getOrThrow() } }
    }

    /**
     * In the read methods the comm-failure wrapper is outermost and the mutex is taken inside it.
     */
    override suspend fun readCgmFeature(): CgmFeature {
        return controller.disconnectOnCommFail {
            mutex.withLock {
                controller.continuousGlucoseMonitoringProtocol.readCgmFeature()
            }
        }
    }

    /**
     * The run-time cache is queried while the mutex is held, so its loader's protocol read is
     * serialized too.
     */
    override suspend fun readCgmSessionRunTime(): CgmSessionRunTime {
        return controller.disconnectOnCommFail {
            mutex.withLock {
                sessionRunTimeCache.getCgmSessionRunTime()
            }
        }
    }

    /**
     * The controller is passed in so the injected cache can reach it, and the call still runs
     * under the mutex.
     */
    override suspend fun readCgmSessionStartTime(): CgmSessionStartTime {
        return controller.disconnectOnCommFail {
            mutex.withLock {
                sessionStartTimeCache.getSessionStartTime(controller)
            }
        }
    }

    /**
     * As in readCgmFeature, no cache sits in front of this read, so each call goes to the
     * protocol.
     */
    override suspend fun readCgmStatus(): CgmStatus {
        return controller.disconnectOnCommFail {
            mutex.withLock {
                controller.continuousGlucoseMonitoringProtocol.readCgmStatus()
            }
        }
    }
}
