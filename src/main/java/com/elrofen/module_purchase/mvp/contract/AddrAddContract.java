/*
 * Pairs each RxJava 1 Model call with a View callback: the BaseEntity from addAddr, editAddr and
 * delAddr goes to addSuc, editSuc and delSuc, getOrderAdreess yields the OrderAddrEntity for
 * getOrderAddrSuc, and updatePurOrderAdress feeds updateAddrSuc.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AddrEditParam;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;

import rx.Observable;

// 地址添加
public interface AddrAddContract {

    //对于经常使用的关于UI的方法可以定義到baseView中,如显示隐藏进度条,和显示土司
    interface View extends IView {
        void addSuc(BaseEntity baseEntity);//添加成功
        void editSuc(BaseEntity baseEntity);//编辑成功
        void getOrderAddrSuc(OrderAddrEntity orderAddrEntity);//获取代下订单的地址信息
        void updateAddrSuc(BaseEntity baseEntity);//修改代下订单的地址信息
        void delSuc(BaseEntity baseEntity);//删除地址成功
    }

    //使用此Model层参与的只有获取且次数不多的数据,类似登录注册检验等操作
    //其他数据交给RxLifecycle 管理
    interface Model extends IModel {
        Observable<BaseEntity> addAddr(AddrEditParam param);//添加地址
        Observable<BaseEntity> editAddr(AddrEditParam param);//编辑地址
        Observable<OrderAddrEntity> getOrderAdreess(String param);//获取代下订单的地址信息
        /**
         * Takes the PurorderBean nested inside OrderAddrEntity, so an address loaded through
         * getOrderAdreess can be edited and sent back in the same shape.
         */
        Observable<BaseEntity> updatePurOrderAdress(OrderAddrEntity.PurorderBean purorderBean);//修改代下订单的地址信息
        Observable<BaseEntity> delAddr(String addrId);//删除地址
    }
}
