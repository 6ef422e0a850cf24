/*
 * Turns stored pump history events into a flow of basal deliveries, each with a start and an end
 * time. It first rebuilds the active profile and the five basal rate profiles from the synced
 * config, then pages through history events from the most recent event id onward. Activation and
 * profile events put the older settings back into that shared state. Each delivered-rate change is
 * then timed against the profile in effect at that point, so the state is only valid if events
 * arrive in the order the pages give them.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.basal

import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistory
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryFilter
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.ConfigDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.BasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.readEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.toBasalDelivery
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile1Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile2Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile3Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile4Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile5Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfileEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfilesActivationEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.ChangeDeliveredBasalRateEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.HistoryProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.time.OffsetDateTime

/**
 * Config and profile lookups go through configDao; event paging goes through the inherited
 * historyDao.
 */
public class BasalDeliveryHistoryProcessor (
    idProvider: PumpIdProvider,
    historyDao: HistoryDao,
    private val configDao: ConfigDao,
    private val filter: BasalDeliveryHistoryFilter,
) : HistoryProcessor<BasalDeliveryHistory, BasalDelivery>(idProvider, historyDao) {

    /**
     * If every profile is a migration dummy, the initial state is null and the flow finishes
     * without emitting anything.
     */
    override suspend fun buildFlow(mostRecentSyncId: Long, mostRecentEventId: Long): Flow<BasalDelivery> = flow {
        val initialBasalProfileState = readInitialBasalProfileState(mostRecentSyncId)
            ?: return@flow

        when (filter) {
            is BasalDeliveryHistoryFilter.All -> {
                // The lambda's Boolean result tells getEventsPaged whether to fetch the next page;
                // here it is always true, so all history is read.
                historyDao.getEventsPaged(mostRecentEventId) {
                    val filteredBasalDeliveryEvents = filterAndMapEvents(it, initialBasalProfileState)
                    emitAll(filteredBasalDeliveryEvents.asFlow())
                    true // get all events
                }
            }
            is BasalDeliveryHistoryFilter.StartingFromDeliveryId -> {
                historyDao.getEventsPaged(mostRecentEventId) {
                    val filteredBasalDeliveryEvents = filterAndMapEvents(it, initialBasalProfileState)

                    // Get the most recent basalDeliveries first (those are the new ones)
                    val relevantDeliveries = mutableListOf<BasalDelivery>()
                    // A page is scanned from its start until the already-known delivery id
                    // appears. That delivery and everything after it are left out.
                    for (basalDeliveryEvent in filteredBasalDeliveryEvents) {
                        val (id, _) = basalDeliveryEvent
                        if (id == filter.basalDeliveryId) break
                        
                        relevantDeliveries.add(basalDeliveryEvent)
                    }
                    // True only when the loop broke early. For example, with five deliveries and
                    // the known id at index 2, two are kept, 2 < 5, and paging stops. If the id
                    // never appears, all five are emitted and paging goes on.
                    val hasFoundComparisonValue = relevantDeliveries.size < filteredBasalDeliveryEvents.size
                    emitAll(relevantDeliveries.asFlow())
                    // keep paging only while the known delivery has not been reached
                    !hasFoundComparisonValue
                }
            }
        }
    }

    override fun constructHistory(
        flow: Flow<BasalDelivery>,
        sequenceNumber: OffsetDateTime?,
    ): BasalDeliveryHistory {
        return BasalDeliveryHistory(
            flow,
            sequenceNumber,
        )
    }

    /**
     * Mutates initialBasalProfileState as it goes. The same object is passed in for every page, so
     * a later page sees the profile changes applied by earlier ones.
     */
    internal fun filterAndMapEvents(
        eventList: List<HistoryEvent>,
        initialBasalProfileState: BasalProfileState,
    ): List<BasalDelivery> {
        // Throws IllegalStateException on the first event whose date-time correction is
        // incomplete, which aborts the whole flow.
        return eventList.fold(mutableListOf<BasalDelivery>()) { acc, event ->
            check(event.dateTimeCorrectionComplete) { "Database inconsistency: event is not dateTimeCorrected" }
            // Events that readEvent cannot decode are skipped without changing the state.
            val basalRateEvent = event.readEvent() ?: return@fold acc
            val basalDelivery: BasalDelivery? =
                when (basalRateEvent) {
                    is BasalRateProfilesActivationEvent -> {
                        // Puts back the activation that held before this event, so later
                        // deliveries use the profile that was active before the change.
                        initialBasalProfileState.activeBasalRateProfile = basalRateEvent.oldBasalRateProfilesActivation.activeBasalRateProfile
                        null
                    }
                    is BasalRateProfileEvent -> {
                        // Maps each of the five profile event subclasses to its profile slot. Any
                        // other subclass fails loudly instead of corrupting a slot.
                        val activeProfileNr = when (basalRateEvent) {
                            is BasalRateProfile1Event -> ActiveBasalRateProfile.PROFILE_1
                            is BasalRateProfile2Event -> ActiveBasalRateProfile.PROFILE_2
                            is BasalRateProfile3Event -> ActiveBasalRateProfile.PROFILE_3
                            is BasalRateProfile4Event -> ActiveBasalRateProfile.PROFILE_4
                            is BasalRateProfile5Event -> ActiveBasalRateProfile.PROFILE_5
                            else -> error("Unknown subclass of BasalRateProfileEvent")
                        }
                        // Only the profile contents are replaced with the old values. The name
                        // stored in the slot is carried over.
                        initialBasalProfileState.basalRateProfiles[activeProfileNr.ordinal] = basalRateEvent.oldBasalRateProfile.toDbBasalRateProfile(initialBasalProfileState.basalRateProfiles[activeProfileNr.ordinal].name)
                        null
                    }
                    is ChangeDeliveredBasalRateEvent -> {
                        // The profile is looked up by the active profile's ordinal, which assumes
                        // that list positions 0 to 4 hold profiles 1 to 5.
                        basalRateEvent.toBasalDeliveryOrNull(
                            event,
                            initialBasalProfileState.basalRateProfiles[initialBasalProfileState.activeBasalRateProfile.ordinal],
                        )
                    }
                    else -> {
                        null
                    }
                }

            if (basalDelivery != null) {
                acc.add(basalDelivery)
            }
            acc
        }
    }

    /**
     * Returns null when the event has no corrected timestamp, so that event yields no delivery.
     */
    private fun ChangeDeliveredBasalRateEvent.toBasalDeliveryOrNull(
        dbEvent: HistoryEvent,
        currentBasalRateProfile: BasalRateProfile,
    ): BasalDelivery? {
        val correctedDateTime = dbEvent.correctedLoggedDateTime
            ?: return null

        val start = correctedDateTime.toOffsetDateTime()
        // The duration is measured from the uncorrected logged time, but it is added to the
        // corrected start.
        val end = start + currentBasalRateProfile.durationUntilNextChange(dbEvent.loggedDateTime)
        return toBasalDelivery(idProvider, start, end)
    }

    /**
     * Holds the mutable state that filterAndMapEvents updates as it replays events.
     */
    class BasalProfileState(
        var activeBasalRateProfile: ActiveBasalRateProfile,
        val basalRateProfiles: MutableList<BasalRateProfile>,
    )

    /**
     * Throws if no config exists for the sync id or if a referenced profile is missing. Returns
     * null when all five profiles are migration dummies.
     */
    private suspend fun readInitialBasalProfileState(mostRecentSyncId: Long): BasalProfileState? {
        // start with config
        val config = configDao.getConfig(mostRecentSyncId)
            ?: error("Cannot run the BasalDeliveryHistoryProcessor without having synced a Config beforehand.")
        /**
         * The stored number is used directly as an index into the enum values; a number outside
         * the enum's range throws.
         */
        val activeBasalRateProfileNr = ActiveBasalRateProfile.values().get(config.activeBasalRateProfile)
        val basalRateProfiles = mutableListOf(
            configDao.getBasalRateProfile(config.basalRateProfile1) ?: error(
                "Database inconsistency: referenced basalRateProfile1 not found"
            ),
            configDao.getBasalRateProfile(config.basalRateProfile2) ?: error(
                "Database inconsistency: referenced basalRateProfile2 not found"
            ),
            configDao.getBasalRateProfile(config.basalRateProfile3) ?: error(
                "Database inconsistency: referenced basalRateProfile3 not found"
            ),
            configDao.getBasalRateProfile(config.basalRateProfile4) ?: error(
                "Database inconsistency: referenced basalRateProfile4 not found"
            ),
            configDao.getBasalRateProfile(config.basalRateProfile5) ?: error(
                "Database inconsistency: referenced basalRateProfile5 not found"
            ),
        )

        val initialBasalProfileState = BasalProfileState(activeBasalRateProfileNr, basalRateProfiles)
        /**
         * A single real profile is enough to go on; only a set made entirely of dummies stops
         * processing.
         */
        if (initialBasalProfileState.basalRateProfiles.all { it.isDbMigrationDummy() }) {
            return null
        }
        return initialBasalProfileState
    }
}
