/*
 * Server configuration reply that holds only the image proxy, as an ImageBean.
 */
package com.melbedor.monitor.domain;

/** App configuration from the server: the image proxy. */
public class ConfigBean extends BaseDataBean {
    private ImageBean imgProxy;

    public ImageBean getImgProxy() {
        return imgProxy;
    }
}
