/*
 * Opens the notice's action link outside this flow by building an ACTION_VIEW intent from
 * Args.actionLink, ignoring the context. Uri.parse does no validation, so a malformed link still
 * produces an intent.
 */
package com.meldalio.logbook.feature.fieldsafetynotice

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs

object FieldSafetyNoticeActionDestination : Destination<FieldSafetyNoticeActionDestination.Args> by Destination({ _: Context, args: Args ->
    Intent(Intent.ACTION_VIEW, Uri.parse(args.actionLink))
}) {

    data class Args(
        val actionLink: String
    ) : DestinationArgs
}
