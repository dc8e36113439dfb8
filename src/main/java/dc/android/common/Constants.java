/*
 * Shared string constants; TAB is a single tab character.
 */
package dc.android.common;

public class Constants {
    public static final String TAB = "\t";
}
