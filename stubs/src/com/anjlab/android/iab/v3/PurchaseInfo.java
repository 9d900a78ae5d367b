// Stand-in for com.anjlab.android.iab.v3.PurchaseInfo (anjlab in-app billing): a purchase as the
// store answered it: the raw response, its store signature (Base64) and the parsed data.
package com.anjlab.android.iab.v3;

public class PurchaseInfo {
    public final String responseData;
    public final String signature;
    public final PurchaseData purchaseData;

    public PurchaseInfo(String responseData, String signature, PurchaseData purchaseData) {
        this.responseData = responseData;
        this.signature = signature;
        this.purchaseData = purchaseData;
    }
}
