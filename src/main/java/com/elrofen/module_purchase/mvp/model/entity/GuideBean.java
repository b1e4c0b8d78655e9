package com.elrofen.module_purchase.mvp.model.entity;

/**
 * One shopping guide (salesperson) of an order and the share (ratios, "-1" = not set) credited to them.
 */
public class GuideBean {
    private String id;
    private String name;
    private String ratios;
    private String salesper;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRatios() {
        return ratios;
    }

    public void setRatios(String ratios) {
        this.ratios = ratios;
    }

    public String getSalesper() {
        return salesper;
    }

    public void setSalesper(String salesper) {
        this.salesper = salesper;
    }
}
