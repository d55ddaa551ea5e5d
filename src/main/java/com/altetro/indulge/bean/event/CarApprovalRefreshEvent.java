package com.altetro.indulge.bean.event;

/**
 * Description : 刷新审批单列表
 */
public class CarApprovalRefreshEvent {
}
