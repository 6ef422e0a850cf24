/*
 * Error marker pairing a data point with its client changes.
 */
package data.source

import datamodel.DataPoint

data class Unknown(val dataPoint: DataPoint, val clientChanges: ClientChanges) : ErrorMarker
