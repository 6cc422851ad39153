package com.valtedor.fortune.listener;

/**
 * <pre>
 *
 * 描 述：自定义itemclick接口
 * </pre>
 */
public interface OnCustItemClickListener {

    /**
     * 点击 item
     * @param pos               当前位置
     */
    void onClick(int pos);
}
