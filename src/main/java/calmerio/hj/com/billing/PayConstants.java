/*
 * Holds the constants that PayTool uses to place orders and to grant goods. Each kind of purchase
 * pairs a code string (the PRICE… fields), which PayTool.pay passes to Purchase.order, with a
 * display name (the toolName… fields), which pay stores in nameProp. The int ids at the end are
 * type ids. PayTool.pay and PayTool.success switch on them together with PayTool's NUM constants.
 */
package calmerio.hj.com.billing;

public class PayConstants {

	public static final String appId = "";
	public static final String vCode = "";
	public static final String cId = "";
	public static final String pupChannelId = "";

    /**
     * pay sends PRICEn for the matching NUMn, for n from 1 to 14, and sends PRICEJS for NUM15.
     */
    public static final String PRICE1 = "30000892007401";
    public static final String PRICE2 = "30000892007402";
    public static final String PRICEJS = "30000892007403";//jiesuo
    public static final String PRICE3 = "30000892007404";
    public static final String PRICE4 = "30000892007405";
    public static final String PRICE5 = "30000892007406";
    public static final String PRICE6 = "30000892007407";
    public static final String PRICE7 = "30000892007408";
    public static final String PRICE8 = "30000892007409";
    public static final String PRICE9 = "30000892007410";
    public static final String PRICE10 = "30000892007411";
    public static final String PRICE11 = "30000892007412";
    public static final String PRICE12 = "30000892007413";
    public static final String PRICE13 = "30000892007414";
    public static final String PRICE14 = "30000892007415";
    /**
     * PRICE87 and PRICE88 are ordered for PayTool's NUM87 and NUM88.
     */
    public static final String PRICE87 = "30000876909927";
    public static final String PRICE88 = "30000876909901";

    /**
     * These two go to Purchase.order for HAOHUA1 and HAOHUA2 in the same way as the longer codes.
     */
    public static final String PRICEHAOHU1 = "600";
    public static final String PRICEHAOHU2 = "1000";

    public static final String PRICEHAOHU3 = "1800";

    /**
     * pay sends each of these for the type id whose name matches: BIANSHEN, HEART, REVIVE, BAOHU,
     * CITIE, and XINSHOU for PRICEXS.
     */
    public static final String PRICEBIANSHEN = "30000876909923";//变身
    public static final String PRICEHEART = "30000876909918";//红心
    public static final String PRICEREVIVE = "30000876909921";//复活
    public static final String PRICEBAOHU = "30000876909919";//护盾
    public static final String PRICECITIE = "30000876909920";//磁铁
    public static final String PRICEXINREN = "30000876909924";//新人礼包
    public static final String PRICEXIANSHI = "30000876909925";//限时礼包
    public static final String PRICEXS = "30000892767026";//新手礼包

    /**
     * pay picks each name together with its code and keeps it in PayTool.nameProp. The number in a
     * name matches the gold that success grants for the same NUM, for example 400 for NUM3.
     */
    public static final String toolName1 = "1金币";
    public static final String toolName2 = "20金币";
    public static final String toolName3 = "400金币";
    public static final String toolName4 = "1000金币";
    public static final String toolName5 = "1600金币";
    public static final String toolName6 = "2500金币";
    public static final String toolName7 = "3500金币";
    public static final String toolName8 = "5000金币";
    public static final String toolName9 = "8000金币";
    public static final String toolName10 = "12000金币";
    public static final String toolName11 = "15000金币";
    public static final String toolName12 = "20000金币";
    public static final String toolName13 = "30000金币";
    public static final String toolName14 = "999999金币";

    public static final String toolNameJS = "解锁所有关卡";
    public static final String toolNameXS = "新手礼包";
    public static final String toolNameXR = "新人礼包";
    public static final String toolNameXIANSHI = "限时礼包";
    public static final String toolNameHAOHU1 = "豪华礼包1";
    public static final String toolNameHAOHU2 = "豪华礼包2";
    public static final String toolNameHAOHU3 = "豪华礼包3";
    public static final String toolNameREVIVE = "复活";
    public static final String toolNameBIANSHEN = "变身";
    public static final String toolNameHEART = "红心";
    public static final String toolNameBAOHU = "护盾";
    public static final String toolNameCITIE = "磁铁";
    public static final String toolName87 = "1金币";
    public static final String toolName88 = "1金币";

    /**
     * These ids take the values 22 and 24–31. PayTool's NUM constants take 1–15, 87 and 88. They
     * share one switch, so a new id must not equal any of them, because two equal constant case
     * labels do not compile.
     */
    public static final int XINSHOU = 22;//新手礼包
    public static final int HAOHUA1 = 24;//豪华礼包1
    public static final int HAOHUA2 = 25;//豪华礼包2
    public static final int HAOHUA3 = 26;//豪华礼包3
    public static final int BAOHU = 27;//护盾
    public static final int CITIE = 28;//磁铁
    public static final int HEART = 29;//红心
    public static final int REVIVE = 30;//复活
    public static final int BIANSHEN = 31;//变身

}
