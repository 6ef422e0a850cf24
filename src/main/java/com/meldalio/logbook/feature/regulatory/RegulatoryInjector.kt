/*
 * Exposes the regulatory detail and list screens for whatever dependency graph implements it.
 */
package com.meldalio.logbook.feature.regulatory

import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailScreen
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListScreen

interface RegulatoryInjector {
    val regulatoryDetailScreen: RegulatoryDetailScreen
    val regulatoryListScreen: RegulatoryListScreen
}
