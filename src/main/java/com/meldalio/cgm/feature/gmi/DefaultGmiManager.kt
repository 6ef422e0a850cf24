/*
 * Runs a GMI card for one paired CGM. start launches a coroutine that turns the calculator's
 * fourteen-day flow into a state flow and hands it, with the card provider and a click action, to
 * the announcement handler. stop cancels and clears the job, then removes the card, and reset
 * calls stop then start.
 */
package com.meldalio.cgm.feature.gmi

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.gmi.GmiAnnouncementHandler
import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import com.meldalio.cgm.common.gmi.GmiCalculator
import com.meldalio.cgm.common.gmi.GmiDetailScreenLauncher
import com.meldalio.cgm.common.gmi.GmiManager
import com.meldalio.cgm.common.gmi.content.GmiCardProvider
import com.meldalio.cgm.common.gmi.result.GmiComputationResult
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class DefaultGmiManager(
  private val pairedCgm: PairedCgm,
  private val gmiCalculator: GmiCalculator,
  private val gmiAnnouncementHandler: GmiAnnouncementHandler,
  private val cardProviders: Set<CardProvider>,
  private val scope: CoroutineScope,
  private val gmiDetailScreenLauncher: GmiDetailScreenLauncher,
) : GmiManager {

  /**
   * Non-null while collection runs, so start does not launch a second job.
   */
  private var gmiManagerJob: Job? = null

  /**
   * Lazy, so the set is searched only on first use. first() throws NoSuchElementException if the
   * set holds no GmiCardProvider, including when stop is called before any start.
   */
  private val gmiCardProvider by lazy {
    cardProviders.filterIsInstance<GmiCardProvider>().first()
  }

  private fun startCollecting() {
    val onClick = { gmiDetailScreenLauncher.launchIntent(cgmId = pairedCgm.id) }
    val calculationPeriod = GmiCalculationPeriod.FOURTEEN_DAYS

    gmiManagerJob = scope.launch {
      gmiCalculator.calculate(calculationPeriod)
        .stateIn(
          scope = this,
          started = SharingStarted.WhileSubscribed(),
          initialValue = GmiComputationResult.Empty,
        )
        .let { gmiComputationFlow ->
          gmiAnnouncementHandler.launch(
            gmiCardProvider,
            gmiComputationFlow,
            calculationPeriod,
            scope,
            onClick,
          )
        }
    }
  }

  override fun reset() {
    stop()
    startCollecting()
  }

  override fun start() {
    if (gmiManagerJob == null) {
      startCollecting()
    }
  }

  override fun stop() {
    gmiManagerJob?.cancel()
    gmiManagerJob = null

    // This runs even when no job existed, so every stop removes the card.
    gmiCardProvider.remove()
  }
}
