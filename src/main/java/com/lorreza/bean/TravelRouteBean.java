/*
 * Holds a list of departure dates with no result flag. Each entry has preformatted date text,
 * weekday text and the int adult price for that date.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 路线出发日期
 */
public class TravelRouteBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String dateStr;
        private String week;
        private int adultPrice;

        public String getDateStr() {
            return dateStr;
        }

        public String getWeek() {
            return week;
        }

        public int getAdultPrice() {
            return adultPrice;
        }
    }
}
