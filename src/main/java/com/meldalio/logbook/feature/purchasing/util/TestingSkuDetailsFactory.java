/*
 * Builds fake SkuData for a product outside release builds, choosing a fixed monthly or yearly
 * price string from the period field of the product's JSON render info.
 */
package com.meldalio.logbook.feature.purchasing.util;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.feature.purchasing.billing.SkuData;
import com.meldalio.logbook.feature.purchasing.model.Product;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TestingSkuDetailsFactory {
    private TestingSkuDetailsFactory() {
        // Holds only static helpers, and the constructor throws so that no instance can be made,
        // even reflectively.
        throw new IllegalStateException("no instances");
    }

    private static SkuData newSkuMonthly(Product product) {
        return new SkuData(
                product.getProductIdFromStore(),
                "2.99 EUR",
                null
        );
    }
    private static SkuData newSkuYearly(Product product) {
        return new SkuData(
                product.getProductIdFromStore(),
                "27.99 EUR",
                null
        );
    }

    public static SkuData getForProduct(Product product, AppBuildConfig appBuildConfig) throws JSONException {
        // This is checked before any parsing, so a release build fails with IllegalStateException
        // even for products with valid render info.
        boolean isRelease = appBuildConfig.getBuildType() == BuildType.RELEASE;
        if (isRelease) {
            throw new IllegalStateException("don't use this in production");
        }
        JSONObject renderInfo = new JSONObject(product.getRenderInfo());
        // getString throws JSONException if the key is absent, so a render info of {} reaches the
        // caller as that checked exception, not as the unknown-period error.
        String period = renderInfo.getString("period");

        if (Objects.equals(period, "month")) {
            return newSkuMonthly(product);
        } else if (Objects.equals(period, "year")) {
            return newSkuYearly(product);
        }

        // Any other period, such as "week", or a different case such as "Month", ends here.
        throw new IllegalStateException("unknown product period");
    }

}
