package com.meldalio.logbook.common.payoroffering

import com.meldalio.logbook.common.sync.SyncSubject

/**
 * Sync subject of the payor offering: the class token under which the purchasing and bundle
 * screens ask the sync coordinator for a payor offering sync and recognise its results.
 */
class PayorOfferingSyncSubject private constructor() : SyncSubject
