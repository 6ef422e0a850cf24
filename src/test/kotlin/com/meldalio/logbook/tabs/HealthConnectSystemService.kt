package com.meldalio.logbook.tabs

import android.health.connect.aidl.IHealthConnectService
import android.health.connect.aidl.IReadRecordsResponseCallback
import android.health.connect.aidl.ReadRecordsRequestParcel
import android.health.connect.aidl.ReadRecordsResponseParcel
import android.health.connect.aidl.RecordsParcel
import android.health.connect.datatypes.RecordTypeIdentifier
import android.health.connect.internal.datatypes.RecordInternal
import android.health.connect.internal.datatypes.StepsRecordInternal
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import org.robolectric.shadows.ShadowServiceManager

/**
 * A test stand-in for the system's Health Connect service (no app code), under the real client
 * (androidx.health.connect:connect-client) and the platform's HealthConnectManager: Robolectric's SDK 35
 * registers the manager but publishes no `healthconnect` binder, so the client finds no service and reports
 * Health Connect unavailable. [publish] puts this service under that name; it answers the manager's record
 * reads from the step records that another app wrote ([writeSteps]), one page, oldest first. Nothing else of
 * the service is called on the app's paths; any other call throws.
 */
class HealthConnectSystemService {
    private val steps = mutableListOf<StepsRecordInternal>()

    /** Steps that another app (a step counter) wrote to Health Connect, over [start, end). */
    fun writeSteps(start: Instant, end: Instant, count: Int) {
        val offset = ZoneId.systemDefault().rules.getOffset(start).totalSeconds
        steps += StepsRecordInternal().setCount(count).apply {
            setStartTime(start.toEpochMilli())
            setEndTime(end.toEpochMilli())
            setStartZoneOffset(offset)
            setEndZoneOffset(offset)
            setUuid(UUID.randomUUID())
            setPackageName("com.example.stepcounter")
            setLastModifiedTime(end.toEpochMilli())
        }
    }

    fun publish() {
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IHealthConnectService::class.java)) { proxy, method, args ->
            when (method.name) {
                "readRecords" -> read(args[1] as ReadRecordsRequestParcel, args[2] as IReadRecordsResponseCallback)
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "HealthConnectSystemService"
                else -> throw UnsupportedOperationException("Health Connect stand-in: ${method.name}")
            }
        } as IHealthConnectService
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService::class.java, service)
    }

    private fun read(request: ReadRecordsRequestParcel, callback: IReadRecordsResponseCallback) {
        val records: List<RecordInternal<*>> =
            if (request.recordType != RecordTypeIdentifier.RECORD_TYPE_STEPS) emptyList()
            else steps.filter { it.startTimeInMillis >= request.startTime && it.endTimeInMillis <= request.endTime }
                .sortedBy { it.startTimeInMillis }
        callback.onResult(ReadRecordsResponseParcel(RecordsParcel(records), -1))
    }
}
