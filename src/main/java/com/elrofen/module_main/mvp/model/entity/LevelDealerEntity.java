/*
 * Response model for the dealer dashboard: the one ListBean under list carries every section, and
 * each bean holds only string fields with getters and no setters, so values arrive only by parsing
 * the response into the fields. The types are shared with LevelHeadEntity in both directions:
 * list2 uses its pending-count bean, and LevelHeadEntity uses List1Bean here for its chart points.
 * Nothing here converts the strings, so amounts and quantities stay text.
 */
package com.elrofen.module_main.mvp.model.entity;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Dealer dashboard (homepage/getHomeageDealer3_7): list1 the 7-day sales line, list2 the pending
 * counts, list3 the store ranking, list4 the staff ranking, list5 the product, customer and dealer
 * rankings.
 */
public class LevelDealerEntity extends BaseEntity {

    /**
     * Stays null when the response has no list object, so callers must check it before reading any
     * section.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<List1Bean> list1;
        /**
         * Typed with LevelHeadEntity.List2Bean, so the pending counts of both dashboards share one
         * shape.
         */
        private List<LevelHeadEntity.List2Bean> list2;
        private List<List3Bean> list3;
        private List<List4Bean> list4;
        /**
         * A single object, not a list, unlike the other four sections: it groups three ranking
         * lists.
         */
        private List5Bean list5;

        public List<List1Bean> getList1() {
            return list1;
        }

        public List<LevelHeadEntity.List2Bean> getList2() {
            return list2;
        }

        public List<List3Bean> getList3() {
            return list3;
        }

        public List<List4Bean> getList4() {
            return list4;
        }

        public List5Bean getList5() {
            return list5;
        }
    }

    /**
     * One point of the 7-day sales line; LevelHeadEntity also uses this type for its list1, so a
     * change here changes both charts.
     */
    public static class List1Bean {
        /**
         * Date label and amount, both kept as the server sends them.
         */
        private String datename;
        private String amount;

        public String getDatename() {
            return datename;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * Store ranking row: name and amount only, with no rank field.
     */
    public static class List3Bean {
        private String storename;
        private String amount;

        public String getStorename() {
            return storename;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * Staff ranking row: name and amount only, with no rank field.
     */
    public static class List4Bean {
        private String staffname;
        private String amount;

        public String getStaffname() {
            return staffname;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class List5Bean {
        private List<SalrankBean> salrank;
        private List<CustrankBean> custrank;
        private List<DealerrankBean> dealerrank;

        public List<SalrankBean> getSalrank() {
            return salrank;
        }

        public List<CustrankBean> getCustrank() {
            return custrank;
        }

        public List<DealerrankBean> getDealerrank() {
            return dealerrank;
        }
    }

    /**
     * Product ranking row with the same six fields as LevelHeadEntity.List4Bean, declared
     * separately.
     */
    public static class SalrankBean {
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

    /**
     * Customer order row: the DealerrankBean fields plus the bill number and salesman, the two
     * extra fields BookInfo keeps as orderNo and staff.
     */
    public static class CustrankBean {
        private String dealername;
        private String dealerno;
        private String quantity;
        private String amount;
        private String billno;
        private String staffname;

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

        public String getBillno() {
            return billno;
        }

        public String getStaffname() {
            return staffname;
        }
    }

    /**
     * Dealer order row with the same four fields as LevelHeadEntity.List3Bean.
     */
    public static class DealerrankBean {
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
}
