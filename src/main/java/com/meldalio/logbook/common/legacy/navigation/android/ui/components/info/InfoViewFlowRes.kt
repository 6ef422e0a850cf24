/*
 * Display data for InfoView. ImageType picks the image: None hides both image views, while
 * Drawable or Lottie carries the resource id to show.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui.components.info

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class InfoViewFlowRes(
	val imageType: ImageType = ImageType.None,
	val title: CharSequence,
	val description: CharSequence,
	val primaryButtonText: String,
	val secondaryButtonText: String = "",
) : FlowRes {

	sealed class ImageType {
		object None : ImageType()
		data class Drawable(val resource: Int) : ImageType()
		data class Lottie(val resource: Int) : ImageType()
	}
}
