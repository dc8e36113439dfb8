/*
 * Builds the song playback fragments, passing listeners through setters and start values through
 * argument bundles. The keys are reused with different meanings: the list fragment gets the song
 * id under "var1" and the date type under "var2", while the tab fragment gets its date type under
 * "var1". Each fragment's reader must therefore match its own factory method.
 */
package com.melbedor.situation.song.view;

import android.os.Bundle;

import com.melbedor.situation.song.listener.SongPlaybackCallback;
import com.melbedor.situation.song.listener.SongPlaybackLoadListener;
import com.melbedor.situation.song.view.fragment.SongDataListFragment;
import com.melbedor.situation.song.view.fragment.SongPlaybackListFragment;

public class SongFragmentFactory {
    public static SongPlaybackListFragment newPlaybackListFragment(String id, int dateType, SongPlaybackLoadListener loadListener) {
        SongPlaybackListFragment fragment = new SongPlaybackListFragment();
        fragment.setCallback(loadListener);
        Bundle bundle = new Bundle();
        bundle.putString("var1", id);
        bundle.putInt("var2", dateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SongDataListFragment newPlaybackTabFragment(int dateType, SongPlaybackCallback listener) {
        SongDataListFragment fragment = new SongDataListFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("var1", dateType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
