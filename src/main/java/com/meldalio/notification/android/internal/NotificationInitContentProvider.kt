/*
 * Builds and installs the notification singletons when the provider is created. One
 * NotificationManagerWrapper is shared by the delivery verifier and DefaultNotifier. The channel
 * registry is registered before Notifier, and the dismissed-notification state from a receiver on
 * an IO scope is set last. The query and change methods serve no data.
 */
package com.meldalio.notification.android.internal

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import com.meldalio.notification.android.ChannelRegistry
import com.meldalio.notification.android.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.Date
import java.util.Random

/**
 * Initializes [Notifier] and dependencies using a [ContentProvider].
 */
public class NotificationInitContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        initNotificationsLibrary()

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = -1

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = -1

    private fun initNotificationsLibrary() {
        // The current time in milliseconds seeds Random, and nextInt(Int.MAX_VALUE) gives the ID
        // generator a start value from 0 to Int.MAX_VALUE - 1 that depends on start time.
        val notificationIdTag = Date().time
        val notificationIdGenerator = DefaultNotificationIdGenerator(
            Random(notificationIdTag).nextInt(Int.MAX_VALUE)
        )

        // requireNotNull throws if the provider has no context. The application context lives as
        // long as the process, so the singletons keep no shorter-lived context.
        val context = requireNotNull(context).applicationContext

        val notificationManagerWrapper = NotificationManagerWrapper(context)

        ChannelRegistry.init(DefaultChannelRegistry(context))

        val notificationDeliveryVerifier = NotificationDeliveryVerifier(notificationManagerWrapper)

        Notifier.init(
            DefaultNotifier(
                context,
                notificationIdGenerator,
                notificationManagerWrapper,
                Dispatchers.IO,
                notificationDeliveryVerifier,
                AreNotificationsEnabledUseCase(context)
            )
        )

        Notifier.dismissedNotifications =
            NotificationDismissedReceiver(
                context,
                CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
            ).state
    }
}
