/*
 * Holds a response whose list carries rows of four numbered groups, each made of currentamount,
 * upamount and yoy, all kept as text. Callers fetch getList() and read each ListBean field through
 * its own getter. No method here converts, compares or sums the values. The list is null until
 * setList runs.
 */
package com.elrofen.module_main.mvp.model.entity;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

public class BusinessEntity extends BaseEntity {

    /**
     * Null until setList runs. getList hands back the stored reference itself, so callers share
     * one list with this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of twelve text values in four groups: currentamountN, upamountN and yoyN for N from
     * 1 to 4. The class does not derive yoyN from the two amounts, and it does not check that they
     * agree.
     */
    public static class ListBean {

        /**
         * All fields start as null and accept any string, including non-numeric text. Parse them,
         * and handle null, before using them in calculations or formatting.
         */
        private String currentamount1;
        private String upamount1;
        private String yoy1;
        private String currentamount2;
        private String upamount2;
        private String yoy2;
        private String currentamount3;
        private String upamount3;
        private String yoy3;
        private String currentamount4;
        private String upamount4;
        private String yoy4;

        public String getCurrentamount1() {
            return currentamount1;
        }

        public String getUpamount1() {
            return upamount1;
        }

        public String getYoy1() {
            return yoy1;
        }

        public String getCurrentamount2() {
            return currentamount2;
        }

        public String getUpamount2() {
            return upamount2;
        }

        public String getYoy2() {
            return yoy2;
        }

        public String getCurrentamount3() {
            return currentamount3;
        }

        public String getUpamount3() {
            return upamount3;
        }

        public String getYoy3() {
            return yoy3;
        }

        public String getCurrentamount4() {
            return currentamount4;
        }

        public String getUpamount4() {
            return upamount4;
        }

        public String getYoy4() {
            return yoy4;
        }

        public void setCurrentamount1(String currentamount1) {
            this.currentamount1 = currentamount1;
        }

        public void setUpamount1(String upamount1) {
            this.upamount1 = upamount1;
        }

        public void setYoy1(String yoy1) {
            this.yoy1 = yoy1;
        }

        public void setCurrentamount2(String currentamount2) {
            this.currentamount2 = currentamount2;
        }

        public void setUpamount2(String upamount2) {
            this.upamount2 = upamount2;
        }

        public void setYoy2(String yoy2) {
            this.yoy2 = yoy2;
        }

        public void setCurrentamount3(String currentamount3) {
            this.currentamount3 = currentamount3;
        }

        public void setUpamount3(String upamount3) {
            this.upamount3 = upamount3;
        }

        public void setYoy3(String yoy3) {
            this.yoy3 = yoy3;
        }

        public void setCurrentamount4(String currentamount4) {
            this.currentamount4 = currentamount4;
        }

        public void setUpamount4(String upamount4) {
            this.upamount4 = upamount4;
        }

        public void setYoy4(String yoy4) {
            this.yoy4 = yoy4;
        }
    }
}
