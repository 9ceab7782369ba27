/*
 * Holds a list of saved routes with no result flag. Each entry wraps a route with the same fields
 * as a PopularRouteBean item: id, cover image id, name, title, int price and text rating.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 我的收藏列表
 */
public class SaveListBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        /**
         * The route is the entry's only field, so callers call getTravelRoute() before reading any
         * route value.
         */
        private TravelRouteBean travelRoute;

        public TravelRouteBean getTravelRoute() {
            return travelRoute;
        }

        public static class TravelRouteBean {

            private int id;
            private int coverImageId;
            private String name;
            private String title;
            private int price;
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
}
