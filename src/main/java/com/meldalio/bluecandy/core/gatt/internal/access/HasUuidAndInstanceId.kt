/*
 * Marks a type as exposing a UuidAndInstanceId as its identity.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

interface HasUuidAndInstanceId {
    val id: UuidAndInstanceId
}
