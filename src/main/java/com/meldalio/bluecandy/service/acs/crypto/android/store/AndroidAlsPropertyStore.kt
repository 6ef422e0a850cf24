/*
 * Keeps named byte blobs as files under a single root directory, with encrypted variants that
 * prefix each file with its 12-byte GCM IV. Every operation sends its filename through resolve
 * first. readEncrypted builds on read and writeEncrypted builds on write, so they share the path
 * check and the missing-file behaviour. Each encrypted call looks up the Keystore key again and
 * generates it if it is absent.
 */
package com.meldalio.bluecandy.service.acs.crypto.android.store

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.store.AlsPropertyNotFoundException
import com.meldalio.bluecandy.service.acs.crypto.store.AlsPropertyStore
import java.io.File
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * [AlsPropertyStore] backed by app-internal storage rooted at a caller-provided directory.
 * Encrypted reads round-trip through an AES-256/GCM key generated lazily in the Android Keystore,
 * so key material never lives in the app's filesystem. Plaintext reads/writes do not involve the
 * Keystore at all — only [readEncrypted]/[writeEncrypted].
 */
internal class AndroidAlsPropertyStore(
    private val root: File,
    private val keyAlias: String = DEFAULT_KEY_ALIAS,
) : AlsPropertyStore {

    /**
     * noBackupFilesDir keeps these files out of Android's automatic backup.
     */
    constructor(context: Context) : this(
        root = File(context.noBackupFilesDir, DEFAULT_FOLDER_NAME),
        keyAlias = DEFAULT_KEY_ALIAS,
    )

    /** Loaded on first use only. */
    private val keyStore: KeyStore by lazy { KeyStore.getInstance(ANDROID_KEY_STORE).also { it.load(null) } }

    /**
     * If the alias is missing or holds no secret key, a new AES key is generated under that alias.
     */
    private fun getOrCreateKey(): SecretKey {
        (keyStore.getKey(keyAlias, null) as? SecretKey)?.let { return it }

        val spec = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(AES_KEY_SIZE_BITS)
            .build()

        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        generator.init(spec)
        return generator.generateKey()
    }

    private fun resolve(filename: String): File {
        // canonicalFile resolves "..", so "../x" lands outside root and require throws
        // IllegalArgumentException. Path.startsWith compares whole name elements, so a sibling
        // directory such as "rootX" does not match.
        val file = File(root, filename).canonicalFile
        require(file.toPath().startsWith(root.canonicalFile.toPath())) {
            "Filename must not escape the root directory"
        }
        return file
    }

    override fun exists(filename: String): Boolean = resolve(filename).exists()

    override fun read(filename: String): UByteArray {
        val file = resolve(filename)
        // A missing file surfaces as AlsPropertyNotFoundException, not as an IO error.
        if (!file.exists()) throw AlsPropertyNotFoundException(filename)
        return file.readBytes().asUByteArray()
    }

    override fun readEncrypted(filename: String): UByteArray {
        val payload = read(filename).asByteArray()
        // The layout is a 12-byte IV followed by the ciphertext with its tag. A payload that is
        // too short throws IllegalStateException, which is not wrapped.
        check(payload.size > GCM_IV_LENGTH_BYTES) { "Encrypted file too short: $filename" }
        val iv = payload.copyOfRange(0, GCM_IV_LENGTH_BYTES)
        val ciphertext = payload.copyOfRange(GCM_IV_LENGTH_BYTES, payload.size)

        try {
            val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION)
            // The tag length must match the one used when encrypting. A tampered payload or a
            // wrong key fails in doFinal with a GeneralSecurityException, which is wrapped below.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv))
            return cipher.doFinal(ciphertext).asUByteArray()
        } catch (e: GeneralSecurityException) {
            throw AcsCryptoException("Failed to decrypt stored data for $filename", e)
        }
    }

    override fun write(filename: String, data: UByteArray) {
        val file = resolve(filename)
        // Creates missing directories so the first write under a fresh root succeeds.
        file.parentFile?.mkdirs()
        file.writeBytes(data.asByteArray())
    }

    override fun writeEncrypted(filename: String, data: UByteArray) {
        val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION)
        // No IV is passed, so the provider generates a fresh one, which is then read back from
        // cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
        val iv = cipher.iv
        val ciphertext = cipher.doFinal(data.asByteArray())
        write(filename, (iv + ciphertext).asUByteArray())
    }

    override fun delete(filename: String) {
        val file = resolve(filename)
        // delete returns false both for a missing file and for a failed deletion, and either case
        // throws AlsPropertyNotFoundException.
        if (!file.delete()) throw AlsPropertyNotFoundException(filename)
    }

    private companion object {
        internal const val DEFAULT_KEY_ALIAS: String = "AndroidAlsPropertyStore"
        private const val DEFAULT_FOLDER_NAME: String = "bluecandy-als-properties"
        internal const val AES_GCM_TRANSFORMATION: String = "AES/GCM/NoPadding"
        internal const val ANDROID_KEY_STORE: String = "AndroidKeyStore"
        internal const val AES_KEY_SIZE_BITS: Int = 256
        /**
         * The IV/ciphertext split in readEncrypted depends on this length.
         */
        internal const val GCM_IV_LENGTH_BYTES: Int = 12
        internal const val GCM_TAG_LENGTH_BITS: Int = 128
    }
}
