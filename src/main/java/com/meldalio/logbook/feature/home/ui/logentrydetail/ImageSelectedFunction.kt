/*
 * Callable object that forwards a list of image URIs and an int, unchanged and in order, to the
 * fragment's onImageSelected.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.net.Uri

internal class ImageSelectedFunction(
    private val receiver: LogEntryDetailFragment
) : Function2<List<Uri>, Int, Unit> {
    override fun invoke(p1: List<Uri>, p2: Int) {
        receiver.onImageSelected(p1, p2)
    }
}
