/*
 * Creates a MessageListFragment with an arguments Bundle attached.
 */
package com.melbedor.monitor.message.view;

import android.os.Bundle;

import com.melbedor.monitor.message.view.list.MessageListFragment;

public class MessageListFragmentFactory {

    public static MessageListFragment newInstance() {
        MessageListFragment fragment = new MessageListFragment();
        // The Bundle holds no keys, so the fragment's getInt("var1") yields 0.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
