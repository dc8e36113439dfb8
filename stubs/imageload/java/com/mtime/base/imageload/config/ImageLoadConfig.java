// Stand-in for com.mtime.base.imageload.config.ImageLoadConfig: the HTTP headers sent with every image request.
package com.mtime.base.imageload.config;

import java.util.Map;

public class ImageLoadConfig {
    public Map<String, String> headers;
}
