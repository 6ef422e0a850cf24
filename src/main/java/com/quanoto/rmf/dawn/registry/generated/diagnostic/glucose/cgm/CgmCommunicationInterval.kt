package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import datamodel.DataPoint3

@JvmInline
public value class CgmCommunicationInterval(public val `value`: UByte) : DataPoint3 {
  public companion object
}
