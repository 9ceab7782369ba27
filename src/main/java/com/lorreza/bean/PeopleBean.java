/*
 * Holds a result flag and a list of saved travellers. Each traveller has an id, a real name, an
 * identity document number and document type as strings, and an int type code.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 出行人列表
 */
public class PeopleBean {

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
        private String realname;
        private String id_card_num;
        private String id_card_type;
        /**
         * This int type is a separate field from the string id_card_type.
         */
        private int type;

        public int getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getId_card_num() {
            return id_card_num;
        }

        public String getId_card_type() {
            return id_card_type;
        }

        public int getType() {
            return type;
        }
    }
}
