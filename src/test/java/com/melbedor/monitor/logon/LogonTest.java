/*
 * Covers login, auto-login, logout and role checks against the test backend through ShellTestBase.
 * The logIn helper fills the login screen and waits for either outcome, and the tests build on it.
 * The current user is checked in ApplyConfig.user, the session and role in PermissionPrefs, and
 * the login broadcast in LiveDataBus. The presenters are used directly with hand-written views
 * that record their callbacks.
 */
package com.melbedor.monitor.logon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cynetor.common.bus.LiveDataBus;
import com.melbedor.common.views.FollowBlockDialogActivity;
import com.melbedor.monitor.ApplyConfig;
import com.melbedor.monitor.ShellTestBase;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.logon.contract.UserView;
import com.melbedor.monitor.logon.presenter.LogonPresenterImpl;
import com.melbedor.monitor.logon.presenter.UserPresenterImpl;
import com.melbedor.monitor.logon.view.activity.LogonP2Activity;
import com.melbedor.proxyer.customer.view.activity.ProxyCustomerSignListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.Screens;

public class LogonTest extends ShellTestBase {

    /**
     * Picks the agent or publisher radio, fills both fields, ticks the agreement and taps login.
     * It then waits up to 3 s until the screen finishes (accepted) or a new toast appears
     * (refused), and returns the screen so callers can check which one happened.
     */
    static Activity logIn(String account, String password, boolean agent) throws Exception {
        Activity a = open(LogonP2Activity.class);
        ((android.widget.CompoundButton) a.findViewById(agent ? R.id.rb_proxyer : R.id.rb_publisher)).setChecked(true);
        ((TextView) a.findViewById(R.id.et_name)).setText(account);
        ((TextView) a.findViewById(R.id.et_passwd)).setText(password);
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        // The toast count is taken before the tap, so only a toast raised by this tap ends the
        // wait.
        int toasts = ShadowToast.shownToastCount();
        tap(a, R.id.btn_logon);
        Screens.until(() -> a.isFinishing() || ShadowToast.shownToastCount() > toasts, 3000);
        return a;
    }

    /** Short input, an unticked agreement or a wrong password send no one in; a login stores the session with its role and posts "event_session". */
    @Test
    public void logsInOnlyWithValidInput() throws Exception {
        Activity a = logIn("pub01", "pub123456", false);
        // A short account leaves the login button dimmed at alpha 0.3 and nothing finishes.
        assertEquals(0.3f, a.findViewById(R.id.btn_logon).getAlpha(), 0.01f);
        assertFalse(a.isFinishing());
        ((TextView) a.findViewById(R.id.et_name)).setText("publisher01");
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(false);
        // A valid-length account with the agreement unticked must still be refused.
        tap(a, R.id.btn_logon);
        assertFalse(a.isFinishing());

        a = logIn("agent01", "wrong-pass", true);
        assertFalse(a.isFinishing());
        // A wrong password raises a toast and stores no session.
        assertFalse(PermissionPrefs.getInstance().isLoggedIn());
        assertTrue(ShadowToast.shownToastCount() > 0);

        // A correct agent login finishes the screen, stores "agent" as the last role and posts
        // TRUE on "event_session".
        a = logIn("agent01", "agent123456", true);
        assertTrue(a.isFinishing());
        assertTrue(PermissionPrefs.getInstance().isLoggedIn());
        assertEquals("agent", PermissionPrefs.getInstance().getLastPermission());
        assertEquals(Boolean.TRUE, LiveDataBus.get().with("event_session").getValue());
    }

    /** A login from the screen makes its user the current one, as auto-login does. */
    @Test
    public void aScreenLoginSetsTheCurrentUser() throws Exception {
        // Cleared first, so a non-null user afterwards can only come from this login.
        ApplyConfig.user = null;
        assertTrue(logIn("publisher01", "pub123456", false).isFinishing());
        assertNotNull(ApplyConfig.user);
        assertEquals("星河广告有限公司", ApplyConfig.user.getText());
    }

    /** Auto-login answers the session's user; logout ends it, locally and on the server. */
    @Test
    public void autoLoginThenLogout() throws Exception {
        // Logs in first so the user presenter's request has a session to answer for.
        logIn("publisher01", "pub123456", false);
        List<String> seen = new ArrayList<>();
        UserView view = new UserView() {
            @Override
            public void showError3(String msg) {
                seen.add("error");
            }

            @Override
            public void onLoggedIn() {
                seen.add("user");
            }
        };
        UserPresenterImpl<UserView> users = new UserPresenterImpl<>();
        users.attachView(RuntimeEnvironment.getApplication(), view);
        users.init();
        // subscribe sends the request; each call yields one callback, recorded in seen.
        users.subscribe();
        Screens.until(() -> !seen.isEmpty(), 10000);
        assertEquals("[user]", seen.toString());
        assertEquals("u1001", users.getUser().getUserId());

        LogonPresenterImpl<com.melbedor.monitor.logon.contract.MessageView> logon = new LogonPresenterImpl<>();
        logon.init();
        // Destroying the logon presenter logs out: the local session and ApplyConfig.user are
        // cleared, and the server ends its session when the request lands.
        logon.destroy();
        Screens.until(() -> !PermissionPrefs.getInstance().isLoggedIn(), 10000);
        assertFalse(PermissionPrefs.getInstance().isLoggedIn());
        assertNull(ApplyConfig.user);
        // The server ends the session when the logout request lands: ask again until it has.
        Screens.until(() -> {
            // On the first pass only "user" is recorded, so one more request is sent. If that
            // answer is "user" again, the second entry is removed and the request repeats until
            // the answer is "error", which leaves exactly [user, error].
            if (seen.size() == 1 || seen.size() == 2 && seen.remove(1) != null) {
                users.subscribe();
                Screens.until(() -> seen.size() > 1, 10000);
            }
            return seen.contains("error");
        }, 10000);
        assertEquals("[user, error]", seen.toString());
    }

    /** A publisher on an agent page is refused with 10403, and the follow-block page opens with the code and message. */
    @Test
    public void anotherRolesPageOpensTheFollowBlockPage() throws Exception {
        logIn("publisher01", "pub123456", false);
        open(ProxyCustomerSignListActivity.class);
        Intent i;
        // Skips every other started screen until the follow-block page; next returns null once
        // nothing is left, which ends the loop and fails the assertion below.
        do {
            i = next(null);
        } while (i != null && !FollowBlockDialogActivity.class.getName().equals(i.getComponent().getClassName()));
        assertNotNull(i);
        // The refusal code 10403 is passed under "var1", and the page shows the
        // business-permission message for it.
        assertEquals(10403, i.getIntExtra("var1", 0));
        Activity block = Screens.start(i);
        assertShows(block, block.getString(R.string.err_permission_business));
    }
}
