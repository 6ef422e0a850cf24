/*
 * Marks a pen device as virtual, adding no members to PenDevice.
 */
package com.meldalio.logbook.common.pen.api.devicestore

interface VirtualPenDevice : PenDevice
