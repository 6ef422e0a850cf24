package com.meldalio.securestorage

import java.util.UUID

/**
 * A repository holding for SecureStorage instances. This is supposed to allow for distinguishing storages
 * belonging to different users. A storage is identified by a given user id.
 *
 * @see SecureStorage
 */
interface SecureStorageRepository {
    /**
     * Returns the storage for the given user id. If the storage does not exist, it will be created.
     *
     * @param identifier the unique identifier of a user
     * @return the storage belonging to that user
     */
    fun getOrCreate(identifier: UUID): SecureStorage

    /**
     * Creates a new storage for the given id.
     *
     * @param identifier the unique identifier of a user
     * @throws StorageException if a storage for that identifier already exists.
     * @return the storage belonging to that user
     */
    fun create(identifier: UUID): SecureStorage

    /**
     * Get the storage for the given user id.
     *
     * @param identifier the unique identifier of a user
     * @throws StorageException if no storage exists for that identifier.
     * @return the storage belonging to that user
     */
    fun get(identifier: UUID): SecureStorage

    /**
     * Delete the storage for the given user id.
     *
     * @param identifier the unique identifier of a user
     * @throws StorageException if no storage exists for that identifier.
     */
    fun delete(identifier: UUID)
}
