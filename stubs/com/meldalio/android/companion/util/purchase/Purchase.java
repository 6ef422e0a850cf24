// Stand-in (see IabHelper): a purchase as the store reports it. The stand-in store never makes one.
package com.meldalio.android.companion.util.purchase;

public class Purchase {

    private final String orderId;
    private final String sku;
    private final long purchaseTime;
    private final String token;
    private final String originalJson;

    public Purchase(String orderId, String sku, long purchaseTime, String token, String originalJson) {
        this.orderId = orderId;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.token = token;
        this.originalJson = originalJson;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
