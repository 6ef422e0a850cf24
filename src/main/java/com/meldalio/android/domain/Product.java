/*
 * Describes one store product with string fields and a recurring flag. It is named "product" when
 * the mapper wraps root values, and null fields are omitted from JSON.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonRootName("product")
public class Product {
    private String productIdFromStore;
    private String appPlatform;
    private String appIdentifier;
    private String appVersion;
    private String renderInfo;
    private Boolean recurring;

    public String getProductIdFromStore() {
        return productIdFromStore;
    }

    public void setProductIdFromStore(String productID) {
        this.productIdFromStore = productID;
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getRenderInfo() {
        return renderInfo;
    }

    public void setRenderInfo(String renderInfo) {
        this.renderInfo = renderInfo;
    }

    /**
     * Returns false when recurring is null. Because Jackson serializes through this getter, an
     * unset flag is written as false rather than being omitted.
     */
    public Boolean getRecurring() {
        return recurring == null ? false : recurring;
    }

    public void setRecurring(Boolean recurring) {
        this.recurring = recurring;
    }
}
