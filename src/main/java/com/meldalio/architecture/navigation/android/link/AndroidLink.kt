/*
 * Packs a LinkData into an Intent for a given activity and reads it back. The link becomes the
 * intent's data URI and the current path index becomes an int extra. Args go under one of three
 * extra keys chosen by their type. Parcelable and Serializable args travel inside the intent
 * itself, while any other object is put in globalArgRegistry and only its string id is stored.
 * fromIntent reverses this, rebuilding scheme, authority and path from the URI.
 */
package com.meldalio.architecture.navigation.android.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.args.ArgsId
import com.meldalio.architecture.navigation.internal.args.globalArgRegistry
import com.meldalio.architecture.navigation.link.LinkData
import com.meldalio.architecture.navigation.link.LostLinkArgs
import com.meldalio.architecture.navigation.link.uriString
import java.io.Serializable
import kotlin.reflect.KClass

public object AndroidLink {

    private const val KEY_LINK_DATA_TRANSIENT_ARGS_ID = "meldalio.navigation:AndroidLink:TRANSIENT_ARGS_ID"
    private const val KEY_LINK_DATA_CURRENT_PATH_INDEX = "meldalio.navigation:AndroidLink:CURRENT_PATH_INDEX"
    private const val KEY_LINK_DATA_PARCELABLE_ARGS_ID = "meldalio.navigation:AndroidLink:PARCELABLE_ARGS"
    private const val KEY_LINK_DATA_SERIALIZABLE_ARGS_ID = "meldalio.navigation:AndroidLink:SERIALIZABLE_ARGS"

    public fun createIntent(
        context: Context,
        activityClass: KClass<*>,
        path: String,
        args: Any?,
    ): Intent = createIntent(
        context,
        activityClass,
        LinkData(path = path, args = args)
    )

    public fun createIntent(
        context: Context,
        activityClass: KClass<*>,
        linkData: LinkData,
    ): Intent = Intent(context, activityClass.java)
        .apply { addToIntent(linkData) }

    /**
     * Parcelable is checked before Serializable, so an object that is both is stored as
     * Parcelable; null args leave only the URI and index in the intent.
     */
    private fun Intent.addToIntent(linkData: LinkData) {
        data = Uri.parse(linkData.uriString)
        putExtra(KEY_LINK_DATA_CURRENT_PATH_INDEX, linkData.currentPathIndex)
        val args = linkData.args ?: return
        when (args) {
            is Parcelable -> putExtra(KEY_LINK_DATA_PARCELABLE_ARGS_ID, args)
            is Serializable -> putExtra(KEY_LINK_DATA_SERIALIZABLE_ARGS_ID, args)
            else -> addTransientArgs(args)
        }
    }

    public fun fromIntent(
        intent: Intent,
    ): LinkData? {
        val uri = intent.data ?: return null
        // addToIntent writes args under just one of these keys, so the lookup order only decides
        // which key is tried first; the transient id is tried first.
        val argsByIntent = intent.getTransientArgsOrNull()
            ?: intent.getParcelableExtra<Parcelable>(KEY_LINK_DATA_PARCELABLE_ARGS_ID)
            ?: intent.getSerializableExtra(KEY_LINK_DATA_SERIALIZABLE_ARGS_ID)
        return LinkData(
            scheme = uri.scheme.orEmpty(),
            authority = uri.authority.orEmpty(),
            path = uri.path.removeLeadingSlash(),
            currentPathIndex = intent.getIntExtra(KEY_LINK_DATA_CURRENT_PATH_INDEX, 0),
            args = argsByIntent,
        )
    }

    /**
     * For example "/a/b" becomes "a/b", and a null path becomes an empty string.
     */
    private fun String?.removeLeadingSlash() = this?.removePrefix("/").orEmpty()

    private fun Intent.addTransientArgs(transientArgs: Any) {
        putExtra(
            KEY_LINK_DATA_TRANSIENT_ARGS_ID,
            globalArgRegistry.register(TransientArgs(transientArgs), null).value
        )
    }

    private fun Intent.getTransientArgsOrNull(): Any? =
        getStringExtra(KEY_LINK_DATA_TRANSIENT_ARGS_ID)
            ?.let { argsId ->
                val argsInfo = globalArgRegistry.getInfoOrNull(ArgsId(argsId))
                // When the registry has no entry for the id, the LostLinkArgs marker is returned
                // rather than null, so args that were sent but can no longer be found are not
                // mistaken for a link without args; a found entry is removed after it is read.
                if (argsInfo != null) {
                    argsInfo.markManaged()
                    argsInfo.remove()
                    (argsInfo.value as TransientArgs).linkArgs
                } else {
                    LostLinkArgs
                }
            }

    public data class TransientArgs(val linkArgs: Any) : DestinationArgs
}
