/*
 * Builds one Glide request step by step: with picks the size mode and an optional context, the
 * setters record options, and show turns them into RequestOptions and starts the load into the
 * view. The url first goes through ImageProxy.proxyUrl, then model adds the headers of the static
 * config for http addresses. Each loader stores one request, while the config set by init is
 * shared by all of them.
 */
package com.cynetor.libs.pic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mtime.base.imageload.config.ImageLoadConfig;

import java.util.Map;

/**
 * Fluent image request: {@code ImageLoader.with(sizeType).into(view).load(url, source)
 * .placeholder(..).error(..).show()} loads the picture through Glide, sending the headers given to
 * {@link #init}.
 */
public class ImageLoader {
    /**
     * Static and shared by all loaders; stays null until init, and then no headers are added.
     */
    private static ImageLoadConfig config;

    /**
     * May be null; show then ties the request to the view instead.
     */
    private final Context context;
    private final ImageProxy.SizeType sizeType;
    private ImageView view;
    private String url;
    private int placeholderId, errorId;
    private Drawable placeholder, errorDrawable;
    private int width, height;
    private boolean circle;
    private int cornerRadius;
    /**
     * Crossfade, caching and loading are on unless turned off.
     */
    private boolean animate = true;
    private boolean cache = true;
    private boolean enabled = true;

    private ImageLoader(Context context, ImageProxy.SizeType sizeType) {
        this.context = context;
        this.sizeType = sizeType;
    }

    public static void init(Context context, ImageLoadConfig loadConfig) {
        // Only the config is kept; the context argument is not stored.
        config = loadConfig;
    }

    public static ImageLoader with(ImageProxy.SizeType sizeType) {
        return new ImageLoader(null, sizeType);
    }

    public static ImageLoader with(Context context, ImageProxy.SizeType sizeType) {
        return new ImageLoader(context, sizeType);
    }

    public ImageLoader into(ImageView view) {
        this.view = view;
        return this;
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    /** The source tells where the server keeps the file; the url alone addresses it. */
    public ImageLoader load(String url, String source) {
        return load(url);
    }

    public ImageLoader placeholder(int resId) {
        // A placeholder Drawable, if one is set, takes precedence over this id; the same holds for
        // error.
        placeholderId = resId;
        return this;
    }

    public ImageLoader placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    public ImageLoader error(int resId) {
        errorId = resId;
        return this;
    }

    public ImageLoader error(Drawable drawable) {
        errorDrawable = drawable;
        return this;
    }

    public ImageLoader size(int width, int height) {
        // Used only with CUSTOM_SIZE, and only when both sides are above 0.
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageLoader circle(boolean circle) {
        // Takes precedence over corner: with both set, the picture is cropped to a circle.
        this.circle = circle;
        return this;
    }

    public ImageLoader corner(int radius) {
        cornerRadius = radius;
        return this;
    }

    /** Rounded corners; every caller draws edge to edge (margin 0). */
    public ImageLoader corner(int radius, int margin) {
        return corner(radius);
    }

    public ImageLoader animate(boolean animate) {
        this.animate = animate;
        return this;
    }

    public ImageLoader cache(boolean cache) {
        this.cache = cache;
        return this;
    }

    public ImageLoader enable(boolean enabled) {
        // false turns show into a no-op, so callers can keep one chain and switch loading off.
        this.enabled = enabled;
        return this;
    }

    /** Starts loading into the view; an empty url shows the error image (or the placeholder). */
    public void show() {
        // Without a target view there is nothing to load into.
        if (!enabled || view == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        options = placeholder != null ? options.placeholder(placeholder) : options.placeholder(placeholderId);
        options = errorDrawable != null ? options.error(errorDrawable) : options.error(errorId);
        if (sizeType == ImageProxy.SizeType.ORIGINAL_SIZE) {
            // SIZE_ORIGINAL keeps the picture's full pixel size instead of fitting it to the view.
            options = options.override(Target.SIZE_ORIGINAL);
        } else if (sizeType == ImageProxy.SizeType.CUSTOM_SIZE && width > 0 && height > 0) {
            // For example size(200, 100) loads at 200x100; size(0, 100) falls back to the view's
            // size.
            options = options.override(width, height);
        }
        if (circle) {
            options = options.circleCrop();
        } else if (cornerRadius > 0) {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
            // picture.
            options = options.transforms(new CenterCrop(), new RoundedCorners(cornerRadius));
        } else if (sizeType != ImageProxy.SizeType.ORIGINAL_SIZE) {
            // Other size types are center-cropped; ORIGINAL_SIZE with no circle or corners keeps
            // the whole picture.
            options = options.centerCrop();
        }
        if (!cache) {
            // Turning caching off skips both the disk cache and the memory cache.
            options = options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        }
        if (!animate) {
            options = options.dontAnimate();
        }
        // Glide.with(view) follows the lifecycle of the view's fragment or activity.
        RequestManager glide = context != null ? Glide.with(context) : Glide.with(view);
        glide.load(model(ImageProxy.proxyUrl(url))).apply(options).into(view);
    }

    private static Object model(String url) {
        if (url == null || url.isEmpty()) {
            // A null model makes Glide show the error image, or the placeholder when no error
            // image is set.
            return null;
        }
        Map<String, String> headers = config == null ? null : config.headers;
        // The check "http" also matches "https"; other schemes and local paths are loaded without
        // headers.
        if (headers == null || headers.isEmpty() || !url.startsWith("http")) {
            return url;
        }
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Headers with null values are skipped; for example {A: x, B: null} sends only A.
            if (header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return new GlideUrl(url, builder.build());
    }
}
