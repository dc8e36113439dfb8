/*
 * Creates an AlbumPlaybackListFragment with its load-failure listener set and the given id stored
 * under the "var1" argument key. AlbumDatePlaybackActivity uses the same key for its intent extra.
 */
package com.melbedor.situation.album.view;

import android.os.Bundle;

import com.melbedor.situation.album.listener.AlbumLoadListener;
import com.melbedor.situation.album.view.fragment.AlbumPlaybackListFragment;

public class AlbumPlaybackFragmentFactory {

    public static AlbumPlaybackListFragment newInstance(String actorId, AlbumLoadListener listener) {
        AlbumPlaybackListFragment fragment = new AlbumPlaybackListFragment();
        fragment.setListener(listener);
        Bundle arguments = new Bundle();
        arguments.putString("var1", actorId);
        fragment.setArguments(arguments);
        return fragment;
    }

}
