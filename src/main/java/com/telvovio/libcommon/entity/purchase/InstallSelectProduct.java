/*
 * Wraps a status String and an rpdata Product whose list holds
 * DealerOrderDetailEntity.OrderitemBean entries. Readers call getRpdata() and then getList(), and
 * either step can return null if it was never set.
 */
package com.telvovio.libcommon.entity.purchase;

import java.io.Serializable;
import java.util.List;

public class InstallSelectProduct implements Serializable {
    private Product rpdata;
    private String status;

    public Product getRpdata() {
        return this.rpdata;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRpdata(Product rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * Product is an inner class without static, so creating one in Java code needs an enclosing
     * InstallSelectProduct instance.
     */
    public class Product {
        private List<DealerOrderDetailEntity.OrderitemBean> list;

        public Product() {
        }

        public List<DealerOrderDetailEntity.OrderitemBean> getList() {
            return this.list;
        }

        public void setList(List<DealerOrderDetailEntity.OrderitemBean> list) {
            this.list = list;
        }
    }
}
