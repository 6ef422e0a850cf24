package com.meldalio.android.domain.user.serializer

import kotlinx.serialization.json.Json

/**
 * Default-configured kotlinx.serialization Json instance that StringLongMapJsonDeSerializer calls
 * to read its input.
 */
internal val mapJson = Json.Default
