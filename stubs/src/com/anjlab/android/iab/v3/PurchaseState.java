// Stand-in for com.anjlab.android.iab.v3.PurchaseState (anjlab in-app billing): the state of a purchase.
package com.anjlab.android.iab.v3;

public enum PurchaseState {
    PurchasedSuccessfully,
    Canceled,
    Refunded,
    SubscriptionExpired
}
