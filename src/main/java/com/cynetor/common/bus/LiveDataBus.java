/*
 * Keeps one LiveData per channel name in a single process-wide map; senders and observers find the
 * same channel by name, from any thread.
 */
package com.cynetor.common.bus;

import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Named LiveData channels: a value posted on a channel reaches its active observers.
 */
public class LiveDataBus {
    private static final LiveDataBus instance = new LiveDataBus();
    private final Map<String, Channel<?>> channels = new HashMap<>();

    public static LiveDataBus get() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Channel<T> with(String name) {
        Channel<?> channel = channels.get(name);
        if (channel == null) {
            channels.put(name, channel = new Channel<T>());
        }
        return (Channel<T>) channel;
    }

    public static class Channel<T> extends MutableLiveData<T> {
        /**
         * Sets the value at once on the main thread, else posts it there.
         */
        public void post(T value) {
            // setValue is allowed only on the main thread and delivers at once; postValue hands
            // the value to the main thread and may merge quick posts, so only the last one
            // arrives.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }
    }
}
