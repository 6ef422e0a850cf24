package com.meldalio.android.domain.user.serializer

import bz.c_2

/**
 * Shared by the string-to-long map serializer and deserializer.
 */
internal val mapJson = c_2.d
