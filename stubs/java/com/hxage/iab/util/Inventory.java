// Stand-in for the billing helper's inventory of owned items (billing service stand-in, see
// IabHelper).
package com.hxage.iab.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    /**
     * Never filled here, unlike the sample's queried inventory.
     */
    private final Map<String, Purchase> mPurchases = new HashMap<String, Purchase>();

    public boolean hasPurchase(String sku) {
        return mPurchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return mPurchases.get(sku);
    }
}
