/*
 * Declares decoding of a DataPointDTO back into a DataPoint, either alone or together with its
 * IntegrityDTO. The integrity variant may throw DawnIntegrityException, and it uses a newly
 * constructed IntegrityContextAccess on each call unless the caller passes one.
 */
package com.quanoto.rmf.dawn.serialization



import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.integrity.DawnIntegrityException
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContextAccess
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO

interface DataPointDecoder {
    fun decode(dataPointDTO: DataPointDTO): DataPoint<DataPointValue>

    @Throws(DawnIntegrityException::class)
    fun decodeWithIntegrity(
        dataPointDTO: DataPointDTO,
        integrityContextAccess: IntegrityContextAccess = IntegrityContextAccess()
    ): Pair<DataPoint<DataPointValue>, IntegrityDTO>
}
