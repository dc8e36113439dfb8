/*
 * Static, mutable holder for plugin state that any class can read and write.
 */
package dc.android.common;

public class PluginContext {
    /**
     * Path of the plugin file last loaded.
     */
    public static String PATH_PLUGIN;
}
