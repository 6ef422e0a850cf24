/*
 * Exposes the single HistoryService that serves pump history and syncing.
 */
package com.meldalio.pumpcontrol.common.service.history

interface HistoryServiceProvider {
    val historyService: HistoryService
}
