/*
 * Exposes the device locale as a cold flow: each collector registers its own non-exported receiver
 * for locale-change broadcasts. It gets the first configured locale at once, then one more value
 * per broadcast.
 */
package com.meldalio.cgm.common.locale

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class AndroidLocaleProvider(
    private val context: Context,
) : LocaleProvider {
    @SuppressLint("WrongConstant")
    override val currentLocale: Flow<Locale> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                val locale = context.resources.configuration.locales[0]
                trySend(locale)
            }
        }
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(Intent.ACTION_LOCALE_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The locale is read after registering, so a change landing in between is not lost, only
        // possibly sent twice.
        val locale = context.resources.configuration.locales[0]
        trySend(locale)
        awaitClose {
            // Runs when the collector cancels, so the receiver lives exactly as long as the
            // collection.
            context.unregisterReceiver(receiver)
        }
    }
}
