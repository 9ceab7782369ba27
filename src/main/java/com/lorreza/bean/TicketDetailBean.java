/*
 * Holds a result flag and one scenic spot's details: name, nameDesc, a text rating, a description,
 * the ar720 string, a numeric userRating, and a cover object that exposes only an id.
 */
package com.lorreza.bean;

/**
 * 景区详情
 */
public class TicketDetailBean {

    private int success;
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String nameDesc;
        private String rating;
        private String descp;
        private String ar720;
        /**
         * userRating is a double while rating is a String, so only userRating can be used directly
         * as a number.
         */
        private double userRating;
        private CoverBean cover;

        public String getName() {
            return name;
        }

        public String getNameDesc() {
            return nameDesc;
        }

        public String getRating() {
            return rating;
        }

        public String getDescp() {
            return descp;
        }

        public String getAr720() {
            return ar720;
        }

        public double getUserRating() {
            return userRating;
        }

        public CoverBean getCover() {
            return cover;
        }

        public static class CoverBean {

            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
