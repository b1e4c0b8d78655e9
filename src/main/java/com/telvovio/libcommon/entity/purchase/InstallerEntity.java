/*
 * Holds an answer whose data.dataList carries staffid and staffname pairs as text. Unlike the
 * entities read through rpdata, the list sits under data and is named dataList, so readers go
 * through getData and then getDataList, and each step stays null until the answer supplies it.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of pub/installstaff/queryPage.
 */
public class InstallerEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataListBean {

        private String staffid;
        private String staffname;

        public String getStaffid() {
            return staffid;
        }

        public void setStaffid(String staffid) {
            this.staffid = staffid;
        }

        public String getStaffname() {
            return staffname;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }
    }

    public static class DataBean {

        /**
         * Null until set; the getter returns this list itself, not a copy.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }
    }
}
