/*
 * Calls HttpDao directly against the test server through a callback that stores the last success
 * or error message. The tests check a login, a rejected password and a 401.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.altetro.indulge.api.HttpDao;
import com.altetro.indulge.api.NetCallBack;
import com.altetro.indulge.bean.LoginBeanReq;
import com.altetro.indulge.bean.UserBean;
import com.altetro.indulge.utils.JsonUtil;
import com.altetro.indulge.utils.SharePreferenceUtils;

import org.junit.Test;

/** The transport every screen rests on: login, the server's messages, and a 401 without a token. */
public class HttpDaoTest extends ServerTest {

    /**
     * Each field stays null until the callback runs; the tests poll them to learn that a request
     * has ended.
     */
    private String success, error;

    private final HttpDao httpDao = new HttpDao(new NetCallBack() {
        @Override
        public void onSuccess(String msg, int requestCode) {
            success = msg;
        }

        @Override
        public void onErr(String msg, int requestCode) {
            error = msg;
        }
    });

    /**
     * Posts an admin login with the given password and waits for either outcome, so the test can
     * then read whichever field was set.
     */
    private void login(String pwd) {
        LoginBeanReq req = new LoginBeanReq();
        req.setUsername("admin");
        req.setPassword(pwd);
        req.setRemember(true);
        httpDao.post("api/membership/AppLogin", req, 1);
        waitFor(() -> success != null || error != null);
    }

    @Test
    public void loginGivesToken() {
        login("123456");
        UserBean.DataBean data = JsonUtil.getJsonObject(success, UserBean.DataBean.class, "Data");
        assertFalse(data.getAuthtoken().isEmpty());
        assertEquals("张经理", data.getUserinfo().getUserName());
    }

    @Test
    public void wrongPasswordGivesServerMessage() {
        login("bad");
        assertEquals("用户名或密码错误", error);
    }

    @Test
    public void unknownTokenGives401() {
        // An unknown token makes the request fail, and the status code is read back from the dao's
        // callback.
        SharePreferenceUtils.setString(app(), "token", "stale");
        httpDao.get("api/APP/GetAppNo", null, 2);
        waitFor(() -> error != null);
        assertEquals(401, httpDao.getCallBack().getErrCode());
    }
}
