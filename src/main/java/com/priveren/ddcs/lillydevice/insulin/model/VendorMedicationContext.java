package com.priveren.ddcs.lillydevice.insulin.model;

/**
 * Use this interface to supply a vendor specific medication context to an {@link InsulinDoseContext.Builder}.
 */
public interface VendorMedicationContext {
	
	// Use this constant to indicate that a concrete implementation of this VendorMedication context will map the
	// Vendor Medication sensor value to a vendor medication ID
	public static final boolean supportsVendorMedicationSensorValueMapping = false;
	
	/**
	 * Return the vendor medication ID for the sensor value passed in. If this implementation does
	 * not support the mapping from sensor value to vendor medication ID, null is returned
	 * 
	 * @param sensorValue sensor value from which to derive the ID
	 * @return the mapped vendor medication ID  
	 */
	public InsulinDoseContextVendorMedicationID mappedVendorMedicationID(long sensorValue);
}
