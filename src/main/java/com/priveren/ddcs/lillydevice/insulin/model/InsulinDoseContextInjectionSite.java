/*
 * Lists the injection sites a dose context can report, each tied to its raw numeric code and a
 * text label. getInstance scans every constant for a matching code and returns null when none
 * matches, as for 6.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

public enum InsulinDoseContextInjectionSite {
	
	NOT_SPECIFIED (0, "notSpecified"),
	ABDOMEN		  (1, "abdomen"),
	ARM           (2, "arm"),
	THIGH         (3, "thigh"),
	BUTTOCKS      (4, "buttocks"),
	OTHER	      (5,  "other");
	
	private int value;
	private String description;
	
	private InsulinDoseContextInjectionSite(int value, String description) {
		this.value = value;
		this.description = description;
	}

	public static InsulinDoseContextInjectionSite getInstance(int rawValue) {
		for(InsulinDoseContextInjectionSite i: InsulinDoseContextInjectionSite.values()) {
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
