// Stand-in (see IabHelper): a product as the store lists it: id, formatted price, price in micros, currency.
package com.meldalio.android.companion.util.purchase;

public class SkuDetails {

    private final String sku;
    private final String price;
    private final long priceMicros;
    private final String currency;

    public SkuDetails(String sku, String price, long priceMicros, String currency) {
        this.sku = sku;
        this.price = price;
        this.priceMicros = priceMicros;
        this.currency = currency;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public long getmPriceMircos() {
        return priceMicros;
    }

    public String getmCurreny() {
        return currency;
    }
}
