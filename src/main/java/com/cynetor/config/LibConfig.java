/*
 * The value is taken once, when this class loads; later changes to ChannelConfig.channel do not
 * reach it.
 */
package com.cynetor.config;

import com.cynetor.channel.ChannelConfig;

public class LibConfig {
    /**
     * Handed to StatisticsTracker.init as its channel.
     */
    public static String trackerConfig = ChannelConfig.channel;
}
