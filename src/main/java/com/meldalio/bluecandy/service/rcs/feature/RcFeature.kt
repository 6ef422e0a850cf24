/*
 * Inline value class carrying the set of supported Feature flags.
 */
package com.meldalio.bluecandy.service.rcs.feature

@JvmInline
value class RcFeature(val features: Set<Feature>)
