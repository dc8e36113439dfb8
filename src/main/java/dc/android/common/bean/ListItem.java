package dc.android.common.bean;

/**
 * An item a list shows.
 */
public interface ListItem {
}
