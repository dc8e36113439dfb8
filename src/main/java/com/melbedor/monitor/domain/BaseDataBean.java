package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

/** Base of every API reply bean: the "data" member of the server's envelope. */
public class BaseDataBean extends BaseBean {
}
