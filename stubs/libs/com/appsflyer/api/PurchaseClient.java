/*
 * Stand-in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served by
 * any registry). The real client watches the store's transactions and has AppsFlyer's attribution
 * servers validate them; that service is not rebuilt. With no store and no AppsFlyer server here,
 * observing finds no transaction, so the data sources and listeners are never called.
 */
package com.appsflyer.api;

import android.content.Context;

import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;

import java.util.List;
import java.util.Map;

public class PurchaseClient {

    public interface SubscriptionPurchaseEventsDataSource {
        Map<String, Object> onNewPurchases(List<SubscriptionPurchaseEvent> events);
    }

    public interface InAppPurchaseEventsDataSource {
        Map<String, Object> onNewPurchases(List<InAppPurchaseEvent> events);
    }

    public interface SubscriptionPurchaseValidationResultListener {
        void onResponse(Map<String, SubscriptionValidationResult> result);
        void onFailure(String result, Throwable error);
    }

    public interface InAppPurchaseValidationResultListener {
        void onResponse(Map<String, InAppPurchaseValidationResult> result);
        void onFailure(String result, Throwable error);
    }

    private PurchaseClient() {
    }

    /** No store is present here, so there are no transactions to observe. */
    public void startObservingTransactions() {
    }

    public static class Builder {
        public Builder(Context context, Store store) {
        }

        public Builder logSubscriptions(boolean enabled) { return this; }
        public Builder autoLogInApps(boolean enabled) { return this; }
        public Builder setSandbox(boolean enabled) { return this; }
        public Builder setSubscriptionPurchaseEventDataSource(SubscriptionPurchaseEventsDataSource source) { return this; }
        public Builder setInAppPurchaseEventDataSource(InAppPurchaseEventsDataSource source) { return this; }
        public Builder setSubscriptionValidationResultListener(SubscriptionPurchaseValidationResultListener l) { return this; }
        public Builder setInAppValidationResultListener(InAppPurchaseValidationResultListener l) { return this; }

        public PurchaseClient build() {
            return new PurchaseClient();
        }
    }
}
