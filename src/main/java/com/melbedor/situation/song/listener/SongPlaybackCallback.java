/*
 * Callbacks for playback tab selection, change and refresh, with date type.
 */
package com.melbedor.situation.song.listener;

public interface SongPlaybackCallback {
    void onItemSelected(int position, int dateType);

    void onItemChanged(int position, int dateType);

    void onRefresh();
}
