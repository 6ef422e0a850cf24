/*
 * Holds one purchase's details as strings through plain getters and setters that store values as
 * given, with no checks or conversion, so each stays null until set.
 */
package com.meldalio.android.domain;

/**
 * A Google Play purchase as the older companion reports it to the backend ("payment/playstore").
 */
public class GooglePlayPayment {

    private String orderId;
    /**
     * A string, not a number: whatever form the caller sets is kept as it is, since nothing here
     * parses it.
     */
    private String purchasedAt;
    private String productId;
    private String appVersion;
    private String appIdentifier;
    /**
     * Token and receipt are stored as given; nothing in this class reads, checks or shortens them.
     */
    private String purchaseToken;
    private String receipt;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPurchasedAt() {
        return purchasedAt;
    }

    public void setPurchasedAt(String purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }
}
