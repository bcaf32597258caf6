/*
 * Stand-in for the AppsFlyer purchase connector (not served): the outcome of validating one
 * one-time (in-app) purchase, with the purchase on success or the failure data otherwise.
 */
package com.appsflyer.internal.models;

public class InAppPurchaseValidationResult {
    private final boolean success;
    private final Object productPurchase;
    private final Object failureData;

    public InAppPurchaseValidationResult(boolean success, Object productPurchase, Object failureData) {
        this.success = success;
        this.productPurchase = productPurchase;
        this.failureData = failureData;
    }

    public boolean getSuccess() { return success; }
    public Object getProductPurchase() { return productPurchase; }
    public Object getFailureData() { return failureData; }
}
