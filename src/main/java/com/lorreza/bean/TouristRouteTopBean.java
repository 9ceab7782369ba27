/*
 * Holds a result flag and a list of banner entries, each exposing only an int id.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 旅游线路轮播图
 */
public class TouristRouteTopBean {

    private int success;
    private List<DatasBean> datas;

    public int getSuccess() {
        return success;
    }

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
