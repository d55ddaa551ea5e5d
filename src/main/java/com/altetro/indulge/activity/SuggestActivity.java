/*
 * Collects free-text feedback. It shows a running character count while the user types, and it
 * refuses to submit empty text. Otherwise it posts the message, together with the stored login and
 * user names, to a service endpoint, and closes the screen when the reply reports success.
 * Listeners are attached right after setView. The commit tap goes through OnClick to getFankui,
 * and the server reply comes back through onSuccess.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.utils.JsonUtil;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.utils.ToastUtils;

/**
 * 反馈意见
 */

public class SuggestActivity extends BaseActivity {

    /**
     * Request id given to httpDao.post to tag the feedback call.
     */
    public static final int ID_SUGGESS = 1;

    @BindView(R.id.edContent)
    EditText edContent;

    @BindView(R.id.tvNum)
    TextView tvNum;

    @BindView(R.id.image_left)
    ImageView image_left;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_suggest);
        // The back arrow closes the screen without sending anything.
        image_left.setOnClickListener(view -> {
            finish();
        });
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts every character typed, including surrounding whitespace.
                String content = edContent.getText().toString();
                tvNum.setText(content.length() + "");
            }
        });
    }

    @OnClick({R.id.btnCommit})
    public void OnClick(View view) {
        if (view.getId() == R.id.btnCommit) {
            // Only zero-length text is rejected here, so a message made only of spaces is still
            // sent.
            if (TextUtils.isEmpty(edContent.getText().toString())) {
                ToastUtils.showToasts("请输入意见内容");
                return;
            }
            getFankui();
        }
    }

    private void getFankui() {
        // Both names are read from preferences under fixed keys, and ApplyId is always sent as an
        // empty string.
        String person = SharePreferenceUtils.getString(mContext, "LoginName");
        String name = SharePreferenceUtils.getString(mContext, "UserName");
        JsonObject bsData = new JsonObject();
        bsData.addProperty("ApplyId", "");
        bsData.addProperty("Message", edContent.getText().toString());
        bsData.addProperty("LoginName", person);
        bsData.addProperty("UserName", name);
        httpDao.post("api/App/ServiceLog", bsData, ID_SUGGESS);
    }

    @Override
    public void onSuccess(String json, int id) {
        super.onSuccess(json, id);
        // The screen closes only when the reply's Success field is true; in any other case it
        // stays open with the typed text kept.
        boolean flag = JsonUtil.getJsonBoolean(json, "Success");
        if (flag) {
            ToastUtils.showToasts("反馈成功");
            finish();
        }
    }
}
