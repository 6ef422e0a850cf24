/*
 * Wraps a bundle identifier String as an inline MetaValue, serialized as a bare string.
 */
package com.meldalio.dawn.registry.generated.context

import com.quanoto.rmf.dawn.datapoint.MetaValue
import kotlinx.serialization.Serializable

@JvmInline
@Serializable(with = AppleHealthImportV1KSerializer::class)
value class AppleHealthImport(val bundleIdentifier: String): MetaValue
