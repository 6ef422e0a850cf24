/*
 * Marks types that can be stored as data point metadata.
 */
package com.quanoto.rmf.dawn.datapoint

interface MetaValue
