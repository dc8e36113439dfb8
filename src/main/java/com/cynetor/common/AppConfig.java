/*
 * Both values are public, static and mutable, so any code may change them before a title bar is
 * built.
 */
package com.cynetor.common;

/**
 * Title bar settings passed to BasicActivity.setTitleBar: non-zero type replaces the title bar,
 * non-zero mode requests data.
 */
public class AppConfig {
    public static int TITLE_BAR_TYPE = 1;
    public static int TITLE_BAR_MODE = 1;
}
