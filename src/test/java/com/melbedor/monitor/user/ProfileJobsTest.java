package com.melbedor.monitor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.melbedor.monitor.Ui;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.user.view.activity.CompanyIndustryActivity;
import com.melbedor.monitor.user.view.activity.ModifyCompanyNameActivity;
import com.melbedor.monitor.user.view.activity.UserPublisherDetailActivity;
import com.melbedor.monitor.user.view.activity.UserPublisherTipsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;
import testing.Screens;

/** The advertiser profile, one field's editor with its checks, the industry picker, the tip. */
public class ProfileJobsTest extends AppTest {
    @Test
    public void profileShowsTheCompany() throws Exception {
        Activity a = Ui.open(UserPublisherDetailActivity.class);
        assertTrue(Screens.dump(a), Ui.shows(a, "星河广告有限公司"));
    }

    @Test
    public void fieldEditorChecksItsInput() throws Exception {
        Activity name = Ui.open(ModifyCompanyNameActivity.class, "type", 1, "flag", 0, "content", "");
        ((EditText) name.findViewById(R.id.et_input)).setText("星");
        Ui.click(name, R.id.tv_setting);
        assertEquals(name.getString(R.string.error_input), ShadowToast.getTextOfLatestToast());
        Activity a = Ui.open(ModifyCompanyNameActivity.class, "type", 1, "flag", 1, "content", "");
        EditText input = a.findViewById(R.id.et_input);
        input.setText("2380000000");
        Ui.click(a, R.id.tv_setting);
        assertEquals(a.getString(R.string.phone_error), ShadowToast.getTextOfLatestToast());
        input.setText("13811112222");
        Ui.click(a, R.id.tv_setting);
        assertEquals("13811112222", shadowOf(a).getResultIntent().getStringExtra("content"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void industryPickerListsIndustries() throws Exception {
        Activity a = Ui.open(CompanyIndustryActivity.class);
        assertTrue(Screens.dump(a), Ui.shows(a, "快消品") && Ui.shows(a, "饮料"));
    }

    @Test
    public void tipLeadsToTheProfileEditor() throws Exception {
        Activity a = Ui.open(UserPublisherTipsActivity.class);
        Ui.click(a, R.id.btn_perfect);
        assertEquals(UserPublisherDetailActivity.class.getName(), Ui.next());
    }
}
