/*
 * Toggles a stored log entry between an injection and an airshot, in either direction, for the
 * bridge interface it implements. Each request reloads the entry by id into a copy with freshly
 * built pen and bolus extensions, converts that copy into an entity snapshot, and picks a handler
 * by testing the snapshot against the completeness predicates. The handler moves the insulin
 * amount between the dose fields and the pen extension's airshot amount, checks or rewrites
 * verifications, and adds an airshot marking. The copy is then saved inside the persistence
 * service's synchronizedCallForManualEntry block, the object cache entry for the id is dropped,
 * and a log entry sync is requested.
 */
package com.meldalio.android.domain.logentry.pen.airshot

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.domain.addAirshotMarking
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.android.domain.logentry.pen.AirshotMarkingState
import com.meldalio.android.domain.logentry.pen.PenExtension
import com.meldalio.android.util.createLogEntryVerification
import com.meldalio.common.entity.insulin.isNullOrZero
import com.meldalio.common.entity.insulin.orZero
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.logentry.core.LogEntry as EntityLogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryBridgeAirshotConverter
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.isCompleteBolusCorrOrFoodPenInjectionWithFixed
import com.meldalio.logbook.common.logentry.core.isCompleteBolusCorrectionAirshotWithFixed
import com.meldalio.logbook.common.logentry.core.isCompletePenBasalAirshotWithFixed
import com.meldalio.logbook.common.logentry.core.isCompletePenBasalInjectionWithFixed
import com.meldalio.logbook.common.logentry.core.isCompletePenBolusInjectionWithFixed
import com.meldalio.logbook.common.sync.SyncCoordinator
import java.time.Instant

/**
 * The four dependencies split the work: the DAO loads the entry and exposes the object cache, the
 * persistence service wraps load and save in one block, the converter builds the snapshot used for
 * case selection, and the sync coordinator is told about the change afterwards.
 */
class DeprecatedLogEntryAirshotConverter(
    private val logEntryDao: LogEntryDao,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val syncCoordinator: SyncCoordinator,
    private val entityLogEntryConverter: EntityLogEntryConverter,
) : LogEntryBridgeAirshotConverter {

    /**
     * Pairs the mutable copy that gets altered and saved with a snapshot built from it before any
     * change; handlers choose the case from the snapshot, and the injection-to-airshot handlers
     * also take the dose amounts from it, while every write goes to the entry.
     */
    data class ToggleEntry(
        val entry: LogEntry,
        val snapshot: EntityLogEntry,
    )

    /**
     * Only the id of the passed entry is used; the state that is tested and changed is reloaded
     * from the DAO, so fields of the argument that differ from the stored entry have no effect.
     */
    override suspend fun markAsAirshot(entry: EntityLogEntry) = updateAirshotState(entry.id, ::markAsAirshot)

    /**
     * Same path as markAsAirshot with the reverse dispatch; a snapshot that matches no airshot
     * case fails with IllegalStateException from error.
     */
    override suspend fun markAsInjection(entry: EntityLogEntry) = updateAirshotState(entry.id, ::markAsInjection)

    /**
     * Load, snapshot, alteration, save and cache invalidation all run inside one
     * synchronizedCallForManualEntry block, so the snapshot and the saved copy come from the same
     * read. An exception from loading or from the alteration happens before saveManualEntry is
     * reached.
     */
    private suspend fun updateAirshotState(id: String, alteration: (ToggleEntry) -> Unit) {
        logEntryPersistenceService.synchronizedCallForManualEntry {
            val entry: LogEntry = loadDetachedLogEntry(id)
            val snapshot = entityLogEntryConverter.convertToEntityLogEntry(entry)
            // The alteration returns nothing; its changes are made in place on entry, which is the
            // object passed to saveManualEntry next.
            alteration(ToggleEntry(entry, snapshot))
            try {
                saveManualEntry(entry)
            } finally {
                // Runs even when the save throws, so the cached entry for the id is dropped after
                // every save attempt; a failure earlier, in loading or in the alteration, skips
                // this step because the try starts only at the save.
                invalidateToggledEntry(id)
            }
        }
        /**
         * Requested outside the synchronizedCallForManualEntry block, after it has finished, and
         * only reached when that block returns normally.
         */
        syncCoordinator.sync(LogEntrySyncSubject::class.java)
    }

    /**
     * The predicates are tried top to bottom and the first match wins: basal pen injections, then
     * bolus correction or food pen injections, then legacy pen bolus injections. Within each kind,
     * the two calls whose second and third flags are both false select the verified handler and
     * the other six combinations select the unverified one; the first flag varies in both groups,
     * so it does not change the choice. Because the unverified calls come first, a snapshot
     * matching both groups goes to the unverified handler.
     */
    private fun markAsAirshot(toggleEntry: ToggleEntry) {
        val snapshot = toggleEntry.snapshot
        when {
            // Unverified pen basal injection
            snapshot.isCompletePenBasalInjectionWithFixed(true, true, true) ||
                snapshot.isCompletePenBasalInjectionWithFixed(false, true, true) ||
                snapshot.isCompletePenBasalInjectionWithFixed(true, false, true) ||
                snapshot.isCompletePenBasalInjectionWithFixed(false, false, true) ||
                snapshot.isCompletePenBasalInjectionWithFixed(true, true, false) ||
                snapshot.isCompletePenBasalInjectionWithFixed(false, true, false) -> markUnverifiedPenBasalInjectionAsAirshot(toggleEntry)
            // Verified pen basal injection
            snapshot.isCompletePenBasalInjectionWithFixed(true, false, false) ||
                snapshot.isCompletePenBasalInjectionWithFixed(false, false, false) -> markVerifiedPenBasalInjectionAsAirshot(toggleEntry)
            // Unverified bolus correction or food pen injection
            snapshot.isCompleteBolusCorrOrFoodPenInjectionWithFixed(true, true, true) ||
                snapshot.isCompleteBolusCorrOrFoodPenInjectionWithFixed(false, true, true) ||
                snapshot.isCompleteBolusCorrOrFoodPenInjectionWithFixed(true, false, true) ||
                snapshot.isCompleteBolusCorrOrFoodPenInjectionWithFixed(false, false, true) ||
                snapshot.isCompleteBolusCorrOrFoodPenInjectionWithFixed(true, true, false) ||
                snapshot.isCompleteBolusCorrOrFoodPenInjectionWithFixed(false, true, false) -> markUnverifiedBolusCorrectionOrFoodPenInjectionAsAirshot(toggleEntry)
            // Verified bolus correction or food pen injection
            snapshot.isCompleteBolusCorrOrFoodPenInjectionWithFixed(true, false, false) ||
                snapshot.isCompleteBolusCorrOrFoodPenInjectionWithFixed(false, false, false) -> markVerifiedBolusCorrectionOrFoodPenInjectionAsAirshot(toggleEntry)
            // Unverified legacy pen bolus injection
            snapshot.isCompletePenBolusInjectionWithFixed(true, true, true) ||
                snapshot.isCompletePenBolusInjectionWithFixed(false, true, true) ||
                snapshot.isCompletePenBolusInjectionWithFixed(true, false, true) ||
                snapshot.isCompletePenBolusInjectionWithFixed(false, false, true) ||
                snapshot.isCompletePenBolusInjectionWithFixed(true, true, false) ||
                snapshot.isCompletePenBolusInjectionWithFixed(false, true, false) -> markUnverifiedPenBolusLegacyInjectionAsAirshot(toggleEntry)
            // Verified legacy pen bolus injection
            snapshot.isCompletePenBolusInjectionWithFixed(true, false, false) ||
                snapshot.isCompletePenBolusInjectionWithFixed(false, false, false) -> markVerifiedPenBolusLegacyInjectionAsAirshot(toggleEntry)
            else -> error(
                "LogEntry[id = ${snapshot.id}] cannot be marked as airshot. " +
                    "It seems a case has been missed or the UI has a bug and displays the toggle erroneously. " +
                    "This constitutes a developer error or an integrity violation.",
            )
        }
    }

    /**
     * Mirror of markAsAirshot for airshots: basal pen airshots are tested before bolus correction
     * airshots, with the same split of flag combinations into six unverified and two verified
     * calls. Only these two airshot kinds are handled here; any other snapshot reaches error.
     */
    private fun markAsInjection(toggleEntry: ToggleEntry) {
        val snapshot = toggleEntry.snapshot
        when {
            // Unverified pen basal airshot
            snapshot.isCompletePenBasalAirshotWithFixed(true, true, true) ||
                snapshot.isCompletePenBasalAirshotWithFixed(false, true, true) ||
                snapshot.isCompletePenBasalAirshotWithFixed(true, false, true) ||
                snapshot.isCompletePenBasalAirshotWithFixed(false, false, true) ||
                snapshot.isCompletePenBasalAirshotWithFixed(true, true, false) ||
                snapshot.isCompletePenBasalAirshotWithFixed(false, true, false) -> markUnverifiedPenBasalAirshotAsInjection(toggleEntry)
            // Verified pen basal airshot
            snapshot.isCompletePenBasalAirshotWithFixed(true, false, false) ||
                snapshot.isCompletePenBasalAirshotWithFixed(false, false, false) -> markVerifiedPenBasalAirshotAsInjection(toggleEntry)
            // Unverified bolus correction airshot
            snapshot.isCompleteBolusCorrectionAirshotWithFixed(true, true, true) ||
                snapshot.isCompleteBolusCorrectionAirshotWithFixed(false, true, true) ||
                snapshot.isCompleteBolusCorrectionAirshotWithFixed(true, false, true) ||
                snapshot.isCompleteBolusCorrectionAirshotWithFixed(false, false, true) ||
                snapshot.isCompleteBolusCorrectionAirshotWithFixed(true, true, false) ||
                snapshot.isCompleteBolusCorrectionAirshotWithFixed(false, true, false) -> markUnverifiedBolusCorrectionAirshotAsInjection(toggleEntry)
            // Verified bolus correction airshot
            snapshot.isCompleteBolusCorrectionAirshotWithFixed(true, false, false) ||
                snapshot.isCompleteBolusCorrectionAirshotWithFixed(false, false, false) -> markVerifiedBolusCorrectionAirshotAsInjection(toggleEntry)
            else -> error(
                "LogEntry[id = ${snapshot.id}] cannot be marked as injection. " +
                    "It seems a case has been missed or the UI has a bug and displays the toggle erroneously. " +
                    "This constitutes a developer error or an integrity violation.",
            )
        }
    }

    /**
     * Moves the basal pen dose into the airshot amount: a snapshot with penBasalInjection 4.0 ends
     * with penBasalInjectionUnits null and penExtension.airshotAmount 4.0, plus the AIRSHOT
     * marking. The amount is read before the lambda clears the source field; a null value fails
     * with IllegalArgumentException before any change.
     */
    private fun markUnverifiedPenBasalInjectionAsAirshot(toggleEntry: ToggleEntry) {
        val penBasalInjection = requireNotNull(toggleEntry.snapshot.penBasalInjection)
        markUnverifiedInjectionAsAirshot(toggleEntry) {
            penBasalInjectionUnits = null
            penExtension?.airshotAmount = penBasalInjection
        }
    }

    /**
     * The airshot amount handed in becomes the basal dose as a Float, so 4.0 becomes 4.0f, and the
     * INJECTION marking is added by the shared helper.
     */
    private fun markUnverifiedPenBasalAirshotAsInjection(toggleEntry: ToggleEntry) {
        markUnverifiedAirshotAsInjection(toggleEntry) { airshotAmount ->
            penBasalInjectionUnits = airshotAmount.toFloat()
            penExtension?.airshotAmount = null
        }
    }

    /**
     * Rebuilds the bolus delivery details for a manual pen bolus whose whole amount counts as
     * correction insulin: an airshot of 2.5 gives userSelectedTotalBolus and immediateInsulin 2.5,
     * bolusCorrectionInsulinUnits 2.5f and bolusFoodInsulinUnits 0f. Confirmed totals stay null,
     * unlike the verified variant, which fills them. An existing extension is reused and
     * overwritten field by field; a new one is created only when none exists.
     */
    private fun markUnverifiedBolusCorrectionAirshotAsInjection(toggleEntry: ToggleEntry) {
        markUnverifiedAirshotAsInjection(toggleEntry) { airshotAmount ->
            // Initialize data:
            val bolusExtension = this.bolusInsulinDeliveryDetailsExtension ?: BolusInsulinDeliveryDetailsExtension()
            bolusExtension.programEventReceived = true
            bolusExtension.deliveredEventReceived = true
            bolusExtension.bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE
            bolusExtension.bolusActivationType = BolusActivationType.MANUAL_BOLUS
            bolusExtension.userSelectedTotalBolus = airshotAmount
            bolusExtension.confirmedTotalBolus = null
            bolusExtension.confirmedCorrectionBolus = null
            bolusExtension.confirmedMealBolus = null
            bolusExtension.immediateInsulin = airshotAmount
            this.bolusInsulinDeliveryDetailsExtension = bolusExtension
            bolusCorrectionInsulinUnits = airshotAmount.toFloat()
            bolusFoodInsulinUnits = 0F
        }
    }

    /**
     * Folds correction and food into one airshot amount, with a missing value taken as zero:
     * correction 1.5 and food 3.0 give 4.5, and correction null with food 2.0 gives 2.0. The sum
     * is taken from the snapshot before the lambda nulls both dose fields. The bolus details keep
     * their delivery flags and types, but all user and confirmed totals are cleared and
     * immediateInsulin is set to zero centis.
     */
    private fun markUnverifiedBolusCorrectionOrFoodPenInjectionAsAirshot(toggleEntry: ToggleEntry) {
        val airshotAmount = (toggleEntry.snapshot.bolusCorrection.orZero() + toggleEntry.snapshot.bolusFood.orZero())
        markUnverifiedInjectionAsAirshot(toggleEntry) {
            bolusCorrectionInsulinUnits = null
            bolusFoodInsulinUnits = null
            penExtension?.airshotAmount = airshotAmount
            bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus = null
            bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus = null
            bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus = null
            bolusInsulinDeliveryDetailsExtension?.userSelectedTotalBolus = null
            bolusInsulinDeliveryDetailsExtension?.immediateInsulin = FixedPointNumber.ofCentis(0)
        }
    }

    /**
     * Legacy pen bolus variant: the entry must carry no food or correction amount, its bolusPen
     * value becomes the airshot amount while penBolusInjectionUnits is cleared, and the bolus
     * delivery details are reset in the same way as for correction or food injections.
     */
    private fun markUnverifiedPenBolusLegacyInjectionAsAirshot(toggleEntry: ToggleEntry) {
        requireNoBolusFoodOrCorrection(toggleEntry.snapshot)

        val penLegacyBolus = requireNotNull(toggleEntry.snapshot.bolusPen)
        markUnverifiedInjectionAsAirshot(toggleEntry) {
            penBolusInjectionUnits = null
            bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus = null
            bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus = null
            bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus = null
            bolusInsulinDeliveryDetailsExtension?.userSelectedTotalBolus = null
            bolusInsulinDeliveryDetailsExtension?.immediateInsulin = FixedPointNumber.ofCentis(0)
            penExtension?.airshotAmount = penLegacyBolus
        }
    }

    /**
     * Shared tail of the unverified airshot-to-injection handlers: check the verifications, let
     * the handler write the dose fields from the airshot amount, clear that amount, then add the
     * INJECTION marking.
     */
    private fun markUnverifiedAirshotAsInjection(
        toggleEntry: ToggleEntry,
        alteration: LogEntry.(airshotAmount: FixedPointNumber) -> Unit,
    ) {
        // An unverified airshot must not carry an airshot verification.
        require(toggleEntry.entry.verifications.none { it.attribute == VerificationAttribute.PEN_AIRSHOT_AMOUNT }) {
            "LogEntry[id=${toggleEntry.entry.id}] has an airshot verification. " +
                "This constitutes an integrity violation or a developer error."
        }

        // The amount comes from the entry, not the snapshot; a missing pen extension or a null
        // airshot amount fails with IllegalArgumentException before the alteration runs.
        toggleEntry.entry.alteration(requireNotNull(toggleEntry.entry.penExtension?.airshotAmount))
        // Done after the alteration, which has already received the amount as its parameter.
        toggleEntry.entry.penExtension?.airshotAmount = null

        // Now add the marking:
        toggleEntry.entry.addAirshotMarking(AirshotMarkingState.INJECTION)
    }

    /**
     * Shared tail of the unverified injection-to-airshot handlers. A verification whose attribute
     * is one of the five dose attributes below throws IllegalArgumentException; verifications with
     * other attributes do not block the change and are kept. Then the alteration runs and the
     * AIRSHOT marking is added.
     */
    private fun markUnverifiedInjectionAsAirshot(toggleEntry: ToggleEntry, alteration: LogEntry.() -> Unit) {
        // If one of these verifications exists, the entry is verified and cannot be handled here.
        val requiredVerifications = listOf(
            VerificationAttribute.BASAL_PEN,
            VerificationAttribute.BOLUS_PEN,
            VerificationAttribute.BOLUS_FOOD,
            VerificationAttribute.BOLUS_CORRECTION,
            VerificationAttribute.BOLUS_TOTAL,
        )

        // Only the attributes are compared; an empty verification list skips the loop and the
        // change goes ahead.
        val currentVerifications = toggleEntry.entry.verifications.map { it.attribute }
        if (currentVerifications.isNotEmpty()) {
            currentVerifications.forEach { verification ->
                if (verification in requiredVerifications) {
                    throw IllegalArgumentException(
                        "LogEntry[id=${toggleEntry.entry.id}] has at least one of the following verifications: " +
                            "$requiredVerifications. This constitutes an integrity violation or a developer error.",
                    )
                }
            }
        }
        toggleEntry.entry.alteration()
        // Now add the marking:
        toggleEntry.entry.addAirshotMarking(AirshotMarkingState.AIRSHOT)
    }

    /**
     * Verified basal pen injection: exactly one BASAL_PEN verification must exist, and it is
     * turned into the airshot-amount verification while the dose moves from penBasalInjectionUnits
     * to penExtension.airshotAmount, as in the unverified variant.
     */
    private fun markVerifiedPenBasalInjectionAsAirshot(toggleEntry: ToggleEntry) {
        val penBasalInjection = requireNotNull(toggleEntry.snapshot.penBasalInjection)
        markVerifiedInjectionAsAirshot(
            toggleEntry,
            listOf(VerificationAttribute.BASAL_PEN),
        ) {
            penBasalInjectionUnits = null
            penExtension?.airshotAmount = penBasalInjection
        }
    }

    /**
     * Verified legacy pen bolus: the same food and correction check runs first, then the single
     * BOLUS_PEN verification becomes the airshot verification and bolusPen becomes the airshot
     * amount. Unlike the unverified variant, the bolus delivery details are left unchanged.
     */
    private fun markVerifiedPenBolusLegacyInjectionAsAirshot(toggleEntry: ToggleEntry) {
        requireNoBolusFoodOrCorrection(toggleEntry.snapshot)
        val penLegacyBolus = requireNotNull(toggleEntry.snapshot.bolusPen)
        markVerifiedInjectionAsAirshot(
            toggleEntry,
            listOf(VerificationAttribute.BOLUS_PEN),
        ) {
            penBolusInjectionUnits = null
            penExtension?.airshotAmount = penLegacyBolus
        }
    }

    /**
     * Needs all three of BOLUS_FOOD, BOLUS_CORRECTION and BOLUS_TOTAL; they are replaced by one
     * airshot verification built from whichever of them comes first in the entry's list. The
     * amount and field changes match the unverified variant, so correction 1.0 plus food null
     * gives an airshot of 1.0.
     */
    private fun markVerifiedBolusCorrectionOrFoodPenInjectionAsAirshot(toggleEntry: ToggleEntry) {
        val airshotAmount = (toggleEntry.snapshot.bolusCorrection.orZero() + toggleEntry.snapshot.bolusFood.orZero())
        markVerifiedInjectionAsAirshot(
            toggleEntry,
            listOf(
                VerificationAttribute.BOLUS_FOOD,
                VerificationAttribute.BOLUS_CORRECTION,
                VerificationAttribute.BOLUS_TOTAL,
            ),
        ) {
            bolusCorrectionInsulinUnits = null
            bolusFoodInsulinUnits = null
            bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus = null
            bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus = null
            bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus = null
            bolusInsulinDeliveryDetailsExtension?.userSelectedTotalBolus = null
            bolusInsulinDeliveryDetailsExtension?.immediateInsulin = FixedPointNumber.ofCentis(0)
            penExtension?.airshotAmount = airshotAmount
        }
    }

    /**
     * The airshot verification is turned into one verification named penBasalInjectionUnits, and
     * the amount becomes the basal dose as a Float.
     */
    private fun markVerifiedPenBasalAirshotAsInjection(toggleEntry: ToggleEntry) {
        markVerifiedAirshotAsInjection(
            toggleEntry,
            listOf("penBasalInjectionUnits"),
        ) { airshotAmount ->
            penBasalInjectionUnits = airshotAmount.toFloat()
        }
    }

    /**
     * One airshot verification becomes three, for correction, food and total units, all copying
     * its date and source. The dose counts wholly as correction: an airshot of 3.0 gives
     * userSelected, confirmed total, confirmed correction and immediate insulin of 3.0, a
     * confirmed meal of zero, bolusCorrectionInsulinUnits 3.0f and bolusFoodInsulinUnits 0f.
     */
    private fun markVerifiedBolusCorrectionAirshotAsInjection(toggleEntry: ToggleEntry) {
        markVerifiedAirshotAsInjection(
            toggleEntry,
            listOf("bolusCorrectionInsulinUnits", "bolusFoodInsulinUnits", "bolusTotalInsulinUnits"),
        ) { airshotAmount ->
            // Initialize data:
            val bolusExtension = this.bolusInsulinDeliveryDetailsExtension ?: BolusInsulinDeliveryDetailsExtension()
            bolusExtension.programEventReceived = true
            bolusExtension.deliveredEventReceived = true
            bolusExtension.bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE
            bolusExtension.bolusActivationType = BolusActivationType.MANUAL_BOLUS
            bolusExtension.userSelectedTotalBolus = airshotAmount
            bolusExtension.confirmedTotalBolus = airshotAmount
            bolusExtension.confirmedCorrectionBolus = airshotAmount
            bolusExtension.confirmedMealBolus = FixedPointNumber.ofCentis(0)
            bolusExtension.immediateInsulin = airshotAmount
            this.bolusInsulinDeliveryDetailsExtension = bolusExtension
            bolusCorrectionInsulinUnits = airshotAmount.toFloat()
            bolusFoodInsulinUnits = 0F
        }
    }

    /**
     * Shared tail of the verified airshot-to-injection handlers. The first PEN_AIRSHOT_AMOUNT
     * verification is required, and each name in newVerificationAttributes yields a copy of it
     * under that attribute. The dose fields are written from the pen extension's airshot amount,
     * the amount is cleared, that one verification is swapped for the copies, and the INJECTION
     * marking is added last.
     */
    private fun markVerifiedAirshotAsInjection(
        toggleEntry: ToggleEntry,
        newVerificationAttributes: Collection<String>,
        alteration: LogEntry.(airshotAmount: FixedPointNumber) -> Unit,
    ) {
        val currentVerifications = toggleEntry.entry.verifications

        // Check if verification exists
        val airshotVerification = currentVerifications.firstOrNull { it.attribute == VerificationAttribute.PEN_AIRSHOT_AMOUNT }
        // Without the airshot verification there is nothing to convert, so the method stops before
        // touching any field.
        if (airshotVerification == null) {
            throw IllegalArgumentException(
                "LogEntry[id=${toggleEntry.entry.id}] does not have required airshot verifications. " +
                    "This constitutes an integrity violation or a developer error.",
            )
        }

        // Convert the airshot verification to the new verification attributes
        val convertedVerifications = newVerificationAttributes.map { attribute -> convertTo(airshotVerification, attribute) }
        // Update the entry's fields
        toggleEntry.entry.alteration(requireNotNull(toggleEntry.entry.penExtension?.airshotAmount))

        // Reset the airshot amount and replace the verifications
        toggleEntry.entry.penExtension?.airshotAmount = null
        // Drops only the airshot verification found above and appends the converted ones, so a
        // basal airshot ends with one penBasalInjectionUnits verification and a correction airshot
        // with three; other verifications stay.
        toggleEntry.entry.verifications = currentVerifications - airshotVerification + convertedVerifications
        // Runs after the verifications and fields are replaced and before the marking is added,
        // the same order as in markVerifiedInjectionAsAirshot.
        toggleEntry.entry.resetShallowCopys()
        toggleEntry.entry.initShallowCopyForChildren()

        // Now add the marking:
        toggleEntry.entry.addAirshotMarking(AirshotMarkingState.INJECTION)
    }

    // Migration Method for LogEntries that are already verified and in the database:
    private fun markVerifiedInjectionAsAirshot(
        toggleEntry: ToggleEntry,
        requiredVerifications: Collection<VerificationAttribute>,
        alteration: LogEntry.() -> Unit,
    ) {
        // With an empty list the size check below would pass as 0 against 0, and first() would
        // then throw on the empty set.
        require(requiredVerifications.isNotEmpty()) {
            "requiredVerifications needs at least one verification attribute."
        }

        val currentVerifications = toggleEntry.entry.verifications
        // Keeps only the verifications whose attribute is required; toSet keeps the list's order,
        // so first() below is the earliest of them in the entry.
        val requiredVerificationAttributes: Set<LogEntryVerification> =
            currentVerifications
                .filter { it.attribute in requiredVerifications }
                .toSet()
        // The count must match exactly: with food, correction and total required, an entry holding
        // only food and correction gives 2 against 3 and fails, and a second total verification
        // that the set keeps apart gives 4 and fails too.
        require(requiredVerificationAttributes.size == requiredVerifications.size) {
            "LogEntry[id=${toggleEntry.entry.id}] does not have all required verifications: $requiredVerifications. This constitutes an integrity violation or a developer error."
        }

        // Convert the first required verification to an airshot verification
        var convertedVerification = convertTo(requiredVerificationAttributes.first(), "penFields.airshotAmount")

        // Update fields
        toggleEntry.entry.alteration()

        // All matched verifications are removed and replaced by the single converted one, which
        // keeps the date and source of the first and is named penFields.airshotAmount;
        // verifications with other attributes stay.
        toggleEntry.entry.verifications = currentVerifications - requiredVerificationAttributes + convertedVerification
        toggleEntry.entry.resetShallowCopys()
        toggleEntry.entry.initShallowCopyForChildren()

        // Now add the marking:
        toggleEntry.entry.addAirshotMarking(AirshotMarkingState.AIRSHOT)
    }

    /**
     * Important to call when done
     */
    private fun invalidateToggledEntry(id: String) {
        // The cache is nullable; when there is none, this call does nothing.
        logEntryDao.getObjectCache()?.remove(LogEntry::class.java, id)
    }

    /**
     * Load a detached LogEntry with its modifiable sub entities, by ID.
     *
     * If used in combination with logEntryPersistenceService.synchronizedCallForManualEntry it's important, to call
     * #invalidateToggledEntry(id: String) after the save because the ObjectCache might contain the old entry state.
     *
     * @return A detached LogEntry.
     */
    private fun loadDetachedLogEntry(id: String): LogEntry {
        // A missing id fails with IllegalArgumentException. The copy constructor runs while
        // holding the loaded entry's monitor, so code that also synchronizes on that instance
        // cannot change it halfway through the copy.
        val entryToToggle: LogEntry =
            requireNotNull(logEntryDao.getSingle(id)).let { entry ->
                synchronized(entry) {
                    LogEntry(entry)
                }
            }

        // Replace the children with detached copies
        entryToToggle.penExtension = entryToToggle.penExtension?.let { detachedCopy(it) }
        // Both extensions are swapped for new objects built by detachedCopy, so the handlers'
        // writes to the pen extension and the bolus details land on objects owned by this copy; a
        // null extension stays null.
        entryToToggle.bolusInsulinDeliveryDetailsExtension =
            entryToToggle.bolusInsulinDeliveryDetailsExtension?.let { detachedCopy(it) }

        return entryToToggle
    }

    /**
     * Builds a new PenExtension carrying the id and the fields listed below; only these fields are
     * carried over.
     */
    private fun detachedCopy(penExtension: PenExtension): PenExtension {
        val copy = PenExtension()
        // Reading id is wrapped because it may throw, and in that case the copy keeps the id that
        // a new PenExtension starts with.
        runCatching { penExtension.id }.getOrNull()?.let { copy.id = it }
        copy.airshotAmount = penExtension.airshotAmount
        copy.insulinType = penExtension.insulinType
        copy.internalStatusFlags = penExtension.internalStatusFlags
        copy.vendorStatusFlags = penExtension.vendorStatusFlags
        copy.initialTimeOrigin = penExtension.initialTimeOrigin
        copy.initialAmountOrigin = penExtension.initialAmountOrigin
        copy.initialBrandOrigin = penExtension.initialBrandOrigin
        copy.currentTimeOrigin = penExtension.currentTimeOrigin
        copy.currentAmountOrigin = penExtension.currentAmountOrigin
        copy.currentBrandOrigin = penExtension.currentBrandOrigin
        copy.unknownInsulinTypeAmount = penExtension.unknownInsulinTypeAmount
        return copy
    }

    /**
     * Same approach as the PenExtension copy, for the bolus delivery details, including the
     * delayed parts, bolusId and usableForAdvice.
     */
    private fun detachedCopy(bolusExtension: BolusInsulinDeliveryDetailsExtension): BolusInsulinDeliveryDetailsExtension {
        val copy = BolusInsulinDeliveryDetailsExtension()
        runCatching { bolusExtension.id }.getOrNull()?.let { copy.id = it }
        copy.lagTime = bolusExtension.lagTime
        copy.userSelectedTotalBolus = bolusExtension.userSelectedTotalBolus
        copy.confirmedTotalBolus = bolusExtension.confirmedTotalBolus
        copy.confirmedMealBolus = bolusExtension.confirmedMealBolus
        copy.confirmedCorrectionBolus = bolusExtension.confirmedCorrectionBolus
        copy.programEventReceived = bolusExtension.programEventReceived
        copy.deliveredEventReceived = bolusExtension.deliveredEventReceived
        copy.bolusDeliveryType = bolusExtension.bolusDeliveryType
        copy.bolusActivationType = bolusExtension.bolusActivationType
        copy.immediateInsulin = bolusExtension.immediateInsulin
        copy.delayedInsulin = bolusExtension.delayedInsulin
        copy.delayedDuration = bolusExtension.delayedDuration
        copy.bolusId = bolusExtension.bolusId
        copy.usableForAdvice = bolusExtension.usableForAdvice
        return copy
    }

    /**
     * Copies a verification under a new attribute name. The date is read as whole seconds since
     * the epoch, so a date of 90 becomes 90 seconds past the epoch; a null date throws
     * IllegalArgumentException, and a null verifiesDateOfEntry becomes false. The source class,
     * type, id and record reference pass through unchanged.
     */
    private fun convertTo(verification: LogEntryVerification, newAttribute: String) = createLogEntryVerification(
        Instant.ofEpochSecond(requireNotNull(verification.date).toLong()),
        newAttribute,
        verification.verifiesDateOfEntry ?: false,
        verification.sourceClass,
        verification.sourceType,
        verification.sourceId,
        verification.recordReference,
    )

    /**
     * Either amount failing isNullOrZero, such as a correction of 0.5, throws
     * IllegalArgumentException before any field of the entry is changed.
     */
    private fun requireNoBolusFoodOrCorrection(snapshot: EntityLogEntry) {
        // We do not allow Pen Bolus Legacy Injections to contain Food Bolus or Correction Bolus values in the Logbook.
        val containsCorrectionOrMealBolus = !snapshot.bolusFood.isNullOrZero || !snapshot.bolusCorrection.isNullOrZero
        require(!containsCorrectionOrMealBolus) {
            "Pen bolus legacy injection contains bolus correction and bolus food data. " +
                "We do not allow such data to be toggled, because it should not exist. " +
                "If this crash occurs live, we should consider handling this case."
        }
    }
}
