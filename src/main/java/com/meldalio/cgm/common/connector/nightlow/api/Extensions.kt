/*
 * Decodes a push-notification JSON body and flattens it into NightLowValueDto by unwrapping the
 * nested level, timing and timestamp wrappers.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import kotlinx.serialization.json.Json

fun NightLowValuePushNotificationDto.toNightLowValueDto(): NightLowValueDto {
    return NightLowValueDto(
        level = this.level.level,
        timing = this.timing.timing,
        timestamp = this.timestamp.timestamp,
    )
}

fun decodeNightLowValueDtoFromString(
    body: String,
): NightLowValueDto {
    return Json {
        // Extra keys in the body are skipped rather than failing decoding; a new Json instance is
        // built on every call.
        ignoreUnknownKeys = true
    }.decodeFromString(NightLowValuePushNotificationDto.serializer(), body)
        .toNightLowValueDto()
}
