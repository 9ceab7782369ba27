/*
 * Holds a result flag and a list of coupon entries. Each entry has an id, an int face value, the
 * time it was added and a status code.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponBean {

    private int success;
    private List<DatasBean> datas;

    public int getSuccess() {
        return success;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One coupon entry; all four fields are read only through getters.
     */
    public static class DatasBean {

        private int id;
        private int value;
        private long addDate;
        private int status;

        public int getId() {
            return id;
        }

        public int getValue() {
            return value;
        }

        public long getAddDate() {
            return addDate;
        }

        public int getStatus() {
            return status;
        }
    }
}
