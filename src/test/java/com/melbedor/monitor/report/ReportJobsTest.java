package com.melbedor.monitor.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.melbedor.monitor.Ui;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.report.report.view.activity.ReportAdMonitorListActivity;
import com.melbedor.monitor.report.report.view.activity.ReportCinemaListActivity;
import com.melbedor.monitor.report.report.view.activity.ReportListActivity;
import com.melbedor.monitor.wallet.view.activity.InvoicingApplyActivity;
import com.melbedor.monitor.wallet.view.activity.InvoicingDetailActivity;
import com.melbedor.monitor.wallet.view.activity.InvoicingSubmitActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import testing.AppTest;
import testing.Screens;

/** Invoice and report jobs: picking orders for an invoice, an invoice's detail, reports and monitoring videos. */
public class ReportJobsTest extends AppTest {
    @Test
    public void pickedOrdersGoToTheInvoiceForm() throws Exception {
        Activity a = Ui.open(InvoicingApplyActivity.class);
        Ui.click(Ui.row(a.findViewById(R.id.rv_invoicing_list), "春节映前广告计划5").findViewById(R.id.layout_item));
        Ui.click(Ui.row(a.findViewById(R.id.rv_invoicing_list), "春节映前广告计划9").findViewById(R.id.layout_item));
        Ui.click(a, R.id.tv_apply_invoicing);
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InvoicingSubmitActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("o5,o9", form.getStringExtra("var1"));
    }

    @Test
    public void invoiceDetailShowsItsStatus() throws Exception {
        Activity a = Ui.open(InvoicingDetailActivity.class, "var1", "inv1");
        assertTrue(Screens.dump(a), Ui.shows(a, "星河广告有限公司"));
    }

    @Test
    public void reportListsAndCinemaReport() throws Exception {
        Activity list = Ui.open(ReportListActivity.class);
        assertTrue(Screens.dump(list), Ui.row(list.findViewById(R.id.rv_list), "暑期映前广告计划3") != null);
        Activity cinemas = Ui.open(ReportCinemaListActivity.class, "orderId", "o3", "userType", "1");
        assertShows(cinemas, "万达影城(CBD店)", "CGV影城(颐堤港店)");
    }

    @Test
    public void monitoringVideoPlaysOutside() throws Exception {
        Activity a = Ui.open(ReportAdMonitorListActivity.class, "orderId", "o3");
        Ui.click(Ui.row(a.findViewById(R.id.rv_list), "万达影城(CBD店)"));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
    }
}
