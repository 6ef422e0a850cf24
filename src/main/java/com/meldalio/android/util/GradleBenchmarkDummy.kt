package com.meldalio.android.util

/*
 * Empty placeholder class.
 */
public class GradleBenchmarkDummy()
