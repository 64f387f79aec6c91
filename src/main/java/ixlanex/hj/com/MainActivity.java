/*
 * Launches the activity and hands it to PayTool.init once the platform's own creation step has
 * run.
 */
package ixlanex.hj.com;

import android.app.Activity;
import android.os.Bundle;

import calmerio.hj.com.billing.PayTool;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayTool.init(this);
    }
}
