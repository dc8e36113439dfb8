/*
 * Lets subclasses make Retrofit services from HttpManager's shared instance.
 */
package com.cynetor.net.http;

import com.cynetor.base.model.BaseModel;
import com.cynetor.core.net.HttpManager;

/**
 * Base of the Api classes: services come from the Retrofit of HttpManager.
 */
public class RetrofitApi extends BaseModel {

    protected <S> S getService(Class<S> service) {
        // Each call makes a new service proxy from the current Retrofit, and builds the default
        // one on first use.
        return HttpManager.getInstance().getRetrofit().create(service);
    }
}
