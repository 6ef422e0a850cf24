/*
 * Declares an empty class that has no members, state or behaviour.
 */
package com.meldalio.logbook.feature.home.businesslogic

class GradleBenchmarkDummy
