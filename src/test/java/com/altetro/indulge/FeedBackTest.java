/*
 * Exercises the feedback screen reached from a row of the approval list, and that request's
 * history screen. A @Before method logs in and opens the approval list at page 0. Each test clicks
 * a row's feedback button and starts the screen from the intent the list sent, then checks the
 * server's serviceLogs array and the history rows.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.indulge.activity.CarApprovalActivity;
import com.altetro.indulge.activity.FeedBackActivity;
import com.altetro.indulge.activity.FeedBackHistory;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/** Feedback on a request from its row in the approval list, and that request's feedback history. */
public class FeedBackTest extends ServerTest {

    private CarApprovalActivity list;

    @Before
    public void openList() {
        login("admin", null);
        list = start(CarApprovalActivity.class, new Intent().putExtra("page", 0));
        settle();
    }

    @Test
    public void feedBackAndHistory() {
        FeedBackActivity feedBack = feedBackOn(1); // 鲁B34567 (A3), used by 王司机
        ((EditText) view(feedBack, R.id.et_content)).setText("车内有异味");
        // The counter shows the character count of the typed text, here five.
        assertEquals("5", ((TextView) view(feedBack, R.id.tv_text_length)).getText().toString());
        click(view(feedBack, R.id.tv_submit));
        waitFor(feedBack::isFinishing);
        assertEquals("提交成功", lastToast());
        // The newest log must carry the row's apply id and the user name stored for that request.
        JsonArray logs = server.data().getAsJsonArray("serviceLogs");
        JsonObject log = logs.get(logs.size() - 1).getAsJsonObject();
        assertEquals("A3", log.get("ApplyId").getAsString());
        assertEquals("王司机", log.get("UserName").getAsString());

        feedBack = feedBackOn(1);
        click(view(feedBack, R.id.tv_feed_back_history));
        // The history screen is started from the intent the feedback screen sent. It lists the one
        // entry just submitted, shown with the submitting login name and its content.
        FeedBackHistory history = start(FeedBackHistory.class, sent(feedBack));
        settle();
        RecyclerView rows = view(history, R.id.rv_history);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("[admin, 车内有异味]", texts(row(rows, 0)).toString());
    }

    @Test
    public void emptyFeedBackIsNotSentAndNoHistoryShowsTheEmptyView() {
        FeedBackActivity feedBack = feedBackOn(1);
        click(view(feedBack, R.id.tv_submit));
        assertEquals("请输入反馈内容", lastToast());
        assertFalse(feedBack.isFinishing());
        // The seed holds four logs, and an empty submit must not add one.
        assertEquals(4, server.data().getAsJsonArray("serviceLogs").size());
        click(view(feedBack, R.id.tv_feed_back_history));
        FeedBackHistory history = start(FeedBackHistory.class, sent(feedBack));
        settle();
        assertEquals(View.VISIBLE, view(history, R.id.layout_no_data).getVisibility());
    }

    /** The feedback screen as the row's 一键反馈 opens it. */
    private FeedBackActivity feedBackOn(int position) {
        // Clicks the feedback button inside the row at the given position, then starts the screen
        // that click asked for.
        click(row(view(list, R.id.rl_car_approval), position).findViewById(R.id.tv_feed_back));
        return start(FeedBackActivity.class, sent(list));
    }
}
