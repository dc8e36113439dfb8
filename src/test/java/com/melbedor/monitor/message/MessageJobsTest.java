/*
 * Checks the message features against the test backend: the message list's row link, and two
 * presenters, one asking for the unread dot and one binding the push device. Both presenters
 * report to one MessageView that records "ok" or the error text, so the test waits until both have
 * answered before checking the results.
 */
package com.melbedor.monitor.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.melbedor.common.AppConfig;
import com.melbedor.monitor.Ui;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.message.contract.MessageView;
import com.melbedor.monitor.message.presenter.ConfigPresenter;
import com.melbedor.monitor.message.presenter.NotifyPresenter;
import com.melbedor.monitor.message.view.activity.MessageListActivity;
import com.melbedor.monitor.order.view.activity.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;
import testing.Screens;

/** The notification list, the unread dot and the push-device binding. */
public class MessageJobsTest extends AppTest {
    @Test
    public void listOpensTheMessagesLink() throws Exception {
        AppConfig.initialized = true; // set by the launcher's start-up tasks; links wait for it
        Activity a = Ui.open(MessageListActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Clicking a message row follows its link, which here leads to the order detail screen.
        Ui.click(Ui.row(list, "您的订单已开始执行"));
        assertEquals(OrderDetailActivity.class.getName(), Ui.next());
    }

    @Test
    public void unreadDotAndDeviceBindingReportSuccess() {
        List<String> seen = new ArrayList<>();
        MessageView view = new MessageView() {
            public void showError(String msg) {
                seen.add("error " + msg);
            }

            public void showData() {
                seen.add("ok");
            }
        };
        // The token is set before the device presenter runs, so the binding request has a device
        // id to send.
        AppConfig.deviceToken = "device-1";
        NotifyPresenter<MessageView> unread = new NotifyPresenter<>();
        unread.attachView(RuntimeEnvironment.getApplication(), view);
        unread.init();
        unread.requestData();
        ConfigPresenter<MessageView> device = new ConfigPresenter<>();
        device.attachView(RuntimeEnvironment.getApplication(), view);
        device.init();
        device.requestData();
        // The two requests run at the same time and report through the same callbacks, so their
        // order is unknown; both entries must be "ok".
        Screens.until(() -> seen.size() == 2, 10000);
        assertEquals(seen.toString(), 2, seen.size());
        assertTrue(seen.toString(), seen.get(0).equals("ok") && seen.get(1).equals("ok"));
    }
}
