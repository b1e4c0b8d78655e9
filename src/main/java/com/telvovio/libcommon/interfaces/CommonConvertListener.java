/*
 * Single callback that receives a converted list of MultiEntity items.
 */
package com.telvovio.libcommon.interfaces;

import com.telvovio.libcommon.entity.purchase.MultiEntity;

import java.util.List;

public interface CommonConvertListener {
    void convertSuc(List<MultiEntity> list);
}
