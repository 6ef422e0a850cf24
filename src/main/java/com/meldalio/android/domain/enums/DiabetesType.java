package com.meldalio.android.domain.enums;

/**
 * Plain string constants, not an enum, so any string compiles where a type is expected.
 */
public class DiabetesType {
	
	/**
	 * Diabetes mellitus type 1
	 */
	public static final String DMT1 = "DMT1";
	
	/**
	 * Diabetes mellitus type 2
	 */
	public static final String DMT2 = "DMT2";
	
	/**
	 * LADA (Latent autoimmune diabetes in adults)
	 */	
	public static final String LADA = "LADA";

	
	/**
	 * MODY (Maturity-onset diabetes of the young)
	 */
	public static final String MODY = "MODY";
	
	/**
	 * GEST (Gestational diabetes)
	 */
	public static final String GEST = "GEST";
}
