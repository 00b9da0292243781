// Stand-in for the Cocos engine's activity: a plain Activity; the engine's rendering is not here.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
