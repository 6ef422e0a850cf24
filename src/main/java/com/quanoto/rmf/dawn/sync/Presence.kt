/*
 * Serializable two-value flag marking whether something still exists or was deleted.
 */
package com.quanoto.rmf.dawn.sync

import kotlinx.serialization.Serializable

@Serializable
enum class Presence { EXISTING, DELETED }
