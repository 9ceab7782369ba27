/*
 * Holds a response with an int success flag, an untyped id, msg and datas, and one DataBean record
 * that carries a nested UserBean. Each class only stores values through paired getters and
 * setters; nothing validates, converts or copies them. Most fields are typed Object, so callers
 * must check the runtime type and cast what they read, and such a field is null if never set.
 * Primitive fields read back as 0 until assigned.
 */
package com.lorreza.bean;

/**
 * Top-level envelope; data is the only typed payload here, while datas stays an Object.
 */
public class DraftBean {

    private Object id;
    /**
     * An int, so an absent value and an explicit 0 read the same.
     */
    private int success;
    private DataBean data;
    /**
     * Untyped: it holds whatever object the setter receives, including null, so callers must test
     * its runtime type before casting.
     */
    private Object datas;
    /**
     * Typed Object rather than String, so reading it as text needs a cast or conversion.
     */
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
     * Returns the stored DataBean itself, not a copy, so edits through it change this envelope's
     * data.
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
     * One record carrying an int id, String name fields, a long addDate and a nested UserBean;
     * page, item, orderField and orderType sit beside them as untyped Objects.
     */
    public static class DataBean {

        private Object page;
        private Object item;
        private Object orderField;
        private Object orderType;
        /**
         * Primitive int; it reads 0 when never set, so 0 cannot tell an absent id from a real id
         * of 0.
         */
        private int id;
        /**
         * name, sub_name and descp are the only String fields here and are null when unset.
         */
        private String name;
        private String sub_name;
        private String descp;
        private Object newly;
        private Object coverImageId;
        /**
         * A long rather than an int, so values past 2,147,483,647 fit; getAddDate returns 0 until
         * set.
         */
        private long addDate;
        private int active;
        /**
         * Nested record that is null when unset, so getUser().getId() needs a null check first.
         */
        private UserBean user;
        /**
         * Held as Object; any list or map stored here must be cast by the reader.
         */
        private Object chapters;
        private Object dateStr;
        /**
         * setMonth stores the int as given with no range enforced, so 0 comes back both when unset
         * and when set to 0.
         */
        private int month;
        /**
         * browseCount and zanCount are Objects, so numeric use needs a cast to the stored number
         * type.
         */
        private Object browseCount;
        private Object zanCount;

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

        public String getSub_name() {
            return sub_name;
        }

        public void setSub_name(String sub_name) {
            this.sub_name = sub_name;
        }

        public String getDescp() {
            return descp;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public Object getNewly() {
            return newly;
        }

        public void setNewly(Object newly) {
            this.newly = newly;
        }

        public Object getCoverImageId() {
            return coverImageId;
        }

        public void setCoverImageId(Object coverImageId) {
            this.coverImageId = coverImageId;
        }

        /**
         * Returns the raw long; no date conversion happens here.
         */
        public long getAddDate() {
            return addDate;
        }

        public void setAddDate(long addDate) {
            this.addDate = addDate;
        }

        public Object getChapters() {
            return chapters;
        }

        public void setChapters(Object chapters) {
            this.chapters = chapters;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public Object getDateStr() {
            return dateStr;
        }

        public void setDateStr(Object dateStr) {
            this.dateStr = dateStr;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public Object getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(Object browseCount) {
            this.browseCount = browseCount;
        }

        public Object getZanCount() {
            return zanCount;
        }

        public void setZanCount(Object zanCount) {
            this.zanCount = zanCount;
        }

        /**
         * Record nested in DataBean; only id is a primitive, and every other field is an Object
         * that stays null until set.
         */
        public static class UserBean {

            /**
             * The int id reads 0 until setId is called.
             */
            private int id;
            private Object phone;
            private Object username;
            private Object psw;
            private Object realName;
            private Object idCard;
            private Object reDate;
            private Object loginDate;
            private Object imageData;
            private Object imagePath;
            private Object userType;
            private Object active;
            /**
             * token, like the other Object fields, is returned exactly as stored, with no type or
             * format check.
             */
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

            /**
             * Last accessor pair; like the rest, it stores the argument as is, and null is
             * allowed.
             */
            public void setUnionid(Object unionid) {
                this.unionid = unionid;
            }
        }
    }
}
