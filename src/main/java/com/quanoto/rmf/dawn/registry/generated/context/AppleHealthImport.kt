/*
 * Wraps one bundle identifier String as an inline value that implements OriginProperty.
 */
package com.quanoto.rmf.dawn.registry.generated.context

import datamodel.OriginProperty

@JvmInline
value class AppleHealthImport(val bundleIdentifier: String) : OriginProperty {

    companion object
}
