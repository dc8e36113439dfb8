/*
 * Runs an activity class loaded from a plugin inside this one host activity. start() and the
 * startActivity override both launch a new ProxyBridgeActivity and put the target class name in
 * the "var1" extra. onCreate loads that class through the PluginManager class loader, attaches it
 * if it implements IActivityPlugin, and forwards the lifecycle calls to it. Assets, resources and
 * the class loader are taken from PluginManager, so plugin code and resources resolve from there.
 * When no plugin could be set, the activity finishes itself.
 */
package dc.android.libs.dominate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import dc.log.Logger;
import com.melbedor.common.util.StringUtils;
import dc.android.libs.plugin.IActivityPlugin;

public class ProxyBridgeActivity extends FragmentActivity {

	// 存放代理
	private IActivityPlugin plugin;

	private boolean hasPlugin() {
		return plugin != null;
	}

	// -------------------------------------------------
	// 启动代理
	// -------------------------------------------------
	public static void start(Context context, String startActivity) {
		Logger.log(startActivity, context);

		// A null context or an empty class name returns without launching anything.
		if (context == null || StringUtils.isEmpty(startActivity)) {
			return;
		}
		Intent intent = new Intent(context, ProxyBridgeActivity.class);
		intent.putExtra("var1", startActivity);
		// A context that is not an Activity, such as the application context, has no task to join,
		// so Android requires FLAG_ACTIVITY_NEW_TASK or the launch throws.
		if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	public void startActivity(Intent intent) {
		// 隐式Intent没有目标类，无法代理
		if (intent.getComponent() == null) {
			super.startActivity(intent);
			return;
		}
		// An explicit intent becomes a new bridge that carries only the target class name. The
		// target must therefore be loadable as a plugin class, and the original intent's extras
		// and flags are not carried over.
		Intent proxyIntent = new Intent(this, ProxyBridgeActivity.class);
		proxyIntent.putExtra("var1", intent.getComponent().getClassName());
		super.startActivity(proxyIntent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 拿到启动的Activity名字
		String pluginActivity = getIntent().getStringExtra("var1");

		Logger.log(getClass().getSimpleName(), pluginActivity, savedInstanceState);

		loadPlugin(pluginActivity);
	}

	// -------------------------------------------------
	// 加载代理
	// -------------------------------------------------
	protected void loadPlugin(String pluginActivity) {
		// newInstance needs an accessible no-argument constructor. Each listed failure is only
		// printed and leaves plugin null, which leads to finish() below.
		try {
			// 1、获取 插件类加载器
			ClassLoader loader = PluginManager.getInstance().getClassLoader();
			// 2、加载插件中的Activity类
			Class<?> activityClass = loader.loadClass(pluginActivity);
			// 3、通过构造器 实例化出Activity
			Object activityObject = activityClass.newInstance();

			Logger.log(getClass().getSimpleName(), activityClass, activityObject, activityObject instanceof IActivityPlugin, this, this instanceof Activity);

			// A class that loads but does not implement IActivityPlugin also leaves plugin null.
			if (activityObject instanceof IActivityPlugin) {
				plugin = (IActivityPlugin) activityObject;

				// 4、将当前Activity传递给插件中的（Activity代理类）
				plugin.attach(this);
				// 5、让代理去执行自己的业务逻辑 onCreate()
				Bundle bundle = new Bundle();
				// The plugin always gets a new empty Bundle, not savedInstanceState, so saved
				// state is not passed on to it.
				plugin.onCreate(bundle);
			}

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchMethodError e) {
			e.printStackTrace();
		} catch (AbstractMethodError e) {
			e.printStackTrace();
		}

		Logger.log(getClass().getSimpleName(), plugin);

		if (null == plugin) {
			finish();
		}
	}

	// -------------------------------------------------
	// 插件资源
	// -------------------------------------------------
	@Override
	public AssetManager getAssets() { // 资源
		return PluginManager.getInstance().getAssets();
	}

	@Override
	public ClassLoader getClassLoader() { // 类加载器
		return PluginManager.getInstance().getClassLoader();
	}

	@Override
	public Resources getResources() {
		return PluginManager.getInstance().getResources();
	}

	@Override
	public void onStart() {
		// The plugin's callback runs before the host's own. The hasPlugin guard matters because
		// after a failed load finish() is called and onDestroy still arrives with plugin null.
		if (hasPlugin()) plugin.onStart();

		super.onStart();
	}

	@Override
	public void onResume() {
		if (hasPlugin()) plugin.onResume();

		super.onResume();
	}

	@Override
	public void onPause() {
		if (hasPlugin()) plugin.onPause();

		super.onPause();
	}

	@Override
	public void onStop() {
		if (hasPlugin()) plugin.onStop();

		super.onStop();
	}

	@Override
	public void onRestart() {
		if (hasPlugin()) plugin.onRestart();

		super.onRestart();
	}

	@Override
	public void onDestroy() {
		if (hasPlugin()) plugin.onDestroy();

		super.onDestroy();
	}

}
