package com.meldalio.android.boluscalculator.features.settings.model

import androidx.annotation.StringRes

/**
 * A sub page of the settings flow, identified by the string resource of its title.
 */
interface SubPageCommand : PageCommand {
  /**
   * The annotation is put on the getter, so lint checks the resource type that each implementation
   * returns.
   */
  @get:StringRes
  val titleResId: Int
}
