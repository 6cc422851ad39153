package com.valtedor.fortune.type;

/**
 * These constants name pages; switches over them must handle all seven.
 */
public enum ViewType {
    ADD_SERVICE_INFO, //新增服务信息页面
    RESERVATION_SERVICE,//预约服务
    CUSTOM_FILE_VIEW,//鉴定书定制
    EXPERT_INFO_EDIT,//专家信息完善
    MemberFragment,//个人信息页面
    ONLINE_APPEAL,//服务餐房产申述
    CHAT
}
