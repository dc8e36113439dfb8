/*
 * Reports a playback list load finishing, or failing with a message.
 */
package com.melbedor.situation.song.listener;

public interface SongPlaybackLoadListener {
    void onLoadFinished();

    void onLoadFailed(String message);
}
