package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.List;

@JsonSerialize
public class AccuChekOrderPointers {
	
	List<AccuChekOrderPointer> values = new ArrayList<>();

	
	/**
	 * JSON key "lObject" is used for both reading and writing the list.
	 */
	@JsonProperty("lObject")
	public List<AccuChekOrderPointer> getValues() {
		return values;
	}

	@JsonProperty("lObject")
	public void setValues(List<AccuChekOrderPointer> values) {
		this.values = values;
	}
	
}
