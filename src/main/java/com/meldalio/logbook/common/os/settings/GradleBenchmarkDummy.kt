/*
 * Declares an internal class with no members or behaviour.
 */
package com.meldalio.logbook.common.os.settings

internal class GradleBenchmarkDummy
