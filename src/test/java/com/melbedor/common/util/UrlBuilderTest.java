package com.melbedor.common.util;

import static org.junit.Assert.assertEquals;

import com.cynetor.config.ApiConfig;

import org.junit.Test;

public class UrlBuilderTest {
    @Test
    public void pagePathIsUnderTheConfiguredBackend() {
        assertEquals(ApiConfig.BASE_URL + "help/agreement", UrlBuilder.build("help/agreement"));
        assertEquals('/', ApiConfig.BASE_URL.charAt(ApiConfig.BASE_URL.length() - 1));
    }
}
