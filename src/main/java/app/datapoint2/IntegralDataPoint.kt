/*
 * Groups a DataPoint2, its l3_2 value and an IntegrityDTO into one immutable value.
 */
package app.datapoint2

import androidx.recyclerview.widget.l3_2

import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO

import ns.DataPoint2

data class IntegralDataPoint(
    val dataPoint: DataPoint2,
    val dataPointEncoder: l3_2,
    val integrity: IntegrityDTO
)
