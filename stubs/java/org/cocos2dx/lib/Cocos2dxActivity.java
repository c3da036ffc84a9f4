// Stand-in for the game engine's activity: the engine is not rebuilt here. onCreate only does
// Activity's own part; the engine's view and renderer are left out.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
