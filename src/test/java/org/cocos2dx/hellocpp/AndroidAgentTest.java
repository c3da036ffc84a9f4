/*
 * Runs AndroidAgent's static entry points against a real HelloCpp activity under Robolectric and
 * checks what each one reaches: toasts and started activities, the billing stub, the analytics
 * stub, or the game's native side, whose calls the shadow records in TOLD. Purchases go through
 * buy, which follows the intent that doBilling_jni starts into an IabActivity. Static state is
 * reset around every test because it outlives the activity.
 */
package org.cocos2dx.hellocpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import com.hxage.iab.util.IabHelper;
import com.tendcloud.tenddata.TCAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;
import java.util.Collections;

import shadows.ShadowAndroidAgent;

/** The game's calls into Java, made as the native game makes them, with the app started. */
@RunWith(RobolectricTestRunner.class)
public class AndroidAgentTest {
    /**
     * AndroidAgent uses this activity as its context, as the analytics test checks by identity.
     */
    private HelloCpp game;

    /**
     * The lists are cleared after setup, so anything the game's startup records never counts in a
     * test.
     */
    @Before
    public void startGame() {
        game = Robolectric.buildActivity(HelloCpp.class).setup().get();
        ShadowAndroidAgent.TOLD.clear();
        TCAgent.EVENTS.clear();
    }

    /**
     * Without this reset, a paid test would leave the static flag set and make the next unpaid
     * purchase succeed.
     */
    @After
    public void storeUnpaid() {
        IabHelper.setPaid(false);
    }

    private IabActivity buy(String sku) {
        // The key is set first because the billing helper is created with it, and the unpaid test
        // then finds it in the helper's log.
        AndroidAgent.setKey_jni("PUBLIC-KEY");
        AndroidAgent.doBilling_jni(sku);
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(IabActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the started intent so that its extras arrive as they would on
        // a device.
        IabActivity iab = Robolectric.buildActivity(IabActivity.class, started).setup().get();
        // Runs whatever was posted to the paused main looper before the caller checks toasts and
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        return iab;
    }

    @Test
    public void paidPurchaseIsConsumedAndReportedToTheGame() {
        IabHelper.setPaid(true);
        // Although two SKUs are bought, the game is told pay0p99 both times, as the final check
        // shows.
        for (String sku : new String[] {"pay0p99", "android.test.purchased"}) {
            IabActivity iab = buy(sku);
            assertEquals("Purchase successful!", ShadowToast.getTextOfLatestToast());
            assertTrue(iab.isFinishing());
        }
        assertEquals(Arrays.asList("onBillingSuccess pay0p99", "onBillingSuccess pay0p99"), ShadowAndroidAgent.TOLD);
    }

    @Test
    public void unpaidPurchaseShowsItsErrorAndTellsTheGameNothing() {
        IabActivity iab = buy("pay0p99");
        assertTrue(ShadowLog.getLogsForTag("IabHelper").stream().anyMatch(l -> l.msg.contains("PUBLIC-KEY")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error purchasing: "));
        assertTrue(iab.isFinishing());
        // The unpaid answer carries no purchase, so the native side hears nothing.
        assertEquals(Collections.emptyList(), ShadowAndroidAgent.TOLD);
    }

    @Test
    public void hintToastIsShownCentredOnTheUiThread() throws Exception {
        Thread gameThread = new Thread(() -> AndroidAgent.ToastMessage("Level up"));
        gameThread.start();
        gameThread.join();
        // ToastMessage only posts to the UI thread, so nothing shows until the main looper is
        // idled.
        assertNull(ShadowToast.getLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Level up", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
    }

    @Test
    public void deviceIdentityFallsBackFromDeviceIdToWifiMacToFailed() {
        // Reading the device id and the line number needs this permission.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager phone = game.getSystemService(TelephonyManager.class);
        shadowOf(phone).setDeviceId("356938035643809");
        shadowOf(phone).setLine1Number("+15550100");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(game.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        assertEquals("356938035643809", AndroidAgent.getMacAddress());
        assertEquals("+15550100", AndroidAgent.getPhoneNum());

        // With no device id the MAC comes back; below, with neither, the literal failed comes
        // back.
        shadowOf(phone).setDeviceId(null);
        shadowOf(wifi).setMacAddress("02:11:22:33:44:55");
        assertEquals("02:11:22:33:44:55", AndroidAgent.getMacAddress());

        shadowOf(wifi).setMacAddress(null);
        assertEquals("failed", AndroidAgent.getMacAddress());
    }

    @Test
    public void netStatsFollowTheActiveNetwork() {
        assertTrue(AndroidAgent.getNetStats());
        // With no active network the answer turns false.
        shadowOf(game.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(AndroidAgent.getNetStats());
    }

    @Test
    public void asciiAndChineseTextComeBackUnchanged() {
        // Java strings already hold Unicode, so both texts must come back equal.
        assertEquals("Score: 100", AndroidAgent.GBKtoUTF8("Score: 100"));
        assertEquals("得分：100", AndroidAgent.GBKtoUTF8("得分：100"));
    }

    @Test
    public void eventsReachTheAnalyticsAgentWithTheGameAsContext() {
        AndroidAgent.onEvent("level_start");
        AndroidAgent.onEvent("item_bought", "gold");

        assertEquals(2, TCAgent.EVENTS.size());
        assertSame(game, TCAgent.EVENTS.get(0).context);
        assertEquals("level_start", TCAgent.EVENTS.get(0).id);
        // The one-argument form passes a null label.
        assertNull(TCAgent.EVENTS.get(0).label);
        assertSame(game, TCAgent.EVENTS.get(1).context);
        assertEquals("item_bought", TCAgent.EVENTS.get(1).id);
        assertEquals("gold", TCAgent.EVENTS.get(1).label);
    }

    @Test
    public void openUrlViewsThePublishersSite() {
        AndroidAgent.openURL();
        Intent view = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://www.publisher.example"), view.getData());
    }
}
