/*
 * Wraps the mm.purchasesdk Purchase API in a static singleton that starts orders and, when the SDK
 * reports a billing result, writes the granted goods into the game's shared preferences. init must
 * run first: it keeps the Activity, opens the "Cocos2dxPrefsFile" preferences and registers the
 * listener with Purchase. pay(typeId) stores the id in the static type, looks up a code and a name
 * in PayConstants, and posts the order to the UI thread. onBillingFinish then calls success or
 * fail, both of which read that same type, and resets type to 0. type holds one id at a time, so
 * each result is applied to the id from the latest pay call.
 */
package calmerio.hj.com.billing;

import static calmerio.hj.com.billing.PayConstants.*;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PayTool {

    /**
     * Created only by init. Until then getInstance returns null.
     */
    private static PayTool instance;
    private static Activity context;
    /**
     * The shared preferences file that the game side reads. The keys written here, such as
     * goldihavekey, BaoHuDVal and BuyResult, must match the names used there exactly.
     */
    private static SharedPreferences sp;

    private static final String appid = "YOUR_APP_ID";
    private static final String appkey = "YOUR_APP_KEY";
    private static Purchase purchase;

    protected static String priceId = "0";
    /**
     * Code for the next order. pay sets it, the posted Runnable reads it, and the Runnable then
     * resets it to "0".
     */
    private static String price = "0";
    private static String uniqueid = "";
    private static String cpserverparam = "";
    private static String nameProp = "";
    /**
     * Id of the purchase whose result is awaited. The value 0 matches no case in success or fail.
     */
    public static int type = 0;


    /**
     * Ids for the gold packs (NUM1–NUM14) and the level unlock (NUM15). They are used as type
     * values next to PayConstants' ids 22–31.
     */
    public static final int NUM1 = 1;
    public static final int NUM2 = 2;
    public static final int NUM3 = 3;
    public static final int NUM4 = 4;
    public static final int NUM5 = 5;
    public static final int NUM6 = 6;
    public static final int NUM7 = 7;
    public static final int NUM8 = 8;
    public static final int NUM9 = 9;
    public static final int NUM10 = 10;
    public static final int NUM11 = 11;
    public static final int NUM12 = 12;
    public static final int NUM13 = 13;
    public static final int NUM14 = 14;
    public static final int NUM15 = 15;

    public static final int NUM87 = 87;
    public static final int NUM88 = 88;




    /**
     * The null check makes repeated calls do nothing, so only the first Activity is kept.
     * setAppInfo runs before init, and the listener passed here is the same one that order later
     * receives.
     */
    public static void init(Activity act) {
        if (instance == null) {
            instance = new PayTool();
            context = act;
            sp = act.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
            purchase = Purchase.getInstance();
            purchase.setAppInfo(appid, appkey);
            purchase.init(act, listener);
        }

    }

    public static PayTool getInstance() {
        return instance;
    }




    private static OnPurchaseListener listener = new OnPurchaseListener() {

        @Override
        public void onBillingFinish(int resultCode, HashMap info) {
            // The codes 102, 104 and 1001 count as a non-failure. With 104, neither success nor
            // fail runs, so nothing is granted and no toast appears. Any other code goes to fail.
            // For example, code 1001 with type 3 leads to success, which adds 400 gold.
            if (resultCode == 102 ||
                    resultCode == 104 ||
                    resultCode == 1001) {
                // 返回码 104 不发放道具
                if (resultCode != 104) {
                    getInstance().success();
                }
            } else {
                getInstance().fail();
            }

            // The reset runs after every result, so a later callback with no new pay call grants
            // nothing.
            type = 0;
        }

        @Override
        public void onQueryFinish(int code, HashMap info) {
        }

        @Override
        public void onUnsubscribeFinish(int code) {
        }

        @Override
        public void onInitFinish(int code) {
        }

        @Override
        public void onBeforeApply() {

        }

        @Override
        public void onAfterApply() {

        }

        @Override
        public void onAfterDownload() {

        }

        @Override
        public void onBeforeDownload() {

        }

    };

    /**
     * Reads each counter (0 if missing), adds the delta and writes it back. For example, 100
     * stored gold plus addTools(400,0,0,0) stores 500. Each key is committed separately. Sums are
     * Java ints, so a total past Integer.MAX_VALUE wraps negative.
     */
    public void addTools(int goldCount, int BaoHuDVal,int CiTieVal,int HeartVal) {
                int srcBaoHuDVal = sp.getInt("BaoHuDVal", 0);
                int srcCiTieVal = sp.getInt("CiTieVal", 0);
                int srcHeartVal = sp.getInt("HeartVal", 0);
                int goldihavekey = sp.getInt("goldihavekey", 0);


                srcBaoHuDVal += BaoHuDVal;
                srcCiTieVal += CiTieVal;
                srcHeartVal += HeartVal;
                goldihavekey += goldCount;

                sp.edit().putInt("BaoHuDVal", srcBaoHuDVal).commit();
                sp.edit().putInt("CiTieVal", srcCiTieVal).commit();
                sp.edit().putInt("HeartVal", srcHeartVal).commit();
                sp.edit().putInt("goldihavekey", goldihavekey).commit();
    }


    /**
     * Grants goods for the current type. An unmatched type changes nothing but still shows the
     * success toast. For XINSHOU and the five single items, BuyResult is set to the type id
     * itself. fail sets it to -1 for some types.
     */
    private void success() {
        switch (type) {
            case XINSHOU:
                // For example, XINSHOU adds 2888 gold, 5 BaoHuDVal, 5 CiTieVal and 3 HeartVal,
                // then stores BuyResult 22.
                addTools( 2888,5,5,3 );
                sp.edit().putInt( "BuyResult",type ).commit();
                break;
            case HAOHUA1:
                addTools( 3888,5,5,2);
                break;
            case HAOHUA2:
                addTools( 6666,12,12,3 );
                // HAOHUA2 is the only bundle that also unlocks all levels.
                sp.edit().putBoolean( "unLockAllLevelKey",true ).commit();
                break;
            case HAOHUA3:
                addTools( 8888,8,8,5);
                break;

            // The single items change no counters here. Only BuyResult records which item
            // succeeded.
            case BAOHU:
                sp.edit().putInt( "BuyResult",type ).commit();
                break;
            case CITIE:
                sp.edit().putInt( "BuyResult",type ).commit();
                break;
            case HEART:
                sp.edit().putInt( "BuyResult",type ).commit();
                break;
            case REVIVE:
                sp.edit().putInt( "BuyResult",type ).commit();
                break;
            case BIANSHEN:
                sp.edit().putInt( "BuyResult",type ).commit();
                break;

            case NUM87:
                addTools( 1,0,0,0 );
                break;

            case NUM88:
                addTools( 1,0,0,0 );
                break;


            case NUM1:
                addTools( 1,0,0,0 );
                // NUM1 and NUM2 also set the flags ISSHOPPING and ISSHOPPINGone.
                sp.edit().putBoolean( "ISSHOPPING",true ).commit();
                break;
            case NUM2:
                addTools( 20,0,0,0 );
                sp.edit().putBoolean( "ISSHOPPINGone",true ).commit();
                break;
            case NUM3:
                addTools( 400,0,0,0 );
                break;
            case NUM4:
                addTools( 1000,0,0,0 );
                break;
            case NUM5:
                addTools( 1600,0,0,0 );
                break;
            case NUM6:
                addTools( 2500,0,0,0  );
                break;
            case NUM7:
                addTools( 3500,0,0,0 );
                break;
            case NUM8:
                addTools( 5000,0,0,0  );
                break;
            case NUM9:
                addTools( 8000,0,0,0  );
                break;
            case NUM10:
                addTools( 12000,0,0,0  );
                break;
            case NUM11:
                addTools( 15000,0,0,0  );
                break;
            case NUM12:
                addTools( 20000,0,0,0  );
                break;
            case NUM13:
                addTools( 30000,0,0,0  );
                break;
            case NUM14:
                addTools( 999999,0,0,0  );
                break;
            case NUM15:
                // NUM15 only sets the unlock flag and grants no gold.
                sp.edit().putBoolean( "unLockAllLevelKey",true ).commit();
                break;
        }

        // This toast shows on every path through success, including a type that matches no case.
        Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
    }

    private void fail() {
        Toast.makeText(context, "购买失败", Toast.LENGTH_SHORT).show();
        // Only REVIVE, BIANSHEN and XINSHOU get BuyResult -1. Other types leave BuyResult as it
        // was.
        switch (type){
            case REVIVE:
                sp.edit().putInt( "BuyResult",-1).commit();
                break;
            case BIANSHEN:
                sp.edit().putInt( "BuyResult",-1).commit();
                break;
            case XINSHOU:
                sp.edit().putInt( "BuyResult",-1).commit();
                break;
        }
    }

    public static void pay(int typeId) {
        // The reset means an unknown typeId matches no case and orders with "0" and an empty name.
        price = "0";
        nameProp = "";

        // type is set before the order is placed, so the billing callback can read it.
        type = typeId;
        switch (typeId) {

            case NUM87:
                nameProp = toolName87;
                price = PRICE87;
                break;

            case NUM88:
                nameProp = toolName88;
                price = PRICE88;
                break;
            case XINSHOU:
                nameProp = toolNameXS;
                price = PRICEXS;
                break;
            case HAOHUA1:
                nameProp = toolNameHAOHU1;
                price = PRICEHAOHU1;
                break;
            case HAOHUA2:
                nameProp = toolNameHAOHU2;
                price = PRICEHAOHU2;
                break;
            // HAOHUA3 orders with the XIANSHI name and code, not with PRICEHAOHU3.
            case HAOHUA3:
                nameProp = toolNameXIANSHI;
                price = PRICEXIANSHI;
                break;
            case BIANSHEN:
                nameProp = toolNameBIANSHEN;
                price = PRICEBIANSHEN;
                break;
            case REVIVE:
                nameProp = toolNameREVIVE;
                price = PRICEREVIVE;
                break;
            case CITIE:
                nameProp = toolNameCITIE;
                price = PRICECITIE;
                break;
            case HEART:
                nameProp = toolNameHEART;
                price = PRICEHEART;
                break;
            case BAOHU:
                nameProp = toolNameBAOHU;
                price = PRICEBAOHU;
                break;
            case NUM1:
                nameProp = toolName1;
                price = PRICE1;
                break;
            case NUM2:
                nameProp = toolName2;
                price = PRICE2;
                break;
            case NUM3:
                nameProp = toolName3;
                price = PRICE3;
                break;
            case NUM4:
                nameProp = toolName4;
                price = PRICE4;
                break;
            case NUM5:
                nameProp = toolName5;
                price = PRICE5;
                break;
            case NUM6:
                nameProp = toolName6;
                price = PRICE6;
                break;
            case NUM7:
                nameProp = toolName7;
                price = PRICE7;
                break;
            case NUM8:
                nameProp = toolName8;
                price = PRICE8;
                break;
            case NUM9:
                nameProp = toolName9;
                price = PRICE9;
                break;
            case NUM10:
                nameProp = toolName10;
                price = PRICE10;
                break;
            case NUM11:
                nameProp = toolName11;
                price = PRICE11;
                break;
            case NUM12:
                nameProp = toolName12;
                price = PRICE12;
                break;
            case NUM13:
                nameProp = toolName13;
                price = PRICE13;
                break;
            case NUM14:
                nameProp = toolName14;
                price = PRICE14;
                break;
            case NUM15:
                nameProp = toolNameJS;
                price = PRICEJS;
                break;
        }

        // The Runnable reads price when it runs, not when it is posted. If pay is called again
        // first, the order uses the newer code.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                purchase.order(context, price, listener);
                // Resetting after order means a later Runnable cannot reuse this code without a
                // new pay call.
                price = "0";
            }
        });
    }
}
