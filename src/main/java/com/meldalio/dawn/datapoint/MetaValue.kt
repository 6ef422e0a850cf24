package com.meldalio.dawn.datapoint

/*
We're exposing sealed interface <MetaValue> to the public, meaning, no library outside
this module can extend it.
 */
public sealed interface MetaValue
