/*
 * Lets a user fill in a vehicle-use application and send it to the server, either as a new one or
 * as an edit of an existing one, chosen by the "applyStatus" extra. The application covers time
 * range, car, user, contact phone, speed threshold, total hours, destinations and route. Picking
 * the start and end times drives the rest: it sets the allowed hour range and asks the server for
 * a default usable car. Car and user changes arrive as sticky EventBus events from other screens,
 * while addresses and routes come back through activity results. Server replies land in onSuccess,
 * keyed by request code, and an apply-and-confirm submit sends a second confirm request after the
 * save succeeds.
 */
package com.altetro.indulge.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonParser;
import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.AddressInfo;
import com.altetro.indulge.bean.CarRequestParamsBean;
import com.altetro.indulge.bean.GetApplyInfoAndAddrBeanRtn;
import com.altetro.indulge.bean.RoutePointBeanRtn;
import com.altetro.indulge.bean.SelectCarBean;
import com.altetro.indulge.bean.SelectCarResponseBean;
import com.altetro.indulge.bean.UserCarTrueBean;
import com.altetro.indulge.bean.UserSubmitBeanResponseBean;
import com.altetro.indulge.bean.event.ChangePersonEvent;
import com.altetro.indulge.bean.event.SelectCarEvent;
import com.altetro.indulge.utils.DataUtils;
import com.altetro.indulge.utils.JsonUtil;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.LogUtil;
import com.altetro.indulge.utils.PermissionUtils;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.utils.StringUtil;
import com.altetro.indulge.utils.ToastUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用车管理界面
 */
public class ManagerCarActivity extends BaseActivity {
    /**
     * These views are bound by ButterKnife annotations against the layout that setContentView
     * installs.
     */
    @BindView(R.id.image_left)
    ImageView imageLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_SelectCar)
    TextView tvSelectCar;
    @BindView(R.id.tv_CheJia)
    TextView tvCheJia;
    @BindView(R.id.tv_ChePai)
    TextView tvChePai;
    @BindView(R.id.tv_CheXing)
    TextView tvCheXing;
    @BindView(R.id.ed_Bianhao)
    EditText edBianhao;
    @BindView(R.id.ed_UserPerson)
    EditText edUserPerson;
    @BindView(R.id.btn_Change)
    Button btnChange;
    @BindView(R.id.ed_Phone)
    EditText edPhone;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.ed_Chaosu)
    EditText edChaosu;
    @BindView(R.id.img_jian)
    ImageView imgJian;
    @BindView(R.id.ed_Sum)
    EditText edSum;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.ed_UseCarMessage)
    EditText edUseCarMessage;
    @BindView(R.id.tv_NumMessage)
    TextView tvNumMessage;
    @BindView(R.id.tv_NumMessage2)
    TextView tvNumMessage2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_submit_true)
    Button btnSubmitTrue;

    /**
     * Upper bound in hours for the total-duration field. It is set to the end-minus-start span
     * plus 12 when times are picked, or to the stored maximum span when editing, and stays 0 until
     * one of those runs.
     */
    private long topStartTime;//上限时间
    private String LoginName;//用户名
    private String ApplyName;//申请人
    private String UserName;
    /**
     * Copy of topStartTime, refreshed on every duration edit for the over-limit comparison.
     */
    private long iStartTime;
    /**
     * Lower bound in hours for the duration field, equal to the end-minus-start span. It stays 0
     * in edit mode because only a new end-time pick sets it.
     */
    private long downEndTime;//下限时间

    private String routeId;

    private double speed;
    private double useCarTime;
    private String strUseShiyou;
    /**
     * Raw text of the duration field, captured by addHour and jianHour before they step it.
     */
    private String strSumHour;

    /**
     * Empty for a new application. Edit mode fills it with the stored id so the server updates
     * that record.
     */
    private String id = "";
    private String carId;
    private String vinNumber;
    private String plateNumber;
    private String carBrandName;
    private String deviceNumber;//设备号
    private String userPersonCode;
    private String userPersonName;
    /**
     * Held in "yyyy-MM-dd HH:mm" form when set by the picker. An empty value blocks car selection
     * and submit.
     */
    private String startTime;//申请开始时间
    private String endTime;//申请结束时间
    private String phoneNumber;//手机号

    private GetApplyInfoAndAddrBeanRtn applyInfoAndAddrBeanRtn;//编辑界面拿到的数据
    /**
     * Compared with new picks so that the start stays before the end and the end stays after the
     * start.
     */
    Date selectStartData;//选择的开始时间，供时间选择器使用
    Date selectEndData;//选择的结束时间，同时间选择器使用
    /**
     * Destinations sent with the application. It is replaced when the map screen returns, and
     * handed back to that screen and to the route chooser on the next visit.
     */
    private ArrayList<AddressInfo> addressList = new ArrayList<>();//创建用车的地址List
    /**
     * Points of the chosen route, passed back to the route chooser so it can reopen with the
     * current selection.
     */
    private List<RoutePointBeanRtn.DataBean> pointList = new ArrayList<>();//所选路线的点
    private TimePickerView pvTime;
    public static final String SUBMIT = "submit";
    public static final String SUBMITTRUE = "submittrue";
    /**
     * Holds SUBMIT or SUBMITTRUE, depending on which button was pressed; onSuccess reads it to
     * decide whether to send the confirm request after saving.
     */
    private String paramsSubmit;
    private String appNo;
    /**
     * Codes 0x1 and 0x2 tell the address and route results apart in onActivityResult; 0x3 and the
     * 0x1x codes tag server calls so onSuccess can route each reply.
     */
    private static final int CHOOSE_ADDRESS = 0x1;
    private static final int CHOOSE_ROUTE = 0x2;
    private static final int ID_MY_CAR_LIST = 0x3;
    public static final int ID_GET_APPNO = 0x11;
    public static final int ID_POST_CAR = 0x12;
    public static final int ID_POST_USE_CAR = 0x13;
    private String roleName;//角色名
    private String routeName;//线路名
    private String applyId;
    /**
     * Set to -1 when the extra is missing, which the code treats as a new application; statuses 0
     * and 1 reuse the form in edit mode.
     */
    private int applyStatus;//状态
    private String linkPhone;//手机号


    @Override
    protected void setContentView() {
        // Sticky events already posted are delivered during the register call below, after the
        // layout is set.
        setView(R.layout.activity_user_car);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LoginName = SharePreferenceUtils.getString(mContext, "LoginName");
        ApplyName = SharePreferenceUtils.getString(mContext, "userCode");
        UserName = SharePreferenceUtils.getString(mContext, "UserName");
        roleName = SharePreferenceUtils.getString(getActivity(), "roleName");
        phoneNumber = SharePreferenceUtils.getString(mContext, "PhoneNumber");
        // Runs before the status switch, so in edit mode the stored user and applicant values
        // below overwrite the defaults it sets.
        initData();
         /**
          *将applyStatus跟据获取的状态赋值,如果是草稿状态进入编辑界面，
         * 草稿和编辑是一个界面，只是控件显示有所不同
          */
        applyStatus = getBundle.getInt("applyStatus", -1);
        // Only read in the status 0 and 1 branch.
        applyInfoAndAddrBeanRtn = (GetApplyInfoAndAddrBeanRtn) getBundle.getSerializable("applyInfoAndAddrBeanRtn");

        switch (applyStatus) {
            case 0:
            case 1:{
                tvTitle.setText("编辑");
                btnSubmit.setText("保存");
                btnSubmitTrue.setVisibility(View.GONE);
                GetApplyInfoAndAddrBeanRtn.DataBean applyInfoBeanRtnData=applyInfoAndAddrBeanRtn.getData();
                if(applyInfoBeanRtnData!=null){
                    GetApplyInfoAndAddrBeanRtn.DataBean.ApplyInfoBean applyInfo=applyInfoBeanRtnData.getApplyInfo();
                    if (applyInfo != null) {
                        id = applyInfo.getId();
                        startTime = applyInfo.getBeginTimeB();
                        // startTime keeps the server's string while selectStartData is parsed from
                        // it, so both pickers' ordering checks work in edit mode.
                        selectStartData = getDate(startTime);
                        endTime = applyInfo.getEndTimeB();
                        selectEndData = getDate(endTime);

                        carId = applyInfo.getCarId();
                        plateNumber = applyInfo.getPlateNumber();//车牌号
                        linkPhone = applyInfo.getApplyTel();//联系方式
                        ApplyName = applyInfo.getApplyName();
                        userPersonCode = applyInfo.getUserCode();
                        userPersonName = applyInfo.getUserName();
                        strUseShiyou = applyInfo.getApplyReason();
                        appNo = applyInfo.getApplyNo();
                        long deviceSpeedLimit = applyInfo.getDeviceSpeedLimit();


                        //总时长上限
                        topStartTime = applyInfo.getMaxTimeSpan();
                        vinNumber = applyInfo.getVinNumber();
                        carBrandName = applyInfo.getCarBrandName() + "-" + applyInfo.getCarSeriesName()
                                + "-" + applyInfo.getCarModelName();
                        routeId = applyInfo.getRouteId();
                        routeName = applyInfo.getRouteName();

                        tvStartTime.setText(startTime);
                        tvEndTime.setText(endTime);
                        edUseCarMessage.setText(strUseShiyou);
                        tvChePai.setText(plateNumber);
                        tvSelectCar.setText(plateNumber);
                        tvCheJia.setText(vinNumber);
                        tvCheXing.setText(carBrandName);
                        edBianhao.setText(appNo);
                        edUserPerson.setText(userPersonName);
                        edPhone.setText(linkPhone);
                        edChaosu.setText(String.valueOf(deviceSpeedLimit));
                        // The duration field starts at the stored maximum, which
                        // afterTextChangedSum and the submit check then enforce as the upper
                        // bound.
                        edSum.setText(String.valueOf(topStartTime));
                        tvRoute.setText(applyInfo.getRouteName());

                        //该状态下时间、车辆、用车人等信息不可更改
                        if(1==applyStatus){
                            // Status 0 leaves every field editable. Status 1 locks the times, car,
                            // number, user, speed threshold and both hour steppers, but phone,
                            // reason, address and route stay open.
                            tvStartTime.setClickable(false);
                            tvEndTime.setClickable(false);
                            tvSelectCar.setClickable(false);
                            edBianhao.setFocusable(false);
                            edUserPerson.setFocusable(false);
                            btnChange.setClickable(false);
                            edChaosu.setFocusable(false);
                            imgJian.setClickable(false);
                            imgAdd.setClickable(false);
                        }
                    }
                    List<GetApplyInfoAndAddrBeanRtn.DataBean.AddressInfoBean> addressInfoBeanList=applyInfoBeanRtnData.getAddressInfo();
                    if(addressInfoBeanList!=null&& !addressInfoBeanList.isEmpty()){
                        // Joins destination names one per line. The empty-builder check puts a
                        // newline only between entries, so ["A","B"] gives "A\nB".
                        StringBuilder stringBuilder=new StringBuilder();
                        for(GetApplyInfoAndAddrBeanRtn.DataBean.AddressInfoBean addressInfoBean:addressInfoBeanList){
                            // Rebuilds the address list from the stored destinations, so a later
                            // submit resends them unless the user picks new ones.
                            AddressInfo addressInfo=new AddressInfo(addressInfoBean.getDestination(), addressInfoBean.getDistLat(), addressInfoBean.getDistLng(),"");
                            addressList.add(addressInfo);
                            if(TextUtils.isEmpty(stringBuilder)){
                                stringBuilder.append(addressInfoBean.getDestination());
                            }else{
                                stringBuilder.append("\n");
                                stringBuilder.append(addressInfoBean.getDestination());
                            }
                        }
                        tvAddress.setText(stringBuilder);
                        }
                }else{
                    // Without data, the duration field is just set to 0.
                    edSum.setText("0");
                }
            }
                break;
            default:{

                tvTitle.setText("车辆申请");
                edSum.setText("0");

                // A new application gets its number from the server, and the reply fills edBianhao
                // in onSuccess.
                getAppNo();
            }
                break;
        }
        // Built last so it is ready before any time field can be tapped.
        initTimePicker();
    }

    //初始化数据
    private void initData() {
        /**
         * 1.政企车管员、政企客户、政企门店、综合业务客户、综合业务门店、管理员可更改用车人并确认用车，用车人可编辑；
         * 2.政企用车人不可更改用车人，用车人不可编辑；
         * 两种情况下默认用车人和联系方式都是当前用户
         */
         if (TextUtils.equals("政企车管员", roleName)
                 || TextUtils.equals("政企客户", roleName)
                 || TextUtils.equals("政企门店", roleName)
                 || TextUtils.equals("综合业务客户", roleName)
                 || TextUtils.equals("综合业务门店", roleName)
                 || TextUtils.equals("管理员", roleName)) {
            // Six management roles may pick another user and see the apply-and-confirm button. The
            // plain user role below gets neither and cannot edit the user field; any other role
            // leaves these views as the layout set them.
            btnChange.setVisibility(View.VISIBLE);
            btnSubmitTrue.setVisibility(View.VISIBLE);
            edUserPerson.setText(UserName);
            edPhone.setText(phoneNumber);
            edUserPerson.setEnabled(true);
        } else if (TextUtils.equals("政企用车人", roleName)) {
            btnChange.setVisibility(View.GONE);
            btnSubmitTrue.setVisibility(View.GONE);
            edUserPerson.setText(UserName);
            edPhone.setText(phoneNumber);
            edUserPerson.setEnabled(false);
        }
        // Whatever the role, the signed-in user becomes the default user name and code sent on
        // submit.
        userPersonName = UserName;
        userPersonCode = LoginName;
    }

    /**
     * 从服务器获取申请编号
     */
    private void getAppNo(){
        // Sent with no params; the reply is tagged ID_GET_APPNO.
        httpDao.get("api/APP/GetAppNo", null, ID_GET_APPNO);
    }

    @Override
    public void onSuccess(String data, int requestCode) {
        // At most one branch below runs per reply, because the request codes differ and the
        // earlier branches return.
        super.onSuccess(data, requestCode);

        if (ID_GET_APPNO == requestCode) {
            // Reads the "Data" field of the reply. An empty result leaves the number field as it
            // was.
            appNo = JsonUtil.getJsonCodeFromString(data, "Data");
            if (!TextUtils.isEmpty(appNo)) {
                edBianhao.setText(appNo);
            }
            return;
        }

        if (ID_POST_CAR == requestCode) {
            LogUtil.i("返回结果=====1" + data);
            // Keeps the id of the saved application, which the confirm request needs. If the reply
            // has no Data, applyId keeps its earlier value.
            UserSubmitBeanResponseBean.DataBean dataBean = JsonUtil.getJsonObject(data, UserSubmitBeanResponseBean.DataBean.class, "Data");
            if (dataBean != null) {
                applyId = dataBean.getId();
            }
            // For apply-and-confirm the screen stays open until the confirm call answers under
            // ID_POST_USE_CAR. A plain submit finishes now with RESULT_OK so the caller can
            // refresh.
            if (TextUtils.equals(SUBMITTRUE, paramsSubmit)) {
                UserCarTrueBean userCarTrueBean = new UserCarTrueBean();
                userCarTrueBean.setApplyId(applyId);
                userCarTrueBean.setLoginName(LoginName);
                userCarTrueBean.setUserName(UserName);
                httpDao.post("api/App/ConfirmUseCar", userCarTrueBean, ID_POST_USE_CAR);
            } else {
                ToastUtils.showToasts("提交成功");
                setResult(RESULT_OK);
                finish();

            }
            return;
        }
        if (ID_POST_USE_CAR == requestCode) {
            LogUtil.i("返回结果=====2" + data);
            ToastUtils.showToasts("提交成功");

            setResult(RESULT_OK);
            finish();
            return;
        }

        if (ID_MY_CAR_LIST == requestCode) {
            // Reply to getDefaultCar, which asks for one page of one car, so only the first entry
            // is used. An empty list leaves the current car unchanged.
            SelectCarResponseBean selectCarResponseBean = JsonUtils.json2Class(data, SelectCarResponseBean.class);
            if (selectCarResponseBean != null && selectCarResponseBean.getData() != null && !selectCarResponseBean.getData().isEmpty()) {
                SelectCarResponseBean.DataBean dataBean = selectCarResponseBean.getData().get(0);
                carId = dataBean.getCarId();
                vinNumber = dataBean.getVinNumber();
                plateNumber = dataBean.getPlateNumber();
                carBrandName = dataBean.getCarBrandName() + "-" + dataBean.getCarSeriesName() + "-" + dataBean.getCarModelName();
                deviceNumber = dataBean.getDeviceNumber();
                tvCheJia.setText(vinNumber);
                tvChePai.setText(plateNumber);
                tvSelectCar.setText(plateNumber);
                tvCheXing.setText(carBrandName);
                // Picking a car resets the speed threshold to 120, the top of the range accepted
                // on submit.
                edChaosu.setText("120");
            }
        }
    }

    @OnTextChanged(value = R.id.ed_UseCarMessage, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable editable) {
        // Keeps strUseShiyou in step with the reason box, which the submit check and the request
        // read, and shows its character count.
        strUseShiyou = edUseCarMessage.getText().toString();
        tvNumMessage.setText(strUseShiyou.length() + "");
    }

    @OnTextChanged(value = R.id.ed_Sum, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedSum(Editable editable) {
        // Caps typed durations at topStartTime: typing 25 with a limit of 20 rewrites the field to
        // 20. The rewrite fires this listener again, but 20 is not above the limit, so it stops
        // there. Values below the lower bound are only caught on submit.
        iStartTime = Long.parseLong(String.valueOf(topStartTime));
        if (!TextUtils.isEmpty(editable.toString())) {
            // Parsed as double so a decimal entry does not throw here.
            if (Double.parseDouble(editable.toString()) > iStartTime) {
                edSum.setText(topStartTime + "");
            }
        }
    }

    /**
     * 监听车辆选择
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventSelectCar(SelectCarEvent event) {
        // Delivered on the main thread, so a car picked in SelectCarActivity is applied to the
        // views directly. Like the default-car reply, it resets the speed threshold to 120.
        carId = event.getCarId();
        vinNumber = event.getVinNumber();
        plateNumber = event.getPlateNumber();
        carBrandName = event.getCarBrandName();
        deviceNumber = event.getDeviceNumber();
        tvCheJia.setText(vinNumber);
        tvChePai.setText(plateNumber);
        tvSelectCar.setText(plateNumber);
        tvCheXing.setText(carBrandName);
        edChaosu.setText("120");
    }

    /**
     * 监听更改用车人信息
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ChangePersonEvent event) {
        // Ignored when the event has no user name. Otherwise it replaces the user, login code and
        // phone that postRequestCar sends.
        if (!TextUtils.isEmpty(event.getUserName())) {
            LogUtil.i("用车人：" + event.getUserName() + " " + event.getLoginName() + " " +
                    event.getUserTel());
            userPersonName = event.getUserName();
            userPersonCode = event.getLoginName();
            phoneNumber = event.getUserTel();
            edPhone.setText(phoneNumber);
            edUserPerson.setText(userPersonName);
        }
    }

    /***
     * 初始化日历控件
     */
    private void initTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        // One picker serves both time fields. The callback's view is the field passed to show, and
        // its id decides whether a start or an end was picked.
        Calendar startDate = Calendar.getInstance();
        // set(y, m, d) keeps the current hour and minute, so the minimum is the present moment,
        // not midnight, and earlier picks are refused. The maximum is 100 years ahead.
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 100);
        //时间选择器
        pvTime = new TimePickerBuilder(ManagerCarActivity.this, (date, v) -> {//选中事件回调
            if (v.getId() == R.id.tv_startTime) {
                if (date.before(startDate.getTime())) {
                    ToastUtils.showToasts("请选择大于当前时间");
                    // Clearing startTime blocks car selection and submit until a valid start is
                    // picked; the text already shown stays as it was.
                    startTime = "";

                } else {
                    // With no end yet, any start from now on is taken. Once an end exists, the new
                    // start must fall before it.
                    if (selectEndData == null) {
                        startTime = getTime(date);
                        tvStartTime.setText(startTime);
                        selectStartData = date;
                        // Each accepted time asks for a default car, but getDefaultCar only sends
                        // once both times are set.
                        getDefaultCar();
                    } else if (date.before(selectEndData)) {
                        startTime = getTime(date);
                        tvStartTime.setText(startTime);
                        selectStartData = date;
                        getDefaultCar();
                    } else {
                        ToastUtils.showToasts("开始时间不能大于结束时间");

                    }
                }

            }
            if (v.getId() == R.id.tv_endTime) {
                if (selectStartData == null) {
                    ToastUtils.showToasts("请先选择开始时间");
                    return;
                }
                if (date.after(selectStartData)) {
                    endTime = getTime(date);
                    tvEndTime.setText(endTime);
                    selectEndData = date;

                    // Example: if the span helper gives 8 for the chosen times, the upper bound
                    // becomes 20, the lower bound 8, and the duration field is filled with 20.
                    topStartTime = DataUtils.endTimeJianStartTime(startTime, endTime) + 12;
                    downEndTime = DataUtils.endTimeJianStartTime(startTime, endTime);
                    LogUtil.i("上限时间" + topStartTime + "  下限时间:" + downEndTime);
                    edSum.setText(topStartTime + "");
                    getDefaultCar();
                } else {
                    ToastUtils.showToasts("预计结束时间不能早于开始时间");
                    endTime = "";

                }

            }


        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(v1 -> {
                    // returnData delivers the shown date to the select callback above; cancel only
                    // dismisses.
                    pvTime.returnData();
                    pvTime.dismiss();
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.dismiss();
                    }
                });
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(Color.BLUE)
                .setContentTextSize(20)
                .setDate(selectedDate)//默认系统当前时间
                .setRangDate(startDate, endDate)
                .setBackgroundId(0)//设置外部遮罩颜色
                .setOutSideCancelable(false)
                .build();
        pvTime.setKeyBackCancelable(false);//系统返回键监听屏蔽掉
    }

    /**
     * 根据选择的起止时间获取默认车号
     */
    private void getDefaultCar() {
        // Sends nothing until both times are set. The request carries the "data" preference parsed
        // as a JSON object and asks for page 1 with one car for the chosen window; the reply is
        // handled under ID_MY_CAR_LIST.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            SelectCarBean bsSelectCar = new SelectCarBean();
            bsSelectCar.setQxentity(new JsonParser().parse(SharePreferenceUtils.getString(getActivity(), "data")).getAsJsonObject());
            bsSelectCar.setPlateNumber("");
            bsSelectCar.setBeginTime(startTime);
            bsSelectCar.setEndTime(endTime);
            bsSelectCar.setPageIndex(1);
            bsSelectCar.setPageSize(1);
            httpDao.post("api/App/GetUsableCarlist", bsSelectCar, ID_MY_CAR_LIST);
        }
    }

    //把日期转为字符串
    private String getTime(Date date) {
        // Gives the form that the car list and submit requests receive as start and end times.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);

    }

    /**
     * 转换时间
     *
     * @param timeStr
     * @return
     */

    private Date getDate(String timeStr) {
        // Parses the server's "yyyy/MM/dd HH:mm" times. On any parse failure, null input included,
        // the current time is returned, so the later picker checks compare against now.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date();
        try {
            date = sdf.parse(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    @OnClick({2131230882, 2131231268, 2131231209, 2131231169, 2131231259, 2131230828, 2131231158, 2131231159,
            2131231160, 2131231153, 2131231152, 2131231154, 2131230829, 2131230775, 2131230825, 2131230822, 2131230885,
            2131230827, 2131230883, 2131230781, 2131230782, 2131230896, 2131230779})
    public void onViewClicked(View view) {
        // Handles taps on the bound views; the time and submit cases carry the form's ordering and
        // validation rules.
        switch (view.getId()) {
            case R.id.btn_cancle://返回
                onBackPressed();
                break;
            case R.id.tv_SelectCar://选择车辆

                // Car choice needs both times because the car screen is given them. Its result
                // comes back as a SelectCarEvent, not an activity result.
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtils.showToasts("请先选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.showToasts("请先选择结束时间");
                    return;
                }
                Intent intent = new Intent(this, SelectCarActivity.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivity(intent);
                break;
            case R.id.btn_Change://更改用车人信息
                startActivity(ChangePersonActivity.class);
                break;
            case R.id.tv_startTime://选择开始时间
                // findViewById on the tapped field returns that same field, so the picker callback
                // sees its id.
                pvTime.show(view.findViewById(R.id.tv_startTime), false);
                break;
            case R.id.tv_endTime://选择结束时间
                pvTime.show(view.findViewById(R.id.tv_endTime), false);
                break;
            case R.id.tv_route://选择路线
                // The route chooser needs the chosen destinations and a speed threshold first. It
                // gets the addresses, current points, route id and route name, and answers through
                // onActivityResult.
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    ToastUtils.showToasts("请先选择用车地点");
                    return;
                }
                if (TextUtils.isEmpty(edChaosu.getText().toString())) {
                    ToastUtils.showToasts("请先输入超速阈值");
                    return;
                }
                Intent intentRoute = new Intent(this, ChooseRouteActivity.class);
                Bundle bundle=new Bundle();
                bundle.putParcelableArrayList("routeList", addressList);
                bundle.putSerializable("pointList", (Serializable) pointList);
                bundle.putString("routeId", routeId);
                bundle.putString("routeName", routeName);
                intentRoute.putExtras(bundle);
                startActivityForResult(intentRoute, CHOOSE_ROUTE);
                break;
            case R.id.ed_UseCarMessage://用车事由输入
                break;
            case R.id.img_jian:
                jianHour();
                break;
            case R.id.img_add:
                addHour();
                break;
            case R.id.ed_Sum://用车总时长
                break;
            case R.id.tv_address:
            case R.id.iv_addr://选择用车地点
                // Reuses the base class's intent and bundle, adding the address list and whether
                // fine location is granted, so whatever that bundle already holds is sent as well.
                getIntent.setClass(this, BaiDuMapActivity.class);
                getBundle.putParcelableArrayList("addressList", addressList);
                getBundle.putBoolean("hasPermission", PermissionUtils.checkPermissionArray(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0));
                getIntent.putExtras(getBundle);
                startActivityForResult(getIntent, CHOOSE_ADDRESS);
                break;
            case R.id.ed_Chaosu:
                break;
            // Apply-and-confirm runs the same checks as the plain submit button.
            case R.id.btn_submit_true://申请用车并确认用车
            case R.id.btn_submit://申请用车
                // Checks run in this order and stop at the first failure: times, address, reason,
                // car, speed threshold, phone present and valid, speed in range, duration present
                // and within bounds.
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtils.showToasts("请先选择开始时间");
                    return;
                }

                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.showToasts("请先选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    ToastUtils.showToasts("请选择用车地点");
                    return;
                }
                if (TextUtils.isEmpty(strUseShiyou)) {
                    ToastUtils.showToasts("请输入用车事由");
                    return;
                }
                if (TextUtils.isEmpty(tvCheJia.getText().toString().trim())) {
                    ToastUtils.showToasts("请选择车辆信息");
                    return;
                }
                if (TextUtils.isEmpty(edChaosu.getText().toString())) {
                    ToastUtils.showToasts("请输入超速阈值");
                    return;
                }
                if (TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    ToastUtils.showToasts("请输入联系方式");
                    return;
                }
                if (!StringUtil.isMobile(edPhone.getText().toString())) {
                    ToastUtils.showToasts("请输入正确的手机号");
                    return;
                }
                speed = Double.parseDouble(edChaosu.getText().toString());
                // Both ends are inclusive: 20 and 120 pass, while 19.5 or 121 fail.
                if (speed > 120 || speed < 20) {
                    ToastUtils.showToasts("超速阈值不可大于120/小于20");
                    return;
                }
                if (TextUtils.isEmpty(edSum.getText().toString())) {
                    ToastUtils.showToasts("请输入用车时长");
                    return;
                }
                useCarTime = Double.parseDouble(edSum.getText().toString());
                // Example: with bounds 8 and 20, any duration from 8 to 20 passes, while 7.5 or 21
                // fails.
                if (useCarTime < downEndTime || useCarTime > topStartTime) {
                    ToastUtils.showToasts("用车时长不可多余" + topStartTime + "小时/小于" + downEndTime + "小时");
                    return;
                }
                // The tapped button's id decides whether the save is followed by a confirm call.
                postRequestCar(view.getId() == R.id.btn_submit_true ? SUBMITTRUE : SUBMIT);
                break;
            case R.id.image_left:
                //返回上一个界面
                onBackPressed();
                break;
            default:
                break;

        }
    }

    //提交申请
    private void postRequestCar(String submit) {
        // Copies the form into the request. The applicant code is the signed-in login, and the
        // user is whoever initData, the edit data or a ChangePersonEvent last set. The number is
        // read from the field, not from appNo.
        CarRequestParamsBean postCarBean = new CarRequestParamsBean();
        postCarBean.setId(id);
        postCarBean.setBeginTimeB(startTime);
        postCarBean.setEndTimeB(endTime);
        postCarBean.setCarId(carId);
        postCarBean.setPlateNumber(plateNumber);
        postCarBean.setDeviceNumber(deviceNumber);
        postCarBean.setLinkPhone(edPhone.getText().toString());
        postCarBean.setApplyCode(LoginName);
        postCarBean.setApplyName(ApplyName);
        postCarBean.setUserCode(userPersonCode);
        postCarBean.setUserName(userPersonName);
        postCarBean.setApplyReason(strUseShiyou);
        postCarBean.setApplyNo(edBianhao.getText().toString());
        // Both fields are parsed as double, as the checks above do, and sent as whole numbers.
        postCarBean.setDeviceSpeedLimit((int) Double.parseDouble(edChaosu.getText().toString()));
        postCarBean.setMaxTimeSpan((int) Double.parseDouble(edSum.getText().toString()));
        postCarBean.setRouteId(routeId);
        List<CarRequestParamsBean.AddresslistBean> addresslistBeanList = new ArrayList<>();
        for (AddressInfo addressInfo : addressList) {
            CarRequestParamsBean.AddresslistBean addresslistBean = new CarRequestParamsBean.AddresslistBean();
            addresslistBean.setLat(addressInfo.getLat());
            addresslistBean.setLng(addressInfo.getLon());
            addresslistBean.setDestination(addressInfo.getAddress());
            addresslistBean.setType("baidu");
            addresslistBeanList.add(addresslistBean);
        }
        postCarBean.setAddresslist(addresslistBeanList);
        LogUtil.e("=====" + postCarBean.toString());
        // Stored before the request so that onSuccess can tell which button started it.
        paramsSubmit = submit;
        showProgressDialog();
        // Statuses 0 and 1 update the existing record through EditApplyInfo using id; anything
        // else creates a new one through AddApplyManagement. Either reply arrives as ID_POST_CAR.
        switch (applyStatus){
            case 0://草稿状态
            case 1://编辑状态
                httpDao.post("api/App/EditApplyInfo", postCarBean, ID_POST_CAR);
                break;
            default:
                httpDao.post("api/App/AddApplyManagement", postCarBean, ID_POST_CAR);
                break;
        }

    }

    //时间字符加一
    private void addHour() {
        // Steps the duration up by one but not past topStartTime: 19 with a limit of 20 becomes
        // 20, and 20 stays 20. The field must hold a whole number for Integer.valueOf.
        strSumHour = edSum.getText().toString();
        if (!TextUtils.isEmpty(strSumHour)) {
            int iSumHour = Integer.valueOf(strSumHour) + 1;

            if (Integer.valueOf(strSumHour) >= topStartTime) {
                edSum.setText(topStartTime + "");

            } else {
                edSum.setText(iSumHour + "");
            }
            LogUtil.i("自己输入的时间小于最小时间显示最大时间:" + strSumHour + "  最小时间:" + downEndTime);
        }

    }

    //时间字符减一
    private void jianHour() {
        // Steps down by one while above downEndTime. At or below it, the field jumps to
        // topStartTime: with bounds 8 and 20, 9 becomes 8 and 8 becomes 20.
        strSumHour = edSum.getText().toString();

        if (!TextUtils.isEmpty(strSumHour)) {
            int iSumHour = Integer.valueOf(strSumHour) - 1;
            if (Integer.valueOf(strSumHour) <= downEndTime) {
                edSum.setText(topStartTime + "");
            } else {
                edSum.setText(iSumHour + "");
            }
            LogUtil.i("自己输入的时间小于最小时间显示最大时间:" + strSumHour + "  最小时间:" + downEndTime);
        }

    }

    //选择完用车地点或路线之后
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the addresses and route untouched.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CHOOSE_ADDRESS) {

                // Replaces the destinations rather than appending, so the map screen's list is the
                // full selection.
                addressList.clear();
                addressList.addAll(data.getParcelableArrayListExtra("addressList"));
                // Example: addresses "A" and "B" build "A\nB\n", and the trailing newline is then
                // cut to give "A\nB".
                StringBuilder addressS = new StringBuilder();
                for (AddressInfo address : addressList) {
                    addressS.append(address.getAddress()).append("\n");
                }
                //去掉末尾的换行
                if (addressS.length() > 0) {
                    addressS.setLength(addressS.length() - 1);
                }
                tvAddress.setText(addressS);

            } else if (requestCode == CHOOSE_ROUTE) {
                Bundle bundle = data.getExtras();
                if(bundle!=null){
                    routeName = bundle.getString("routeName");
                    tvRoute.setText(routeName);
                    routeId = bundle.getString("routeId");
                    pointList.clear();
                    // The points list is replaced too, so the next route chooser visit starts from
                    // this selection.
                    pointList.addAll((Collection<? extends RoutePointBeanRtn.DataBean>) bundle.getSerializable("pointList"));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses, including the title and cancel buttons, ask first. Only the "放弃" button
        // calls the real back handling and leaves the screen.
        showDialog("您是否确定放弃车辆申请？", (dialog, btn_cancle, btn_ok) -> {
            btn_cancle.setText("不放弃");
            btn_ok.setText("放弃");
            btn_cancle.setOnClickListener(v -> {
                dialog.dismiss();
            });
            btn_ok.setOnClickListener(v -> {
                dialog.dismiss();
                ManagerCarActivity.super.onBackPressed();
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in setContentView, so no further events reach this screen once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
