// Stand-in for JPush's InstrumentedActivity: a plain Activity (JPush's statistics hooks are not needed here).
package cn.jpush.android.api;

import android.app.Activity;

public class InstrumentedActivity extends Activity {
}
