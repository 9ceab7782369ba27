/*
 * Both id and data are strings here, so the image id is not held as a number in this type.
 */
package com.lorreza.bean;

/**
 * 上传图片结果，也是章节图片列表的一项：id 为图片id，data 为图片地址
 */
public class ImgBean {

    private int success;
    private String id;
    private String data;

    public int getSuccess() {
        return success;
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
