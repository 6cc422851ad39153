/*
 * Generic callback that hands one value of type T to execute.
 */
package com.valtedor.fortune.listener;

public interface OnCommonListener<T> {
    void execute(T data);
}
