/*
 * Holds a result flag and a list of news items with snake_case field names. Each item has string
 * item_id, title, source and behot_time values, int type and display_type codes, a middle_image
 * address and a list of image entries.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 资讯列表
 */
public class NewsBean {

    private int success;
    private List<DatasBean> datas;

    public int getSuccess() {
        return success;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String item_id;
        private int type;
        private int display_type;
        private String title;
        private String source;
        private String behot_time;
        private String middle_image;
        /**
         * This is a list of objects rather than strings, so each address is read with getUrl() on
         * an entry.
         */
        private List<ImageListBean> image_list;

        public String getItem_id() {
            return item_id;
        }

        public int getType() {
            return type;
        }

        public int getDisplay_type() {
            return display_type;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getBehot_time() {
            return behot_time;
        }

        public String getMiddle_image() {
            return middle_image;
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public static class ImageListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
