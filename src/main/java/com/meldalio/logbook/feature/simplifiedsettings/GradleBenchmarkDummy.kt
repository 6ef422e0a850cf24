/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.meldalio.logbook.feature.simplifiedsettings

class GradleBenchmarkDummy
