package com.meldalio.logbook.common.merge.pen.bolus.basic

import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

/**
 * Merges a pen's basic (non-BC) bolus history, as [PenBasicBolusMergeProvider] hands it over.
 */
interface PenBasicBolusMergeController : MergeController<BolusHistoryProvider>
