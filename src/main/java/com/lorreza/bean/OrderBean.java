/*
 * Holds a result flag and one order's details: order number, int total price, status code,
 * creation time, the buyer's phone and username, the route name, and the trip's start and end
 * times. Unlike OrderListBean, data is a single object here, and its route part carries only a
 * name.
 */
package com.lorreza.bean;

/**
 * 订单详情
 */
public class OrderBean {

    private int success;
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderNum;
        /**
         * The total price is an int, so no fractional amount is held.
         */
        private int totalPrice;
        private int status;
        private long createTime;
        private UserBean user;
        private TravelRouteBean travelRoute;
        private TravelRouteInfoBean travelRouteInfo;

        public String getOrderNum() {
            return orderNum;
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

        public UserBean getUser() {
            return user;
        }

        public TravelRouteBean getTravelRoute() {
            return travelRoute;
        }

        public TravelRouteInfoBean getTravelRouteInfo() {
            return travelRouteInfo;
        }

        public static class UserBean {

            private String phone;
            private String username;

            public String getPhone() {
                return phone;
            }

            public String getUsername() {
                return username;
            }
        }

        public static class TravelRouteBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Holds only the start and end times of the booked departure. Prices are not included,
         * unlike CalendarData's TravelRouteInfoBean.
         */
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
