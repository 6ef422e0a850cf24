package com.meldalio.android.domain.user.serializer

import bz.c_2

/**
 * Shared by the string list serializer and deserializer in this package.
 */
internal val listJson = c_2.d
