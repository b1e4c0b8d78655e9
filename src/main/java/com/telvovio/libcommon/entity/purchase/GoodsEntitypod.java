package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Products of one sales document (sal/returnorder/getSalOrderProd): the same product rows as
 * GoodsEntity, but rpdata is the row list itself, not a page holding one.
 */
public class GoodsEntitypod extends BaseEntity {

    private List<GoodsEntity.ListBean> rpdata;

    public List<GoodsEntity.ListBean> getRpdata() {
        return rpdata;
    }

    public void setRpdata(List<GoodsEntity.ListBean> rpdata) {
        this.rpdata = rpdata;
    }
}
