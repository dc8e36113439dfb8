// Stand-in for a plugin's activity, outside code that a plugin package would hold: ProxyBridgeActivity loads it by
// name (the cfg link's var3, stubs.plugin.PluginActivity) and forwards its lifecycle; it shows one view on its host
// activity and nothing more.
package stubs.plugin;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import dc.android.libs.plugin.IActivityPlugin;

public class PluginActivity implements IActivityPlugin {
    private Activity host;

    @Override
    public void attach(Activity host) {
        this.host = host;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TextView view = new TextView(host);
        view.setGravity(Gravity.CENTER);
        view.setText("插件已加载");
        host.setContentView(view);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onDestroy() {
    }
}
