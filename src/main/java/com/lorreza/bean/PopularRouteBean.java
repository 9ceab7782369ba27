/*
 * Holds a result flag and a list of popular routes. Each route has an id, cover image id, name,
 * title, an int price and a rating kept as text.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 热门路线列表
 */
public class PopularRouteBean {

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
        private int coverImageId;
        private String name;
        private String title;
        private int price;
        /**
         * The rating is a String, not a number; compare the double userRating in TicketDetailBean.
         */
        private String rating;

        public int getId() {
            return id;
        }

        public int getCoverImageId() {
            return coverImageId;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public int getPrice() {
            return price;
        }

        public String getRating() {
            return rating;
        }
    }
}
