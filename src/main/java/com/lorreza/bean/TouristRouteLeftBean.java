/*
 * Holds a result flag and a list of destinations, each an int id and a destName string.
 * TouristRouteRightCityBean has the same shape.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 左侧旅游目的地
 */
public class TouristRouteLeftBean {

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
