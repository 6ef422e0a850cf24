package com.priveren.ddcs.lillydevice.insulin.model;

public enum InsulinDoseContextVendorMedicationID {
	/** Generic descriptor for a Sterile isotonic solution, such as NaCl.*/
	STERILE_ISOTONIC_SOLUTION          (0, "sterileIsotonicSolution"),
	/** Generic descriptor for Glucagon. */
	GLUCAGON                           (1, "glucagon"),
	/** Humalog insulin U-100 (100 unit/mL) */
	HUMALOGU_100                       (2, "humalogU100"),
	/** Humalog insulin U-200 (200 unit/mL) */
	HUMALOGU_200                       (3, "humalogU200"),
	/** Humalog Mix 50:50 */
	HUMALOGMIX_5050                    (4, "humalogMix5050"),
	/** Humalog Mix 75:25 */
	HUMALOGMIX_7525                    (5, "humalogMix7525"),
	/** Humalog R U-100 */
	HUMALOGRU_100                      (6, "humalogRU100"),
	/** Humalog R U-500 */
	HUMALOGRU_500                      (7, "humalogRU500"),
	/** Humulin Mix 70:30. */
	HUMULINMIX_7030                    (8, "humulinMix7030"),
	/** Humulin N. */
	HUMULINN                           (9, "humulinN"),
	/** Basaglar U-100. */
	BASAGLARU_100                      (10, "basaglarU100"),
	/** Trulicity. */
	TRULICITY                          (11, "trulicity"),
	/** Humalog U-100 Junior Kwik-Pen. */
	HUMALOG_U100_JUNIOR_KWIK_PEN       (12, "humalogU100JuniorKwikPen"),
	/** Humalog U-100 Luxura HD. */
	HUMALOG_U100_LUXURA_HD             (13, "humalogU100LuxuraHD"),
	/** Admelog. */
	ADMELOG                            (14, "admelog"),
	/** Apidra. */
	APIDRA                             (15, "apidra"),
	/** Insulin Lispro Injection*/
	INSULIN_LISPRO_INJECTION           (16, "insulinLisproInjection"),
	/** Lantus. */
	LANTUS                             (17, "lantus"),
	/** Levemir. */
	LEVEMIR                            (18, "levemir"),
	/** Novolog. */
	NOVOLOG                            (19, "novolog"),
	/** Tresiba U-100 */
	TRESIBAU100                        (20, "tresibau100"),
	/** Tresiba U-200 */
	TRESIBAU200                        (21, "tresibau200"),
	/** Toujeo. */
	TOUJEO                             (22, "toujeo"),
	/** Lyumjev U-100. */
	LYUMJEV_U100                       (23, "lyumjevU100"),
	/**
	 * Shares value 23 and the description with LYUMJEV_U100. getInstance(23) always returns
	 * LYUMJEV_U100, because it is declared first.
	 */
	ULTRA_RAPID_LISPRO_U100            (23, LYUMJEV_U100.getDescription()),
	/** Same as {@link #LYUMJEV_U100}, but with U-200 strength */
	LYUMJEV_U200                       (24, "lyumjevU200"),
	/**
	 * Shares value 24 and the description with LYUMJEV_U200, so getInstance(24) always yields
	 * LYUMJEV_U200.
	 */
	ULTRA_RAPID_LISPRO_U200            (24, LYUMJEV_U200.getDescription()),
	/** Same as {@link #LYUMJEV_U100}, but with the Junior Kwik Pen */
	LYUMJEV_JUNIOR_KWIK_PEN    		   (25, "lyumjevJuniorKwikPen"),
	/**
	 * Shares value 25 and the description with LYUMJEV_JUNIOR_KWIK_PEN, so getInstance(25) always
	 * yields the LYUMJEV constant.
	 */
	ULTRA_RAPID_LISPRO_JUNIOR_KWIK_PEN (25, LYUMJEV_JUNIOR_KWIK_PEN.getDescription()),

	UNIDENTIFIED	                   (0xFFFF, "unidentified");

	private final int value;
	private final String description;

	public static InsulinDoseContextVendorMedicationID getVendorMedicationId(long vendorMedicationSensorValue, VendorMedicationContext workbench) {
		return null;
	}

	/**
	 * The ratio of dial units to actual insulin that you get.
	 *
	 * Half-unit pens give 0.5, all others 1.
	 */
	public float dialUnitsMultiplier() {
		// Matches on description, ignoring case, not on the constant itself. Because of this,
		// LYUMJEV_JUNIOR_KWIK_PEN gives 0.5 as well, since it shares its description with the
		// ULTRA_RAPID constant. Example: 10 dial units on a half-unit pen deliver 5 units.
		return description.equalsIgnoreCase(HUMALOG_U100_JUNIOR_KWIK_PEN.getDescription()) ||
			   description.equalsIgnoreCase(HUMALOG_U100_LUXURA_HD.getDescription()) ||
			   description.equalsIgnoreCase(ULTRA_RAPID_LISPRO_JUNIOR_KWIK_PEN.getDescription()) ? 0.5f : 1;
	}

	private InsulinDoseContextVendorMedicationID(final int value, final String description) {
		this.value = value;
		this.description = description;
	}

	/**
	 * Returns the first declared constant with this value, or null when none matches.
	 */
	public static InsulinDoseContextVendorMedicationID getInstance(final int rawValue) {
		for(InsulinDoseContextVendorMedicationID doseContextID : InsulinDoseContextVendorMedicationID.values()) {
			if(doseContextID.getValue() == rawValue) {
				return doseContextID;
			}
		}

		return null;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Classifies the argument, not this constant. A null argument throws NullPointerException at
	 * the switch. Products with no insulin class, including UNIDENTIFIED, return null.
	 */
	public InsulinDoseContextMedicationId getMedicationId(InsulinDoseContextVendorMedicationID doseContextVendorMedicationID) {
		switch (doseContextVendorMedicationID) {
		case ADMELOG:
		case APIDRA:
		case HUMALOGU_100:
		case HUMALOG_U100_LUXURA_HD:
		case HUMALOG_U100_JUNIOR_KWIK_PEN:
		case HUMALOGU_200:
		case INSULIN_LISPRO_INJECTION:
		case NOVOLOG:
		case LYUMJEV_U100:
		case LYUMJEV_U200:
		case LYUMJEV_JUNIOR_KWIK_PEN:
		case ULTRA_RAPID_LISPRO_U100:
		case ULTRA_RAPID_LISPRO_U200:
		case ULTRA_RAPID_LISPRO_JUNIOR_KWIK_PEN:
			return InsulinDoseContextMedicationId.RAPID_ACTING_INSULIN;

		case HUMALOGMIX_5050:
		case HUMALOGMIX_7525:
		case HUMULINMIX_7030:
			return InsulinDoseContextMedicationId.PRE_MIXED_INSULIN;

		case HUMULINN:
			return InsulinDoseContextMedicationId.INTERMEDIATE_ACTING_INSULIN;

		case HUMALOGRU_100:
		case HUMALOGRU_500:
			return InsulinDoseContextMedicationId.SHORT_ACTING_INSULIN;

		case BASAGLARU_100:
		case LANTUS:
		case LEVEMIR:
		case TOUJEO:
		case TRESIBAU100:
		case TRESIBAU200:
			return InsulinDoseContextMedicationId.LONG_ACTING_INSULIN;

		case STERILE_ISOTONIC_SOLUTION:
		case GLUCAGON:
		case TRULICITY:
		case UNIDENTIFIED:
		default:
			return null;
		}
	}

	public int getValue() {
		return value;
	}

}
