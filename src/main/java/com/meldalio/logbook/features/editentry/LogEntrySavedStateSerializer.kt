/*
 * Saves and restores an editable entry in an Android Bundle as Jackson-encoded bytes. The two
 * ObjectMapper extensions should be called on the mapper from
 * createLogEntrySavedStateObjectMapper, because it carries the custom serializer pairs for
 * verification states, data points and clusters. serializeEditableEntry stores an EntryType name
 * under KEY_ENTRY_TYPE and the bytes under SAVE_INSTANCE_ENTRY. deserializeEditableEntry reads
 * that tag first to pick the target type.
 */
package com.meldalio.logbook.features.editentry

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.module.kotlin.KotlinFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.kotlinModule
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.LogEntryAdapter
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import ms.DataPoint

private const val KEY_ENTRY_TYPE = "ENTRY_TYPE"

/**
 * Turns off strict null checks, and makes Kotlin object singletons deserialize to their existing
 * instance.
 */
private fun KotlinModule.Builder.configureKotlinModule() {
    configure(KotlinFeature.StrictNullChecks, false)
    configure(KotlinFeature.SingletonSupport, true)
}

fun createLogEntrySavedStateObjectMapper(): ObjectMapper {
    return ObjectMapper()
        .registerModule(kotlinModule { configureKotlinModule() })
        .registerModule(
            SimpleModule().apply {
                addSerializer(VerificationState::class.java, VerificationStateSerializer())
                addDeserializer(VerificationState::class.java, VerificationStateDeserializer())
                addSerializer(DataPoint::class.java, DataPointSerializer())
                addDeserializer(DataPoint::class.java, DataPointDeserializer())
                addSerializer(DataPointCluster::class.java, DataPointClusterSerializer())
                addDeserializer(DataPointCluster::class.java, DataPointClusterDeserializer())
                addSerializer(DataPointClusterAdapter::class.java, DataPointClusterAdapterSerializer())
                addDeserializer(DataPointClusterAdapter::class.java, DataPointClusterAdapterDeserializer())
            }
        )
        .findAndRegisterModules()
        .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
        .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
}

fun ObjectMapper.deserializeEditableEntry(savedState: Bundle?, enabledFeatureProvider: EnabledFeatureProvider): EditableEntry? {
    // A null bundle, or one without a tag, is treated as LOG_ENTRY; with a null bundle the read
    // below then returns null.
    val entryType = savedState?.getString(KEY_ENTRY_TYPE) ?: EntryType.LOG_ENTRY.toString()
    return when (entryType) {
        EntryType.LOG_ENTRY.toString() -> {
            // Only the LogEntry was stored, so it is wrapped in a new LogEntryAdapter using the
            // caller's feature provider.
            val entry = readValueFromBundle<LogEntry>(savedState, "SAVE_INSTANCE_ENTRY") ?: return null
            LogEntryAdapter(entry, enabledFeatureProvider)
        }
        EntryType.DATA_POINT_CLUSTER.toString() -> {
            val entry = readValueFromBundle<DataPointClusterAdapter>(savedState, "SAVE_INSTANCE_ENTRY") ?: return null
            entry
        }
        else -> null
    }
}

private inline fun <reified T> ObjectMapper.readValueFromBundle(bundle: Bundle?, key: String): T? {
    // A missing bundle or key yields null instead of an exception, but a malformed array still
    // makes readValue throw.
    val value = bundle?.getByteArray(key) ?: return null
    return readValue(value, object : TypeReference<T>() {})
}

fun ObjectMapper.serializeEditableEntry(entry: EditableEntry, outState: Bundle) {
    when (entry) {
        is LogEntryAdapter -> {
            outState.putString(KEY_ENTRY_TYPE, EntryType.LOG_ENTRY.toString())
            // The adapter itself is not written; deserializeEditableEntry wraps the LogEntry again
            // on restore.
            outState.putByteArray("SAVE_INSTANCE_ENTRY", writeValueAsBytes(entry.logEntry))
        }
        is DataPointClusterAdapter -> {
            outState.putString(KEY_ENTRY_TYPE, EntryType.DATA_POINT_CLUSTER.toString())
            // The whole adapter goes through DataPointClusterAdapterSerializer, which keeps just
            // its cluster.
            outState.putByteArray("SAVE_INSTANCE_ENTRY", writeValueAsBytes(entry))
        }
        else -> error("Unsupported EditableEntry type")
    }
}
