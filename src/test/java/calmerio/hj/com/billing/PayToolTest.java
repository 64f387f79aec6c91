package calmerio.hj.com.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ixlanex.hj.com.MainActivity;
import mm.purchasesdk.Purchase;

@RunWith(RobolectricTestRunner.class)
public class PayToolTest {

    private SharedPreferences sp;

    @Before
    public void launchGame() throws Exception {
        // PayTool keeps its first Activity for the process; each test starts the game anew.
        Field instance = PayTool.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Purchase.setBillingResult(Purchase.UNPAID);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        sp = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
    }

    private void payAnswered(int code, int type) {
        Purchase.setBillingResult(code);
        PayTool.pay(type);
    }

    @Test
    public void paidGoldPackAddsItsGoldOntoSaved() {
        sp.edit().putInt("goldihavekey", 5).commit();
        payAnswered(102, PayTool.NUM4);
        // Gold is added, not overwritten: the saved 5 plus the pack's 1000 gives 1005.
        assertEquals(1005, sp.getInt("goldihavekey", 0));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidFirstGoldPacksMarkTheShop() {
        payAnswered(102, PayTool.NUM1);
        payAnswered(102, PayTool.NUM2);
        // Starting from zero, the two packs together add 21 gold.
        assertEquals(21, sp.getInt("goldihavekey", 0));
        assertTrue(sp.getBoolean("ISSHOPPING", false));
        assertTrue(sp.getBoolean("ISSHOPPINGone", false));
    }

    @Test
    public void paidUnlockOpensAllLevels() {
        payAnswered(102, PayTool.NUM15);
        assertTrue(sp.getBoolean("unLockAllLevelKey", false));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidGiftPacksGrantGoldAndTools() {
        payAnswered(102, PayConstants.XINSHOU);
        assertEquals(2888, sp.getInt("goldihavekey", 0));
        assertEquals(5, sp.getInt("BaoHuDVal", 0));
        assertEquals(5, sp.getInt("CiTieVal", 0));
        assertEquals(3, sp.getInt("HeartVal", 0));
        assertEquals(PayConstants.XINSHOU, sp.getInt("BuyResult", 0));
        assertFalse(sp.getBoolean("unLockAllLevelKey", false));

        payAnswered(102, PayConstants.HAOHUA2);
        // A second pack adds onto the first: 2888 + 6666 gold and 5 + 12 BaoHuDVal.
        assertEquals(2888 + 6666, sp.getInt("goldihavekey", 0));
        assertEquals(5 + 12, sp.getInt("BaoHuDVal", 0));
        assertTrue(sp.getBoolean("unLockAllLevelKey", false));
    }

    @Test
    public void paidItemReportsItsTypeToTheRunningGame() {
        payAnswered(102, PayConstants.REVIVE);
        assertEquals(PayConstants.REVIVE, sp.getInt("BuyResult", 0));
    }

    @Test
    public void unpaidGrantsNothingAndReportsFailure() {
        PayTool.pay(PayTool.NUM4);
        assertEquals(0, sp.getInt("goldihavekey", 0));
        assertEquals("购买失败", ShadowToast.getTextOfLatestToast());

        PayTool.pay(PayConstants.REVIVE);
        // An unpaid REVIVE writes -1 as BuyResult so the game sees the failure.
        assertEquals(-1, sp.getInt("BuyResult", 0));

        // only REVIVE, BIANSHEN and XINSHOU report -1 to the game
        sp.edit().putInt("BuyResult", 7).commit();
        PayTool.pay(PayConstants.BAOHU);
        // An unpaid BAOHU leaves BuyResult untouched, so the planted 7 remains.
        assertEquals(7, sp.getInt("BuyResult", 0));
    }

    @Test
    public void alreadyPaidGrantsNothingAndShowsNoToast() {
        payAnswered(104, PayTool.NUM4);
        assertEquals(0, sp.getInt("goldihavekey", 0));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToolsAddsEachCountOntoSaved() {
        sp.edit().putInt("goldihavekey", 10).putInt("BaoHuDVal", 1).putInt("CiTieVal", 2).putInt("HeartVal", 3).commit();
        // Each count is added to the saved value: gold 10 + 5 = 15, and each tool count rises by
        // one.
        PayTool.getInstance().addTools(5, 1, 1, 1);
        assertEquals(15, sp.getInt("goldihavekey", 0));
        assertEquals(2, sp.getInt("BaoHuDVal", 0));
        assertEquals(3, sp.getInt("CiTieVal", 0));
        assertEquals(4, sp.getInt("HeartVal", 0));
    }
}
