/*
 * Maps a paged notice-list answer onto nested beans: the envelope from BaseEntity, rpdata holding
 * the count and the rows, and one ListBean per notice. Each row has an int id and string
 * noticename and sendtime, and no field is converted beyond what Gson does.
 */
package com.telvovio.libcommon.entity.main;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * One page of notices (read or unread): total is the count over all pages.
 */
public class MsgEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class RpdataBean {

        /**
         * Stays 0 when the field is missing, since Gson leaves int fields at their default. With
         * 20 rows a page, a total of 45 spans 3 pages (45 / 20 rounded up).
         */
        private int total;
        /**
         * Null when the answer has no list, rather than empty, so callers check before iterating.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class ListBean {

        /**
         * Gson fills this from a JSON number; a missing id stays 0.
         */
        private int id;
        private String noticename;
        private String sendtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNoticename() {
            return noticename;
        }

        public void setNoticename(String noticename) {
            this.noticename = noticename;
        }

        public String getSendtime() {
            return sendtime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }
    }
}
