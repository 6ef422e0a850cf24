/*
 * Exposes Android sharing as a navigation destination. A Destination delegate built from
 * createIntent supplies the processor, and createIntent turns the ShareInfo carried in Args into a
 * share intent.
 */
package com.meldalio.logbook.common.sharing

import android.content.Context
import android.content.Intent
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.destination.DestinationProcessor

object ShareDestination: Destination<ShareDestination.Args> {

    private val delegate = Destination(::createIntent)

    override val processor: DestinationProcessor<Args>
        get() = delegate.processor

    /**
     * Returns the builder's direct share intent, not a chooser.
     */
    private fun createIntent(context: Context, args: Args): Intent {
        return context.shareIntentBuilder(args.shareInfo)
            .intent
    }

    data class Args(val shareInfo: ShareInfo) : DestinationArgs

}
