/*
 * Bundles a data point with its encoder and integrity record.
 */
package app.datapoint

import androidx.recyclerview.widget.l3_2
import datamodel.DataPoint2
import dto.IntegrityDTO

internal data class IntegralDataPoint(
  val dataPoint: DataPoint2,
  val dataPointEncoder: l3_2,
  val integrity: IntegrityDTO
)
