package com.meldalio.securestorage

/**
 * Writes a single byte, 0x01 or 0x00. A length of exactly one is the only length the boolean
 * getters accept.
 */
internal fun Boolean.toUByteArray() = when {
    this -> ubyteArrayOf(0x01u)
    else -> ubyteArrayOf(0x00u)
}

/**
 * Only the byte value 1 reads as true. Every other value reads as false, not just 0.
 */
internal fun UByte.toBoolean() = this == 1.toUByte()

/**
 * Sets a value as a string at a given key.
 *
 * @param key the key
 * @param value the value to store
 *
 * @throws StorageException if the storage could not be updated.
 */
fun SecureStorage.setString(key: String, value: String) {
    set(key, value.toByteArray().asUByteArray())
}

/**
 * Gets a string set at a given key.
 *
 * @param key the key
 * @return the string, or null, if no value was set at the given key
 *
 * @throws StorageException if the storage could not be updated or does not exist or has been deleted already.
 */
fun SecureStorage.getStringOrNull(key: String): String? {
    val stringBytes = get(key)
    // Decodes as UTF-8, the same default charset setString encodes with.
    return if (stringBytes == null) null else String(stringBytes.asByteArray())
}

/**
 * Gets a string set at a given key or a default value.
 *
 * @param key the key
 * @param default the default value to be returned if no value is present
 * @return the value, or default, if no value was set at the given key
 *
 * @throws StorageException if the storage could not be updated or does not exist or has been deleted already.
 */
fun SecureStorage.getStringOrDefault(key: String, default: String): String {
    val stringBytes = get(key)
    return if (stringBytes == null) default else String(stringBytes.asByteArray())
}

/**
 * Sets a value as a boolean at a given key.
 *
 * @param key the key
 * @param value the value to store
 *
 * @throws StorageException if the storage could not be updated.
 */
fun SecureStorage.setBoolean(key: String, value: Boolean) {
    val stringBytes = value.toUByteArray()
    set(key, stringBytes)
}

/**
 * Gets a boolean set at a given key.
 *
 * @param key the key
 * @return the boolean, or null, if no value was set at the given key
 *
 * @throws StorageException if the storage could not be updated or does not exist or has been deleted already.
 */
fun SecureStorage.getBooleanOrNull(key: String): Boolean? {
    return get(key)?.let { bytes ->
        val length = bytes.size
        when {
            // Any other length, such as a string stored under the same key, throws
            // IllegalStateException rather than StorageException.
            length != 1 -> throw IllegalStateException("Value saved for this key is not of Boolean type")
            else -> bytes.first().toBoolean()
        }
    }
}

/**
 * Gets a boolean set at a given key or a default value.
 *
 * @param key the key
 * @param default the default value to be returned if no value is present
 * @return the value, or default, if no value was set at the given key
 *
 * @throws StorageException if the storage could not be updated or does not exist or has been deleted already.
 */
fun SecureStorage.getBooleanOrDefault(key: String, default: Boolean): Boolean {
    val boolean = get(key)?.let { bytes ->
        val length = bytes.size
        when {
            length != 1 -> throw IllegalStateException("Value saved for this key is not of Boolean type")
            else -> bytes.first().toBoolean()
        }
    }
    // Only a missing key falls back to default. A value of the wrong length still throws.
    return boolean ?: default
}
