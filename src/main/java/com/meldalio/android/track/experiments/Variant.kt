/*
 * A named value whose weight Experiment multiplies into each random draw.
 */
package com.meldalio.android.track.experiments

class Variant<T>(val name: String, val value: T, val weight: Float)
