/*
 * Wraps a symptom's content string in an inline DataPoint value class.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.symptom

import datamodel.DataPoint

@JvmInline
public value class SymptomDescription(public val content: String) :
    DataPoint {

    public companion object
}
