package com.meldalio.bluecandy.service.acs.crypto.store

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import java.security.KeyStoreException

/**
 * Interface for storing and retrieving P-256 keys.
 */
interface P256KeyStore {
	/**
	 * Returns the key pair associated with the given [alias], or `null` if none exists.
	 *
	 * @param alias Logical name identifying the key pair
	 * @return The existing [P256KeyPair], or `null` if no key has been stored under this alias
	 */
	fun getOrNull(alias: String): P256KeyPair?

	/**
	 * Generates a new P-256 key pair and stores it under the given [alias].
	 * If a key pair already exists for this alias, it is overwritten.
	 *
	 * @param alias Logical name identifying the key pair
	 * @return The newly generated [P256KeyPair]
	 */
	fun generate(alias: String): P256KeyPair

	/**
	 * Deletes the key pair associated with the given [alias].
	 * No-op if the alias does not exist.
	 *
	 * @param alias Logical name identifying the key pair to delete
	 */
	@Throws(KeyStoreException::class)
	fun delete(alias: String)

	/**
	 * Returns all aliases that start with the given [prefix].
	 *
	 * @param prefix Alias prefix to filter by
	 * @return List of matching aliases (may be empty)
	 */
	@Throws(KeyStoreException::class)
	fun listAliases(prefix: String): List<String>
}
