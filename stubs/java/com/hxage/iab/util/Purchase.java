// Stand-in for the billing helper's purchase record (billing service stand-in, see IabHelper).
package com.hxage.iab.util;

public class Purchase {
    private final String mSku;

    public Purchase(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }

    @Override
    public String toString() {
        return "Purchase(sku: " + mSku + ")";
    }
}
