/*
 * Holds a list of itinerary entries, each an int day number and its details text, with no result
 * flag.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 路线行程
 */
public class StrokeBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private int day;
        private String details;

        public int getDay() {
            return day;
        }

        public String getDetails() {
            return details;
        }
    }
}
