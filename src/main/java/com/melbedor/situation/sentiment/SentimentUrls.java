/*
 * Maps a numeric sentiment type to a relative path and builds a URL from that path followed by the
 * detail id.
 */
package com.melbedor.situation.sentiment;

import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;

public class SentimentUrls {
    /**
     * An unknown type yields an empty path, which is returned without going through UrlBuilder;
     * type 3 with id "42" passes "sentiment/movie/42" to UrlBuilder.build.
     */
    public static String getUrl(int type, String detailId) {
        String path = getTypePath(type);
        if (StringUtils.isEmpty(path)) {
            return path;
        }
        return UrlBuilder.build(StringUtils.concat(new Object[]{path, detailId}));
    }

    /**
     * Only types 1 to 6 have a path; any other value falls through the switch and returns "".
     */
    public static String getTypePath(int type) {
        String path = "";
        switch (type) {
            case 1:
                path = "sentiment/brand/";
                break;
            case 2:
                path = "sentiment/actor/";
                break;
            case 3:
                path = "sentiment/movie/";
                break;
            case 4:
                path = "sentiment/tv/";
                break;
            case 5:
                path = "sentiment/song/";
                break;
            case 6:
                path = "sentiment/album/";
                break;
        }
        return path;
    }
}
