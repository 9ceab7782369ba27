/*
 * Holds a response whose datas field is a list of DatasBean entries, each a plain record of fields
 * with getters and setters. The outer id, data and msg are Object, success is an int that reads 0
 * when unset, and datas is null until setDatas runs. No method derives anything: each getter
 * returns the stored value and each setter replaces it.
 */
package com.lorreza.bean;

import java.util.List;

public class PopularDestBean {

    private Object id;
    private int success;
    private Object data;
    private Object msg;
    /**
     * The list reference is stored as given, not copied; getDatas returns that same list, so
     * adding or removing entries through it changes what this bean holds, and it must be
     * null-checked before iteration.
     */
    private List<DatasBean> datas;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so entries can be built as new PopularDestBean.DatasBean() without an outer
     * instance; reference fields start null and numeric ones at 0.
     */
    public static class DatasBean {

        private Object page;
        private Object item;
        private Object orderField;
        private Object orderType;
        private int id;
        /**
         * name and ar720 are Strings, so they can be used directly without a cast, unlike the
         * Object-typed fields around them.
         */
        private String name;
        private Object nameDesc;
        /**
         * price is an int and userRating a double, so a userRating of 4.5 keeps its fraction while
         * price cannot hold one; both read 0 when unset.
         */
        private int price;
        private Object descp;
        private Object rating;
        private String ar720;
        private double userRating;
        private Object city;
        private Object scenicType;
        private Object cover;
        /**
         * lat and lng are Object, so reading them as numbers takes a type check and cast; for
         * example, (Double) getLat() works only if a Double was stored.
         */
        private Object lat;
        private Object lng;
        private int coverImageId;

        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public Object getItem() {
            return item;
        }

        public void setItem(Object item) {
            this.item = item;
        }

        public Object getOrderField() {
            return orderField;
        }

        public void setOrderField(Object orderField) {
            this.orderField = orderField;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getNameDesc() {
            return nameDesc;
        }

        public void setNameDesc(Object nameDesc) {
            this.nameDesc = nameDesc;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public Object getDescp() {
            return descp;
        }

        public void setDescp(Object descp) {
            this.descp = descp;
        }

        public Object getRating() {
            return rating;
        }

        public void setRating(Object rating) {
            this.rating = rating;
        }

        public String getAr720() {
            return ar720;
        }

        public void setAr720(String ar720) {
            this.ar720 = ar720;
        }

        public double getUserRating() {
            return userRating;
        }

        public void setUserRating(double userRating) {
            this.userRating = userRating;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getScenicType() {
            return scenicType;
        }

        public void setScenicType(Object scenicType) {
            this.scenicType = scenicType;
        }

        public Object getCover() {
            return cover;
        }

        public void setCover(Object cover) {
            this.cover = cover;
        }

        public Object getLat() {
            return lat;
        }

        public void setLat(Object lat) {
            this.lat = lat;
        }

        public Object getLng() {
            return lng;
        }

        public void setLng(Object lng) {
            this.lng = lng;
        }

        public int getCoverImageId() {
            return coverImageId;
        }

        public void setCoverImageId(int coverImageId) {
            this.coverImageId = coverImageId;
        }
    }
}
