/*
 * Callback receiving a string value together with an arbitrary flag object.
 */
package com.valtedor.fortune.interfaces;

/**
 * 选择日期
 *
 */
public interface onValueTimeOk {
    void Ok(String value, Object flag);
}
