/*
 * Converts a Date's millisecond time to whole Unix seconds, dropping the remainder.
 */
package com.meldalio.android.extensions

import java.util.Date

fun Date.toUnixTimestamp() = time / 1000
