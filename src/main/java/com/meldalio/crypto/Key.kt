package com.meldalio.crypto

/**
 * Marker for symmetric key material.
 */
interface Key
