package com.melbedor.monitor.domain;

/** Reply of calls whose data carries nothing the app reads. */
public class EmptyBean extends BaseDataBean {
}
