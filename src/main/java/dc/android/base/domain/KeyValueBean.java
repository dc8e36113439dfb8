/*
 * Immutable pair of strings, Serializable so it can be put into a Bundle. The constructor does not
 * check for null, so either part may be null.
 */
package dc.android.base.domain;

import java.io.Serializable;

public class KeyValueBean implements Serializable {
    private final String key;
    private final String value;

    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
