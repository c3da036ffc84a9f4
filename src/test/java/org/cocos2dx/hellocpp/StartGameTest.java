/*
 * Checks that launching whatever activity the manifest marks as launcher sets HelloCpp.s_agent.
 */
package org.cocos2dx.hellocpp;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as the launcher would: the package manager's launch intent names the activity,
 * which is created with it. The app's log lines go to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGameTest {
    @Test
    public void launcherActivityStartsTheGame() throws Exception {
        ShadowLog.stream = System.out;
        // s_agent is static and may survive an earlier start, so it is cleared here and only this
        // launch can set it.
        HelloCpp.s_agent = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass fails the test early if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Robolectric.buildActivity(launcher, launch).setup();

        assertNotNull(HelloCpp.s_agent);
    }
}
