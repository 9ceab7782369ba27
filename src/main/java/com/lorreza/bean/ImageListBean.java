/*
 * Holds a single list of image address strings, read through getDatas.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 游记图片地址列表
 */
public class ImageListBean {

    private List<String> datas;

    public List<String> getDatas() {
        return datas;
    }
}
