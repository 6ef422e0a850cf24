package com.meldalio.logbook.features.home.businesslogic

/**
 * Empty placeholder class used for Gradle benchmarks.
 */
internal class GradleBenchmarkDummy
