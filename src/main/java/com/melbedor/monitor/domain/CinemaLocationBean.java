/*
 * Wraps a single CinemaInfoBean, read through one getter.
 */
package com.melbedor.monitor.domain;

public class CinemaLocationBean extends BaseDataBean {
    private CinemaInfoBean cinemaInfo;

    public CinemaInfoBean getCinemaInfo() {
        return cinemaInfo;
    }
}
