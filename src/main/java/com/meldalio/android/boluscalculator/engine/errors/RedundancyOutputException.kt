/*
 * Reports that two redundant library outputs disagree, putting both into the message through their
 * toString.
 */
package com.meldalio.android.boluscalculator.engine.errors

import com.quanoto.boluscalculator.AdvRec_OUT

class RedundancyOutputException(out1: AdvRec_OUT, out2: AdvRec_OUT) : BolusCalculatorException("Bolus Calculator Library redundancy data mismatch: ${out1} vs ${out2}")
