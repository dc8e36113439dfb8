/*
 * Keeps one process-wide plugin state. loadPlugin clears the previous plugin, then builds a
 * DexClassLoader and a Resources over the apk's assets, and the getters give the plugin's objects
 * when they are set, else the host application's. Before any load, getAssets and getResources give
 * null.
 */
package dc.android.libs.dominate;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import dalvik.system.DexClassLoader;
import dc.log.Logger;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Loads a plugin apk: its classes through a class loader over the host's, and its assets and
 * resources. Until a plugin is loaded (or when loading fails) the host's own are given out.
 */
public class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private Context context;
    private ClassLoader classLoader;
    private AssetManager assets;
    private Resources resources;

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public void loadPlugin(Context context, String path) {
        this.context = context.getApplicationContext();
        // Clearing first means a missing file or a failed step leaves nothing of an earlier plugin
        // behind.
        classLoader = null;
        assets = null;
        resources = null;
        if (path == null || !new File(path).exists()) {
            Logger.log("PluginManager", "no plugin at", path);
            return;
        }
        // Optimized dex output goes to the app's private plugin_dex directory.
        File optimized = context.getDir("plugin_dex", Context.MODE_PRIVATE);
        // The host loader is the parent, so a class found in the host wins over one with the same
        // name in the plugin.
        classLoader = new DexClassLoader(path, optimized.getAbsolutePath(), null, context.getClassLoader());
        try {
            AssetManager pluginAssets = AssetManager.class.newInstance();
            Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
            // addAssetPath is not public API, so it is reached by reflection.
            addAssetPath.invoke(pluginAssets, path);
            Resources host = context.getResources();
            assets = pluginAssets;
            // The host's display metrics and configuration make the plugin's resources resolve for
            // the same screen and locale.
            resources = new Resources(pluginAssets, host.getDisplayMetrics(), host.getConfiguration());
        } catch (Exception e) {
            // On an exception the class loader stays set, so classes come from the plugin while
            // assets and resources fall back to the host.
            Logger.log("PluginManager", path, e);
        }
    }

    public ClassLoader getClassLoader() {
        // Order: the plugin loader, then the application's loader, then, before any load, the
        // loader of this class.
        return classLoader != null ? classLoader : context != null ? context.getClassLoader() : getClass().getClassLoader();
    }

    public AssetManager getAssets() {
        return assets != null ? assets : context == null ? null : context.getAssets();
    }

    public Resources getResources() {
        return resources != null ? resources : context == null ? null : context.getResources();
    }
}
