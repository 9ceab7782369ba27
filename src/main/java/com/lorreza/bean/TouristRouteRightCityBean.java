/*
 * Holds a result flag and a list of places, each an int id and a destName string. It is laid out
 * exactly like TouristRouteLeftBean.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 右侧具体旅游地点
 */
public class TouristRouteRightCityBean {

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
        private String destName;

        public int getId() {
            return id;
        }

        public String getDestName() {
            return destName;
        }
    }
}
