// Stand-in for com.mtime.base.imageload.glideloader.GlideLoader: hands requests on to Glide.
package com.mtime.base.imageload.glideloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class GlideLoader {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
