// Stand-in for the Cocos2d-x JS bridge: no JS engine runs here; each script it is given is
// logged under the tag "evalString", where a test can read it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("evalString", script);
    }
}
