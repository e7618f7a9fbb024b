// Stand-in for the game's Cocos activity, which the engine fills.
package org.cocos2dx.javascript;

import android.app.Activity;

public class AppActivity extends Activity {
}
