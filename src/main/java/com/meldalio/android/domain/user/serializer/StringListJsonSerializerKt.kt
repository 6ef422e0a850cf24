package com.meldalio.android.domain.user.serializer

import kotlinx.serialization.json.Json

/**
 * Default-configured kotlinx.serialization Json instance that StringListJsonDeSerializer calls to
 * read its input.
 */
internal val listJson = Json.Default
