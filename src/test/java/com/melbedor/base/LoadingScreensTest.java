package com.melbedor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melbedor.monitor.Ui;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.order.view.activity.OrderDetailActivity;
import com.melbedor.monitor.order.view.activity.OrderListActivity;

import org.junit.Test;

import testing.AppTest;
import testing.Screens;

/** The loading page's content and failure states, the list's pages and empty state, through the order screens. */
public class LoadingScreensTest extends AppTest {
    @Test
    public void loadingPageShowsTheContentOrTheFailure() throws Exception {
        Activity a = Ui.open(OrderDetailActivity.class, "var1", "o3", "var2", "orderList");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_container).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_loading_failed).getVisibility());

        a = Ui.open(OrderDetailActivity.class, "var1", "none", "var2", "orderList");
        TextView failed = a.findViewById(R.id.tv_loading_failed);
        assertEquals(View.GONE, a.findViewById(R.id.layout_container).getVisibility());
        assertTrue(Screens.dump(a), failed.getVisibility() == View.VISIBLE && failed.getText().length() > 0);
    }

    @Test
    public void listLoadsItsNextPageAtTheEndOrShowsEmpty() throws Exception {
        Activity a = Ui.open(OrderListActivity.class, "var1", -1);
        RecyclerView list = a.findViewById(R.id.rv_list);
        Screens.until(() -> list.getAdapter().getItemCount() == 10 + 1, 10000);
        assertEquals(10 + 1, list.getAdapter().getItemCount());
        list.scrollBy(0, 20000);
        Screens.until(() -> list.getAdapter().getItemCount() == 12 + 1, 10000);
        assertEquals(12 + 1, list.getAdapter().getItemCount());

        a = Ui.open(OrderListActivity.class, "var1", 5);
        TextView empty = a.findViewById(R.id.tv_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(a.getString(R.string.no_order), empty.getText().toString());
    }
}
