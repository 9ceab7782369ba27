/*
 * Holds only the int result flag of a save, read through getSuccess.
 */
package com.lorreza.bean;

/**
 * 保存出行人结果
 */
public class PersonSaveBean {

    private int success;

    public int getSuccess() {
        return success;
    }
}
