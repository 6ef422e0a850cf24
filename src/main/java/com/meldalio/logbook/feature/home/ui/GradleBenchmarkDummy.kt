/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.meldalio.logbook.feature.home.ui

internal class GradleBenchmarkDummy
