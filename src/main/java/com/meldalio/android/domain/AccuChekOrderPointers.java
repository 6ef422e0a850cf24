/*
 * Jackson-bound holder for a list of LObjectPointer values, read from and written to the JSON
 * property "lObject"; the list starts empty rather than null.
 */
package com.meldalio.android.domain;

import com.meldalio.logbook.feature.accuchekorder.LObjectPointer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.List;

@JsonSerialize
public class AccuChekOrderPointers {
	
	List<LObjectPointer> values = new ArrayList<>();

	
	@JsonProperty("lObject")
	public List<LObjectPointer> getValues() {
		return values;
	}

	@JsonProperty("lObject")
	public void setValues(List<LObjectPointer> values) {
		this.values = values;
	}
	
}
