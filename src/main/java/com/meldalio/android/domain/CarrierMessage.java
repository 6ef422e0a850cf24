/*
 * Holds one private string field with no accessors.
 */
package com.meldalio.android.domain;

public class CarrierMessage {
	private String carrierMessages;
}
