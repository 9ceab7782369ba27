/*
 * Holds the server base address and every endpoint URL as constants built from it. The base is
 * read from a system property once, when the class loads, so each endpoint constant keeps the
 * value read at that time. The base must end in "/", because each endpoint is joined to it
 * directly. NetworkRequestUtil falls back to MAIN_URL_ADDRESS after every request, so callers pass
 * one of these constants to setURL before each call.
 */
package com.lorreza.util.network;

/**
 * 服务器地址与各接口地址。基础地址是一个设置（系统属性 lorreza.server），默认指向本机回环上的 stub 服务器
 * （stubs/server/run.sh）。以 "/" 结尾的地址由调用处在后面拼接 id。
 */
public class RequestUrl {

    // 服务器基础地址
    public static final String MAIN_URL_ADDRESS = System.getProperty("lorreza.server", "http://127.0.0.1:8090/");

    // 微信开放平台（未接入，占位）
    public static final String WECHAT_APP_ID = "wx_app_id_placeholder";
    /**
     * Kept in this class with the app id; the code shown here does not read either value.
     */
    public static final String WECHAT_APP_SECRET = "wx_app_secret_placeholder";

    // 登录页的“跳过”只在第一次显示
    public static boolean isFirstLogin = true;

    // 版本更新
    public static final String UP_LOAD = MAIN_URL_ADDRESS + "app/version";

    // 用户
    public static final String LOGIN = MAIN_URL_ADDRESS + "user/login";
    public static final String REGISTER = MAIN_URL_ADDRESS + "user/register";
    public static final String SEND_MSG = MAIN_URL_ADDRESS + "user/sendMsg";
    public static final String CHECK_CODE = MAIN_URL_ADDRESS + "user/checkCode";
    public static final String FIND_PSW = MAIN_URL_ADDRESS + "user/findPsw";
    public static final String WX_LOGIN = MAIN_URL_ADDRESS + "user/wxLogin";
    /**
     * Under the message/ prefix, unlike the user/ endpoints above it.
     */
    public static final String Msg_LIST = MAIN_URL_ADDRESS + "message/list";

    // 首页轮播图
    public static final String GET_BANNER_INFO = MAIN_URL_ADDRESS + "banner/list";
    /**
     * The banner list comes from GET_BANNER_INFO; this prefix builds each banner's image URL.
     */
    public static final String BANNER_IMG_PATH = MAIN_URL_ADDRESS + "banner/image/";

    // 旅游线路
    public static final String POPULAR_ROUTE_LIST = MAIN_URL_ADDRESS + "travel-route/list";
    public static final String POPULAR_ROUTE_IMG_URL = MAIN_URL_ADDRESS + "travel-route/image/";
    public static final String ROUTE_DETAIL = MAIN_URL_ADDRESS + "travel-route/detail/";
    public static final String ROUTE_DETAIL_BANNER = MAIN_URL_ADDRESS + "travel-route/banner/";
    public static final String ROUTE_DETAIL_DATE = MAIN_URL_ADDRESS + "travel-route/dates/";
    public static final String GET_SCHEDULE = MAIN_URL_ADDRESS + "travel-route/schedule/";
    /**
     * Unlike its neighbours, it has no trailing slash, so its inputs go through putParams.
     */
    public static final String CALENDAR_DATA = MAIN_URL_ADDRESS + "travel-route/calendar";

    // 收藏
    public static final String SAVE_COLLECT = MAIN_URL_ADDRESS + "collect/save";
    public static final String CANCEL_SAVE_COLLECT = MAIN_URL_ADDRESS + "collect/cancel";
    public static final String SAVE_LIST = MAIN_URL_ADDRESS + "collect/list";

    // 旅游目的地
    public static final String TOURIST_ROUTE_LEFT_LIST = MAIN_URL_ADDRESS + "travel-dest/list";
    /**
     * Returns the destination banner list; TOURIST_ROUTE_TOP_IMG_URL is the image prefix for its
     * entries.
     */
    public static final String TOURIST_ROUTE_TOP_IMG = MAIN_URL_ADDRESS + "travel-dest/banner";
    public static final String TOURIST_ROUTE_TOP_IMG_URL = MAIN_URL_ADDRESS + "travel-dest/banner/image/";
    public static final String TOURIST_ROUTE_DEST_IMAGE = MAIN_URL_ADDRESS + "travel-dest/image/";

    // 景点门票
    public static final String POPULAR_DEST_LIST = MAIN_URL_ADDRESS + "scenic/list";
    public static final String POPULAR_DEST_IMG_URL = MAIN_URL_ADDRESS + "scenic/image/";
    /**
     * The detail and ticket endpoints have no trailing slash, so the scenic-spot id is sent as a
     * parameter.
     */
    public static final String TICKET_DETAIL = MAIN_URL_ADDRESS + "scenic/detail";
    public static final String TICKET_DETAIL_CONTENT = MAIN_URL_ADDRESS + "scenic/tickets";

    // 游记攻略
    public static final String ESSENCE_TRAVEL_LIST = MAIN_URL_ADDRESS + "travel-strategy/list";
    public static final String ESSENCE_TRAVEL_IMG_URL = MAIN_URL_ADDRESS + "travel-strategy/image/";
    public static final String STRATEGY_DETAILS = MAIN_URL_ADDRESS + "travel-strategy/detail/";
    /**
     * Draft saving goes to a fixed path, while publishing takes an id appended to SAVE_STRATEGY.
     */
    public static final String SAVE_DRAFT = MAIN_URL_ADDRESS + "travel-strategy/saveDraft";
    public static final String SAVE_STRATEGY = MAIN_URL_ADDRESS + "travel-strategy/publish/";
    public static final String DEL_STRATEGY = MAIN_URL_ADDRESS + "travel-strategy/delete";
    public static final String SET_COVER = MAIN_URL_ADDRESS + "travel-strategy/setCover";
    /**
     * Points at the addChapter path on the server.
     */
    public static final String ADD_SON = MAIN_URL_ADDRESS + "travel-strategy/addChapter";
    public static final String GET_IMAGE_LIST = MAIN_URL_ADDRESS + "travel-strategy/images";
    /**
     * Image uploads are sent with post and a File parameter, which makes the request multipart.
     */
    public static final String UPLOAD_IMAGE = MAIN_URL_ADDRESS + "travel-strategy/upload";
    public static final String DEL_IMAGE = MAIN_URL_ADDRESS + "travel-strategy/image/delete/";

    // 订单、出行人、优惠券
    public static final String CREATE_ORDER = MAIN_URL_ADDRESS + "order/create";
    public static final String GET_ORDER_LIST = MAIN_URL_ADDRESS + "order/list";
    public static final String GET_ORDER_DETAIL = MAIN_URL_ADDRESS + "order/detail";
    public static final String CANCEL_ORDER = MAIN_URL_ADDRESS + "order/cancel";
    /**
     * Returns the signed fields that WXPayUtils.WXPayBuilder passes on to WeChat.
     */
    public static final String GET_PAY_WECHAT = MAIN_URL_ADDRESS + "order/payWechat";
    public static final String GET_PERSON_INFO = MAIN_URL_ADDRESS + "person/list";
    public static final String PERSON_INFO_SAVE = MAIN_URL_ADDRESS + "person/save";
    /**
     * The person id is appended, whereas PERSON_INFO_SAVE takes its data as parameters.
     */
    public static final String DELETE_PERSON = MAIN_URL_ADDRESS + "person/delete/";
    public static final String GET_COUPON_INFO = MAIN_URL_ADDRESS + "coupon/list";

    // 资讯
    public static final String NEWS_LIST = MAIN_URL_ADDRESS + "news/list";
    public static final String NEWS_DETAILS = MAIN_URL_ADDRESS + "news/detail/";

    // 网页：免责声明、隐私政策、会员
    public static final String MIAN_ZE = MAIN_URL_ADDRESS + "page/mianze.html";
    public static final String YIN_SI = MAIN_URL_ADDRESS + "page/yinsi.html";
    public static final String HUI_YUAN = MAIN_URL_ADDRESS + "page/huiyuan.html";
}
