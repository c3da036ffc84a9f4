/*
 * Bridges native game code to Android services through static methods. The constructor, run from
 * HelloCpp.onCreate, stores the activity in mContext, and every static helper after that uses it
 * for toasts, device and network queries, analytics events, opening a browser and starting
 * IabActivity. Billing leaves through doBilling_jni, which stores the SKU in payCode and launches
 * IabActivity. That activity reads payCode and key and reports back through the native
 * onBillingSuccess.
 */
package org.cocos2dx.hellocpp;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.tango.sdk.SessionFactory;
import com.tendcloud.tenddata.TCAgent;

import java.io.UnsupportedEncodingException;

public class AndroidAgent {
	/**
	 * Set only by the constructor, so every static method that reads it needs the constructor to
	 * have run first.
	 */
	private static HelloCpp mContext;
	public static String   s_imei;
	public static Intent   mIntent;
    /**
     * Read by IabActivity.onCreate, so it must be set before that activity starts; key, set by
     * setKey_jni, is handed to IabHelper there in the same way.
     */
    public static String   payCode;
    public static String   key;
	// JNI
	public static native void onSharedTencentSuccessed(int nCode);
    public static native void onBillingSuccess(final String skuId);
    
    public static void doBilling_jni(final String skuId)
    {    
    	// Goes through the instance stored by HelloCpp.onCreate; s_agent is null until then, and
    	// ToastMessage depends on it the same way.
    	HelloCpp.s_agent.doBilling(skuId);
    }
    
    public static void setKey_jni(final String publickey)
    {    
    	key = publickey;
    }
    
	public static void ToastMessage(final String s){
		HelloCpp.s_agent.hintbox(s);
	}
	
	private void hintbox(final String s){
		// Posts the toast to the UI thread so that callers on any thread can use hintbox.
		mContext.runOnUiThread(new Runnable(){
			public void run(){			
				Toast msg = Toast.makeText(mContext, s, Toast.LENGTH_SHORT);
				msg.setGravity(Gravity.CENTER, 0, 0);
				msg.show();
			}
		});
	}
    
    private void doBilling(String skuId)
    {
    	payCode = skuId;
    	// The new activity reads the SKU from the static payCode in its onCreate, so payCode is
    	// assigned before the start.
    	mIntent = new Intent(mContext,IabActivity.class);
		mContext.startActivity(mIntent);
    }
	
	public AndroidAgent(HelloCpp pContext)
	{
		mContext = pContext;
		// A failure is only logged; the agent is still created and mContext is already set either
		// way.
		boolean bSuc = SessionFactory.getSession().initForNative(pContext, "SkyRider", "skyrider");
		if (!bSuc){
			Log.e("cocos2d-x debug info", "Session.init() failed");
		}
		else{
			Log.d("cocos2d-x debug info", "Session.init() success!!");
		}
	}
	
	public static String getMacAddress(){  
	    String result = "";  
	    String Mac = "";  
	    WifiManager wifi;
	    TelephonyManager tm = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
	    // Also caches the device ID in s_imei. The result is the device ID when present, otherwise
	    // the Wi-Fi MAC address, otherwise the literal "failed"; for example, no device ID and no
	    // MAC gives "failed".
	    s_imei = tm.getDeviceId();
	    if (s_imei != null){
	    	result = s_imei;
	    }
	    else{
		    wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
		    WifiInfo info = wifi.getConnectionInfo();  
		    Mac = info.getMacAddress();  
		    if(Mac == null){
		    	result = "failed";
		    }
		    else{
		        result = Mac;     
		    }
	    }
	    return result;  
	}
	
	public static String getPhoneNum() {
		String tel = "";
        TelephonyManager telephonyMgr = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE); 
        tel = telephonyMgr.getLine1Number();  
        // Refreshes s_imei as a side effect, as getMacAddress does.
        s_imei = telephonyMgr.getDeviceId();
        return tel;  
	}
	
	public static boolean getNetStats(){
		 ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		 NetworkInfo networkinfo = manager.getActiveNetworkInfo();
		 // getActiveNetworkInfo gives null when there is no active network, and that case yields
		 // false.
		 return (networkinfo != null && networkinfo.isAvailable());
	}
	
	public static String GBKtoUTF8(String strGBK)  {  
	    String fullStr = null;  
	    try {  
	    	// Encodes to UTF-8 bytes and decodes them with the same charset, so the result holds
	    	// the input's characters. A null input throws NullPointerException; the catch leaves
	    	// fullStr null as the return value.
	    	fullStr = new String(strGBK.getBytes("UTF-8"),"UTF-8");  
	    }catch (UnsupportedEncodingException e) {  
	    	e.printStackTrace();  
	    }  
	    return fullStr;  
	} 
	
	// OnEvent
	public static void onEvent(String event_id) {
		// Both overloads pass the stored activity as the context, so they need mContext set.
		TCAgent.onEvent(mContext, event_id);
	}
	
	public static void onEvent(String event_id, String event_label) {
		TCAgent.onEvent(mContext, event_id, event_label);
	}
	
	// OpenURL
	public static void openURL(){
		String url = "http://www.publisher.example";  
		Intent intent = new Intent();  
		intent.setAction(Intent.ACTION_VIEW);  
		Uri content_url = Uri.parse(url);  
		intent.setData(content_url);  
		mContext.startActivity(intent);  
		
	}
}
