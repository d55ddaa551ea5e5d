package com.altetro.indulge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.indulge.activity.CarListActivity;

import org.junit.Test;

import java.util.List;

public class CarListTest extends ServerTest {

    @Test
    public void explore() {
        login("admin", "管理员");
        CarListActivity a = start(CarListActivity.class, new Intent());
        View content = ((android.view.ViewGroup) a.findViewById(R.id.view_baseactivity_framelayout)).getChildAt(0);
        TextView amount = content.findViewById(R.id.tv_car_amount);
        waitFor(() -> amount.getText().length() > 0);
        System.out.println("AMOUNT " + amount.getText() + " toast " + lastToast());
        RecyclerView rv = content.findViewById(R.id.rl_car_list);
        System.out.println("ROWS " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println("ROW " + texts(rv.getChildAt(i)));
        click(content.findViewById(R.id.tv_device_state));
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        System.out.println("WINDOWS " + views);
        View pop = views.get(views.size() - 1);
        System.out.println("POP " + texts(pop));
        click(pop.findViewById(R.id.tv_pop_jingzhi));
        waitFor(() -> amount.getText().toString().equals("共1辆车"));
        System.out.println("AFTER " + texts(content));
    }
}
