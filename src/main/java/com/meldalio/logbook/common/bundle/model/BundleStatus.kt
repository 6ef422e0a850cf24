/*
 * Bundle statuses with their wire names; Jackson writes each constant as its jsonName and reads
 * strings back through fromString.
 */
package com.meldalio.logbook.common.bundle.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

enum class BundleStatus(@get:JsonValue val jsonName: String) {
    CREATED("STATUS_CREATED"),
    ACTIVE("STATUS_ACTIVE"),
    RUNNING_OUT("STATUS_RUNNING_OUT"),
    CANCELED("STATUS_CANCELED"),
    INFO_USER_REQUESTED_CANCELLATION("INFO_USER_REQUESTED_CANCELLATION"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Any string matching no jsonName becomes UNKNOWN instead of failing deserialisation; the
         * lookup map is rebuilt on every call.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String): BundleStatus = values().associateBy { it.jsonName }[value] ?: UNKNOWN
    }
}
