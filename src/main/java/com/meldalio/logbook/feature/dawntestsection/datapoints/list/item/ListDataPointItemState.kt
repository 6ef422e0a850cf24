/*
 * Turns one Dawn query item into the text, colors, icon and times that a list row shows, plus an
 * integrity state that can override the type label. Every property is a getter that reads through
 * clientDataPoint, so nothing is cached and each read recomputes its value from queryItem.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list.item

import com.meldalio.logbook.feature.dawntestsection.clientDataPoint
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.formatIcon
import com.meldalio.logbook.feature.dawntestsection.formatIconColor
import com.meldalio.logbook.feature.dawntestsection.formatTypeColorRes
import com.meldalio.logbook.feature.dawntestsection.formatTypeName
import com.meldalio.resources.colors.R
import com.meldalio.dawn.datapoint.UnknownData
import com.quanoto.rmf.dawn.QueryItem as DawnDataPointRecord
import java.time.ZonedDateTime
import kotlin.reflect.KClass

data class ListDataPointItemState(
    val queryItem: DawnDataPointRecord<*>,
    val integrityState: IntegrityState = IntegrityState.VERIFIED
) : ListItemState {

    /**
     * This is a getter, so clientDataPoint() runs again on every access of each derived property
     * below.
     */
    private val clientDataPoint
        get() = queryItem.clientDataPoint()

    /**
     * The id is the hash of the data point's id, so two items with equal data point ids get the
     * same list id.
     */
    override val id: Int
        get() = clientDataPoint.id.hashCode()

    /**
     * This compares exact runtime classes, so only an instance whose class is exactly UnknownData
     * is not clickable.
     */
    val clickable: Boolean
        get() = clientDataPoint::class.java != UnknownData::class.java

    val dataPointId
        get() = clientDataPoint.id

    /**
     * Only VERIFIED shows the real type name; FAILED and UNVERIFIED replace it with a fixed label
     * whatever the query type is.
     */
    val queryTypeName: String
        get() = when (integrityState) {
            IntegrityState.FAILED -> "Integrity_Error"
            IntegrityState.UNVERIFIED -> "Unverified"
            IntegrityState.VERIFIED -> queryItem.formatTypeName()
        }

    val queryTypeColorRes: Int
        get() = when (integrityState) {
            IntegrityState.FAILED -> R.color.myhypo_20
            IntegrityState.UNVERIFIED -> R.color.mygray_20
            IntegrityState.VERIFIED -> queryItem.formatTypeColorRes()
        }

    /**
     * This is the class of the data point's value, not of the data point wrapper.
     */
    val type: KClass<*>
        get() = clientDataPoint.value::class

    val icon: Int
        get() = queryItem.formatIcon()

    val iconColor: Int
        get() = queryItem.formatIconColor()

    val startDateTime: ZonedDateTime
        get() = clientDataPoint.start

    val endDateTime: ZonedDateTime
        get() = clientDataPoint.end

    val endText: String
        get() = "ends at " + endDateTime.format()

    /**
     * ZonedDateTime equality also compares zones, so the same instant in two different zones still
     * gets the "starts at" prefix; equal start and end give only the bare time.
     */
    val startText: String
        get() = if (startDateTime != endDateTime) {
            "starts at " + startDateTime.format()
        } else {
            startDateTime.format()
        }
}
