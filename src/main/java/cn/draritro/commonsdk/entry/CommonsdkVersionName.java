/*
 * Named string constants, one per distribution channel, giving the version of that channel's SDK
 * that this library is paired with. Every value is kept as a plain string, and the formats differ
 * from channel to channel, so none of them can safely be parsed or compared as numbers.
 */
package cn.draritro.commonsdk.entry;

/**
 * Holds only public static final String fields initialised with literals. Java inlines such
 * compile-time constants into the classes that read them, so after changing a value every caller
 * must be recompiled, or it keeps the old text.
 */
public class CommonsdkVersionName {
	//保存各渠道对应的CommonSdk的版本号
	public final static String TENGXUN_VersionName = "2.4.1";//腾讯
	public final static String XIAOMI_VersionName = "4.3.90";//小米
	public final static String ZHUODONG_VersionName = "2.1.10.3";//卓动
	public final static String UC_VersionName = "3.5.3.1";//九游和uc
	public final static String VIVO_VersionName = "3.1.4";//VIVO
	/**
	 * Unlike most neighbours, this name has no VersionName suffix. Refer to it exactly as spelled.
	 */
	public final static String TENG3k = "2.0.6";
	public final static String HTC_VersionName = "5.00.0008";
	public final static String GS_VersionName = "1.0.19";
	public final static String SDK65_VersionName = "1.6.1";
	public final static String ANZHI_VersionName = "3.5.1";//安智
	/**
	 * The last segment here is a letter, not a digit. Splitting on dots and converting each part
	 * to an integer would fail on this value.
	 */
	public final static String JINLI_VersionName = "3.0.7.o";//金立
	public final static String MEIZU_VersionName = "2.2";//魅族
	public final static String BAIDU_VersionName = "3.5.2";//百度
	public final static String QIHU360_VersionName = "1.1.8";//360
	/**
	 * This has the same text as the first constant, but the two are independent literals, so
	 * changing one leaves the other as it is.
	 */
	public final static String ANFAN_VersionName = "2.4.1";
	public final static String WANDOUJIA_VersionName = "4.0.2";
	public final static String OPPO_VersionName = "1.7.4";//OPPO
	public final static String CHANYOU_VersionName = "1.4";//畅游
	public final static String PPS_VersionName = "3.6.4";//PPS
	public final static String COOLPAD_VersionName = "1.2.1";//酷派
	public final static String UUCUN_VersionName = "3.1.2";
	public final static String XUNLEI_VersionName = "2.0.4";//迅雷
	public final static String LEWAN_VersionName = "3.3";//乐玩
	public final static String HUAWEI_VersionName = "1.6.3.53";//华为
	/**
	 * This name uses an all-uppercase VERSIONNAME style and a longer descriptive stem, so it does
	 * not follow the pattern of the names around it.
	 */
	public final static String M360_SOCIAL_DATA_VERSIONNAME = "1.0"; 
	public final static String YAOWAN_TENGXUN_VersionName = "2.5.4.a";
	public final static String LENOVO_VersionName = "2.4.2.1";//联想
	public final static String XSCM_versionName = "1.1.0";//逍遥春秋
	public final static String Sdk_49you_versionName = "7.2.0";//49you
	public final static String YOUZISDK_VersionName = "1.5.3";//游之家
	public final static String SDK_07073_versionName = "4.1.0";//07073sdk
	public final static String KUGOU_VersionName = "5.3.3";//酷狗
	/**
	 * This value is a single run of digits with no dots. A string comparison against the dotted
	 * versions in this class gives no meaningful order.
	 */
	public final static String ShouYouBang_versionName = "20150812";//手游帮SDK
	public final static String ZHIDIAN_VersionName = "2.0.1";
	public final static String KaoPu_versionName = "5.1.4";
	public final static String CC_SDK_versionName = "1.3.0";//cc_sdk 
	public final static String DDLE_VersionName = "1.0.19";
	public final static String QTLD_VersionName = "3.3";//快玩88
	public final static String SDK4399_VersionName = "2.4.2.1";
	public final static String YYHUI_VersionName = "4.0.3";//亿玩汇
	public final static String XMW_VersionName = "2.2.4";//星盟网
	public final static String JDKJ_VersionName = "1.4.1";
	/**
	 * The lowercase stem is part of the identifier and must be written exactly like this.
	 */
	public final static String huashuo_versionName = "1.2"; 
	public final static String PaoJiao_versionName = "2.6.6";
	public final static String YOULE_VersionName = "1.1";//优乐
	public final static String JIFENG_VersionName = "4.2"; // 霸王SDK 积疯
	public final static String chacha1_versionName = "2.0.1"; //查查 数据接口

	public final static String BAINA_VersionName = "2.3.2"; // 百纳
	public final static String DANGLE_VersionName = "4.2"; //当乐
	public final static String DOUDOU_VersionName = "1.0.0.1"; // 斗豆玩
	public final static String YYWAN_VersionName = "3.09"; // 娱玩
	public final static String MOGOO_VersionName = "7.0";
	public final static String MOGU360_VersionName = "3.1";
	public final static String TianWan_VersionName = "1.0.5";
	public final static String CASE7_VersionName = "1.1.0";
	public final static String JRTT_VersionName = "3.0.1";
	public final static String YOULONG_VersionName = "1.7"; //游龙
	public final static String CAOHUA_VersionName = "2.3.1";
	/**
	 * This holds the same text as YAOWAN_TENGXUN_VersionName, but each constant is a separate
	 * literal.
	 */
	public final static String CAOHUA_MSDK_VersionName = "2.5.4.a";
	public final static String shunwang_versionName = "2.0.1";
	public final static String GAME37_VersionName = "2.1.1";
	public final static String DianDianLeGou_versionName = "2.0";
	public final static String YOUKU_VersionName = "2.2";
	public final static String GAME3G_VersionName = "5.2.4";//3g渠道
	public final static String BAIDU91_VersionName = "3.2.6.3";//91渠道
	public final static String MOMO_VersionName = "4.10.0";//momo渠道
	/**
	 * The segment "02" has a leading zero that would be lost if it were converted to an integer,
	 * which is another reason to keep it as text.
	 */
	public final static String MZYW_VersionName = "2.02.1";//魅族游戏
	public final static String KENO_VersionName = "3.3"; //基诺网聚
	/**
	 * An underscore separates the trailing part, so splitting only on dots leaves "3_112" as a
	 * single piece.
	 */
	public final static String Sina_VersionName = "1.0.3_112"; //新浪乐游
	public final static String AnQu_versionName = "2.0"; //安趣
	public final static String YWAN_VersionName= "2.3"; //游玩
	public final static String ShouMeng_versionName="2.4.7"; //手盟
	public final static String FANYUE_VersionName="2.0"; //翻阅
	public final static String FANYUEDUOWAN_VersionName="2.0"; //翻阅多玩
	public final static String DianDian_versionName = "2.0";
	public final static String HUANLIU_VersionName = "2.0"; //欢流游戏
	public final static String BenShouJi_versionName = "1.1.14";//本手机
	public final static String LieBao_versionName = "4.0.2";//猎豹聚合
	public final static String LinYou_VersionName = "1.3.5";//邻有聚合
	public final static String LinYouYJ_VersionName = "1.9";//邻有易接
	public final static String KuaiYong_versionName = "2.2.1";//快用
	public final static String DuWan_versionName = "3.1.1";//读玩
	public static final String YIGUO_VersionName = "3.11";//亿果
	public static final String DIYIQU_AB_VersionName = "3.4.6";//第一区
	public static final String EWan_VersionName = "2.0.0";//EWAN
	public static final String ANJUBAO_VersionName = "1.2";//安居宝
	public static final String ZHUOYI_VersionName = "1.1.5";
	public static final String KKK_VersionName = "3.4";
	public static final String SYZJ_VersionName = "2.4";
	public static final String UNION_VersionName = "2.1.1";
	public static final String YOUMI_VersionName = "3.53";
	public static final String ZLZS_versionName = "4.0.0";
	public static final String ZhangYue_VersionName = "1.0";

    public static final String SoGou_VersionName = "1.4.30";//搜狗
}
