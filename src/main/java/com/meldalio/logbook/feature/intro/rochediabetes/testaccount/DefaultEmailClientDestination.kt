/*
 * Destination that launches the default email app in a new task. A returned activity result calls
 * the args' onClosed, and a long toast shows if no app handles the intent.
 */
package com.meldalio.logbook.feature.intro.rochediabetes.testaccount

import android.content.Intent
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.feature.intro.R
import com.meldalio.ui.components.toast.longToast

object DefaultEmailClientDestination : Destination<DefaultEmailClientDestinationArgs> by Destination(
    intentFactory = { _, _: DefaultEmailClientDestinationArgs ->
        Intent(Intent.ACTION_MAIN).apply {
            // ACTION_MAIN with this category opens the email app itself rather than a compose
            // screen.
            addCategory(Intent.CATEGORY_APP_EMAIL)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    },
    onActivityResult = { _, _, args: DefaultEmailClientDestinationArgs ->
        args.onClosed()
    },
    onActivityNotFound = { context, _, _ ->
        context.longToast(R.string.rdcp_set_password_open_email_error)
    }
)
