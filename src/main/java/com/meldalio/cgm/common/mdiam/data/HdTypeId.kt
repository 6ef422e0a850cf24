/*
 * Lists known type identifiers, each carrying its raw UShort id value.
 */
package com.meldalio.cgm.common.mdiam.data

@Suppress("MagicNumber")
enum class HdTypeId(val id: UShort) {
    Confidence(0x012fu)
}
