package dc.android.common.bean;

import java.io.Serializable;

/**
 * Base of the data beans.
 */
public class BaseBean implements ListItem, Serializable {
}
