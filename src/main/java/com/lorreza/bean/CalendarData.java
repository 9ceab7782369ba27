/*
 * Read-only calendar grid data: a list of day cells. Each cell carries its timestamp, display
 * text, a flag for whether it falls in the month shown, a flag for whether it is today, and the
 * route departure attached to that day. Values are reached only through getters, and no setters or
 * constructors are declared.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 出游日历，日期为毫秒
 */
public class CalendarData {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private long date;
        private String dateStr;
        private boolean isCurrentMonth;
        private boolean isToday;
        private TravelRouteInfoBean travelRouteInfo;

        public long getDate() {
            return date;
        }

        public String getDateStr() {
            return dateStr;
        }

        public boolean isIsCurrentMonth() {
            return isCurrentMonth;
        }

        public boolean isIsToday() {
            return isToday;
        }

        public TravelRouteInfoBean getTravelRouteInfo() {
            return travelRouteInfo;
        }

        /**
         * Departure attached to a day: its id, its start and end times, and separate int prices
         * for adults, children and older travellers.
         */
        public static class TravelRouteInfoBean {

            private int id;
            private long startDate;
            private long endDate;
            /**
             * The prices are ints, so no fractional amount is held.
             */
            private int adultPrice;
            private int childPrice;
            private int olderPrice;

            public int getId() {
                return id;
            }

            public long getStartDate() {
                return startDate;
            }

            public long getEndDate() {
                return endDate;
            }

            public int getAdultPrice() {
                return adultPrice;
            }

            public int getChildPrice() {
                return childPrice;
            }

            public int getOlderPrice() {
                return olderPrice;
            }
        }
    }
}
