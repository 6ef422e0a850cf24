/*
 * Adds single-item convenience wrappers over ClientDataPointDao and a shortcut to a conflict's
 * client presence. JvmName makes Java see these top-level functions in the class
 * ClientDataPointDaoKt.
 */
@file:JvmName("ClientDataPointDaoKt")

package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.ClientDataPointInfo

import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolutionConfiguration
import com.quanoto.rmf.dawn.sync.Presence

/**
 * Reads the presence from the conflict's client state, which is non-null in
 * ClientDataPointConflictInfo.
 */
public val ClientDataPointConflictInfo.clientPresence: Presence
    get() = client.presence

/**
 * Wraps the item in a one-element list and calls the batch insert, so it declares the same
 * exceptions as that insert.
 */
@InternalDawnApi
@Throws(
    InternalStorageException::class,
    IdConstraintViolationException::class,
    SourceConstraintViolationException::class,
)
public suspend fun ClientDataPointDao.insert(dataPointInfo: ClientDataPointInfo) {
    insert(listOf(dataPointInfo))
}

@InternalDawnApi
@Throws(DataPointNotExistingException::class, DataPointSourceDuplicatedException::class)
public suspend fun ClientDataPointDao.update(dataPointInfo: ClientDataPointInfo) {
    // Delegates the same way to the Iterable update overload, whose exceptions it repeats.
    update(listOf(dataPointInfo))
}

/**
 * Inserts new data point infos or updates existing data point infos.
 */
@InternalDawnApi
@Throws(
    InternalStorageException::class,
    IdConstraintViolationException::class,
    SourceConstraintViolationException::class,
)
public suspend fun ClientDataPointDao.upsert(
    dataPointInfo: ClientDataPointInfo,
    automaticConflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
) {
    // Passes the configuration through unchanged to the batch upsert.
    upsert(listOf(dataPointInfo), automaticConflictResolutionConfiguration)
}
