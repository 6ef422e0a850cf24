/*
 * Identity made of a UUID together with an integer instance id.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

import java.util.UUID

interface UuidAndInstanceId {
    val uuid: UUID
    val instanceId: Int
}
