// Stand-in for the Cocos2d-x engine's activity, which no registry serves: no GL view and no
// GL thread here, so runOnGLThread runs the task at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable task) {
        task.run();
    }
}
