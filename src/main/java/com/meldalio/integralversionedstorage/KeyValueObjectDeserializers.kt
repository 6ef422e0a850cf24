/*
 * Ready-made deserializers for the Int, Long, Float and String containers, each rebuilding its
 * container from a DataReaderEndian with the matching read call; INT and FLOAT mirror the
 * writeSInt32 and writeFloat used by those containers' toBytes.
 */
package com.meldalio.integralversionedstorage

import com.meldalio.binarydata.DataReaderEndian
import com.meldalio.binarydata.readString

object KeyValueObjectDeserializers {
    val INT = object : KeyValueObjectDeserializer<SerializableInt> {
        override fun fromBytes(dataReaderEndian: DataReaderEndian): SerializableInt {
            return SerializableInt(dataReaderEndian.readSInt32())
        }
    }

    val LONG = object : KeyValueObjectDeserializer<SerializableLong> {
        override fun fromBytes(dataReaderEndian: DataReaderEndian): SerializableLong {
            return SerializableLong(dataReaderEndian.readSInt64())
        }
    }

    val FLOAT = object : KeyValueObjectDeserializer<SerializableFloat> {
        override fun fromBytes(dataReaderEndian: DataReaderEndian): SerializableFloat {
            return SerializableFloat(dataReaderEndian.readFloat())
        }
    }

    val STRING = object : KeyValueObjectDeserializer<SerializableString> {
        override fun fromBytes(dataReaderEndian: DataReaderEndian): SerializableString {
            // A signed 32-bit length comes first and is passed to readString, so the text must be
            // written with the same prefix.
            val length = dataReaderEndian.readSInt32()
            return SerializableString(dataReaderEndian.readString(length))
        }
    }
}
