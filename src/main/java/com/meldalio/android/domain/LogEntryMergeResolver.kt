/*
 * Merges two log entries that describe the same event into one, and reports whether the merge hit
 * a conflict. resolve picks a master and a slave, copies the master, and indexes both entries'
 * verifications by attribute name into two maps. It then runs a fixed chain of per-field try
 * steps. Each step copies slave values into the copy where the master lacks them, and returns
 * false when the two values cannot be reconciled. The chain stops at the first false, and messages
 * gather in a shared buffer that resolve logs. The maps and buffer are instance state rebuilt on
 * each resolve, so concurrent resolve calls on one instance would overwrite each other's state.
 */
package com.meldalio.android.domain

import androidx.collection.ArrayMap
import com.meldalio.android.domain.logentry.pen.AirshotMarking
import com.meldalio.android.domain.validators.LogEntryRelation
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.monitoring.log.Log

/**
 * Implements MergeResolver for LogEntry; resolve is the only public entry point, and every other
 * member is a helper it drives in a fixed order.
 */
class LogEntryMergeResolver : MergeResolver<LogEntry> {

    /**
     * Maps a verification's logEntryAttribute string to every verification of the master copy for
     * that attribute. It is filled by fillAttributesToVerificationsMap and read by the
     * similar-value try steps, whose string keys must match those attribute values exactly.
     */
    private val masterAttributeToVerificationsMap = ArrayMap<String, ArrayList<LogEntryVerification>>(0)
    /**
     * Same grouping as the master map, built from the slave entry's verifications.
     */
    private val slaveAttributeToVerificationsMap = ArrayMap<String, ArrayList<LogEntryVerification>>(0)
    /**
     * Collects failure messages and nothing-to-resolve notes for one resolve call; it is replaced
     * with a fresh builder at the start of each resolve, so messages never carry over between
     * merges.
     */
    private var resolveErrors = StringBuilder()

    /**
     * Each message is indented by four spaces and ends in a newline, so the logged block reads one
     * message per line; resolve strips the final newline before logging.
     */
    private fun appendResolveError(error: String) {
        resolveErrors.append("    $error").append('\n')
    }

    /**
     * Returns true only when both entries have verifications for the attribute and at least one
     * master verification is source-equal to at least one slave verification, as decided by
     * isSourceEqual. A missing list on either side gives false, which sends the try steps on to
     * their other checks.
     */
    private fun areVerificationSourcesEqual(attributeName: String): Boolean {
        val masterVerifications = masterAttributeToVerificationsMap[attributeName]
        val slaveVerifications = slaveAttributeToVerificationsMap[attributeName]

        return if (masterVerifications == null || slaveVerifications == null) {
            false
        } else {
            if (masterVerifications.isNotEmpty()) {
                // Returns at the first matching pair; with two master and three slave
                // verifications, at most six comparisons run.
                for (masterVerification in masterVerifications) {
                    if (slaveVerifications.isEmpty()) continue
                    slaveVerifications.forEach {
                        if (masterVerification.isSourceEqual(it)) {
                            return true
                        }
                    }
                }
            }
            false
        }
    }

    /**
     * Groups each entry's verifications, taken as the main list merged with its shallow copy, by
     * attribute name. Both maps are cleared first so nothing from an earlier resolve survives, and
     * an entry with no verifications leaves its map empty, so every lookup on it yields null.
     */
    private fun fillAttributesToVerificationsMap(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ) {
        masterAttributeToVerificationsMap.clear()
        // A verification whose attribute is already a key is appended to that key's list;
        // otherwise a one-element list is started. Several verifications on one attribute
        // therefore sit under one key, which lets areVerificationSourcesEqual compare every pair.
        getOriginalOrShallowVerifications(masterEntry)?.forEach { verification ->
            if (masterAttributeToVerificationsMap.containsKey(verification.logEntryAttribute)) {
                masterAttributeToVerificationsMap[verification.logEntryAttribute]?.add(verification)
            } else {
                masterAttributeToVerificationsMap[verification.logEntryAttribute] = arrayListOf(verification)
            }
        }

        slaveAttributeToVerificationsMap.clear()
        getOriginalOrShallowVerifications(slaveEntry)?.forEach { verification ->
            if (slaveAttributeToVerificationsMap.containsKey(verification.logEntryAttribute)) {
                slaveAttributeToVerificationsMap[verification.logEntryAttribute]?.add(verification)
            } else {
                slaveAttributeToVerificationsMap[verification.logEntryAttribute] = arrayListOf(verification)
            }
        }
    }

    /**
     * Chooses which entry wins. An entry with a verified date-time beats one without; failing
     * that, an entry with a modifiedAt beats one without; failing that, the lower id goes first.
     * For example, if neither date is verified and only entry2 has modifiedAt, the result is
     * entry2 to entry1. The first element of the pair becomes the master.
     */
    private fun getMasterSlavePair(
        entry1: LogEntry,
        entry2: LogEntry
    ): Pair<LogEntry, LogEntry> {

        val verifiedDate1 = entry1.isAttributeVerified(VerificationAttribute.DATETIME)
        val verifiedDate2 = entry2.isAttributeVerified(VerificationAttribute.DATETIME)

        return when {
            verifiedDate1 && !verifiedDate2 -> entry1 to entry2
            !verifiedDate1 && verifiedDate2 -> entry2 to entry1
            entry1.modifiedAt != null && entry2.modifiedAt == null -> entry1 to entry2
            entry1.modifiedAt == null && entry2.modifiedAt != null -> entry2 to entry1
            else -> entry1.orderById(entry2)
        }
    }

    /**
     * Each getOriginalOrShallow helper combines an entry's main collection with its shallow-copy
     * collection through nullableUnionWith. A relation present in either collection is therefore
     * seen, and null means there is none in both.
     */
    private fun getOriginalOrShallowAirshotMarkings(logEntry: LogEntry): Collection<AirshotMarking>? {
        return logEntry.airshotMarkings
            .nullableUnionWith(logEntry.logEntryAirshotMarkingShallowCopy)
    }

    private fun getOriginalOrShallowImages(logEntry: LogEntry): Collection<Image>? {
        return logEntry.mealImages
            .nullableUnionWith(logEntry.logEntryImagesShallowCopy)
    }

    private fun getOriginalOrShallowMedications(logEntry: LogEntry): Collection<LogEntryMedication>? {
        return logEntry.medications
            .nullableUnionWith(logEntry.logEntryMedicationShallowCopy)
    }

    private fun getOriginalOrShallowNutritionals(logEntry: LogEntry): Collection<LogEntryNutritionalConstituent>? {
        return logEntry.nutritionalConstituents
            .nullableUnionWith(logEntry.logEntryNutritionalConstituentsShallowCopy)
    }

    private fun getOriginalOrShallowTags(logEntry: LogEntry): Collection<Tag>? {
        return logEntry.tags
            .nullableUnionWith(logEntry.logEntryTagsShallowCopy)
    }

    private fun getOriginalOrShallowVerifications(logEntry: LogEntry): Collection<LogEntryVerification>? {
        return logEntry.verifications
            .nullableUnionWith(logEntry.logEntryVerificationShallowCopy)
    }

    /**
     * True only when the slave has an amount and it differs from the master's; a missing slave
     * amount never counts as a mismatch.
     */
    private fun isSlaveMedicationAmountDoesNotMatchesWithMaster(
        slave: LogEntryMedication,
        master: LogEntryMedication
    ) = (slave.amount != null) && (slave.amount != master.amount)

    /**
     * True only when the slave name is non-null and equal to the master's under ==, so two unnamed
     * medications never match.
     */
    private fun isSlaveMedicationNameMatchesWithMaster(slave: LogEntryMedication, master: LogEntryMedication) =
        (slave.name != null) && (slave.name == master.name)

    /**
     * Unions two nullable collections, treating null as empty. The result keeps first-seen order,
     * drops elements equal under equals, and becomes null when empty. For example, [a, b] with [b,
     * c] gives {a, b, c}, and null with an empty list gives null, which callers read as nothing to
     * resolve.
     */
    private fun <T> Collection<T>?.nullableUnionWith(other: Collection<T>?): Collection<T>? {
        return (this.orEmpty().union(other.orEmpty())).let { if (it.isEmpty()) null else it }
    }

    /**
     * Puts the entry with the smaller id first; on equal ids the argument comes first, because the
     * less-than test fails.
     */
    private fun LogEntry.orderById(another: LogEntry) =
        if (this.id < another.id) this to another else another to this

    /**
     * Combines master and slave relation lists. With both present it delegates to
     * resolveSlaveRelations, with one present it copies that one into a list, and with neither it
     * returns an empty list. Callers pass the unioned collections, so an empty collection arrives
     * here as null.
     */
    private fun <T : LogEntryRelation> resolveRelations(
        master: Collection<T>?,
        slave: Collection<T>?
    ): List<T> {
        return when {
            master != null && slave != null -> resolveSlaveRelations(slave, master)
            master == null && slave != null -> slave.toList()
            slave == null && master != null -> master.toList()
            else -> listOf()
        }
    }

    // Keeps the slave relations that have no merge-equal master relation, followed by all master relations
    private fun <T : LogEntryRelation> resolveSlaveRelations(
        slave: Collection<T>,
        master: Collection<T>
    ): List<T> {
        // The work grows with the product of the two sizes, because each slave relation is
        // compared with every master relation through isMergeEqual. For example, with slave [s1,
        // s2] and master [m1, m2], where s2 is merge-equal to m1, s2 is marked and s1 is kept,
        // giving [s1, m1, m2].
        val slaveUnique = mutableListOf<T>()
        // Marked slave relations live in a hash set, so marking and lookup go through the
        // relation's equals and hashCode.
        val alreadyDuplicated = hashSetOf<T>()
        for (slaveIt in slave) {
            for (masterIt in master) {
                // Once a slave relation is marked, its remaining comparisons against other master
                // relations are skipped.
                if (!alreadyDuplicated.contains(slaveIt)) {
                    if (slaveIt.isMergeEqual(masterIt)) {
                        alreadyDuplicated.add(slaveIt)
                    }
                }
            }
            if (!alreadyDuplicated.contains(slaveIt)) {
                slaveUnique.add(slaveIt)
            }
        }
        // Master relations are appended whole, so for a merge-equal pair it is the master's
        // version that ends up in the result.
        slaveUnique.addAll(master)
        return slaveUnique
    }

    /**
     * Acts only when both entries have a pen-device insulin injection; otherwise it returns true
     * without changes. If refersToSamePenInjectionEvent says the injections differ, it returns
     * false, which stops the whole chain as a conflict. When they match, the secondary entry's
     * insulin amounts, delivery and pen extensions, and pen-related verifications are cleared,
     * leaving later steps nothing from that side to copy. The secondary entry is the slave passed
     * into resolve, so that object itself is modified.
     */
    private fun tryPenInsulinDeduplication(primaryEntry: LogEntry, secondaryEntry: LogEntry): Boolean {
        if (primaryEntry.hasPenDeviceInsulinInjection && secondaryEntry.hasPenDeviceInsulinInjection) {
            if (!refersToSamePenInjectionEvent(primaryEntry, secondaryEntry)) {
                return false
            }

            secondaryEntry.bolusCorrectionInsulinUnits = null
            secondaryEntry.bolusFoodInsulinUnits = null
            secondaryEntry.penBolusInjectionUnits = null
            secondaryEntry.penBasalInjectionUnits = null
            secondaryEntry.bolusInsulinDeliveryDetailsExtension = null
            secondaryEntry.penExtension = null
            // The listed attributes are filtered out and the shallow copy is then refilled from
            // the result, which keeps both verification sources in step. Because of this,
            // tryResolveVerifications, which unions the two, does not bring the removed
            // verifications back into the master. The attribute maps were filled before this step,
            // so the slave map still holds the removed verifications.
            secondaryEntry.verifications = secondaryEntry.verifications
                .filter {
                    it.attribute !in listOf(
                        VerificationAttribute.BOLUS_PEN,
                        VerificationAttribute.BOLUS_CORRECTION,
                        VerificationAttribute.BOLUS_FOOD,
                        VerificationAttribute.BOLUS_TOTAL,
                        VerificationAttribute.BASAL_PEN,
                        VerificationAttribute.PEN_DATE_OF_INJECTION,
                        VerificationAttribute.PEN_INSULIN_TYPE,
                        VerificationAttribute.PEN_INSULIN_AMOUNT,
                        VerificationAttribute.PEN_AIRSHOT_AMOUNT,
                        VerificationAttribute.DATA_SOURCE_DEVICE
                    )
                }
            secondaryEntry.logEntryVerificationShallowCopy.clear()
            secondaryEntry.logEntryVerificationShallowCopy.addAll(secondaryEntry.verifications)
        }

        return true
    }

    /**
     * Merges airshot markings from both entries' combined collections into the master. With none
     * on either side it only records a note, and in every case it returns true, so markings never
     * cause a conflict.
     */
    private fun tryResolveAirshotMarkings(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        // The null checks use the unioned collections, so markings held only in a shallow copy
        // still count.
        if (getOriginalOrShallowAirshotMarkings(masterEntry) == null &&
            getOriginalOrShallowAirshotMarkings(slaveEntry) == null
        ) {
            appendResolveError("tryResolveAirshotMarkings nothing to resolve")
        } else {
            val resultList = resolveRelations(
                getOriginalOrShallowAirshotMarkings(masterEntry),
                getOriginalOrShallowAirshotMarkings(slaveEntry)
            )

            // The write has three steps: refill the master's existing shallow copy, assign the
            // main list, then call the init helper. Images, medications, nutritionals, tags and
            // verifications are written the same way.
            masterEntry.logEntryAirshotMarkingShallowCopy?.let { masterShallowCopy ->
                masterShallowCopy.clear()
                masterShallowCopy.addAll(resultList)
            }
            masterEntry.airshotMarkings = resultList
            masterEntry.initAirshotMarkingShallowCopyIfNotInited()
        }
        return true
    }

    /**
     * Similar-value steps follow one pattern. When the comparator calls the values similar, the
     * master value stays if the entries share a verification source for the attribute or both have
     * verifications for it. The slave value replaces it when only the slave is verified, and
     * otherwise the master value stays. When the values are not similar, two non-null values are a
     * conflict, a null master takes the slave value, and a null slave leaves the master unchanged.
     */
    private fun tryResolveBloodGlucose(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        // For example, if the readings count as similar and only the slave has a
        // bloodGlucoseMeasurement verification, the master copy takes the slave's reading, so the
        // verified reading is the one kept.
        if (LogEntrySimilarityComparator.areBloodGlucosesSimilar(masterEntry, slaveEntry)) {
            if (areVerificationSourcesEqual(attributeName = "bloodGlucoseMeasurement")) {
                return true
            } else if (masterAttributeToVerificationsMap["bloodGlucoseMeasurement"] != null && slaveAttributeToVerificationsMap["bloodGlucoseMeasurement"] != null) {
                return true
            } else if (slaveAttributeToVerificationsMap["bloodGlucoseMeasurement"] != null) {
                masterEntry.bloodGlucoseMeasurement = slaveEntry.bloodGlucoseMeasurement
            }
        } else {
            when {
                (masterEntry.bloodGlucoseMeasurement != null && slaveEntry.bloodGlucoseMeasurement != null) -> {
                    // Both readings exist and are not similar, so the merge stops here; the
                    // message records both values.
                    appendResolveError("tryResolveBloodGlucose failed ${masterEntry.bloodGlucoseMeasurement} - ${slaveEntry.bloodGlucoseMeasurement}")
                    return false
                }
                (masterEntry.bloodGlucoseMeasurement == null) -> {
                    masterEntry.bloodGlucoseMeasurement = slaveEntry.bloodGlucoseMeasurement
                }
            }
        }

        return true
    }

    /**
     * Plain-value steps follow one pattern. Equal values, including both null, pass unchanged; a
     * null master takes the slave value; a null slave keeps the master value; and two different
     * non-null values are a conflict. For example, master 80 with slave null keeps 80, while
     * master 80 with slave 85 fails.
     */
    private fun tryResolveBloodPressureDiastolic(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        return if (masterEntry.bloodPressureDiastolic != slaveEntry.bloodPressureDiastolic) {
            when {
                (masterEntry.bloodPressureDiastolic == null) -> {
                    masterEntry.bloodPressureDiastolic = slaveEntry.bloodPressureDiastolic
                    true
                }
                (slaveEntry.bloodPressureDiastolic == null) -> {
                    true
                }
                else -> {
                    appendResolveError("tryResolveBloodPressureDiastolic failed")
                    false
                }
            }
        } else {
            true
        }
    }

    /**
     * Same plain-value rule as the diastolic step, applied to the systolic value.
     */
    private fun tryResolveBloodPressureSystolic(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        return if (masterEntry.bloodPressureSystolic != slaveEntry.bloodPressureSystolic) {
            when {
                (masterEntry.bloodPressureSystolic == null) -> {
                    masterEntry.bloodPressureSystolic = slaveEntry.bloodPressureSystolic
                    true
                }
                (slaveEntry.bloodPressureSystolic == null) -> {
                    true
                }
                else -> {
                    appendResolveError("tryResolveBloodPressureSystolic failed")
                    false
                }
            }
        } else {
            true
        }
    }

    /**
     * Same similar-value pattern as tryResolveBloodGlucose, keyed by bodyWeight; its failure
     * message carries no values.
     */
    private fun tryResolveBodyWeight(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        if (LogEntrySimilarityComparator.isBodyWeightSimilar(masterEntry, slaveEntry)) {
            if (areVerificationSourcesEqual(attributeName = "bodyWeight")) {
                return true
            } else if (masterAttributeToVerificationsMap["bodyWeight"] != null && slaveAttributeToVerificationsMap["bodyWeight"] != null) {
                return true
            } else if (slaveAttributeToVerificationsMap["bodyWeight"] != null) {
                masterEntry.bodyWeight = slaveEntry.bodyWeight
            }
        } else {
            when {
                (masterEntry.bodyWeight != null && slaveEntry.bodyWeight != null) -> {
                    appendResolveError("tryResolveBodyWeight failed")
                    return false
                }
                (masterEntry.bodyWeight == null) -> {
                    masterEntry.bodyWeight = slaveEntry.bodyWeight
                }
            }
        }
        return true
    }

    /**
     * Same similar-value pattern as tryResolveBloodGlucose, keyed by bolusCorrectionInsulinUnits.
     */
    private fun tryResolveBolusCorrectionInsulinUnits(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        if (LogEntrySimilarityComparator.areBolusCorrectionInsulinUnitsSimilar(masterEntry, slaveEntry)) {
            if (areVerificationSourcesEqual(attributeName = "bolusCorrectionInsulinUnits")) {
                return true
            } else if (masterAttributeToVerificationsMap["bolusCorrectionInsulinUnits"] != null && slaveAttributeToVerificationsMap["bolusCorrectionInsulinUnits"] != null) {
                return true
            } else if (slaveAttributeToVerificationsMap["bolusCorrectionInsulinUnits"] != null) {
                masterEntry.bolusCorrectionInsulinUnits = slaveEntry.bolusCorrectionInsulinUnits
            }
        } else {
            when {
                (masterEntry.bolusCorrectionInsulinUnits != null && slaveEntry.bolusCorrectionInsulinUnits != null) -> {
                    appendResolveError("tryResolveBolusCorrectionInsulinUnits failed")
                    return false
                }
                (masterEntry.bolusCorrectionInsulinUnits == null) -> {
                    masterEntry.bolusCorrectionInsulinUnits = slaveEntry.bolusCorrectionInsulinUnits
                }
            }
        }
        return true
    }

    /**
     * Compares the whole extension objects with equals. Two non-null extensions pass only if they
     * are equal; otherwise the master takes the slave's value when its own is null. A false result
     * here appends no message, so the log reports the failure without a line for this step.
     */
    private fun tryResolveBolusDeliveryExtension(masterEntry: LogEntry, slaveEntry: LogEntry): Boolean {
        return when {
            masterEntry.bolusInsulinDeliveryDetailsExtension != null && slaveEntry.bolusInsulinDeliveryDetailsExtension != null ->
                masterEntry.bolusInsulinDeliveryDetailsExtension == slaveEntry.bolusInsulinDeliveryDetailsExtension

            masterEntry.bolusInsulinDeliveryDetailsExtension == null ->
                true.also {
                    masterEntry.bolusInsulinDeliveryDetailsExtension = slaveEntry.bolusInsulinDeliveryDetailsExtension
                }

            else -> true
        }
    }

    /**
     * Same similar-value pattern as tryResolveBloodGlucose, keyed by bolusFoodInsulinUnits.
     */
    private fun tryResolveBolusFoodInsulinUnits(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        if (LogEntrySimilarityComparator.areBolusFoodInsulinUnitsSimilar(masterEntry, slaveEntry)) {
            if (areVerificationSourcesEqual(attributeName = "bolusFoodInsulinUnits")) {
                return true
            } else if (masterAttributeToVerificationsMap["bolusFoodInsulinUnits"] != null && slaveAttributeToVerificationsMap["bolusFoodInsulinUnits"] != null) {
                return true
            } else if (slaveAttributeToVerificationsMap["bolusFoodInsulinUnits"] != null) {
                masterEntry.bolusFoodInsulinUnits = slaveEntry.bolusFoodInsulinUnits
            }
        } else {
            when {
                (masterEntry.bolusFoodInsulinUnits != null && slaveEntry.bolusFoodInsulinUnits != null) -> {
                    appendResolveError("tryResolveBolusFoodInsulinUnits failed")
                    return false
                }

                (masterEntry.bolusFoodInsulinUnits == null) -> {
                    masterEntry.bolusFoodInsulinUnits = slaveEntry.bolusFoodInsulinUnits
                }
            }
        }
        return true
    }

    /**
     * Plain-value rule for the exercise text: two present texts that differ in any character are a
     * conflict.
     */
    private fun tryResolveExerciseDescription(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        return if (masterEntry.exerciseDescriptionText != slaveEntry.exerciseDescriptionText) {
            when {
                (masterEntry.exerciseDescriptionText == null) -> {
                    masterEntry.exerciseDescriptionText = slaveEntry.exerciseDescriptionText
                    true
                }
                (slaveEntry.exerciseDescriptionText == null) -> {
                    true
                }
                else -> {
                    appendResolveError("tryResolveExerciseDescription failed")
                    false
                }
            }
        } else {
            true
        }
    }

    /**
     * Plain-value rule for exercise duration, compared with !=, so equality follows the duration
     * type's equals.
     */
    private fun tryResolveExerciseDuration(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        return if (masterEntry.exerciseDuration != slaveEntry.exerciseDuration) {
            when {
                (masterEntry.exerciseDuration == null) -> {
                    masterEntry.exerciseDuration = slaveEntry.exerciseDuration
                    true
                }
                (slaveEntry.exerciseDuration == null) -> {
                    true
                }
                else -> {
                    appendResolveError("tryResolveExerciseDuration failed")
                    false
                }
            }
        } else {
            true
        }
    }

    /**
     * Unlike the blood glucose step, the similar branch has a failing else. When the values count
     * as similar but the slave has no hbA1c verification, this step reports a conflict instead of
     * keeping the master value.
     */
    private fun tryResolveHba1c(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        if (LogEntrySimilarityComparator.isHba1cSimilar(masterEntry, slaveEntry)) {
            when {
                areVerificationSourcesEqual(attributeName = "hbA1c") -> {
                    return true
                }
                masterAttributeToVerificationsMap["hbA1c"] != null && slaveAttributeToVerificationsMap["hbA1c"] != null -> {
                    return true
                }
                slaveAttributeToVerificationsMap["hbA1c"] != null -> {
                    masterEntry.hbA1c = slaveEntry.hbA1c
                }
                else -> {
                    appendResolveError("tryResolveHba1c failed")
                    return false
                }
            }
        } else {
            when {
                (masterEntry.hbA1c != null && slaveEntry.hbA1c != null) -> {
                    appendResolveError("tryResolveHba1c failed")
                    return false
                }
                (masterEntry.hbA1c == null) -> {
                    masterEntry.hbA1c = slaveEntry.hbA1c
                }
            }
        }
        return true
    }

    /**
     * Same rule as tryResolveHba1c, keyed by ketones: similar values fail whenever the slave has
     * no ketones verification.
     */
    private fun tryResolveKetones(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        if (LogEntrySimilarityComparator.areKetonesSimilar(masterEntry, slaveEntry)) {
            when {
                areVerificationSourcesEqual(attributeName = "ketones") -> {
                    return true
                }
                masterAttributeToVerificationsMap["ketones"] != null && slaveAttributeToVerificationsMap["ketones"] != null -> {
                    return true
                }
                slaveAttributeToVerificationsMap["ketones"] != null -> {
                    masterEntry.ketones = slaveEntry.ketones
                }
                else -> {
                    appendResolveError("tryResolveKetones failed")
                    return false
                }
            }
        } else {
            when {
                (masterEntry.ketones != null && slaveEntry.ketones != null) -> {
                    appendResolveError("tryResolveKetones failed")
                    return false
                }
                (masterEntry.ketones == null) -> {
                    masterEntry.ketones = slaveEntry.ketones
                }
            }
        }
        return true
    }

    /**
     * Plain-value rule for the location text.
     */
    private fun tryResolveLocationText(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        return if (masterEntry.locationText != slaveEntry.locationText) {
            when {
                (masterEntry.locationText == null) -> {
                    masterEntry.locationText = slaveEntry.locationText
                    true
                }
                (slaveEntry.locationText == null) -> {
                    true
                }
                else -> {
                    appendResolveError("tryResolveLocationText failed")
                    false
                }
            }
        } else {
            true
        }
    }

    /**
     * Same rule as tryResolveHba1c, keyed by mealCarbohydrates: similar amounts fail when the
     * slave has no mealCarbohydrates verification.
     */
    private fun tryResolveMealCarbohydrates(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        if (LogEntrySimilarityComparator.areMealCarbohydratesSimilar(masterEntry, slaveEntry)) {
            when {
                areVerificationSourcesEqual(attributeName = "mealCarbohydrates") -> {
                    return true
                }
                masterAttributeToVerificationsMap["mealCarbohydrates"] != null && slaveAttributeToVerificationsMap["mealCarbohydrates"] != null -> {
                    return true
                }
                slaveAttributeToVerificationsMap["mealCarbohydrates"] != null -> {
                    masterEntry.mealCarbohydrates = slaveEntry.mealCarbohydrates
                }
                else -> {
                    appendResolveError("tryResolveMealCarbohydrates failed")
                    return false
                }
            }
        } else {
            when {
                (masterEntry.mealCarbohydrates != null && slaveEntry.mealCarbohydrates != null) -> {
                    appendResolveError("tryResolveMealCarbohydrates failed")
                    return false
                }
                (masterEntry.mealCarbohydrates == null) -> {
                    masterEntry.mealCarbohydrates = slaveEntry.mealCarbohydrates
                }
            }
        }
        return true
    }

    /**
     * Plain-value rule for the meal description text.
     */
    private fun tryResolveMealDescriptionText(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        return if (masterEntry.mealDescriptionText != slaveEntry.mealDescriptionText) {
            when {
                (masterEntry.mealDescriptionText == null) -> {
                    masterEntry.mealDescriptionText = slaveEntry.mealDescriptionText
                    true
                }
                (slaveEntry.mealDescriptionText == null) -> {
                    true
                }
                else -> {
                    appendResolveError("tryResolveMealDescriptionText failed")
                    false
                }
            }
        } else {
            true
        }
    }

    /**
     * Merges meal images and fails when the merged list exceeds MAX_MEAL_IMAGES_COUNT, checking
     * before anything is written. For example, 10 master and 10 slave images with no merge-equal
     * pairs give 20, so the step fails and the master's images stay as they were. Counts of 10 and
     * 9 give 19 and also fail, while 10 and 8 pass. With no images on either side it returns true
     * without touching the master.
     */
    private fun tryResolveMealImages(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        val masterImages = getOriginalOrShallowImages(masterEntry)
        val slaveImages = getOriginalOrShallowImages(slaveEntry)
        if ((masterImages != null) || (slaveImages != null)) {

            val resultList = resolveRelations(
                getOriginalOrShallowImages(masterEntry),
                getOriginalOrShallowImages(slaveEntry)
            )
            return when {
                resultList.size > MAX_MEAL_IMAGES_COUNT -> {
                    appendResolveError("tryResolveMealImages failed")
                    false
                }
                else -> {
                    masterEntry.logEntryImagesShallowCopy?.let { masterShallowCopy ->
                        masterShallowCopy.clear()
                        masterShallowCopy.addAll(resultList)
                    }
                    masterEntry.mealImages = resultList
                    masterEntry.initMealImagesShallowCopyIfNotInited()
                    true
                }
            }
        }
        return true
    }

    /**
     * Checks every master–slave medication pair before merging. A pair with the same non-null name
     * and a slave amount that is non-null and different is a conflict. For example, master A 2.0
     * with slave A 3.0 fails, while slave A with no amount passes. When neither entry has
     * medications it records a note; otherwise the lists are merged like the other relations and
     * it returns true.
     */
    private fun tryResolveMedications(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        val masterMeds = getOriginalOrShallowMedications(masterEntry)
        val slaveMeds = getOriginalOrShallowMedications(slaveEntry)
        if (masterMeds != null && slaveMeds != null) {
            for (master in masterMeds) {
                slaveMeds.forEach { slave ->
                    if (isSlaveMedicationNameMatchesWithMaster(slave, master) &&
                        isSlaveMedicationAmountDoesNotMatchesWithMaster(slave, master)
                    ) {
                        appendResolveError("tryResolveMedications failed")
                        // This return exits the whole function from inside the forEach lambda,
                        // since forEach is inline, so the first conflicting pair ends the check.
                        return false
                    }
                }
            }
        }

        when {
            (masterMeds == null && slaveMeds == null) -> appendResolveError("tryResolveMedications nothing to resolve")
            else -> {
                // Reaching here means no conflicting pair was found; for merge-equal medications,
                // the master's version is the one kept.
                val resultList = resolveRelations(masterMeds, slaveMeds)
                masterEntry.logEntryMedicationShallowCopy?.let { masterShallowCopy ->
                    masterShallowCopy.clear()
                    masterShallowCopy.addAll(resultList)
                }
                masterEntry.medications = resultList
                masterEntry.initMedicationShallowCopyIfNotInited()
            }
        }

        return true
    }

    /**
     * Plain-value rule for the note.
     */
    private fun tryResolveNotes(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        return if (masterEntry.note != slaveEntry.note) {
            when {
                (masterEntry.note == null) -> {
                    masterEntry.note = slaveEntry.note
                    true
                }
                (slaveEntry.note == null) -> {
                    true
                }
                else -> {
                    appendResolveError("tryResolveNotes failed")
                    false
                }
            }
        } else {
            true
        }
    }

    /**
     * Merges nutritional constituents the same way as tags: never a conflict, with only a note
     * when neither entry has any.
     */
    private fun tryResolveNutritionalConstituents(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        val masterNutritionals = getOriginalOrShallowNutritionals(masterEntry)
        val slaveNutritionals = getOriginalOrShallowNutritionals(slaveEntry)

        if (masterNutritionals == null && slaveNutritionals == null) {
            appendResolveError("tryResolveNutritionalConstituents nothing to resolve")
        } else {
            val resultList = resolveRelations(masterNutritionals, slaveNutritionals)
            masterEntry.logEntryNutritionalConstituentsShallowCopy?.let { masterShallowCopy ->
                masterShallowCopy.clear()
                masterShallowCopy.addAll(resultList)
            }
            masterEntry.nutritionalConstituents = resultList
            masterEntry.initNutritionalShallowCopyIfNotInited()
        }
        return true
    }

    /**
     * Similar-value pattern keyed by penBasalInjectionUnits. When the values count as similar and
     * the slave has no verification for the attribute, the master value stays and the step passes.
     */
    private fun tryResolvePenBasalInjectionUnits(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        if (LogEntrySimilarityComparator.arePenBasalInjectionUnitsSimilar(masterEntry, slaveEntry)) {
            when {
                areVerificationSourcesEqual(attributeName = "penBasalInjectionUnits") -> {
                    return true
                }
                (masterAttributeToVerificationsMap["penBasalInjectionUnits"] != null && slaveAttributeToVerificationsMap["penBasalInjectionUnits"] != null) -> {
                    return true
                }
                slaveAttributeToVerificationsMap["penBasalInjectionUnits"] != null -> {
                    masterEntry.penBasalInjectionUnits = slaveEntry.penBasalInjectionUnits
                }
            }
        } else {
            when {
                (masterEntry.penBasalInjectionUnits != null && slaveEntry.penBasalInjectionUnits != null) -> {
                    appendResolveError("tryResolvePenBasalInjectionUnits failed")
                    return false
                }
                (masterEntry.penBasalInjectionUnits == null) -> {
                    masterEntry.penBasalInjectionUnits = slaveEntry.penBasalInjectionUnits
                }
            }
        }
        return true
    }

    /**
     * Same rule as the pen basal step, keyed by penBolusInjectionUnits.
     */
    private fun tryResolvePenBolusInjectionUnits(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        if (LogEntrySimilarityComparator.arePenBolusInjectionUnitsSimilar(masterEntry, slaveEntry)) {
            when {
                areVerificationSourcesEqual(attributeName = "penBolusInjectionUnits") -> {
                    return true
                }
                (masterAttributeToVerificationsMap["penBolusInjectionUnits"] != null && slaveAttributeToVerificationsMap["penBolusInjectionUnits"] != null) -> {
                    return true
                }
                slaveAttributeToVerificationsMap["penBolusInjectionUnits"] != null -> {
                    masterEntry.penBolusInjectionUnits = slaveEntry.penBolusInjectionUnits
                }
            }
        } else {
            when {
                (masterEntry.penBolusInjectionUnits != null && slaveEntry.penBolusInjectionUnits != null) -> {
                    appendResolveError("tryResolvePenBolusInjectionUnits failed")
                    return false
                }
                (masterEntry.penBolusInjectionUnits == null) -> {
                    masterEntry.penBolusInjectionUnits = slaveEntry.penBolusInjectionUnits
                }
            }
        }
        return true
    }

    /**
     * Same rule as the pen basal step; it reads the verification maps under pumpBolusNormalUnits
     * and moves pumpBolusNormalUnits.
     */
    private fun tryResolvePumpBolusUnits(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        if (LogEntrySimilarityComparator.arePumpBolusUnitsSimilar(masterEntry, slaveEntry)) {
            when {
                areVerificationSourcesEqual(attributeName = "pumpBolusNormalUnits") -> {
                    return true
                }
                (masterAttributeToVerificationsMap["pumpBolusNormalUnits"] != null && slaveAttributeToVerificationsMap["pumpBolusNormalUnits"] != null) -> {
                    return true
                }
                slaveAttributeToVerificationsMap["pumpBolusNormalUnits"] != null -> {
                    masterEntry.pumpBolusNormalUnits = slaveEntry.pumpBolusNormalUnits
                }
            }
        } else {
            when {
                (masterEntry.pumpBolusNormalUnits != null && slaveEntry.pumpBolusNormalUnits != null) -> {
                    appendResolveError("tryResolvePumpBolusUnits failed")
                    return false
                }

                (masterEntry.pumpBolusNormalUnits == null) -> {
                    masterEntry.pumpBolusNormalUnits = slaveEntry.pumpBolusNormalUnits
                }
            }
        }
        return true
    }

    /**
     * Same rule as the pen basal step, keyed by pumpTemporaryBasalPercentage.
     */
    private fun tryResolvePumpTempBasalPercentage(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        if (LogEntrySimilarityComparator.arePumpTempBasalPercentagesSimilar(masterEntry, slaveEntry)) {
            when {
                areVerificationSourcesEqual(attributeName = "pumpTemporaryBasalPercentage") -> {
                    return true
                }
                (masterAttributeToVerificationsMap["pumpTemporaryBasalPercentage"] != null && slaveAttributeToVerificationsMap["pumpTemporaryBasalPercentage"] != null) -> {
                    return true
                }
                slaveAttributeToVerificationsMap["pumpTemporaryBasalPercentage"] != null -> {
                    masterEntry.pumpTemporaryBasalPercentage = slaveEntry.pumpTemporaryBasalPercentage
                }
            }
        } else {
            when {
                (masterEntry.pumpTemporaryBasalPercentage != null && slaveEntry.pumpTemporaryBasalPercentage != null) -> {
                    appendResolveError("tryResolvePumpTempBasalPercentage failed")
                    return false
                }

                (masterEntry.pumpTemporaryBasalPercentage == null) -> {
                    masterEntry.pumpTemporaryBasalPercentage = slaveEntry.pumpTemporaryBasalPercentage
                }
            }
        }
        return true
    }

    /**
     * Plain-value rule for the temporary basal duration. It runs before the percentage step in
     * resolve, so a duration conflict stops the chain before the percentage is compared.
     */
    private fun tryResolvePumpTempDurations(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        return if (masterEntry.pumpTemporaryBasalDuration != slaveEntry.pumpTemporaryBasalDuration) {
            when {
                (masterEntry.pumpTemporaryBasalDuration == null) -> {
                    masterEntry.pumpTemporaryBasalDuration = slaveEntry.pumpTemporaryBasalDuration
                    true
                }
                (slaveEntry.pumpTemporaryBasalDuration == null) -> {
                    true
                }
                else -> {
                    appendResolveError("tryResolvePumpTempDurations failed")
                    false
                }
            }
        } else {
            true
        }
    }

    /**
     * Plain-value rule for the steps count: only null counts as missing, so any two differing
     * non-null counts are a conflict.
     */
    private fun tryResolveStepsCount(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        return if (masterEntry.stepsCount != slaveEntry.stepsCount) {
            when {
                (masterEntry.stepsCount == null) -> {
                    masterEntry.stepsCount = slaveEntry.stepsCount
                    true
                }
                (slaveEntry.stepsCount == null) -> {
                    true
                }
                else -> {
                    appendResolveError("tryResolveStepsCount failed")
                    false
                }
            }
        } else {
            true
        }
    }

    /**
     * Merges tags from both entries and returns true in every case, adding a note when neither
     * entry has tags.
     */
    private fun tryResolveTags(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        val masterTags = getOriginalOrShallowTags(masterEntry)
        val slaveTags = getOriginalOrShallowTags(slaveEntry)

        when {
            (masterTags == null && slaveTags == null) -> appendResolveError("tryResolveTags nothing to resolve")
            else -> {
                val resultList = resolveRelations(masterTags, slaveTags)
                masterEntry.logEntryTagsShallowCopy?.let { masterShallowCopy ->
                    masterShallowCopy.clear()
                    masterShallowCopy.addAll(resultList)
                }
                masterEntry.tags = resultList
                masterEntry.initTagsShallowCopyIfNotInited()
            }
        }
        return true
    }

    /**
     * Merges the verification lists into the master copy. This runs after all value steps, which
     * read the attribute maps built at the start of resolve, so the merged verifications do not
     * change how those steps decided.
     */
    private fun tryResolveVerifications(
        masterEntry: LogEntry,
        slaveEntry: LogEntry
    ): Boolean {
        val masterVerification = getOriginalOrShallowVerifications(masterEntry)
        val slaveVerification = getOriginalOrShallowVerifications(slaveEntry)

        when {
            (masterVerification == null && slaveVerification == null) -> {
                appendResolveError("tryResolveVerifications nothing to resolve")
            }
            else -> {
                val resultList = resolveRelations(
                    masterVerification,
                    slaveVerification
                )

                masterEntry.logEntryVerificationShallowCopy?.let { masterShallowCopy ->
                    masterShallowCopy.clear()
                    masterShallowCopy.addAll(resultList)
                }
                masterEntry.verifications = resultList
                masterEntry.initVerificationShallowCopyIfNotInited()
            }
        }

        return true
    }

    /**
     * Public entry point: it decides master and slave, merges into the copy, and returns that copy
     * as resolved with the slave as discarded. mergeConflict is true when any step returned false.
     */
    override fun resolve(first: LogEntry, second: LogEntry): MergeResult<LogEntry> {
        val (master, slave) = getMasterSlavePair(first, second)

        // The resolving is done on a copy of the master entry
        val masterCopy = LogEntry(master)

        // The maps are filled from the copy and the slave before any step changes either entry.
        fillAttributesToVerificationsMap(masterCopy, slave)

        resolveErrors = StringBuilder()
        // The && chain runs the steps in this fixed order and stops at the first false. Steps
        // before that point have already written into masterCopy, so a conflicting result can
        // still carry partial merges. tryPenInsulinDeduplication runs first, so the slave's pen
        // values are cleared before the insulin steps read them.
        val isResolveSuccessful =
            tryPenInsulinDeduplication(masterCopy, slave) &&
                    tryResolveBloodGlucose(masterCopy, slave) &&
                    tryResolveMealCarbohydrates(masterCopy, slave) &&
                    tryResolveExerciseDuration(masterCopy, slave) &&
                    tryResolveStepsCount(masterCopy, slave) &&
                    tryResolveBodyWeight(masterCopy, slave) &&
                    tryResolveBloodPressureDiastolic(masterCopy, slave) &&
                    tryResolveBloodPressureSystolic(masterCopy, slave) &&
                    tryResolvePenBasalInjectionUnits(masterCopy, slave) &&
                    tryResolvePenBolusInjectionUnits(masterCopy, slave) &&
                    tryResolvePumpBolusUnits(masterCopy, slave) &&
                    tryResolveBolusFoodInsulinUnits(masterCopy, slave) &&
                    tryResolveBolusCorrectionInsulinUnits(masterCopy, slave) &&
                    tryResolvePumpTempDurations(masterCopy, slave) &&
                    tryResolvePumpTempBasalPercentage(masterCopy, slave) &&
                    tryResolveHba1c(masterCopy, slave) &&
                    tryResolveKetones(masterCopy, slave) &&
                    tryResolveExerciseDescription(masterCopy, slave) &&
                    tryResolveLocationText(masterCopy, slave) &&
                    tryResolveMealDescriptionText(masterCopy, slave) &&
                    tryResolveNotes(masterCopy, slave) &&
                    tryResolveMealImages(masterCopy, slave) &&
                    tryResolveTags(masterCopy, slave) &&
                    tryResolveNutritionalConstituents(masterCopy, slave) &&
                    tryResolveVerifications(masterCopy, slave) &&
                    tryResolveMedications(masterCopy, slave) &&
                    tryResolveAirshotMarkings(masterCopy, slave) &&
                    tryResolveBolusDeliveryExtension(masterCopy, slave)

        val resultStr = if (isResolveSuccessful) "successful" else "failed"
        // Notes such as nothing to resolve are appended on success too, so a successful merge can
        // still log a message block.
        val errorStr = if (resolveErrors.isNotBlank()) " with message:\n${resolveErrors.removeSuffix("\n")}" else ""

        Log.d(TAG, "Merge $resultStr for entries ${masterCopy.id} and ${slave.id}$errorStr")

        // The slave returned as discarded may have been changed by tryPenInsulinDeduplication.
        return MergeResult(
            resolved = masterCopy,
            discarded = slave,
            mergeConflict = !isResolveSuccessful
        )
    }

    companion object {
        /**
         * Upper bound on merged meal images; a merged list of 19 or more makes
         * tryResolveMealImages fail.
         */
        private const val MAX_MEAL_IMAGES_COUNT = 18
        private const val TAG = "LogEntryMergeResolver"
    }
}
