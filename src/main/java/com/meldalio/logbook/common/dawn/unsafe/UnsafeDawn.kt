package com.meldalio.logbook.common.dawn.unsafe

import com.quanoto.rmf.dawn.Dawn

/**
 * Passes every call through to the given [Dawn].
 */
class UnsafeDawn(delegate: Dawn) : Dawn by delegate
