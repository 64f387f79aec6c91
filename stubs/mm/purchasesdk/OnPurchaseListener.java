// Stand-in for the operator's billing SDK (mm.purchasesdk), which no registry serves.
// Its Purchase answers every order unpaid unless a test sets the answer.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

    void onBillingFinish(int resultCode, HashMap info);

    void onQueryFinish(int code, HashMap info);

    void onUnsubscribeFinish(int code);

    void onInitFinish(int code);

    void onBeforeApply();

    void onAfterApply();

    void onAfterDownload();

    void onBeforeDownload();
}
