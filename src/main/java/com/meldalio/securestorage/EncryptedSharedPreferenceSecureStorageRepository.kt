package com.meldalio.securestorage

import android.content.SharedPreferences
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Maps GeneralSecurityException and IOException to StorageException and keeps the cause. Other
 * exceptions pass through unchanged.
 */
inline fun catchGeneralSecurityAndIOExceptions(lambda: () -> SharedPreferences): SharedPreferences =
    try {
        lambda()
    } catch (e: GeneralSecurityException) {
        throw StorageException("Could not create SharedPreferences", e)
    } catch (e: IOException) {
        throw StorageException("Could not create SharedPreferences", e)
    }
