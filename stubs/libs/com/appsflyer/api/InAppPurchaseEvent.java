/*
 * Stand-in for the AppsFlyer purchase connector (not served): a one-time (in-app) purchase the
 * connector observed, as its data source sees it.
 */
package com.appsflyer.api;

import java.util.List;

public class InAppPurchaseEvent {
    private List<String> productIds;
    private long purchaseTime;
    private String purchaseToken;
    private String productType;

    public List<String> getProductIds() { return productIds; }
    public long getPurchaseTime() { return purchaseTime; }
    public String getPurchaseToken() { return purchaseToken; }
    public String getProductType() { return productType; }
}
