/*
 * Shows the user's profile page. It displays the stored name and phone, a fixed version string,
 * and rows that open the suggestion, help and contact screens, sign the user out or switch role.
 * The role list comes from a sticky RolesEvent and is marked against the role name kept in shared
 * preferences. Clicks reach OnClick, which either starts another activity or runs getOut or
 * showRolesDialog. Signing out removes the stored login values and returns to LoginActivity.
 * Switching role logs in again with the stored name and password plus the chosen role, then
 * restarts MainActivity.
 */
package com.altetro.indulge.fragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.activity.ContactUsActivity;
import com.altetro.indulge.activity.HelpActivity;
import com.altetro.indulge.activity.LoginActivity;
import com.altetro.indulge.activity.MainActivity;
import com.altetro.indulge.activity.SuggestActivity;
import com.altetro.indulge.adapter.RolesAdapter;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.bean.UserBean;
import com.altetro.indulge.bean.event.RolesEvent;
import com.altetro.indulge.bean.event.SearchByPlateNumberEvent;
import com.altetro.indulge.interfaces.BindEventBus;
import com.altetro.indulge.utils.CommonUtil;
import com.altetro.indulge.utils.LogUtil;
import com.altetro.indulge.utils.LoginUtil;
import com.altetro.indulge.utils.SharePreferenceUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 我的
 */
@BindEventBus
public class MyFragment extends BaseFragment {


    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tv_Verson)
    TextView tvVerson;
    private RolesAdapter adapter;
    /**
     * Read when the fragment is constructed, so a RolesEvent must already be posted as a sticky
     * event by then, or this initializer throws; the chosen flags set in initView and in the
     * dialog are written onto the beans obtained from that event.
     */
    private List<UserBean.DataBean.RoleinfoBean> roles = EventBus.getDefault().getStickyEvent(RolesEvent.class).getRoles();
    /**
     * Holds the role picked in the dialog; on confirm it is compared with the saved "roleName" to
     * decide whether a new login is needed.
     */
    private String roleName = SharePreferenceUtils.getString(getAct(), "roleName");
    private TextView tvConfirm;
    private TextView tvCancel;
    private RecyclerView rvRoles;
    private View adSelectView;
    private AlertDialog adSelect;

    @Override
    public void onCreateView(ViewGroup container) {
        setView(R.layout.fragment_my, container);
        initView();


    }

    private void initView() {

        // Either value may be missing, in which case the layout's own text stays in place.
        String name = SharePreferenceUtils.getString(getActivity(), "UserName");
        String number = SharePreferenceUtils.getString(getActivity(), "PhoneNumber");
        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }
        if (!TextUtils.isEmpty(number)) {
            tvPhone.setText(number);
        }
        tvVerson.setText("1.0.0");
        // Marks only the role whose name equals the saved "roleName" as chosen and clears every
        // other flag, so the dialog opens with the current role highlighted; TextUtils.equals
        // treats two nulls as equal.
        for (UserBean.DataBean.RoleinfoBean bean : roles) {
            if (TextUtils.equals(bean.getRolename(), SharePreferenceUtils.getString(getAct(), "roleName"))) {
                bean.setChoosed(true);
            } else {
                bean.setChoosed(false);
            }
        }
    }

    /**
     * Each id here must also be wired in MyFragment_ViewBinding; ids not listed in the switch are
     * ignored.
     */
    @OnClick({R.id.rl_Exit, R.id.rl_Suggest, R.id.rl_juese, R.id.relatSuggest,R.id.relatSuggest2})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_juese:
                showRolesDialog();
                break;
            case R.id.rl_Exit:

                getOut();

                break;
            case R.id.rl_Suggest:
                startActivity(SuggestActivity.class);
                break;
            case R.id.relatSuggest:
                startActivity(HelpActivity.class);

                break;
            case R.id.relatSuggest2:
                startActivity(ContactUsActivity.class);

                break;
        }
    }



    /**
     * Shows a centred confirmation popup that closes on an outside touch; both buttons also close
     * it, and only confirm signs out.
     */
    private void getOut() {

        QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_is_do)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(true)
                        .withClick(R.id.tv_cancel, view -> {
                        }, true)
                        .withClick(R.id.tv_confirm, quickPopup -> {

                            // Removes the saved credentials, token, login flag and user data so
                            // that the login screen starts empty; the list must match the keys
                            // written at login for a full sign-out.
                            SharePreferenceUtils.remove(getActivity(),"name");
                            SharePreferenceUtils.remove(getActivity(),"pwd");
                            SharePreferenceUtils.remove(getActivity(),"token");
                            SharePreferenceUtils.remove(getActivity(),"isLogin");
                            SharePreferenceUtils.remove(getActivity(),"data");
                            SharePreferenceUtils.remove(getActivity(), "LoginName");
                            SharePreferenceUtils.remove(getActivity(), "PhoneNumber");
                            SharePreferenceUtils.remove(getActivity(), "roleName");
                            SharePreferenceUtils.remove(getActivity(), "userCode");

                            startActivity(LoginActivity.class);
                            // The fragment may already be detached when the click runs, and
                            // getActivity then returns null.
                            if(getActivity() != null){
                                getActivity().finish();
                            }

                        }, true))
                .show();
    }

    /**
     * 切换角色
     */
    public void showRolesDialog() {
        try {
            // The dialog, its view and its buttons are created once and reused on later openings;
            // only the list contents and the listeners are refreshed each time.
            if (adSelect == null) {
                adSelect = new AlertDialog.Builder(getAct()).create();
            }
            if (adSelectView == null) {
                adSelectView = View.inflate(getAct(), R.layout.dialog_roles_list, null);
            }
            if (tvConfirm == null) {
                tvConfirm = (TextView) adSelectView.findViewById(R.id.tv_confirm);
            }
            if (tvCancel == null) {
                tvCancel = (TextView) adSelectView.findViewById(R.id.tv_cancel);
            }

            if (rvRoles == null) {
                rvRoles = (RecyclerView) adSelectView.findViewById(R.id.rv_roles);
            }

            // With no roles the list is left unconfigured, but the dialog still opens with its two
            // buttons.
            if (roles != null && !roles.isEmpty()) {
                // config rv height
                ViewGroup.LayoutParams layoutParams = rvRoles.getLayoutParams();
                // Height grows with the count and is capped: 2 roles give 90dp, 3 give 120dp, and
                // 4 or more give 150dp, so a fifth role scrolls inside the list.
                if (roles.size() >= 4) {
                    layoutParams.height = CommonUtil.dip2px(getAct(), 150);
                } else if (roles.size() == 3) {
                    layoutParams.height = CommonUtil.dip2px(getAct(), 120);
                } else {
                    layoutParams.height = CommonUtil.dip2px(getAct(), 90);
                }
                rvRoles.setLayoutParams(layoutParams);

                // show roles list
                adapter = new RolesAdapter(getActivity(), roles, R.layout.item_roles);
                LinearLayoutManager lyMgr = new LinearLayoutManager(getActivity());
                lyMgr.setOrientation(OrientationHelper.VERTICAL);
                rvRoles.setLayoutManager(lyMgr);
                rvRoles.setAdapter(adapter);
                adapter.setOnItemClickListener((view, position) -> {
                    // Single selection: the tapped row becomes the only chosen one, and roleName
                    // takes its name; e.g. tapping position 2 of 4 sets only roles[2] to chosen.
                    for (int i = 0; i < roles.size(); i++) {
                        if (i == position) roleName = roles.get(i).getRolename();
                        roles.get(i).setChoosed(position == i);
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setOnClickListener(v -> {
                adSelect.dismiss();
                LogUtil.e("roleName saved : " + SharePreferenceUtils.getString(getAct(), "roleName"));
                // If the picked role is the one already saved, the dialog just closes and no
                // request is made.
                if (TextUtils.equals(roleName, SharePreferenceUtils.getString(getAct(), "roleName"))) {
                    return;
                }
                showProgressDialog();
                // Logs in again with the stored name and password and the new role; only on
                // success is MainActivity restarted and the current activity finished.
                LoginUtil.login(SharePreferenceUtils.getString(getAct(), "name"), SharePreferenceUtils.getString(getAct(), "pwd"), roleName, () -> {
                    dismissProgressDialog();
                    startActivity(MainActivity.class);
                    getAct().finish();
                });
            });

            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(v -> adSelect.dismiss());

            adSelect.show();
            Window window = adSelect.getWindow();//必须在adSelect.show()的下面，否则没有效果
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                // Dialog width is 70% of the display width; e.g. a 1080 px display gives 756 px.
                params.width = (int) (getAct().getWindowManager().getDefaultDisplay().getWidth() * 0.7);
                window.setAttributes(params);
            }
            // The content view is also set after show, replacing the default AlertDialog layout
            // with the roles layout.
            adSelect.setContentView(adSelectView);
            adSelect.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            // On any failure the dialog is dropped so that the next call builds a new one; the
            // cached views are kept.
            if (adSelect != null) {
                adSelect.dismiss();
                adSelect = null;
            }
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchByPlateNumberEvent event){

    }
}
