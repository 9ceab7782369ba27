/*
 * Holds only an int result flag, read through getSuccess.
 */
package com.lorreza.bean;

/**
 * 通用结果：success 为 1 表示成功
 */
public class CodeBean {

    private int success;

    public int getSuccess() {
        return success;
    }
}
