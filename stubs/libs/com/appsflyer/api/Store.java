/*
 * Stand-in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served by
 * any registry): the app store a PurchaseClient observes.
 */
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
