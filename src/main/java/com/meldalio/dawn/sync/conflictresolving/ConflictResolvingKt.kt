/*
 * Builds the default resolver chain by wiring the shared DAO and serializer into four resolvers
 * that are tried in the listed order.
 */
@file:JvmName("ConflictResolvingKt")

package com.meldalio.dawn.sync.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.quanoto.rmf.dawn.serialization.DataPointSerializer

/**
 * Order matters, because a conflict that several resolvers could handle is resolved by the
 * earliest one returning true.
 */
@InternalDawnApi
public fun defaultConflictResolver(
    clientDataPointDao: ClientDataPointDao,
    dataPointSerializer: DataPointSerializer,
): ConflictResolving = CombinedConflictResolving(
    DeletionOnClientAndBackendConflictResolving(clientDataPointDao),
    DuplicateSourceReferenceResolving(clientDataPointDao, dataPointSerializer),
    SameContentChangesOnClientAndBackendConflictResolving(clientDataPointDao, dataPointSerializer),
    SourceBasedDeletionOnClientConflictResolving(clientDataPointDao, dataPointSerializer),
)
