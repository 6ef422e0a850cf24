/*
 * Rewrites one insulin data point, found in a cluster addressed by a deep-link id, and writes the
 * edited copy back to Dawn. The two convert methods only swap the bolus/basal category, keeping
 * the stored amount and resetting the brand to the unknown brand of the new category. fixEntry
 * replaces the time, amount, category and airshot flag together. Both paths load and
 * integrity-check the cluster, pick one insulin data point and rebuild its value. They also swap
 * the InsulinPropertyOriginSummary in meta and issue a createUpdate tagged with the manual-entry
 * component path.
 */
package com.meldalio.android.domain.pen

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.data.brandOrNull
import com.meldalio.logbook.common.data.dosageOrNull
import com.meldalio.logbook.common.data.insulinCategory
import com.meldalio.logbook.common.data.withDosage
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.requireIntegralDataPoints
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.pen.api.FixIncompletePenInjection
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummary
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin
import com.quanoto.rmf.dawn.createUpdate
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.quanoto.rmf.dawn.datapoint.Meta
import java.time.OffsetDateTime

class DawnFixIncompletePenInjection(
    private val dawn: Dawn,
    private val dataPointClusterRepo: DataPointClusterRepo,
) : FixIncompletePenInjection {

    /**
     * Routes through changeInsulinCategory, so the amount is kept and the brand becomes
     * InsulinBolusBrand.UNKNOWN_BOLUS.
     */
    override suspend fun convertVerifiedBasalToUnverifiedBolus(id: String) {
        changeInsulinCategory(id, InsulinCategory.BOLUS)
    }

    override suspend fun convertVerifiedBolusToUnverifiedBasal(id: String) {
        changeInsulinCategory(id, InsulinCategory.BASAL)
    }

    override suspend fun fixEntry(
        id: String,
        newTime: OffsetDateTime?,
        newImpacts: FixedPointNumber,
        newInsulinCategory: InsulinCategory,
        isAirshot: Boolean,
    ) {
        // Unlike changeInsulinCategory, this loader also accepts Erroneous points, so fixEntry can
        // rebuild an entry that has no dosage at all.
        val dataPoint = loadAnyInsulinDataPoint(id)
        val originSummary = dataPoint.getOriginSummary()
        // Shadows the parameter with the Dawn amount, converted through Double.
        val newImpacts = newImpacts.toDawnAmount()
        val newBrand = resolveInsulinBrand(dataPoint.value, newInsulinCategory)
        // True when the stored brand is missing or belongs to the other category; it is then used
        // below to mark the brand origin as manual.
        val needsBrandChange = dataPoint.value.needsBrandChange(newInsulinCategory)

        // Airshots and basal doses are stored as one amount, while a bolus is split with a zero
        // first part, e.g. bolus 4.5 becomes Split(0.0, 4.5).
        val newSplit = when {
            isAirshot || newInsulinCategory != InsulinCategory.BOLUS -> {
                InsulinSplit.Single(amount = newImpacts)
            }
            else -> {
                InsulinSplit.Split(
                    InsulinAmount(Decimal(0.0.toBigDecimal())),
                    newImpacts,
                )
            }
        }
        // Delivery is always set to Immediate, whatever the old dosage had.
        val newDosage = InsulinDosage(newSplit, newBrand, InsulinDeliveryDetails.Immediate)
        val newValue = if (isAirshot) {
            Insulin.Airshot(newDosage)
        } else {
            Insulin.Administration(newDosage)
        }

        // Time and amount origins that were MISSING become APP_MANUAL, while any other origin is
        // kept even though new values are written.
        val newOrigins = originSummary.copy(
            current = originSummary.current.copy(
                timeOrigin = when (originSummary.current.timeOrigin) {
                    PropertyOrigin.MISSING -> PropertyOrigin.APP_MANUAL
                    else -> originSummary.current.timeOrigin
                },
                amountOrigin = when (originSummary.current.amountOrigin) {
                    PropertyOrigin.MISSING -> PropertyOrigin.APP_MANUAL
                    else -> originSummary.current.amountOrigin
                },
                brandOrigin = when {
                    needsBrandChange -> PropertyOrigin.APP_MANUAL
                    originSummary.current.brandOrigin == PropertyOrigin.MISSING -> PropertyOrigin.APP_MANUAL
                    else -> originSummary.current.brandOrigin
                },
            )
        )

        // With no newTime the old start and end are kept; with one, start and end both become that
        // instant.
        val newStart = newTime?.toZonedDateTime()
        val newDataPoint = dataPoint.createUpdate(
            modifyingComponent = manualChangeComponentPath,
            start = newStart ?: dataPoint.start,
            end = newStart ?: dataPoint.end,
            value = newValue,
            meta = dataPoint.updatedMeta(newOrigins)
        )
        dawn.update(listOf(newDataPoint))
    }

    private suspend fun changeInsulinCategory(id: String, newCategory: InsulinCategory) {
        // Erroneous points are rejected here because they carry no dosage to re-categorise.
        val dataPoint = loadAdministrationOrAirshotDataPoint(id)
        val originSummary = dataPoint.getOriginSummary()
        val value = dataPoint.value
        // Gives an IllegalArgumentException rather than a generic error when the value has no
        // dosage.
        val oldDosage = value.dosageOrNull
            ?: throw IllegalArgumentException("Cannot change insulin category for erroneous data point")
        // A bolus split is collapsed so the same total can be re-split or kept single below.
        val oldAmount = oldDosage.amount.toSingleAmount()
        // The brand is always reset to the unknown brand of newCategory, even if the old brand
        // already matched it.
        val newDosage = oldDosage.copy(
            amount = when {
                // An airshot stays a single amount even when converted to bolus.
                value is Insulin.Airshot -> InsulinSplit.Single(oldAmount)
                newCategory == InsulinCategory.BOLUS -> {
                    InsulinSplit.Split(
                        InsulinAmount(Decimal(0.0.toBigDecimal())),
                        oldAmount,
                    )
                }
                else -> InsulinSplit.Single(oldAmount)
            },
            brand = unknownBrandFor(newCategory),
        )

        // Only the brand origin changes, because time and amount are carried over unchanged.
        val newOrigins = originSummary.copy(
            current = originSummary.current.copy(brandOrigin = PropertyOrigin.APP_MANUAL)
        )
        val newDataPoint = dataPoint.createUpdate(
            modifyingComponent = manualChangeComponentPath,
            value = value.withDosage(newDosage),
            meta = dataPoint.updatedMeta(newOrigins)
        )
        dawn.update(listOf(newDataPoint))
    }

    private fun DataPoint<Insulin>.getOriginSummary(): InsulinPropertyOriginSummary {
        // The first matching meta item is used; a point without one makes both public paths fail
        // with IllegalStateException.
        return meta.items.firstNotNullOfOrNull { it as? InsulinPropertyOriginSummary }
            ?: error("Insulin data point is missing InsulinPropertyOriginSummary in meta")
    }

    private suspend fun loadAdministrationOrAirshotDataPoint(id: String): DataPoint<Insulin> {
        val cluster = loadCluster(id)
        val dataPoint = cluster.dataPoints.firstNotNullOfOrNull { candidate ->
            candidate.takeIf { it.value is Insulin.Administration }
                ?: candidate.takeIf { it.value is Insulin.Airshot }
        } ?: error("No administration or airshot data point found in cluster for id: $id")
        // The cast holds because the chosen point's value was checked to be an Insulin subtype.
        @Suppress("UNCHECKED_CAST")
        return dataPoint as DataPoint<Insulin>
    }

    private suspend fun loadAnyInsulinDataPoint(id: String): DataPoint<Insulin> {
        val cluster = loadCluster(id)
        // Cluster order decides: the first point whose value is Erroneous, Administration or
        // Airshot is taken, with no ranking between those types.
        val dataPoint = cluster.dataPoints.firstNotNullOfOrNull { candidate ->
            candidate.takeIf { it.value is Insulin.Erroneous }
                ?: candidate.takeIf { it.value is Insulin.Administration }
                ?: candidate.takeIf { it.value is Insulin.Airshot }
        } ?: error("No insulin data point found in cluster for id: $id")
        @Suppress("UNCHECKED_CAST")
        return dataPoint as DataPoint<Insulin>
    }

    private suspend fun loadCluster(id: String): DataPointCluster {
        // Any id that does not decode to a ClusterId fails the require below with
        // IllegalArgumentException.
        val entryId = ReadonlyEntryId.fromDeepLinkString(id)
        require(entryId is ReadonlyEntryId.ClusterId) {
            "Expected ClusterId but got: $entryId"
        }
        // Integrity of the referenced data points is checked before the cluster lookup.
        requireIntegralDataPoints(dawn, entryId.value.dataPointIds)
        return dataPointClusterRepo.getDirtyClusterWithId(entryId.value.dataPointIds)
            ?: error("Cluster not found for id: $id")
    }

    private fun DataPoint<Insulin>.updatedMeta(
        summary: InsulinPropertyOriginSummary
    ): Meta {
        // Any existing origin summaries are dropped and the new one added, so meta ends with
        // exactly one.
        val updatedMeta = meta.items
            .filterNot { it is InsulinPropertyOriginSummary }
            .toSet() + summary
        return Meta(updatedMeta)
    }

    private fun Insulin.needsBrandChange(newInsulinCategory: InsulinCategory): Boolean {
        // A null brand compares unequal to any category, so a brandless point always reports true.
        return brandOrNull?.insulinCategory() != newInsulinCategory
    }

    private fun resolveInsulinBrand(
        insulin: Insulin,
        newInsulinCategory: InsulinCategory
    ): InsulinBrand {
        // The stored brand is reused only when its category matches, e.g. a basal brand asked for
        // as BOLUS falls back to UNKNOWN_BOLUS.
        return insulin
            .brandOrNull
            ?.takeIf { it.insulinCategory() == newInsulinCategory }
            ?: unknownBrandFor(newInsulinCategory)
    }

    private fun unknownBrandFor(newInsulinCategory: InsulinCategory): InsulinBrand {
        return when (newInsulinCategory) {
            InsulinCategory.BOLUS -> InsulinBrand.BolusBrand(InsulinBolusBrand.UNKNOWN_BOLUS)
            InsulinCategory.BASAL -> InsulinBrand.BasalBrand(InsulinBasalBrand.UNKNOWN_BASAL)
        }
    }

    private fun FixedPointNumber.toDawnAmount(): InsulinAmount {
        // Going through Double gives a BigDecimal from the Double's decimal string, so 2.0 arrives
        // with scale 1.
        return InsulinAmount(Decimal(this.toDouble().toBigDecimal()))
    }

    // A split amount is merged into one amount that keeps at least one decimal place.
    private fun InsulinSplit.toSingleAmount(): InsulinAmount {
        // Example: Split(1.50, 2.50) sums to 4.00, strips to 4 with scale 0 and becomes 4.0;
        // Split(0.0, 4.25) stays 4.25.
        return when (this) {
            is InsulinSplit.Single -> amount
            is InsulinSplit.Split -> InsulinAmount(
                Decimal((food.value.value + correction.value.value)
                    .stripTrailingZeros()
                    .let { if (it.scale() == 0) it.setScale(1) else it })
            )
        }
    }

    private companion object {

        /**
         * Every update from this class names this manual-entry path as its modifying component.
         */
        private val manualChangeComponentPath: ComponentPath = ComponentPath(
            listOf(Component(Components.Feature.MANUALENTRY, ""))
        )
    }
}
