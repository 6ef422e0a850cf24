package com.meldalio.rpc.api.key

/**
 * Plain value holder. Equality, hashCode and copy come from the data class.
 */
data class UserData(
    val createdAt: Long,
    val uuid: String
)
