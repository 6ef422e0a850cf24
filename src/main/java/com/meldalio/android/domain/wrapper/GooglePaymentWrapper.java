/*
 * Holds one GooglePlayPayment; there is no no-argument constructor, so each wrapper starts with
 * the payment it is given.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.GooglePlayPayment;

public class GooglePaymentWrapper {
    private GooglePlayPayment googlePlayPayment;

    public GooglePaymentWrapper(GooglePlayPayment googlePlayPayment) {
        this.googlePlayPayment = googlePlayPayment;
    }

    public GooglePlayPayment getGooglePlayPayment() {
        return googlePlayPayment;
    }

    public void setGooglePlayPayment(GooglePlayPayment googlePlayPayment) {
        this.googlePlayPayment = googlePlayPayment;
    }
}
