package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Holds a surveydate string, an int surveyuser and a list of numbered detail lines, each with a
 * quantity string and a memo. Values are stored as given. Nothing checks that detailno values are
 * unique or in order, or that surveyquantity parses as a number.
 */
public class AddCurveyParam {


    /**
     * surveydate : 2019-10-29 00:00:00
     * surveyuser : 1
     * list : [{"detailno":1,"surveyquantity":"44.00","memo":"南山区"},{"detailno":2,"surveyquantity":"55.00","memo":"客家围拉萨地方"}]
     */

    private String surveydate;
    /**
     * An int, so an unset user reads as 0 rather than null.
     */
    private int surveyuser;
    private List<ListBean> list;

    public int getSurveyuser() {
        return surveyuser;
    }

    public void setSurveyuser(int surveyuser) {
        this.surveyuser = surveyuser;
    }

    public String getSurveydate() {
        return surveydate;
    }

    public void setSurveydate(String surveydate) {
        this.surveydate = surveydate;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * detailno : 1
         * surveyquantity : 44.00
         * memo : 南山区
         */

        private int detailno;
        /**
         * Kept as text, so a value like "44.00" keeps its two decimal places instead of becoming a
         * double.
         */
        private String surveyquantity;
        private String memo;

        public int getDetailno() {
            return detailno;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public String getSurveyquantity() {
            return surveyquantity;
        }

        public void setSurveyquantity(String surveyquantity) {
            this.surveyquantity = surveyquantity;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
