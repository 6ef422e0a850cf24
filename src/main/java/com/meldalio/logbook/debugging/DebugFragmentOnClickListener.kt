/*
 * Adapts a Kotlin lambda to View.OnClickListener and forwards each clicked view to it.
 */
package com.meldalio.logbook.debugging

import android.view.View

private class DebugFragmentOnClickListener(private val function: (View) -> Unit): View.OnClickListener {

    override fun onClick(view: View) {
        function(view)
    }
}
