/*
 * Holds the API key that RouteInitTask.init copies into the shared stat app key.
 */
package com.melbedor.monitor;

public class AppKeys extends com.melbedor.common.AppConfig {

    public static String apiKey = "YOUR_APP_KEY";

}
