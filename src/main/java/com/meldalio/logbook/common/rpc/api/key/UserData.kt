/*
 * Pairs a creation timestamp, as a Long, with a uuid string; DeviceGroupConfig carries it.
 */
package com.meldalio.logbook.common.rpc.api.key

data class UserData(val createdAt: Long, val uuid: String)
