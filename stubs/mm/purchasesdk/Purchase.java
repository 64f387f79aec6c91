// Stand-in for the operator's billing SDK (mm.purchasesdk), which no registry serves.
// It answers every order unpaid; only a test's own call of setBillingResult changes the answer.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

    /** Answer for an order that was not paid: none of 102, 104, 1001. */
    public static final int UNPAID = 401;

    private static final Purchase instance = new Purchase();
    private static int billingResult = UNPAID;

    public static Purchase getInstance() {
        return instance;
    }

    /** For tests only: the code that the next orders are answered with. */
    public static void setBillingResult(int code) {
        billingResult = code;
    }

    /** No operator's server here: the app's id and key are not checked. */
    public void setAppInfo(String appId, String appKey) {
    }

    public void init(Context context, OnPurchaseListener listener) {
        listener.onInitFinish(0);
    }

    public void order(Context context, String payCode, OnPurchaseListener listener) {
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("Paycode", payCode);
        listener.onBillingFinish(billingResult, info);
    }
}
