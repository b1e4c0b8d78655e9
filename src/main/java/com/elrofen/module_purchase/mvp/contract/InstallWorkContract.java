/*
 * Declares the View callbacks for a screen that loads several lookup lists: stores, departments,
 * staff, sales stores, dealers and installers. Each list arrives through its own callback with its
 * own typed entity. The Model declares nothing beyond IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.ASalesDealerResult;
import com.telvovio.libcommon.entity.purchase.DepartmentEntity;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.InstallerEntity;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;

/**
 * 描述:协议
 */
public interface InstallWorkContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Takes DifferStoreEntity, a different type from the SalStoreEntity that getASalesStoreSuc
         * receives.
         */
        void getStoreSuc(DifferStoreEntity mDifferStoreEntity);

        void getDeptSuc(DepartmentEntity mDepartmentEntity);

        void getStaffSuc(SalStaffEntity mSalStaffEntity);

        void getASalesStoreSuc(SalStoreEntity mSalStoreEntity);

        void getDealerSuc(ASalesDealerResult ASalesDealerResult);

        void getInstallerSuc(InstallerEntity mInstallerEntity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
