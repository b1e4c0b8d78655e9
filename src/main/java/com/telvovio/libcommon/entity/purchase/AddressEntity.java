/*
 * Models a three-level region tree. The reply's data list holds top-level DataBean nodes, each
 * DataBean holds CityBean children, and each CityBean holds CtyBean leaves. Every level carries a
 * label String and a value String. Only the leaf type lacks a children field, so the types fix the
 * depth at three.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

public class AddressEntity extends BaseEntity {

    /**
     * Unlike ASalesProductEntity, the payload here is a list directly rather than a wrapper
     * object. It stays null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Middle level. Its children are CtyBean leaves, which have no children of their own.
     */
    public static class CityBean {

        private List<CtyBean> children;
        private String label;
        private String value;

        public List<CtyBean> getChildren() {
            return children;
        }

        public void setChildren(List<CtyBean> children) {
            this.children = children;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Leaf level with no children list, so a walk of the tree stops here.
     */
    public static class CtyBean {

        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Top level of the tree, held directly in the data list.
     */
    public static class DataBean {

        private List<CityBean> children;
        private String label;
        private String value;

        public List<CityBean> getChildren() {
            return children;
        }

        public void setChildren(List<CityBean> children) {
            this.children = children;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
