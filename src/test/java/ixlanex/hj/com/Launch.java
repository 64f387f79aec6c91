package ixlanex.hj.com;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import calmerio.hj.com.billing.PayTool;

/**
 * The start: Android launches MainActivity, the game calls PayTool.pay(-Dpay=N), the billing
 * stand-in answers unpaid; prints the toast and the saved values the game reads.
 * Run with: mvn -q test -Dtest=Launch -Dpay=30
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Orders pack 4 when -Dpay is not given; a value that is not a number makes parseInt throw
        // before anything is ordered. No answer is set, so the stub answers unpaid.
        PayTool.pay(Integer.parseInt(System.getProperty("pay", "4")));

        SharedPreferences sp = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // A key the game never wrote prints as 0, the default given here.
        for (String key : new String[] {"goldihavekey", "BaoHuDVal", "CiTieVal", "HeartVal", "BuyResult"}) {
            System.out.println(key + ": " + sp.getInt(key, 0));
        }
        System.out.println("unLockAllLevelKey: " + sp.getBoolean("unLockAllLevelKey", false));
    }
}
