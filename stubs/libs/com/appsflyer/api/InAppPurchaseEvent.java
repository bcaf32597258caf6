/*
 * Stand-in for the AppsFlyer purchase connector (not served): a one-time (in-app) purchase the
 * connector observed, as its data source sees it.
 */
package com.appsflyer.api;

import java.util.List;

public class InAppPurchaseEvent {
    private final List<String> productIds;
    private final long purchaseTime;
    private final String purchaseToken;
    private final String productType;

    public InAppPurchaseEvent(List<String> productIds, long purchaseTime, String purchaseToken, String productType) {
        this.productIds = productIds;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.productType = productType;
    }

    public List<String> getProductIds() { return productIds; }
    public long getPurchaseTime() { return purchaseTime; }
    public String getPurchaseToken() { return purchaseToken; }
    public String getProductType() { return productType; }
}
