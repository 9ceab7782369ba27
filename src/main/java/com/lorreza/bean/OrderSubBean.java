/*
 * Holds a response with a nested order record as plain fields with getters and setters, and has no
 * logic beyond storing and returning values. The outer class carries id, success, data, datas and
 * msg. data is a DataBean, which in turn nests a UserBean, a TravelRouteBean and a
 * TravelRouteInfoBean, all static nested classes. Every getter returns the field itself and every
 * setter overwrites it, so no call order is required, but nested getters return null until their
 * setter has run. Primitive int and long fields read as 0 when never set, while Object fields read
 * as null.
 */
package com.lorreza.bean;

/**
 * An instance starts with success at 0 and every reference field null, and stays that way until
 * the setters are called.
 */
public class OrderSubBean {

    /**
     * id, datas and msg are typed Object, so they accept any value, and callers must check the
     * runtime type before casting what the getters return.
     */
    private Object id;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from a stored 0;
     * setSuccess stores any int without a range check.
     */
    private int success;
    /**
     * The only outer field with a concrete type; getData returns null until setData is called, so
     * a chained call such as getData().getUser() needs a null check first.
     */
    private DataBean data;
    private Object datas;
    private Object msg;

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

    /**
     * Returns the same DataBean reference that was stored, not a copy, so changes made through it
     * are seen by every holder of this OrderSubBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getDatas() {
        return datas;
    }

    public void setDatas(Object datas) {
        this.datas = datas;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created without an OrderSubBean instance, for example new
     * OrderSubBean.DataBean(); it holds the order's own fields plus references to its user, route
     * and route-info beans.
     */
    public static class DataBean {
        /**
         * page, item, orderField and orderType are Object-typed; the same four names open
         * TravelRouteBean and TravelRouteInfoBean below as separate fields, and setting one copy
         * does not touch the others.
         */
        private Object page;
        private Object item;
        private Object orderField;
        private Object orderType;
        /**
         * id, totalPrice and count are int: each defaults to 0, cannot hold a fraction, and is
         * stored unchanged by its setter without checks.
         */
        private int id;
        /**
         * The order number is kept as a String, so characters such as leading zeros or letters are
         * kept exactly as set.
         */
        private String orderNum;
        private int totalPrice;
        private int count;
        private Object status;
        /**
         * user, travelRoute and travelRouteInfo default to null; each setter keeps the given
         * reference rather than a copy, so later edits to that bean show through the getters here.
         */
        private UserBean user;
        private TravelRouteBean travelRoute;
        private TravelRouteInfoBean travelRouteInfo;
        /**
         * The only long field in the file, so values beyond the int range of about 2.1 billion
         * fit; it reads as 0 if never set.
         */
        private long createTime;
        /**
         * successCode, payTime and people are Object, so any type is accepted and is read back as
         * Object, needing a cast before use.
         */
        private Object successCode;
        private Object payTime;
        private Object people;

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

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public TravelRouteBean getTravelRoute() {
            return travelRoute;
        }

        public void setTravelRoute(TravelRouteBean travelRoute) {
            this.travelRoute = travelRoute;
        }

        public TravelRouteInfoBean getTravelRouteInfo() {
            return travelRouteInfo;
        }

        public void setTravelRouteInfo(TravelRouteInfoBean travelRouteInfo) {
            this.travelRouteInfo = travelRouteInfo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getSuccessCode() {
            return successCode;
        }

        public void setSuccessCode(Object successCode) {
            this.successCode = successCode;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getPeople() {
            return people;
        }

        public void setPeople(Object people) {
            this.people = people;
        }

        /**
         * Static nested bean for the user attached to the order; only id has a concrete type (int,
         * default 0), and all other fields are Object and default to null.
         */
        public static class UserBean {

            private int id;
            private Object phone;
            private Object username;
            /**
             * psw, idCard and token are plain Object fields like the rest; the class neither
             * transforms nor hides them, and getPsw returns exactly what setPsw stored.
             */
            private Object psw;
            private Object realName;
            private Object idCard;
            private Object reDate;
            private Object loginDate;
            private Object imageData;
            private Object imagePath;
            private Object userType;
            private Object active;
            private Object token;
            private Object reType;
            private Object unionid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getUsername() {
                return username;
            }

            public void setUsername(Object username) {
                this.username = username;
            }

            public Object getPsw() {
                return psw;
            }

            public void setPsw(Object psw) {
                this.psw = psw;
            }

            public Object getRealName() {
                return realName;
            }

            public void setRealName(Object realName) {
                this.realName = realName;
            }

            public Object getIdCard() {
                return idCard;
            }

            public void setIdCard(Object idCard) {
                this.idCard = idCard;
            }

            public Object getReDate() {
                return reDate;
            }

            public void setReDate(Object reDate) {
                this.reDate = reDate;
            }

            public Object getLoginDate() {
                return loginDate;
            }

            public void setLoginDate(Object loginDate) {
                this.loginDate = loginDate;
            }

            public Object getImageData() {
                return imageData;
            }

            public void setImageData(Object imageData) {
                this.imageData = imageData;
            }

            public Object getImagePath() {
                return imagePath;
            }

            public void setImagePath(Object imagePath) {
                this.imagePath = imagePath;
            }

            public Object getUserType() {
                return userType;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }

            public Object getActive() {
                return active;
            }

            public void setActive(Object active) {
                this.active = active;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public Object getReType() {
                return reType;
            }

            public void setReType(Object reType) {
                this.reType = reType;
            }

            public Object getUnionid() {
                return unionid;
            }

            public void setUnionid(Object unionid) {
                this.unionid = unionid;
            }
        }

        /**
         * Static nested bean for the route attached to the order; apart from int id every field is
         * Object, so values such as price or rating need a type check and cast before any
         * arithmetic or comparison.
         */
        public static class TravelRouteBean {

            private Object page;
            private Object item;
            private Object orderField;
            private Object orderType;
            private int id;
            private Object num;
            private Object name;
            private Object abroad;
            private Object title;
            private Object descp;
            private Object travelType;
            /**
             * A price of 1299 stored as an Integer comes back from getPrice as Object, so it must
             * be cast as (Integer) getPrice() before adding to it; casting to the wrong type
             * throws ClassCastException.
             */
            private Object price;
            private Object rating;
            private Object travelDay;
            private Object travelDest;
            private Object addDate;
            private Object coverImageId;
            private Object travelCompany;
            private Object remark;
            private Object details;
            private Object status;
            private Object tags;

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

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getAbroad() {
                return abroad;
            }

            public void setAbroad(Object abroad) {
                this.abroad = abroad;
            }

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
        }

        /**
         * Static nested bean for a route-info entry; again only id is int, and every other field
         * is Object and defaults to null.
         */
        public static class TravelRouteInfoBean {

            private Object page;
            private Object item;
            private Object orderField;
            private Object orderType;
            private int id;
            private Object startDate;
            private Object endDate;
            private Object remain;
            /**
             * adultPrice, childPrice, babyPrice and olderPrice are four separate Object fields
             * with no derived total; a caller wanting a sum must cast each one first.
             */
            private Object adultPrice;
            private Object childPrice;
            private Object babyPrice;
            private Object olderPrice;
            /**
             * The field and its accessors getTravel_route_id and setTravel_route_id keep the
             * underscore spelling, so anything that looks this property up by name depends on that
             * exact form.
             */
            private Object travel_route_id;
            /**
             * maxPeople and minPeople are stored independently, and this class does not check how
             * the two relate.
             */
            private Object maxPeople;
            private Object minPeople;
            /**
             * dateStr and week are stored apart from startDate and endDate, so setting one of them
             * does not update the others.
             */
            private Object dateStr;
            private Object week;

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

            public Object getStartDate() {
                return startDate;
            }

            public void setStartDate(Object startDate) {
                this.startDate = startDate;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public Object getRemain() {
                return remain;
            }

            public void setRemain(Object remain) {
                this.remain = remain;
            }

            public Object getAdultPrice() {
                return adultPrice;
            }

            public void setAdultPrice(Object adultPrice) {
                this.adultPrice = adultPrice;
            }

            public Object getChildPrice() {
                return childPrice;
            }

            public void setChildPrice(Object childPrice) {
                this.childPrice = childPrice;
            }

            public Object getBabyPrice() {
                return babyPrice;
            }

            public void setBabyPrice(Object babyPrice) {
                this.babyPrice = babyPrice;
            }

            public Object getOlderPrice() {
                return olderPrice;
            }

            public void setOlderPrice(Object olderPrice) {
                this.olderPrice = olderPrice;
            }

            public Object getTravel_route_id() {
                return travel_route_id;
            }

            public void setTravel_route_id(Object travel_route_id) {
                this.travel_route_id = travel_route_id;
            }

            public Object getMaxPeople() {
                return maxPeople;
            }

            public void setMaxPeople(Object maxPeople) {
                this.maxPeople = maxPeople;
            }

            public Object getMinPeople() {
                return minPeople;
            }

            public void setMinPeople(Object minPeople) {
                this.minPeople = minPeople;
            }

            public Object getDateStr() {
                return dateStr;
            }

            public void setDateStr(Object dateStr) {
                this.dateStr = dateStr;
            }

            public Object getWeek() {
                return week;
            }

            public void setWeek(Object week) {
                this.week = week;
            }
        }
    }
}
