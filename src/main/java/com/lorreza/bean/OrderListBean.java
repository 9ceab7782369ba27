/*
 * Holds a list of orders with no result flag. Each order has an id, an int total price, a status
 * code, a creation time, its route, and the departure's start and end times.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 我的订单列表
 */
public class OrderListBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One order row. Its id is a separate field from the id nested inside travelRoute.
     */
    public static class DatasBean {

        private int id;
        private int totalPrice;
        private int status;
        private long createTime;
        /**
         * This route part adds id and coverImageId to the name, which OrderBean's route part
         * lacks, so a list row has both values at hand.
         */
        private TravelRouteBean travelRoute;
        private TravelRouteInfoBean travelRouteInfo;

        public int getId() {
            return id;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public int getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public TravelRouteBean getTravelRoute() {
            return travelRoute;
        }

        public TravelRouteInfoBean getTravelRouteInfo() {
            return travelRouteInfo;
        }

        public static class TravelRouteBean {

            private int id;
            private int coverImageId;
            private String name;

            public int getId() {
                return id;
            }

            public int getCoverImageId() {
                return coverImageId;
            }

            public String getName() {
                return name;
            }
        }

        public static class TravelRouteInfoBean {

            private long startDate;
            private long endDate;

            public long getStartDate() {
                return startDate;
            }

            public long getEndDate() {
                return endDate;
            }
        }
    }
}
