/*
 * Launches BlockingScreenActivity from any activity, packing the requested types into the Args
 * extra that the activity requires.
 */
package com.meldalio.logbook.integration.blockingscreen

import android.app.Activity
import android.content.Intent

public class BlockingScreenActivityDestination {

    public fun start(
        activity: Activity,
        types: Set<BlockingScreenType>,
    ) {
        val intent = Intent(activity, BlockingScreenActivity::class.java).apply {
            putExtra(BlockingScreenActivity.Args.KEY, BlockingScreenActivity.Args(types))
            // No transition animation is played when the blocking screen appears.
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        activity.startActivity(intent, null)
    }
}
