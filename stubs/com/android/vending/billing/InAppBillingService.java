/*
 * Stand-in for Google Play's in-app billing service (not rebuilt here), which the host binds for
 * "com.android.vending.billing.InAppBillingService.BIND". It answers unpaid: getBuyIntent gives
 * RESPONSE_CODE 3 (billing unavailable) until a test's own call to setPaid(true); then it gives
 * RESPONSE_CODE 0 and a BUY_INTENT for Play's purchase screen, whose intent carries the result that
 * screen returns (RESPONSE_CODE, INAPP_PURCHASE_DATA, INAPP_DATA_SIGNATURE). getPurchases lists
 * the items owned and consumePurchase consumes one.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService extends Service {

    private boolean paid = false;
    private int orders = 0;
    private final Map<String, JSONObject> owned = new LinkedHashMap<>();

    /** Only a test's own call may set purchases paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    private final IInAppBillingService.Stub binder = new IInAppBillingService.Stub() {
        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Bundle bundle = new Bundle();
            synchronized (owned) {
                if (!paid) {
                    bundle.putInt("RESPONSE_CODE", 3);
                    return bundle;
                }
                if (owned.containsKey(sku)) {
                    bundle.putInt("RESPONSE_CODE", 7);
                    return bundle;
                }
                JSONObject purchase = new JSONObject();
                try {
                    orders++;
                    purchase.put("orderId", "order." + orders);
                    purchase.put("packageName", packageName);
                    purchase.put("productId", sku);
                    purchase.put("purchaseTime", String.valueOf(System.currentTimeMillis()));
                    purchase.put("purchaseState", "0");
                    purchase.put("developerPayload", developerPayload);
                    purchase.put("purchaseToken", "token." + orders);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                // The item counts as owned as soon as the buy intent is made, unlike Google Play,
                // which owns it only once the user completes the purchase screen.
                owned.put(sku, purchase);
                Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE");
                purchaseScreen.putExtra("RESPONSE_CODE", 0);
                purchaseScreen.putExtra("INAPP_PURCHASE_DATA", purchase.toString());
                // The signature is always empty here, while Google Play signs the purchase data so
                // the app can verify it.
                purchaseScreen.putExtra("INAPP_DATA_SIGNATURE", "");
                bundle.putInt("RESPONSE_CODE", 0);
                bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(InAppBillingService.this, orders, purchaseScreen, PendingIntent.FLAG_IMMUTABLE));
                return bundle;
            }
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            Bundle bundle = new Bundle();
            ArrayList<String> skus = new ArrayList<>();
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            synchronized (owned) {
                // Every owned item is listed whatever the type asked, unlike Google Play, which
                // lists only items of the requested type.
                for (Map.Entry<String, JSONObject> item : owned.entrySet()) {
                    skus.add(item.getKey());
                    data.add(item.getValue().toString());
                    signatures.add("");
                }
            }
            bundle.putInt("RESPONSE_CODE", 0);
            bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return bundle;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            synchronized (owned) {
                for (Map.Entry<String, JSONObject> item : owned.entrySet()) {
                    if (item.getValue().optString("purchaseToken").equals(purchaseToken)) {
                        owned.remove(item.getKey());
                        return 0;
                    }
                }
            }
            return 8;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
