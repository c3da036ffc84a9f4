// Stand-in for the game's native library (not in this repository): the two native methods of
// AndroidAgent, which tell the game of a purchase or a share. Each call is kept, in order, in
// TOLD and written to the log.
package shadows;

import android.util.Log;

import org.cocos2dx.hellocpp.AndroidAgent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(AndroidAgent.class)
public class ShadowAndroidAgent {
    public static final List<String> TOLD = new CopyOnWriteArrayList<String>();

    @Implementation
    protected static void onBillingSuccess(String skuId) {
        tell("onBillingSuccess " + skuId);
    }

    @Implementation
    protected static void onSharedTencentSuccessed(int nCode) {
        tell("onSharedTencentSuccessed " + nCode);
    }

    private static void tell(String call) {
        TOLD.add(call);
        Log.i("game", call);
    }
}
