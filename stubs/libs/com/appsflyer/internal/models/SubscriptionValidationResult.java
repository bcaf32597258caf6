/*
 * Stand-in for the AppsFlyer purchase connector (not served): the outcome of validating one
 * subscription purchase, with the purchase on success or the failure data otherwise.
 */
package com.appsflyer.internal.models;

public class SubscriptionValidationResult {
    private boolean success;
    private Object subscriptionPurchase;
    private Object failureData;

    public boolean getSuccess() { return success; }
    public Object getSubscriptionPurchase() { return subscriptionPurchase; }
    public Object getFailureData() { return failureData; }
}
