/*
 * Result used when the Bluetooth enable request returns RESULT_OK.
 */
package com.meldalio.pumpcontrol.common.appobserver

object Success : Result
