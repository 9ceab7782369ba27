/*
 * Holds a list of banner entries, each only an int id, with no result flag.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 路线详细轮播图
 */
public class TravelRouteBannerBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
