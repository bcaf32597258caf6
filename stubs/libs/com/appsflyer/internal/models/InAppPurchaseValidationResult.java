/*
 * Stand-in for the AppsFlyer purchase connector (not served): the outcome of validating one
 * one-time (in-app) purchase, with the purchase on success or the failure data otherwise.
 */
package com.appsflyer.internal.models;

public class InAppPurchaseValidationResult {
    private boolean success;
    private Object productPurchase;
    private Object failureData;

    public boolean getSuccess() { return success; }
    public Object getProductPurchase() { return productPurchase; }
    public Object getFailureData() { return failureData; }
}
