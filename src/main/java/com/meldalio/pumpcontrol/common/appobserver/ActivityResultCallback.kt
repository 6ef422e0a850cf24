/*
 * Receives the outcome of a requested activity as success or failure.
 */
package com.meldalio.pumpcontrol.common.appobserver

interface ActivityResultCallback {
    fun onSuccess()

    fun onFailure()
}
