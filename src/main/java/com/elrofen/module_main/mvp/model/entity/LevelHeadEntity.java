/*
 * Response model for the head-office dashboard: the one ListBean under list holds the total and
 * five sections, each made of read-only beans with string fields and no setters. The chart points
 * use LevelDealerEntity.List1Bean and the dealer model uses List2Bean here, so the two models
 * depend on each other and a field change in one shared bean reaches both dashboards.
 */
package com.elrofen.module_main.mvp.model.entity;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Head-office dashboard (homepage/getHomeage3_7): list1 the line chart, list2 the pending counts,
 * list3 the dealer ranking, list4 the product ranking, list5 the area shares of allmoney.
 */
public class LevelHeadEntity extends BaseEntity {

    /**
     * Null when the response carries no list object; callers check it before reading any section.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The total as text; the list5 area shares are shares of this amount.
         */
        private String allmoney;
        /**
         * Reuses the dealer dashboard's List1Bean, so a change there changes this chart too.
         */
        private List<LevelDealerEntity.List1Bean> list1;
        private List<List2Bean> list2;
        private List<List3Bean> list3;
        private List<List4Bean> list4;
        private List<List5Bean> list5;

        public String getAllmoney() {
            return allmoney;
        }

        public List<LevelDealerEntity.List1Bean> getList1() {
            return list1;
        }

        public List<List2Bean> getList2() {
            return list2;
        }

        public List<List3Bean> getList3() {
            return list3;
        }

        public List<List4Bean> getList4() {
            return list4;
        }

        public List<List5Bean> getList5() {
            return list5;
        }
    }

    /** A pending count by bill type name (待确认经销商订单 ...). */
    public static class List2Bean {
        private String typename;
        /**
         * The count is a string, so it must be parsed before any arithmetic.
         */
        private String count;

        public String getTypename() {
            return typename;
        }

        public String getCount() {
            return count;
        }
    }

    /**
     * Dealer ranking row with the same four fields as LevelDealerEntity.DealerrankBean.
     */
    public static class List3Bean {
        private String dealername;
        private String dealerno;
        private String quantity;
        private String amount;

        public String getDealername() {
            return dealername;
        }

        public String getDealerno() {
            return dealerno;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * Product ranking row with the same six fields as LevelDealerEntity.SalrankBean.
     */
    public static class List4Bean {
        private String prodname;
        private String prodno;
        private String picture;
        private String model;
        private String quantity;
        private String amount;

        public String getProdname() {
            return prodname;
        }

        public String getProdno() {
            return prodno;
        }

        public String getPicture() {
            return picture;
        }

        public String getModel() {
            return model;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getAmount() {
            return amount;
        }
    }

    /** One area's share: the same fields as PieInfo. */
    public static class List5Bean extends PieInfo {
    }
}
