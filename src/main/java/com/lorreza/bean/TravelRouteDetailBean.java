/*
 * Holds one route's details under data, next to a flag for whether the route is saved. The details
 * part has a name, title, int price, details text, and a remark part with feeDescp, reservation
 * and beizhu texts.
 */
package com.lorreza.bean;

/**
 * 旅游线路详细
 */
public class TravelRouteDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The nested object is named deatils in both the field and the getter, so every text is
         * reached through getData().getDeatils().
         */
        private DeatilsBean deatils;
        /**
         * isSaved is a primitive boolean, so a value that was never set reads as false.
         */
        private boolean isSaved;

        public DeatilsBean getDeatils() {
            return deatils;
        }

        public boolean isIsSaved() {
            return isSaved;
        }

        public static class DeatilsBean {

            private String name;
            private String title;
            private int price;
            private String details;
            private RemarkBean remark;

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public int getPrice() {
                return price;
            }

            public String getDetails() {
                return details;
            }

            public RemarkBean getRemark() {
                return remark;
            }

            public static class RemarkBean {

                private String feeDescp;
                private String reservation;
                private String beizhu;

                public String getFeeDescp() {
                    return feeDescp;
                }

                public String getReservation() {
                    return reservation;
                }

                public String getBeizhu() {
                    return beizhu;
                }
            }
        }
    }
}
