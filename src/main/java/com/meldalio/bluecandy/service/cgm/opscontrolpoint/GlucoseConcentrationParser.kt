/*
 * Parser for commands whose only operand is a glucose concentration encoded as an IEEE 11073
 * SFLOAT. read decodes the value, wraps it in SafeGlucoseConcentration and passes the measurement
 * to factory. write gets the measurement back through extractor and encodes it. factory and
 * extractor must match for a round trip, and featureSet is ignored.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.util.safeReadSFloatIEEE11073
import com.meldalio.bluecandy.service.cgm.util.safeWriteSFloatIEEE11073
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement

class GlucoseConcentrationParser<T : Command>(
    private val factory: (SafeMeasurement<SafeGlucoseConcentration>) -> T,
    private val extractor: (T) -> SafeMeasurement<SafeGlucoseConcentration>
) : Parser<T> {
    override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): T =
        factory(dataReader.safeReadSFloatIEEE11073 { SafeGlucoseConcentration(it) })

    override fun write(dataWriter: DataWriterLittleEndian, command: T, featureSet: Set<Feature>) {
        dataWriter.safeWriteSFloatIEEE11073(extractor(command))
    }
}
