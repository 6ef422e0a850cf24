/*
 * Adds single-item shortcuts over the ClientDataPointDao batch methods, each wrapping its argument
 * in a one-element list, plus a presence accessor for conflicts. JvmName sets the Java facade
 * class to ClientDataPointDaoKt, where Java callers reach these as static methods.
 */
@file:JvmName("ClientDataPointDaoKt")

package com.meldalio.dawn.persistence

import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolutionConfiguration
import com.quanoto.rmf.dawn.sync.Presence

/**
 * Reads the client side's presence only, leaving the nullable backend state aside.
 */
internal val ClientDataPointConflictInfo.clientPresence: Presence
    get() = client.presence

@InternalDawnApi
@Throws(
    InternalStorageException::class,
    IdConstraintViolationException::class,
    SourceConstraintViolationException::class,
)
public suspend fun ClientDataPointDao.insert(dataPointInfo: ClientDataPointInfo) {
    // This resolves to the Iterable batch insert, so the call throws exactly what that insert
    // throws.
    insert(listOf(dataPointInfo))
}

@InternalDawnApi
@Throws(DataPointNotExistingException::class, DataPointSourceDuplicatedException::class)
public suspend fun ClientDataPointDao.update(dataPointInfo: ClientDataPointInfo) {
    update(listOf(dataPointInfo))
}

@InternalDawnApi
@Throws(
    InternalStorageException::class,
    IdConstraintViolationException::class,
    SourceConstraintViolationException::class,
)
public suspend fun ClientDataPointDao.upsert(
    dataPointInfo: ClientDataPointInfo,
    automaticConflictResolutionConfiguration: AutomaticConflictResolutionConfiguration,
): Unit = upsert(listOf(dataPointInfo), automaticConflictResolutionConfiguration)
