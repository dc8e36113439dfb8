/*
 * Callback through which album screens report a load failure message.
 */
package com.melbedor.situation.album.listener;

public interface AlbumLoadListener {

    void onLoadFailed(String errorMsg);
}
