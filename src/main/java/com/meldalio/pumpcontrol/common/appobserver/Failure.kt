/*
 * Result used when the Bluetooth request returns anything but RESULT_OK.
 */
package com.meldalio.pumpcontrol.common.appobserver

object Failure : Result
