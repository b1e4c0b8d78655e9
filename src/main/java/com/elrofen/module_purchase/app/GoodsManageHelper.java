/*
 * Supplies zero amounts as display strings with two or four decimals, from one instance created on
 * first use.
 */
package com.elrofen.module_purchase.app;

public class GoodsManageHelper {
    private static GoodsManageHelper _helper;

    public static GoodsManageHelper getInstance() {
        if(_helper==null){
            _helper=new GoodsManageHelper();
        }
        return  _helper;
    }

    public String getZeroNum(){
        return "0.00";
    }

    public String getDefaultZeroNum(){
        return "0.0000";
    }

}
