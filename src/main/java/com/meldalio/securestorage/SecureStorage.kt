package com.meldalio.securestorage

/**
 * A storage for secured information, such as user tokens or confidential data.
 */
interface SecureStorage {
    /**
     * Set a value at a given key.
     *
     * @param key the key
     * @param value the value to store
     *
     * @throws StorageException if the storage could not be updated.
     */
    fun set(key: String, value: UByteArray)

    /**
     * Get a value set at a given key.
     *
     * @param key the key
     * @return the value, or null, if no value was set at the given key
     *
     * @throws StorageException if the storage could not be updated or does not exist or has been deleted already.
     */
    fun get(key: String): UByteArray?

    /**
     * Checks if a key is present.
     *
     * @param key the key
     * @return true if the key is present, false otherwise
     *
     * @throws StorageException if the key could not be read from the storage or the storage does not exist or has been
     * deleted already.
     */
    fun containsKey(key: String): Boolean

    /**
     * Deletes a key from the storage.
     *
     * @param key the key to be deleted.
     *
     * @throws StorageException if the key could not be deleted from the storage or the storage
     * does not exist or has been deleted already.
     */
    fun deleteKey(key: String)

    /**
     * Clears the storage.
     *
     * @throws StorageException if the storage could not be cleared or does not exist or has been already deleted.
     */
    fun deleteImmediately()
}
