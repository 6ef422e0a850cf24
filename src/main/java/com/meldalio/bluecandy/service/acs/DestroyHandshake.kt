/*
 * Exposes HdHandshake.destroy as a top-level suspend function that returns destroy's result.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshake

internal suspend fun destroyHandshake(handshake: HdHandshake) = handshake.destroy()
