/*
 * Runs one Google Play in-app purchase for the SKU stored in AndroidAgent.payCode. onCreate builds
 * an IabHelper with AndroidAgent.key, starts its setup and posts message 1 to iapHandler. The
 * handler launches the purchase flow only if the setup listener has already set iap_is_ok;
 * otherwise it toasts and closes. A successful purchase of a listed SKU is consumed, and a
 * successful consume toasts, calls the native AndroidAgent.onBillingSuccess with a SKU code and
 * finishes. A failure at setup, purchase or consume toasts and finishes with no native callback.
 * onActivityResult passes results to the helper, which the purchase flow relies on.
 */
package org.cocos2dx.hellocpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.hxage.iab.util.IabHelper;
import com.hxage.iab.util.IabResult;
import com.hxage.iab.util.Inventory;
import com.hxage.iab.util.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class IabActivity extends Activity {
    IabHelper mHelper;	
    /**
     * All three entries are the same SKU, so handler cases 2 and 3 always buy "pay0p99".
     */
    private String[] skus = {"pay0p99","pay0p99","pay0p99"};
    /**
     * Logs under the Cocos2dxActivity simple name, so this activity's lines share the engine's
     * tag.
     */
    public final String TAG = Cocos2dxActivity.class.getSimpleName();
	private String payCode;
    private String base64EncodedPublicKey;
    /**
     * Written by the setup listener and read by the handler; it stays false if setup fails.
     */
    private boolean iap_is_ok = false;
    
    /**
     * The handler binds to the looper of the thread that constructs it, here the main thread, so
     * handleMessage runs there once the current work, including onCreate, has returned.
     */
    Handler iapHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Case 1 buys the SKU taken from payCode and closes the activity when setup is not
			// ready. Cases 2 and 3 buy skus[0] and only show a dialog, leaving the activity open.
			// This class posts only message 1.
			switch (msg.what) {
			case 1:
				if(iap_is_ok){
				/* 购买业务 */
					mHelper.launchPurchaseFlow(IabActivity.this, payCode, RC_REQUEST,
							mPurchaseFinishedListener);
				
				}else{
					complain("Google Play初始化失败,当前无法进行支付，请确定您所在地区支持Google Play支付或重启游戏再试！");
					finishActive();
				}
				break;
			case 2: {
				if(iap_is_ok){
				/* 购买业务 */
                    mHelper.launchPurchaseFlow(IabActivity.this,skus[0], RC_REQUEST,
                            mPurchaseFinishedListener);
				}else{
					showMessage("提示", "Google Play初始化失败,当前无法进行支付，请确定您所在地区支持Google Play支付或重启游戏再试！");
				}
			}
			break;
			case 3: {
				if(iap_is_ok){
				/* 购买业务 */
					mHelper.launchPurchaseFlow(IabActivity.this,skus[0], RC_REQUEST,
							mPurchaseFinishedListener);
				}else{
					showMessage("提示", "Google Play初始化失败,当前无法进行支付，请确定您所在地区支持Google Play支付或重启游戏再试！");
				}
			}
			break;
			}
		}
	};
    
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Copied once at creation; later changes to AndroidAgent.payCode do not affect this
	        // purchase.
	        payCode = AndroidAgent.payCode;
	        
	         /* 初始化IAP 创建Google IAP实例 */
	        mHelper = new IabHelper(this, AndroidAgent.key); // Create IAP instance

	        mHelper.enableDebugLogging(true);

	        // Start setup. This is async and the listener will be called when setup
	        // completes.
	        Log.d(TAG, "IAB Helper Starting setup.");

	        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
	            public void onIabSetupFinished(IabResult result) {
	                Log.d(TAG, "Setup finished.");

	                // A failed setup closes the activity without calling onBillingSuccess, so the
	                // native side receives no result.
	                if (!result.isSuccess()) {
	                    // Oh noes, there was a problem.
	                    complain("Problem setting up in-app billing: " + result);
	                    finishActive();
	                    return;
	                } else{
	                	
	                	iap_is_ok = true;
		                Log.d(TAG, "Setup successful. Querying inventory.");

	                }
	            }
	        });
	        
	        // Message 1 selects the payCode purchase path in iapHandler.
	        iapHandler.sendEmptyMessage(1);
	    }
	    /**
	     * Notifies native code before finishing. The SKU passed in is the code chosen by the
	     * consume listener, not necessarily purchase.getSku(); for example, a consumed
	     * "android.test.purchased" arrives as "pay0p99".
	     */
	    void PayFinish(String Skuid){
	    	AndroidAgent.onBillingSuccess(Skuid);
	    	finish();
	    }
	    
	    void finishActive(){
	    	finish();
	    }

	    // Listener that's called when we finish querying the items and subscriptions we own
	    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	        // Consumes a leftover "pay0p99" purchase first, otherwise a leftover test purchase. At
	        // most one consume starts per query, and nothing happens when neither is owned.
	        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
	            Log.d(TAG, "Query inventory finished.");

	            // Is it a failure?
	            if (result.isFailure()) {
	                complain("Failed to query inventory: " + result);
	                finishActive();
	                return;
	            }

	            Log.d(TAG, "Query inventory was successful.");
	            
	            /* 获取购买数据中是否包含了商品类型的购买记录 */
	            if(inventory.hasPurchase("pay0p99")){
	            	//存在商品的购买记录时，进行消耗该购买记录操作
	            	/* 商品类型调用消耗接口，传入购买数据库中的商品信息Purchase对象类型 */
	            	mHelper.consumeAsync(inventory.getPurchase("pay0p99"), mConsumeFinishedListener);
	            }else if(inventory.hasPurchase("android.test.purchased")){
	            	/* 测试商品消耗接口，传入购买数据库中的商品信息Purchase对象类型 */
	            	mHelper.consumeAsync(inventory.getPurchase("android.test.purchased"), mConsumeFinishedListener);
	            }
	        }
	    };

	    // Callback for when a purchase is finished
	    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
	        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
	            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

	            /* 检查购买是否失败 */
	            if (result.isFailure()) {
	                // A failed purchase closes the activity with no native callback.
	                complain("Error purchasing: " + result);
	                finishActive();
	                return;
	            }

	            // Every listed SKU takes the same consume call, and the branches differ only in
	            // the string compared. A successful purchase of any other SKU starts no consume,
	            // so the activity stays open and native code is not told.
	            Log.d(TAG, "Purchase successful.");
	            	/* 消耗类商品，调用消耗接口 */
		            if (purchase.getSku().equals("pay0p99") || purchase.getSku().equals("android.test.purchased")) {
		                /* 调用消耗接口，传入购买成功的商品Purchase对象 */
		                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		            }
		            else if(purchase.getSku().equals("pay2p99")){
		            	/* 消耗类商品，调用消耗接口，传入购买成功的商品Purchase对象 */
		    			mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		            }
		            else if(purchase.getSku().equals("pay4p99")){
		            	/* 消耗类商品，调用消耗接口，传入购买成功的商品Purchase对象 */
		    			mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		            }
		            else if(purchase.getSku().equals("pay9p99")){
		            	/* 消耗类商品，调用消耗接口，传入购买成功的商品Purchase对象 */
		    			mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		            }
		            else if(purchase.getSku().equals("pay29p99")){
		            	/* 消耗类商品，调用消耗接口，传入购买成功的商品Purchase对象 */
		    			mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		            }
		            else if(purchase.getSku().equals("pay49p99")){
		            	/* 消耗类商品，调用消耗接口，传入购买成功的商品Purchase对象 */
		            	mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		            }
	        }
	    };
	    

	    // Called when consumption is complete
	    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
	        public void onConsumeFinished(Purchase purchase, IabResult result) {
	            Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

	            // Maps the consumed SKU to the code passed to PayFinish and folds the test SKU
	            // into "pay0p99". A successful consume of an unlisted SKU neither reports nor
	            // finishes.
	            if (result.isSuccess()) {
	                if (purchase.getSku().equals("pay0p99") || purchase.getSku().equals("android.test.purchased")) {
	                	complain("Purchase successful!");
	                	PayFinish("pay0p99");
	                } 
	                else if(purchase.getSku().equals("pay2p99")) {
	                	complain("Purchase successful!");
	                	PayFinish("pay2p99");
	                } 
	                else if(purchase.getSku().equals("pay4p99")) {
	                	complain("Purchase successful!");
	                	PayFinish("pay4p99");
	                } 
	                else if(purchase.getSku().equals("pay9p99")) {
	                	complain("Purchase successful!");
	                	PayFinish("pay9p99");
	                } 
	                else if(purchase.getSku().equals("pay29p99")) {
	                	complain("Purchase successful!");
	                	PayFinish("pay29p99");
	                } 
	                else if(purchase.getSku().equals("pay49p99")) {
	                	complain("Purchase successful!");
	                	PayFinish("pay49p99");
	                }

	            }
	            else {
	                // Finishes without calling onBillingSuccess, even though the purchase step
	                // before it succeeded.
	                complain("Error while consuming: " + result);
	                finishActive();
	            }
	        }
	    };

	    /**
	     * Used for errors and for the success notice alike; it logs at error level and shows a
	     * long toast on this activity.
	     */
	    void complain(String message) {
	        Log.e(TAG, "****: " + message);
	        Toast.makeText(this,message, Toast.LENGTH_LONG).show();
	    }

	    void alert(String message) {
	        AlertDialog.Builder bld = new AlertDialog.Builder(this);
	        bld.setMessage(message);
	        bld.setNeutralButton("OK", null);
	        Log.d(TAG, "Showing alert dialog: " + message);
	        bld.create().show();
	    }
	    
	    /**
	     * Shows a titled dialog whose single confirm button only dismisses it.
	     */
	    private void showMessage(String title, String message) {
	        new AlertDialog.Builder(this).setTitle(title)
	                .setMessage(message).setPositiveButton("确定", null).show();
	    }
	    
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
	      // Results the helper recognizes, such as the RC_REQUEST purchase flow, are consumed
	      // there; anything else falls through to the base Activity.
	      if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
	          // not handled, so handle it ourselves (here's where you'd
	          // perform any handling of activity results not related to IAB)
	         super.onActivityResult(requestCode, resultCode, data);
	      } else {
	         Log.d(TAG, "onActivityResult handled by IABUtil.");
	      }
	    }

	    @Override
	    protected void onDestroy() {
	        super.onDestroy();
	    }

	    // (arbitrary) request code for the purchase flow
	    static final int RC_REQUEST = 10001;

}
