package com.meldalio.android.bolusmerge

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.getAttributeVerification

/**
 * False when the attribute has no verification or no source id. True only on an exact match with
 * deviceId.
 */
fun isAttributeVerifiedBySourceId(entry: LogEntry, attributeName: String, deviceId: String): Boolean
        = entry.getAttributeVerification(attributeName)?.sourceId?.let { it == deviceId } ?: false
