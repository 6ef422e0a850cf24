/*
 * Opens the GMI detail screen for a CgmId by starting the intent that CgmIntentProvider builds,
 * with null activity options.
 */
package com.meldalio.cgm.feature.gmi

import android.content.Context
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.gmi.GmiDetailScreenLauncher
import com.meldalio.cgm.common.navigation.CgmIntentProvider

class DefaultGmiDetailScreenLauncher(
  private val cgmIntentProvider: CgmIntentProvider,
  private val context: Context,
) : GmiDetailScreenLauncher {

  override fun launchIntent(cgmId: CgmId) {
    context.startActivity(cgmIntentProvider.createGmiIntent(cgmId), null)
  }
}
