// Stand-in for androidx.health.connect.client.permission.HealthPermission (artifact androidx.health.connect:connect-client,
// not served here): the read permission of a record type, "android.permission.health.READ_" plus the type's name in
// the library's record-type map. Only the record type the app reads (steps) is in the map here.
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import kotlin.reflect.KClass

class HealthPermission private constructor() {

    companion object {
        private const val READ_PERMISSION_PREFIX = "android.permission.health.READ_"

        private val RECORD_TYPE_TO_PERMISSION: Map<KClass<out Record>, String> = mapOf(
            StepsRecord::class to "STEPS",
        )

        @JvmStatic
        fun getReadPermission(recordType: KClass<out Record>): String {
            require(RECORD_TYPE_TO_PERMISSION[recordType] != null) {
                "Given recordType is not valid : $recordType.simpleName"
            }
            return READ_PERMISSION_PREFIX + RECORD_TYPE_TO_PERMISSION[recordType]
        }
    }
}
