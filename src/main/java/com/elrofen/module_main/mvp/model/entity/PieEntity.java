/*
 * Response with an allmoney total kept as text and a list of PieInfo rows. Both start null and are
 * stored and returned exactly as given.
 */
package com.elrofen.module_main.mvp.model.entity;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

public class PieEntity extends BaseEntity {
    private String allmoney;
    private List<PieInfo> list;

    public String getAllmoney() {
        return allmoney;
    }

    public List<PieInfo> getList() {
        return list;
    }

    public void setAllmoney(String allmoney) {
        this.allmoney = allmoney;
    }

    public void setList(List<PieInfo> list) {
        this.list = list;
    }
}
