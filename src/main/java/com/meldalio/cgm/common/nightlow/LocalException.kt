package com.meldalio.cgm.common.nightlow

/**
 * Marker for night low exceptions that are detected locally.
 */
interface LocalException
