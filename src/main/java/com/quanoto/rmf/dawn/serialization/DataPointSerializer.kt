/*
 * Combines encoding and decoding of data points into one interface.
 */
package com.quanoto.rmf.dawn.serialization

interface DataPointSerializer : DataPointEncoder, DataPointDecoder
