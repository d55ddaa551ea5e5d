/*
 * Lets the user write feedback and shows its character count as they type. It posts the text to
 * api/App/AddServiceLog along with ApplyId and UserName from getBundle and LoginName from shared
 * preferences. A successful reply shows a toast and closes the screen.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.utils.SharePreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseActivity{

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_text_length)
    TextView tvTextLength;
    @BindView(R.id.tv_feed_back_history)
    TextView tvFeedBackHistory;
    /**
     * Tag matched in onSuccess so only the submit reply closes the screen.
     */
    private final int ID_SUBMIT = 1;
    private String applyId;
    private String loginName;
    private String userName;



    @Override
    protected void setContentView() {
        setView(R.layout.activity_feed_back);
        init();
    }

    private void init() {
        // These stay null if getBundle lacks the keys, and are sent as they are.
        applyId = getBundle.getString("ApplyId");
        userName = getBundle.getString("UserName");
        loginName = SharePreferenceUtils.getString(this,"name");
    }


    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable s) {
        String content = etContent.getText().toString();
        tvTextLength.setText(TextUtils.isEmpty(content) ? "0" : String.valueOf(content.length()));

    }

    @OnClick({R.id.iv_left, R.id.tv_feed_back_history, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_feed_back_history:
                // The history screen receives getBundle, the same object init read ApplyId and
                // UserName from.
                startActivity(FeedBackHistory.class, getBundle);
                break;
            case R.id.tv_submit:
                String content = etContent.getText().toString();
                // Only zero-length text is refused; text made only of spaces is sent.
                if (TextUtils.isEmpty(content)){
                    showToast("请输入反馈内容");
                    return;
                }
                submitFeedBack(content);
                break;
        }
    }

    private void submitFeedBack(String content) {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("ApplyId", applyId);
        map.put("Message", content);
        map.put("LoginName",loginName);
        map.put("UserName",userName);
        httpDao.post("api/App/AddServiceLog",map,ID_SUBMIT);
    }

    @Override
    public void onSuccess(String data, int type) {
        super.onSuccess(data, type);
        if (ID_SUBMIT == type){
            dismissProgressDialog();
            showToast("提交成功");
            finish();
        }


    }
}
