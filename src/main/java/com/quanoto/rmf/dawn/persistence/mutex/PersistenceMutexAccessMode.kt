/*
 * Ranks lock modes: WRITE has access level 1, above READ's 0.
 */
package com.quanoto.rmf.dawn.persistence.mutex

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
public enum class PersistenceMutexAccessMode(internal val accessLevel: Int) {
  READ(0),
  WRITE(1),
}
