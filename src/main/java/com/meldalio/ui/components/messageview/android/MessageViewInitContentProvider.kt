/*
 * Runs MessageView setup when the process starts, relying on Android calling onCreate of a
 * declared content provider before Application.onCreate. onCreate initializes the theme factory
 * and MessageActivity, builds the Dagger component and registers it with
 * MessageFragmentIntegration. The query and mutation overrides serve no data.
 */
package com.meldalio.ui.components.messageview.android

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.meldalio.ui.components.messageview.InternalMessageViewApi
import com.meldalio.ui.components.messageview.android.di.DaggerMessageViewComponent
import com.meldalio.ui.components.messageview.android.di.MessageViewModule
import com.meldalio.ui.components.messageview.android.di.integration.MessageFragmentIntegration
import com.meldalio.ui.components.messageview.android.theme.MessageViewThemeFactory
import com.meldalio.ui.components.messageview.android.view.MessageActivity

/**
 * Initializes MessageView when the application starts.
 */
public class MessageViewInitContentProvider : ContentProvider() {

    @InternalMessageViewApi
    override fun onCreate(): Boolean {
        // checkNotNull throws IllegalStateException if the provider has no context; the
        // application context is used so the initializers hold nothing shorter-lived than the
        // process.
        val context = checkNotNull(context).applicationContext
        MessageViewThemeFactory.init(context)
        MessageActivity.init(context)

        val component = DaggerMessageViewComponent.builder()
            .messageViewModule(MessageViewModule(context))
            .build()

        // Registration comes after the component is fully built, so MessageFragmentIntegration
        // only ever receives a complete component.
        MessageFragmentIntegration.registerProvider(component)
        // Returning true tells Android the provider loaded successfully.
        return true
    }

    /**
     * The provider exists only for its onCreate side effect, so every query returns no cursor.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    /**
     * Delete and update report -1 instead of a row count, since there are no rows.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return -1
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Int {
        return -1
    }
}
