/*
 * Holds a response whose datas list carries DatasBean entries, each linking to an optional
 * TravelRouteBean and ScenicBean alongside advDesc1, advDesc2 and an int productType. The classes
 * only store and return values through getters and setters, with no validation or copying. Most
 * fields are Objects, so readers must check the runtime type and cast; int fields read 0 until
 * set. The envelope mirrors DraftBean, except that the payload sits in the list datas rather than
 * in data.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * Envelope: success is an int, id, data and msg are untyped, and datas is the one typed list.
 */
public class LoopBean {

    private Object id;
    /**
     * Defaults to 0 when never set, the same as an explicit 0.
     */
    private int success;
    /**
     * Untyped here, unlike DraftBean, where data is a DataBean.
     */
    private Object data;
    private Object msg;
    /**
     * Null until setDatas runs; iterating getDatas() without a null check throws
     * NullPointerException when unset.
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

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * envelope.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show through
     * getDatas.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One list entry; productType is a plain int, while travelRoute and scenic are nested records
     * that may each be null when unset.
     */
    public static class DatasBean {

        /**
         * page, item, orderField and orderType also appear in TravelRouteBean, ScenicBean and
         * DraftBean.DataBean, each time as untyped Objects.
         */
        private Object page;
        private Object item;
        private Object orderField;
        private Object orderType;
        /**
         * Reads 0 until set, so 0 and unset look alike.
         */
        private int id;
        /**
         * imageData is an Object whose form this class does not fix, so callers cast after
         * checking.
         */
        private Object imageData;
        /**
         * advDesc1 and advDesc2 are the only String fields in DatasBean; both stay null until set.
         */
        private String advDesc1;
        private String advDesc2;
        /**
         * Stored as given with no range check; 0 is both the default and a possible explicit
         * value.
         */
        private int productType;
        /**
         * Null unless set, so reading getTravelRoute().getName() needs a null check first.
         */
        private TravelRouteBean travelRoute;
        /**
         * Same rule as travelRoute: check for null before reading name or id.
         */
        private ScenicBean scenic;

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

        public Object getImageData() {
            return imageData;
        }

        public void setImageData(Object imageData) {
            this.imageData = imageData;
        }

        public String getAdvDesc1() {
            return advDesc1;
        }

        public void setAdvDesc1(String advDesc1) {
            this.advDesc1 = advDesc1;
        }

        public String getAdvDesc2() {
            return advDesc2;
        }

        public void setAdvDesc2(String advDesc2) {
            this.advDesc2 = advDesc2;
        }

        /**
         * Returns the raw int; no mapping to named kinds happens in this class.
         */
        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public TravelRouteBean getTravelRoute() {
            return travelRoute;
        }

        public void setTravelRoute(TravelRouteBean travelRoute) {
            this.travelRoute = travelRoute;
        }

        /**
         * Returns the nested ScenicBean itself, not a copy, so changes through it affect this
         * entry.
         */
        public ScenicBean getScenic() {
            return scenic;
        }

        public void setScenic(ScenicBean scenic) {
            this.scenic = scenic;
        }

        /**
         * Route record; only id (int) and name (String) are typed, and the remaining 21 fields are
         * Objects.
         */
        public static class TravelRouteBean {

            private Object page;
            private Object item;
            private Object orderField;
            private Object orderType;
            /**
             * The int id reads 0 until setId is called.
             */
            private int id;
            /**
             * num is untyped, so numeric use needs a cast to whatever Number subclass was stored.
             */
            private Object num;
            private String name;
            private Object abroad;
            private Object title;
            private Object descp;
            private Object travelType;
            /**
             * price, rating and travelDay are Objects, so arithmetic on them first needs a cast or
             * a parse.
             */
            private Object price;
            private Object rating;
            private Object travelDay;
            private Object travelDest;
            /**
             * addDate is an Object here, whereas DraftBean.DataBean keeps its addDate as a long.
             */
            private Object addDate;
            private Object coverImageId;
            private Object travelCompany;
            private Object remark;
            private Object details;
            private Object status;
            /**
             * tags is untyped; a list or string stored here comes back as the same reference.
             */
            private Object tags;
            /**
             * Held as an Object like its neighbours; the getter returns it unchanged.
             */
            private Object jiaotong;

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

            public Object getNum() {
                return num;
            }

            public void setNum(Object num) {
                this.num = num;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getAbroad() {
                return abroad;
            }

            public void setAbroad(Object abroad) {
                this.abroad = abroad;
            }

            /**
             * title is an Object even though name beside it is a String, so cast it before using
             * it as text.
             */
            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public Object getDescp() {
                return descp;
            }

            public void setDescp(Object descp) {
                this.descp = descp;
            }

            public Object getTravelType() {
                return travelType;
            }

            public void setTravelType(Object travelType) {
                this.travelType = travelType;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public Object getRating() {
                return rating;
            }

            public void setRating(Object rating) {
                this.rating = rating;
            }

            public Object getTravelDay() {
                return travelDay;
            }

            public void setTravelDay(Object travelDay) {
                this.travelDay = travelDay;
            }

            public Object getTravelDest() {
                return travelDest;
            }

            public void setTravelDest(Object travelDest) {
                this.travelDest = travelDest;
            }

            /**
             * Returns the stored Object without any date parsing.
             */
            public Object getAddDate() {
                return addDate;
            }

            public void setAddDate(Object addDate) {
                this.addDate = addDate;
            }

            public Object getCoverImageId() {
                return coverImageId;
            }

            public void setCoverImageId(Object coverImageId) {
                this.coverImageId = coverImageId;
            }

            public Object getTravelCompany() {
                return travelCompany;
            }

            public void setTravelCompany(Object travelCompany) {
                this.travelCompany = travelCompany;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getDetails() {
                return details;
            }

            public void setDetails(Object details) {
                this.details = details;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getTags() {
                return tags;
            }

            public void setTags(Object tags) {
                this.tags = tags;
            }

            public Object getJiaotong() {
                return jiaotong;
            }

            public void setJiaotong(Object jiaotong) {
                this.jiaotong = jiaotong;
            }
        }

        /**
         * Nested record whose typed fields are id (int), name and ar720 (String); the other 16
         * fields are Objects.
         */
        public static class ScenicBean {

            private Object page;
            private Object item;
            private Object orderField;
            private Object orderType;
            private int id;
            /**
             * name is null until set, so string operations on it need a null check.
             */
            private String name;
            private Object nameDesc;
            private Object price;
            private Object descp;
            private Object rating;
            /**
             * ar720 is held as a String, unlike most of its neighbours, and is returned exactly as
             * stored.
             */
            private String ar720;
            private Object userRating;
            private Object city;
            private Object scenicType;
            private Object cover;
            /**
             * lat and lng are Objects, so computing with them requires a cast to the stored number
             * type or parsing a string.
             */
            private Object lat;
            private Object lng;
            /**
             * coverImageId also appears in TravelRouteBean and DraftBean.DataBean, each time as an
             * untyped Object.
             */
            private Object coverImageId;
            /**
             * address is the last field; like the others, it stays null until setAddress is
             * called.
             */
            private Object address;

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

            /**
             * Returns 0 when never set, so a real id of 0 looks the same.
             */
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

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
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

            public Object getUserRating() {
                return userRating;
            }

            public void setUserRating(Object userRating) {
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

            /**
             * Returns whatever was stored, possibly null, without conversion.
             */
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

            public Object getCoverImageId() {
                return coverImageId;
            }

            public void setCoverImageId(Object coverImageId) {
                this.coverImageId = coverImageId;
            }

            public Object getAddress() {
                return address;
            }

            /**
             * Stores the argument as given; passing null clears the value.
             */
            public void setAddress(Object address) {
                this.address = address;
            }
        }
    }
}
