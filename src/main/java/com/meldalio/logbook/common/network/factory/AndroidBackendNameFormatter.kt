package com.meldalio.logbook.common.network.factory

import android.content.Context
import com.meldalio.resources.tools.ResourceProvider

class AndroidBackendNameFormatter(
    private val resourceProvider: ResourceProvider,
    private val context: Context,
) : BackendNameFormatter {

    override fun format(backend: Backend): String {
        // getIdentifier returns 0 when the localisation key names no string resource in this app's
        // package.
        val id = context.resources.getIdentifier(
            backend.localisationKey,
            "string",
            context.packageName
        )

        // Falls back to the raw localisation key when no string resource can be resolved
        return runCatching {
            resourceProvider.getString(id)
        }.getOrElse {
            backend.localisationKey
        }
    }
}
