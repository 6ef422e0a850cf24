/*
 * Exposes each service of a paired pump by checking at runtime whether the pump object also
 * implements the matching provider interface. All five getters follow one pattern: a safe cast,
 * then the provider's property, and otherwise error(), which throws IllegalStateException with the
 * pump's string form in the message. The service modules in this package read their services
 * through these getters.
 */
@file:JvmName("PairedPumpServiceExtensionsKt")

package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.service.bolus.BolusService
import com.meldalio.pumpcontrol.common.service.bolus.BolusServiceProvider
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService
import com.meldalio.pumpcontrol.common.service.connection.ConnectionServiceProvider
import com.meldalio.pumpcontrol.common.service.history.HistoryService
import com.meldalio.pumpcontrol.common.service.history.HistoryServiceProvider
import com.meldalio.pumpcontrol.common.service.settings.SettingsService
import com.meldalio.pumpcontrol.common.service.settings.SettingsServiceProvider
import com.meldalio.pumpcontrol.common.service.status.StatusService
import com.meldalio.pumpcontrol.common.service.status.StatusServiceProvider

/**
 * The getter runs on every access, so each read repeats the cast and asks the provider again.
 */
val PairedPump.bolusService: BolusService
    get() = (this as? BolusServiceProvider)?.bolusService
        ?: error("$this is no BolusServiceProvider")

val PairedPump.connectionService: ConnectionService
    get() = (this as? ConnectionServiceProvider)?.connectionService
        ?: error("$this is no ConnectionServiceProvider")

val PairedPump.historyService: HistoryService
    get() = (this as? HistoryServiceProvider)?.historyService
        ?: error("$this is no HistoryServiceProvider")

val PairedPump.settingsService: SettingsService
    get() = (this as? SettingsServiceProvider)?.settingsService
        ?: error("$this is no SettingsServiceProvider")

val PairedPump.statusService: StatusService
    get() = (this as? StatusServiceProvider)?.statusService
        ?: error("$this is no StatusServiceProvider")
