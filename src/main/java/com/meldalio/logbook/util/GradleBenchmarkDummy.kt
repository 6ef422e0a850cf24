/*
 * Declares an empty class with no members, with the unused-code warning suppressed.
 */
package com.meldalio.logbook.util

@Suppress("unused")
class GradleBenchmarkDummy
