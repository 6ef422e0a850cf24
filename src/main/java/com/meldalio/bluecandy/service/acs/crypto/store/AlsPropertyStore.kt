/*
 * Declares a store, keyed by file name, for unsigned byte property data: plain and encrypted reads
 * and writes, plus existence checks and deletion.
 */
package com.meldalio.bluecandy.service.acs.crypto.store

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Interface for storing and retrieving ALS property data.
 */
interface AlsPropertyStore {
	fun read(filename: String): UByteArray

	/**
	 * Unlike read, this is the read path to pair with writeEncrypted for the same filename.
	 */
	fun readEncrypted(filename: String): UByteArray

	fun write(filename: String, data: UByteArray)

	/**
	 * These key store and cipher failures become checked exceptions for Java callers; Kotlin
	 * callers are not forced to catch them.
	 */
	@Throws(
		InvalidAlgorithmParameterException::class,
		InvalidKeyException::class,
		KeyStoreException::class,
		NoSuchAlgorithmException::class,
		NoSuchProviderException::class,
		UnrecoverableKeyException::class,
		BadPaddingException::class,
		IllegalBlockSizeException::class,
		NoSuchPaddingException::class
	)
	fun writeEncrypted(filename: String, data: UByteArray)

	fun exists(filename: String): Boolean

	/** Deletes the named property file. */
	fun delete(filename: String)
}
