/*
 * One experiment arm: its name, the value callers read, and the weight that scales its draw.
 */
package com.meldalio.android.util.tracking.experiments

class Variant<T>(val name: String, val value: T, val weight: Float)
