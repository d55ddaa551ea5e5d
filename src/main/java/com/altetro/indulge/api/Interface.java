/*
 * Holds the server endpoint strings used by the app, together with the AppKey value that HttpDao
 * sends as a header on every request. Most are relative paths that HttpDao appends to the server
 * base. A few, such as APIPOSTAPPLYINFOLIST, GUIJIBACK and GET_ANDROID_VERSON, are already full
 * addresses.
 */
package com.altetro.indulge.api;

/**
 * Every member is a public static final String, so the values are compile-time constants. Several
 * share one path under two names, such as POST_INFOMANAGELIST and GET_INFO_MANAGE_LIST, or
 * GUIJIBACK and POST_GUIJIBACK, where one is a full address and the other relative.
 */
public class Interface {
    //APPKEY
    public static final String APPKEY = "YOUR_APP_KEY";
    //登陆
    public static final String APILOGIN = "api/membership/AppLogin";
    //获取车辆总数
    public static final String APIPOSTSHOUYE = "api/App/GetCarStatusCount";
    //获得可用车辆
    public static final String APIPOSTCAR = "api/App/GetUsableCarlist";
    //请车服务
    public static final String APIPOSTAPPLYINFOLIST = "https://server.example/api/App/GetApplyInfoList";
    //提交建议
    public static final String POSTSUGGEST = "api/App/AddServiceLog";
    //行驶轨迹
    public static final String GUIJIBACK = "https://server.example/api/PIInfo/getArcTrackbyimei";
    //车辆信息
    public static final String POST_INFOMANAGELIST = "api/App/GetInfoManageList";
    //车辆故障反馈
    public static final String POST_SERVICELOG = "api/App/ServiceLog";
    //获取GPS
    public static final String POST_GUIJIBACK = "api/PIInfo/getArcTrackbyimei";

    /**
     * Relative form of the path held as a full address in APIPOSTAPPLYINFOLIST.
     */
    public static final String GET_APPL_INFO_LIST = "api/App/GetApplyInfoList";

    /**
     * Same value as POSTSUGGEST, so both names reach one endpoint.
     */
    public static final String ADD_SERVICE_LOG = "api/App/AddServiceLog";

    /**
     * 确认用车
     */
    public static final String CONFIRM_USE_CAR = "api/App/ConfirmUseCar";
    /**
     *确认还车
     */
    public static final String CONFIRM_RETURN_CAR = "/api/App/ConmfirmReturnCar";

    /**
     *得到可用车的剩余信息
     */
    public static final String GET_USABLE_CARX_APPLY_ID = "api/App/GetUsableCarApplyId";

    /**
     * Relative path; sent through HttpDao it carries AuthToken whenever a token is stored, since
     * only APILOGIN is exempt and only in post.
     */
    public static final String GET_NIAN_JIAN = "api/App/GetNianJianList";

    /**
     *取消请车申请
     */
    public static final String CANCEL_APPLY = "api/App/CancelApply";

    /**
     *修改请车申请
     */
    public static final String EDIT_APPLY_INFO = "api/App/EditApplyInfo";


    /**
     *获取提醒 - 服务费
     */
    public static final String GET_CARSERVEINFO_BY_CAR_ID = "api/App/GetCarserveinfoByCarId";

    /**
     * Relative path, resolved against the indulge.server property or its default when HttpDao
     * builds the request.
     */
    public static final String GET_OWNER_REMIND_LIST = "api/App/GetOwnerRemindList";
    /**
     *获取人员类型接口
     */
    public static final String POST_USER_PERSON = "api/App/GetUserList";

    /**
     *添加任务申请
     */
    public static final String POST_ADDAPPLYMANAGEMENT = "api/App/AddApplyManagement";

    /**
     *获取登录验证码
     */
    public static final String GET_APPNO = "api/APP/GetAppNo";

    /**
     *获取申请的结束地址与申请人id
     */
    public static final String GET_ADDRESS_INFO = "api/App/GetAddressInfo";

    /**
     * Relative path; its response reaches the caller's onSuccess only when the body's Success
     * field reads true.
     */
    public static final String GET_CARSERVEINFO_AMOUNT = "api/App/GetServeExpensesAmountByCarId";


    /**
     *
    获取从去程到到达目的地路线与轨迹信息
     */
    public static final String GET_ROUTE_DEVIATE_INFO = "api/App/GetRouteDeviateInfo";


    /**
     * Relative path, so it needs the server base that HttpDao prefixes.
     */
    public static final String GET_OVER_SPEED = "api/App/GetOverSpeed";

    /**
     *
     获取固定线路
     */
    public static final String GET_FIXEN_ROUTE_LIST = "api/App/GetFixedRouteList";
    /**
     *
     获取是否需要进行线路的重画
     */
    public static final String GET_RE_DRAW_LINE = "api/App/GetReDrawLine";

    /**
     *
     获取固定区域报警信息
     */
    public static final String GET_FENCE_ALARM_LIST = "api/App/GetFenceAlarmList";

    /**
     *
     获取车辆的实时经纬度
     */
    public static final String GET_CURRENT_DEVICE = "api/PIInfo/getCurrentDeviceInfoByIMEI";


    /*
    保险
     */
    public static final String GET_CAR_INSURANCE = "api/App/GetCarInsuranceList";
    /*
    还车提醒
     */
    public static final String GET_SERVICE_LOG = "api/App/GetServiceLog";

    /*
   获取报警信息
    */
    public static final String GET_ALARM_INFO = "api/App/GetAlarmInfo";

    /*
   驾驶路程
    */
    public static final String GET_REMIND_INFO = "api/App/GetRemindInfo";

    /*
        获取申请与地址信息
         */
    public static final String GET_APPLY_AND_ADDRESS = "api/App/GetApplyAndAddressById";
    /*
    获取停靠点
     */
    public static final String GET_STOP_POINTS = "api/App/GetStopPoints";

    /*
    根据权限显示不同的车辆列表
     */
    public static final String GET_INFO_MANAGE_LIST = "api/App/GetInfoManageList";

    /*
    获取安卓版本
     */
    public static final String GET_ANDROID_VERSON = "https://server.example/api/App/AndroidLatestVersion";

    /**
     * 车辆定位参数配置
     */
    public static final String GET_APPLY_CARENT_INFO = "api/App/GetApplyCarentInfo";

}
