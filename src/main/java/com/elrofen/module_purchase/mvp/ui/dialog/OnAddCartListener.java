package com.elrofen.module_purchase.mvp.ui.dialog;

import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;

/**
 * title : 加入进货单的回调的方法
 */
public interface OnAddCartListener
{
    /**
     * 确定 - 回调出参数
     */
    void confirm(CartOutPutParam outPutParam);
}
