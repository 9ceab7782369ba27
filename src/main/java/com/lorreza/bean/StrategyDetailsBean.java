/*
 * Holds one travel note's details under data: name, sub_name, description, month text and a list
 * of chapters. Each chapter has an int number, a title and a content string. This type has no
 * result flag.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 游记详细
 */
public class StrategyDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String sub_name;
        private String descp;
        private String month;
        private List<ChaptersBean> chapters;

        public String getName() {
            return name;
        }

        public String getSub_name() {
            return sub_name;
        }

        public String getDescp() {
            return descp;
        }

        public String getMonth() {
            return month;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public static class ChaptersBean {

            /**
             * The chapter number is stored apart from the chapter's position in the list, so num
             * and the list index are separate values.
             */
            private int num;
            private String title;
            private String content;

            public int getNum() {
                return num;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
