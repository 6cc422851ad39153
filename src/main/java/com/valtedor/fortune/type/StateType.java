package com.valtedor.fortune.type;

/**
 * CLEAR covers both untouched and cleared; FINISH covers success and approval.
 */
public enum StateType {
    CLEAR, // 未操作or清除
    DOING, // 操作中
    FINISH, // 操作成功or通过审核
}
