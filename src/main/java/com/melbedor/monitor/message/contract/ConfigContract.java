package com.melbedor.monitor.message.contract;

/** Binds the push device: init first, then requestData. */
public interface ConfigContract<V extends MessageView> extends MessagePresenter<V> {
}
