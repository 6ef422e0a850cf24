/*
 * Lists the insulin types a dose context can name, each with the numeric code it is stored under
 * and a text label. getInstance maps a raw code back by scanning all constants; a code outside 0
 * to 5 gives null, not NOT_SPECIFIED.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

public enum InsulinDoseContextMedicationId {
	
	NOT_SPECIFIED			  (0, "notSpecified"),
	RAPID_ACTING_INSULIN      (1, "rapidActingInsulin"),
	SHORT_ACTING_INSULIN      (2, "shortActingInsulin"),
	INTERMEDIATE_ACTING_INSULIN (3, "intermediateActingInsulin"),
	LONG_ACTING_INSULIN       (4, "longActingInsulin"),
	PRE_MIXED_INSULIN         (5, "preMixedInsulin");
	
	private int value;
	private String description;
	
	private InsulinDoseContextMedicationId(int value, String description) {
		this.value = value;
		this.description = description;
	}

	public static InsulinDoseContextMedicationId getInstance(int rawValue) {
		for(InsulinDoseContextMedicationId i: InsulinDoseContextMedicationId.values()) {
			if(i.getValue() == rawValue)
				return i;
		}
		return null;
	}
	
	public String getDescription() {
		return description;
	}
	
	public int getValue() {
		return value;
	}
	
}
