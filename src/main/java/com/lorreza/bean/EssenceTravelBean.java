/*
 * Holds a result flag and a list of featured travel notes. Each note gives its id, cover image id,
 * name, description, preformatted date text and its author. The author object exposes only a
 * username.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 精华游记列表
 */
public class EssenceTravelBean {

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
        private String descp;
        private String dateStr;
        /**
         * The author is a nested object, so callers reach the name through
         * getUser().getUsername().
         */
        private UserBean user;

        public int getId() {
            return id;
        }

        public int getCoverImageId() {
            return coverImageId;
        }

        public String getName() {
            return name;
        }

        public String getDescp() {
            return descp;
        }

        public String getDateStr() {
            return dateStr;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            private String username;

            public String getUsername() {
                return username;
            }
        }
    }
}
