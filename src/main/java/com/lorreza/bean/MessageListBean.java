/*
 * Holds a list of messages, each with text content and a long addDate time. Unlike several sibling
 * beans, this type has no result flag.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 我的消息列表
 */
public class MessageListBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String content;
        private long addDate;

        public String getContent() {
            return content;
        }

        public long getAddDate() {
            return addDate;
        }
    }
}
