package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi

import kotlin.jvm.JvmInline

/**
 * Type wrapping a [String] value.
 *
 * @property value underlying [String]-typed value
 */
@InternalDawnApi
@JvmInline
value class Payload(val value: String)
