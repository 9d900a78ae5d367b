// Stand-in for com.anjlab.android.iab.v3.PurchaseData (anjlab in-app billing): the parsed fields of a
// purchase response.
package com.anjlab.android.iab.v3;

/**
 * Holds fewer fields than the library's class, which also records the purchase time.
 */
public class PurchaseData {
    public String orderId;
    public String packageName;
    public String productId;
    public String purchaseToken;
    public PurchaseState purchaseState;
    public boolean autoRenewing;
}
