/*
 * Holds a response whose list carries rows of six numbered amount and yoy pairs, all kept as text.
 * Callers read getList() and then call the numbered getters on each ListBean. Nothing here parses,
 * checks or pairs up the values. The list stays null until setList is called.
 */
package com.elrofen.module_main.mvp.model.entity;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

public class BusinessDealerEntity extends BaseEntity {

    /**
     * Null until set. The getter returns the same list reference that setList stored, so any
     * change made through that reference also shows up here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row, where amountN sits beside yoyN for N from 1 to 6. No method combines, orders or
     * validates the twelve values.
     */
    public static class ListBean {

        /**
         * Every field is a String that starts as null, so an absent value reads as null rather
         * than empty text. Check for null and parse before doing any arithmetic with these.
         */
        private String amount1;
        private String yoy1;
        private String amount2;
        private String yoy2;
        private String amount3;
        private String yoy3;
        private String amount4;
        private String yoy4;
        private String amount5;
        private String yoy5;
        private String amount6;
        private String yoy6;

        public String getAmount1() {
            return amount1;
        }

        public String getYoy1() {
            return yoy1;
        }

        public String getAmount2() {
            return amount2;
        }

        public String getYoy2() {
            return yoy2;
        }

        public String getAmount3() {
            return amount3;
        }

        public String getYoy3() {
            return yoy3;
        }

        public String getAmount4() {
            return amount4;
        }

        public String getYoy4() {
            return yoy4;
        }

        public String getAmount5() {
            return amount5;
        }

        public String getYoy5() {
            return yoy5;
        }

        public String getAmount6() {
            return amount6;
        }

        public String getYoy6() {
            return yoy6;
        }

        public void setAmount1(String amount1) {
            this.amount1 = amount1;
        }

        public void setYoy1(String yoy1) {
            this.yoy1 = yoy1;
        }

        public void setAmount2(String amount2) {
            this.amount2 = amount2;
        }

        public void setYoy2(String yoy2) {
            this.yoy2 = yoy2;
        }

        public void setAmount3(String amount3) {
            this.amount3 = amount3;
        }

        public void setYoy3(String yoy3) {
            this.yoy3 = yoy3;
        }

        public void setAmount4(String amount4) {
            this.amount4 = amount4;
        }

        public void setYoy4(String yoy4) {
            this.yoy4 = yoy4;
        }

        public void setAmount5(String amount5) {
            this.amount5 = amount5;
        }

        public void setYoy5(String yoy5) {
            this.yoy5 = yoy5;
        }

        public void setAmount6(String amount6) {
            this.amount6 = amount6;
        }

        public void setYoy6(String yoy6) {
            this.yoy6 = yoy6;
        }
    }
}
