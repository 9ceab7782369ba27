/*
 * Holds a result flag and a list of entries, each an int uploadId and a content string.
 */
package com.lorreza.bean;

import java.util.List;

/**
 * 景区门票列表
 */
public class TicketDetailContentBean {

    private int success;
    private List<DatasBean> datas;

    public int getSuccess() {
        return success;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        /**
         * uploadId is an int here, while ImgBean keeps its id as a String.
         */
        private int uploadId;
        private String content;

        public int getUploadId() {
            return uploadId;
        }

        public String getContent() {
            return content;
        }
    }
}
