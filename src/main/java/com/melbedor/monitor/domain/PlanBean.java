package com.melbedor.monitor.domain;

/**
 * ================================================
 * <p>
 * 审核失败详情
 * <p>
 */

public class PlanBean extends BaseDataBean {
}
