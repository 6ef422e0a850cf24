package com.meldalio.android.merge

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.getAttributeVerification

/**
 * False when the entry has no verification for this attribute, because a null sourceId never
 * equals deviceId.
 */
fun isAttributeVerifiedBySourceId(entry: LogEntry, attributeName: String, deviceId: String): Boolean {
    val attributeVerification = entry.getAttributeVerification(attributeName)
    return deviceId == attributeVerification?.sourceId
}
