package com.meldalio.logbook.camera

/**
 * Single-method contract: implementers only need to supply the boolean query below.
 */
interface EntryPoint {
  fun isUserAvatar(): Boolean
}
