/*
 * Fetches the option lists a shared selection screen can show, such as staff, stores, dealers,
 * installers and similar lookups, and filters an already loaded list by keyword. Each fetch method
 * calls PurchaseDataHelper with a CommonOptListener, casts the untyped result of optSuc to the
 * entity it expects, and forwards it to a matching view callback. The methods are independent and
 * need no call order. They differ on bad results: some only hide loading on null, some pass null
 * on, and the last four collapse null, a non-success status and an empty list into one null
 * callback. searchData runs its filter on the pool from CommonThreadFactory and reports through
 * searchSuc.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.ASalesDealerResult;
import com.telvovio.libcommon.entity.purchase.ASalesOderNoEntity;
import com.telvovio.libcommon.entity.purchase.BusinessContractResult;
import com.telvovio.libcommon.entity.purchase.DealerCustomerEntity;
import com.telvovio.libcommon.entity.purchase.DeliveryCompanyEntity;
import com.telvovio.libcommon.entity.purchase.DepartmentEntity;
import com.telvovio.libcommon.entity.purchase.DeptEntity;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.InstallCustomerEntity;
import com.telvovio.libcommon.entity.purchase.InstallSendNoEntity;
import com.telvovio.libcommon.entity.purchase.InstallerEntity;
import com.telvovio.libcommon.entity.purchase.PaymentNoEntity;
import com.telvovio.libcommon.entity.purchase.ProblemEntity;
import com.telvovio.libcommon.entity.purchase.PurStoreEntity;
import com.telvovio.libcommon.entity.purchase.ReasonEntity;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.entity.purchase.StaffEntity;
import com.telvovio.libcommon.entity.purchase.StorageEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.CommonSelectContract;
import com.elrofen.module_purchase.mvp.model.entity.CommonSelectEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @描述:选择通用界面的presenter
 */
public class CommonSelectPresenter extends BasePresenter<CommonSelectContract.Model, CommonSelectContract.View> {
    /**
     * Filled by the members injector after construction; onDestroy clears it along with the other
     * three injected fields.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Hands model and view to BasePresenter, which exposes them as mModel and mRootView.
     */
    @Inject
    public CommonSelectPresenter(CommonSelectContract.Model model, CommonSelectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 采购业务员（采购零售）
     */
    public void getSalStaff() {
        // On a null result this only hides loading, so in that case the view gets no
        // getSalStaffSuc call.
        PurchaseDataHelper.getInstance().getSalStaffList(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                if (o == null) {
                    mRootView.hideLoading();
                    return;
                }

                SalStaffEntity salStaffEntity = (SalStaffEntity) o;
                mRootView.getSalStaffSuc(salStaffEntity);
            }
        });
    }

    /**
     * 采购业务员（采购零售）(测量客户）
     */
    public void getSurveyStaff() {
        // This uses a different helper query but reports through the same getSalStaffSuc callback
        // as getSalStaff, so the callback alone does not say which query answered.
        PurchaseDataHelper.getInstance().getSurveyStaff(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {

                if (o == null) {
                    mRootView.hideLoading();
                    return;
                }

                SalStaffEntity salStaffEntity = (SalStaffEntity) o;
                mRootView.getSalStaffSuc(salStaffEntity);
            }
        });

    }


    /**
     * 采购门店（采购零售）
     */
    public void getSalStore() {
        PurchaseDataHelper.getInstance().getSalStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                if (o == null) {
                    // A null result goes to getSalStoreSuc, so the view's sales-store callback
                    // must accept null.
                    mRootView.getSalStoreSuc(null);
                    return;
                }

                SalStoreEntity salStoreEntity = (SalStoreEntity) o;
                mRootView.getSalStoreSuc(salStoreEntity);
            }
        });

    }

    /**
     * 经销商列表
     */
    public void getDealerList() {
        // There is no null test; casting null succeeds in Java, so a null result reaches
        // getDealerListSuc as null.
        PurchaseDataHelper.getInstance().getDealerList(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {

                DealerCustomerEntity dealerCustomerEntity = (DealerCustomerEntity) o;
                mRootView.getDealerListSuc(dealerCustomerEntity);
            }
        });
    }

    /**
     * 根据关键字进行查询
     *
     * @param data    原本的数据
     * @param keyword 关键字
     */
    public void searchData(final List<CommonSelectEntity> data, final String keyword) {

        // The filter runs on the shared pool rather than on the calling thread, and the result
        // comes back through searchSuc instead of a return value.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // 筛选达到要求的列表
                List<CommonSelectEntity> afterFilterList = new ArrayList<>();
                // Walks the caller's list and builds a new one, keeping the original order; the
                // list passed in is never modified.
                for (int i = 0; i < data.size(); i++) {
                    CommonSelectEntity item = data.get(i);
                    String strName;
                    // A null or empty name or code becomes an empty string, so toUpperCase is
                    // never called on null. Such an item can then match only through its other
                    // field or through an empty keyword.
                    if (TextUtils.isEmpty(item.getName())) {
                        strName = "";
                    } else {
                        strName = item.getName();
                    }
                    String strCode;
                    if (TextUtils.isEmpty(item.getCode())) {
                        strCode = "";
                    } else {
                        strCode = item.getCode();
                    }

                    // This is a case-insensitive substring test on either field. For example,
                    // keyword "ab" matches the name "Cabin" because "CABIN" contains "AB". An
                    // empty keyword matches every item, since every string contains the empty
                    // string.
                    if (strName.toUpperCase().contains(keyword.toUpperCase()) || strCode.toUpperCase().contains(keyword.toUpperCase())) {
                        afterFilterList.add(item);
                    }

                }
                // The list may be empty when nothing matches, and it is sent to searchSuc anyway.
                mRootView.searchSuc(afterFilterList);
            }
        });
    }

    /**
     * 安装单查询付款单号
     */
    public void getPaymentdetailsist(String keyword) {
        // The keyword goes straight to the helper. The result is cast without a null test, so
        // getPaymentdetailsistSuc can receive null.
        PurchaseDataHelper.getInstance().getPaymentdetailsist(keyword, new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                PaymentNoEntity paymentNo = (PaymentNoEntity) obj;
                mRootView.getPaymentdetailsistSuc(paymentNo);
            }
        });
    }

    /**
     * 客户列表
     */
    public void getCustomerList(String keyword) {
        // The keyword is forwarded unchanged, and the result reaches getCustomerListSuc without
        // any null or status test.
        PurchaseDataHelper.getInstance().getCustomerList(keyword, new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                InstallCustomerEntity customer = (InstallCustomerEntity) o;
                mRootView.getCustomerListSuc(customer);
            }
        });
    }

    /**
     * 安装工列表
     */
    public void getInstaller() {
        // As in getSalStaff, a null result hides loading instead of calling getInstallerSuc.
        PurchaseDataHelper.getInstance().getInstaller(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                if (o == null) {
                    mRootView.hideLoading();
                    return;
                }
                InstallerEntity installer = (InstallerEntity) o;
                mRootView.getInstallerSuc(installer);
            }
        });
    }

    /**
     * 安装工列表
     */
    public void getInstaller(String state) {
        // Handles results the same way as getInstaller(); the only difference is that state is
        // forwarded to the helper's two-argument overload.
        PurchaseDataHelper.getInstance().getInstaller(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                if (o == null) {
                    mRootView.hideLoading();
                    return;
                }
                InstallerEntity installer = (InstallerEntity) o;
                mRootView.getInstallerSuc(installer);
            }
        }, state);
    }

    /**
     * 安装单号
     */
    public void getSendNo(String type) {
        // type is forwarded to the helper, and the result is cast and passed on with no null or
        // status test.
        PurchaseDataHelper.getInstance().getSendNo(type, new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                InstallSendNoEntity sendNo = (InstallSendNoEntity) o;
                mRootView.getSendNoSuch(sendNo);
            }
        });
    }

    /**
     * 获取订单号
     */
    public void getASalesOrderNo(String status) {
        // status is forwarded to the helper's getOrderNo, and the result reaches getOrderNoSuc
        // unchecked.
        PurchaseDataHelper.getInstance().getOrderNo(status, new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                ASalesOderNoEntity orderNo = (ASalesOderNoEntity) o;
                mRootView.getOrderNoSuc(orderNo);
            }
        });
    }

    /**
     * 售后查询经销商列表
     */
    public void getASalesDealer() {
        // Casts and forwards with no screening, so a null result reaches getASalesDealerSuc as
        // null.
        PurchaseDataHelper.getInstance().getASalesDealerList(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                ASalesDealerResult listResult = (ASalesDealerResult) o;

                mRootView.getASalesDealerSuc(listResult);
            }
        });
    }

    /**
     * 售后问题类型
     */
    public void getASalesProblem() {
        // getASalesProblem and getReturnProblem call the same getProblems query with different
        // type codes and report through the same getProblemsSuc callback. The code passed here is
        // the only thing that tells them apart.
        PurchaseDataHelper.getInstance().getProblems("12", new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                ProblemEntity listResult = (ProblemEntity) o;

                mRootView.getProblemsSuc(listResult);
            }
        });
    }

    /**
     * 退货问题类型
     */
    public void getReturnProblem() {
        PurchaseDataHelper.getInstance().getProblems("9", new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                ProblemEntity listResult = (ProblemEntity) o;

                mRootView.getProblemsSuc(listResult);
            }
        });
    }

    /**
     * 售后物流公司
     */
    public void getLogistic() {
        // The result is forwarded to getLogisticSuc without a null or status test.
        PurchaseDataHelper.getInstance().getDeliveryCompany(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                DeliveryCompanyEntity logistic = (DeliveryCompanyEntity) o;

                mRootView.getLogisticSuc(logistic);
            }
        });
    }

    /**
     * 获取部门
     */
    public void getDepartList() {
        // This uses getDepartList and getDepartmentSuc, a separate query and callback from
        // getDepartment further down, which also tests status and emptiness.
        PurchaseDataHelper.getInstance().getDepartList(new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                DepartmentEntity departmentEntity = (DepartmentEntity) obj;
                mRootView.getDepartmentSuc(departmentEntity);
            }
        });
    }

    /**
     * 仓库列表
     */
    public void getStorageList() {
        // Unlike getStockStorageList, this uses a different helper query, the result type
        // StorageEntity and the callback getStorageSuc.
        PurchaseDataHelper.getInstance().getStorageList(new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                StorageEntity storageEntity = (StorageEntity) obj;
                mRootView.getStorageSuc(storageEntity);
            }
        });
    }


    /**
     * 库存仓库
     */
    public void getStockStorageList() {
        PurchaseDataHelper.getInstance().getStockStorageList(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                PurStoreEntity purStoreEntity = (PurStoreEntity) o;
                mRootView.getStockStoreSuc(purStoreEntity);
            }
        });
    }

    /**
     * 签约列表
     */
    public void getDifferList() {
        // A null result, a status other than ConstantV2.RetSusscee, and a missing or empty data
        // list all end in getDifferSuc(null). The view therefore gets a non-null result only when
        // there is at least one entry.
        PurchaseDataHelper.getInstance().getsignContract(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                if (o == null) {
                    mRootView.getDifferSuc(null);
                    return;
                }
                BusinessContractResult result = (BusinessContractResult) o;
                String status = result.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    mRootView.getDifferSuc(null);
                    return;
                }

                // getData() is tested for null first so size() is never called on null, and size()
                // < 1 is the emptiness test.
                if (result.getData() == null || result.getData().size() < 1) {
                    mRootView.getDifferSuc(null);
                    return;
                }
                mRootView.getDifferSuc(result);
            }
        });
    }


    /**
     * 获取退货原因的列表
     */
    public void getCancelReason() {
        PurchaseDataHelper.getInstance().getCancelReason(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                // Only null is screened here; unlike the three lookups that follow, the status is
                // not checked.
                if (o == null) {
                    mRootView.getReasonSuc(null);
                    return;
                }
                ReasonEntity result = (ReasonEntity) o;

                mRootView.getReasonSuc(result);
            }
        });
    }

    /**
     * 当前用户所在的门店
     */
    public void getStoreList() {
        PurchaseDataHelper.getInstance().getStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {if (o == null) {
                    // Screening follows getDifferList, but the list sits under getRpdata(), so the
                    // wrapper, its list and the list's size are tested in that order.
                    mRootView.getStoreSuc(null);
                    return;
                }
                DifferStoreEntity entity = (DifferStoreEntity) o;
                String status = entity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    mRootView.getStoreSuc(null);
                    return;
                }

                if (entity.getRpdata() == null || entity.getRpdata().getList() == null || entity.getRpdata().getList().size() < 1) {
                    mRootView.getStoreSuc(null);
                    return;
                }
                mRootView.getStoreSuc(entity);
            }
        });
    }

    /**
     * 人员列表
     */
    public void getStaffList() {
        PurchaseDataHelper.getInstance().differStaff(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                // Screening is the same as in getStoreList: null, a non-success status, a missing
                // rpdata or list, and an empty list all yield getStaffSuc(null).
                if (o == null) {
                    mRootView.getStaffSuc(null);
                    return;
                }
                StaffEntity entity = (StaffEntity) o;
                String status = entity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    mRootView.getStaffSuc(null);
                    return;
                }

                if (entity.getRpdata() == null || entity.getRpdata().getList() == null || entity.getRpdata().getList().size() < 1) {
                    mRootView.getStaffSuc(null);
                    return;
                }
                mRootView.getStaffSuc(entity);
            }
        });
    }

    // 获取部门
    public void getDepartment() {
        PurchaseDataHelper.getInstance().getDepartment(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                // Screening is as in getStoreList, except that the list sits under getData()
                // rather than getRpdata().
                if (o == null) {
                    mRootView.getDeptSuc(null);
                    return;
                }
                DeptEntity entity = (DeptEntity) o;
                String status = entity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    mRootView.getDeptSuc(null);
                    return;
                }

                if (entity.getData() == null || entity.getData().getList() == null || entity.getData().getList().size() < 1) {
                    mRootView.getDeptSuc(null);
                    return;
                }
                mRootView.getDeptSuc(entity);
            }
        });
    }


}
