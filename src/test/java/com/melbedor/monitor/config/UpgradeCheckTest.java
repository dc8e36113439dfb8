/*
 * Opens the home screen, then moves the main looper ten seconds ahead so the delayed upgrade check
 * is sent. It then reads the same common/check_upgrade response straight from the test backend and
 * compares the dialog with it: the content is the upgrade title and message joined by a newline,
 * and the cancel button is GONE when hasForceUpgrade is true. Only an optional upgrade is then
 * dismissed through cancel.
 */
package com.melbedor.monitor.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbedor.monitor.ShellTestBase;
import com.melbedor.monitor.Ui;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.p2.plan.view.activity.P2Activity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.Backend;
import testing.Screens;

public class UpgradeCheckTest extends ShellTestBase {

    /** Ten seconds after home opens, common/check_upgrade is asked and its title and message are offered in a dialog. */
    @Test
    public void homeOffersTheServersUpgrade() throws Exception {
        open(P2Activity.class);
        // idleFor runs the main-thread tasks due within ten seconds of virtual time; the request's
        // answer can come later, hence the wait for a dialog below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Screens.until(() -> ShadowDialog.getLatestDialog() != null, 10000);
        JsonObject upgrade;
        // The expected values come from the backend itself, so the test holds for whatever upgrade
        // it currently answers.
        try (InputStream in = new URL(Backend.url() + "common/check_upgrade").openStream()) {
            upgrade = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(upgrade.get("upgradeTitle").getAsString() + "\n" + upgrade.get("upgradeMsg").getAsString(),
                ((TextView) dialog.findViewById(R.id.tv_center_dialog_content)).getText().toString());
        assertEquals(upgrade.get("hasForceUpgrade").getAsBoolean() ? View.GONE : View.VISIBLE,
                dialog.findViewById(R.id.tv_center_dialog_cancel).getVisibility());
        // A forced upgrade hides the cancel button, so the dismiss step runs only when the upgrade
        // is optional.
        if (!upgrade.get("hasForceUpgrade").getAsBoolean()) {
            Ui.click(dialog.findViewById(R.id.tv_center_dialog_cancel));
            assertFalse(dialog.isShowing());
        }
    }
}
