/*
 * Holds the protocol page URL, which stays null until it is assigned at run time.
 */
package com.melbedor.monitor;

public class AppUrls {
    /**
     * Set by RouteInitTask.init.
     */
    public static String PROTOCOL_URL;
}
