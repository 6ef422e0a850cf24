/*
 * Mutable holder for one GooglePlayPayment. The no-argument constructor leaves it null until
 * setGooglePlayPayment is called.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.GooglePlayPayment;

public class GooglePlayPaymentWrapper {
	private GooglePlayPayment googlePlayPayment;
	
	public GooglePlayPaymentWrapper() { }
	
	public GooglePlayPaymentWrapper(GooglePlayPayment googlePlayPayment) {
		this.googlePlayPayment = googlePlayPayment;
	}
	
	public GooglePlayPayment getGooglePlayPayment() {
		return googlePlayPayment;
	}

	public void setGooglePlayPayment(GooglePlayPayment googlePlayPayment) {
		this.googlePlayPayment = googlePlayPayment;
	}

}
