/*
 * Interface exposing the running platform's SDK level as an integer property.
 */
package com.meldalio.android.util

interface ApiVersionWrapper {

    val androidSdkVersion: Int

}
