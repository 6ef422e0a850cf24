/*
 * Builds a DefaultGmiManager for each paired CGM, combining the per-call PairedCgm and card
 * providers with the calculator, announcement handler, coroutine scope and screen launcher that
 * the factory holds. Every manager it creates shares those four dependencies, so all of them
 * launch their jobs in the same scope.
 */
package com.meldalio.cgm.feature.gmi

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.gmi.GmiAnnouncementHandler
import com.meldalio.cgm.common.gmi.GmiCalculator
import com.meldalio.cgm.common.gmi.GmiDetailScreenLauncher
import com.meldalio.cgm.common.gmi.GmiManager
import com.meldalio.cgm.common.gmi.GmiManagerFactory
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.CoroutineScope

class DefaultGmiManagerFactory(
  private val gmiAnnouncementHandler: GmiAnnouncementHandler,
  private val gmiCalculator: GmiCalculator,
  private val scope: CoroutineScope,
  private val gmiDetailScreenLauncher: GmiDetailScreenLauncher,
) : GmiManagerFactory {

  /**
   * Returns a new, unstarted manager on each call; collection begins only when start or reset is
   * called on it.
   */
  override fun create(
    pairedCgm: PairedCgm,
    cardProviders: Set<CardProvider>,
  ): GmiManager =
    DefaultGmiManager(
      pairedCgm = pairedCgm,
      gmiCalculator = gmiCalculator,
      gmiAnnouncementHandler = gmiAnnouncementHandler,
      cardProviders = cardProviders,
      scope = scope,
      gmiDetailScreenLauncher = gmiDetailScreenLauncher,
    )
}
