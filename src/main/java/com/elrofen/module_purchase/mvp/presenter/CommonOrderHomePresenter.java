/*
 * Turns the filter choices of the order-home screen into request parameters, loads one of seven
 * kinds of paged document lists, and also fetches the sales store list. Each getXxxList call hands
 * a parameter object and the model's repository manager to the shared PurchaseDataHelper with an
 * anonymous listener. The listener supplies the error handler and view, checks the result, and on
 * success sets the view's total page count before converting the rows for display. Every failure
 * or empty case ends in dealersListFail with a short message. The getXxxParam methods copy
 * FilterParam fields into a caller-supplied parameter object and return that same object, so they
 * are meant to run before the matching list call.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DealerReturnParam;
import com.telvovio.libcommon.entity.purchase.DealerReturnResult;
import com.telvovio.libcommon.entity.purchase.DealerSendParam;
import com.telvovio.libcommon.entity.purchase.DealerSendResult;
import com.telvovio.libcommon.entity.purchase.PurInStoreParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreResult;
import com.telvovio.libcommon.entity.purchase.PurReturnParam;
import com.telvovio.libcommon.entity.purchase.PurReturnResult;
import com.telvovio.libcommon.entity.purchase.SalOutStoreParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreResult;
import com.telvovio.libcommon.entity.purchase.SalReturnParam;
import com.telvovio.libcommon.entity.purchase.SalReturnResult;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.CommonOrderHomeContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter tied to CommonOrderHomeContract; mModel and mRootView come from BasePresenter through
 * the constructor, and the injected fields below are filled after construction.
 */
public class CommonOrderHomePresenter extends BasePresenter<CommonOrderHomeContract.Model, CommonOrderHomeContract.View> {
    /**
     * Field-injected error handler; every list listener returns it from getHandler so the data
     * helper can route request errors through it.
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
     * Constructor injection supplies the model and view, which BasePresenter keeps as mModel and
     * mRootView for all the request methods.
     */
    @Inject
    public CommonOrderHomePresenter(CommonOrderHomeContract.Model model, CommonOrderHomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so they are not
        // held past the presenter's lifetime.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Unlike the list calls, this passes no repository manager or parameters and uses a one-method
     * CommonOptListener; only the success path reaches the view.
     */
    public void getSalStoreList() {
        PurchaseDataHelper.getInstance().getSalStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                // The result arrives as Object and is cast to SalStoreEntity, so the helper must
                // deliver that type or a ClassCastException is thrown here.
                mRootView.getStoreSuc((SalStoreEntity) obj);
            }
        });
    }

    //采购入库列表
    public void getPurInStoreList(PurInStoreParam param) {
        // Purchase in-store list: the request goes through the shared helper, which asks this
        // listener for its handler and view and calls loadSuc with the parsed result.
        PurchaseDataHelper.getInstance().getPurInStoreList(mModel.getRepositoryManager(), param, new CommonDataListener<PurInStoreResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(PurInStoreResult obj) {
                // A null result is reported to the view as a failure and nothing else runs, so the
                // total page count is not updated.
                if (obj == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }
                // No status field is compared for this result type; a missing data block, missing
                // list or zero rows all count as an empty list.
                if (obj.getData() == null || obj.getData().getList() == null || obj.getData().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                } else {
                    // The page count is set from the server's total count before the rows are
                    // converted, so the view knows the page limit when it gets the list.
                    doTotalPage(obj.getData().getCount());
                    // The conversion reports its result through a callback that goes straight to
                    // dealersListSuc; this result's noAccessible value is passed along with the
                    // rows.
                    OrderMultiConvertHelper.getInstance().convertPurInStoreList(obj.getData().getList(), list -> mRootView.dealersListSuc(list), obj.getNoAccessible());
                }
            }

            // Both loading hooks are empty, so this listener shows and hides no progress
            // indicator.
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
    }

    //退货订单列表
    public void getPurReturnList(PurReturnParam param) {
        // Purchase return list: same flow as the in-store list, with an extra status check before
        // the rows are used.
        PurchaseDataHelper.getInstance().getPurReturnList(mModel.getRepositoryManager(), param, new CommonDataListener<PurReturnResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(PurReturnResult obj) {
                if (obj == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }
                // The constant sits on the left of equals, so a null status counts as a failure
                // instead of throwing.
                if (!ConstantV2.RetSusscee.equals(obj.getStatus())) {
                    mRootView.dealersListFail("获取到结果fail");
                    return;
                }
                if (obj.getData() == null || obj.getData().getList() == null || obj.getData().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                } else {
                    doTotalPage(obj.getData().getCount());
                    // The rows are converted without any extra access flag and then delivered to
                    // dealersListSuc.
                    OrderMultiConvertHelper.getInstance().convertPurReturnList(obj.getData().getList(), list -> mRootView.dealersListSuc(list));
                }
            }


            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
    }


    //销售出库列表

    public void getSalOutStoreList(SalOutStoreParam param) {
        // Sales out-store list: null result, non-success status and empty rows each end in
        // dealersListFail, in that order.
        PurchaseDataHelper.getInstance().getSalOutStoreList(mModel.getRepositoryManager(), param, new CommonDataListener<SalOutStoreResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(SalOutStoreResult obj) {
                if (obj == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(obj.getStatus())) {
                    mRootView.dealersListFail("获取到结果fail");
                    return;
                }
                if (obj.getData() == null || obj.getData().getList() == null || obj.getData().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                } else {
                    doTotalPage(obj.getData().getCount());
                    // On success the rows go through the sales out-store converter, whose callback
                    // hands the converted list to the view.
                    OrderMultiConvertHelper.getInstance().convertSalOutStoreList(obj.getData().getList(), list -> mRootView.dealersListSuc(list));
                }
            }


            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
    }

    //销售退货列表
    public void getSalReturnList(SalReturnParam param) {
        // Sales return list: the same checks as above, but this result keeps its page under
        // getRpdata rather than getData.
        PurchaseDataHelper.getInstance().getSalReturnList(mModel.getRepositoryManager(), param, new CommonDataListener<SalReturnResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(SalReturnResult obj) {
                if (obj == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(obj.getStatus())) {
                    mRootView.dealersListFail("获取到结果fail");
                    return;
                }
                // Rows and total count are read from getRpdata; a missing rpdata block is treated
                // the same as an empty list.
                if (obj.getRpdata() == null || obj.getRpdata().getList() == null || obj.getRpdata().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                } else {
                    doTotalPage(obj.getRpdata().getCount());
                    OrderMultiConvertHelper.getInstance().convertSalReturnList(obj.getRpdata().getList(), list -> mRootView.dealersListSuc(list));
                }
            }


            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
    }

    //经销商发货
    public void getDealerSendList(DealerSendParam param) {
        // Dealer send list: reads getData like the purchase and sales out-store results, and
        // converts the rows with the dealer send-goods converter.
        PurchaseDataHelper.getInstance().getDealerSendList(mModel.getRepositoryManager(), param, new CommonDataListener<DealerSendResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(DealerSendResult obj) {
                if (obj == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(obj.getStatus())) {
                    mRootView.dealersListFail("获取到结果fail");
                    return;
                }
                if (obj.getData() == null || obj.getData().getList() == null || obj.getData().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                } else {
                    doTotalPage(obj.getData().getCount());
                    OrderMultiConvertHelper.getInstance().convertDealerSendGoodsList(obj.getData().getList(), list -> mRootView.dealersListSuc(list));
                }
            }
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
    }

    //经销商退货
    public void getDealerReturnList(DealerReturnParam param) {
        // Dealer return list: its result, like the sales return one, keeps its page under
        // getRpdata.
        PurchaseDataHelper.getInstance().getDealerReturnList(mModel.getRepositoryManager(), param, new CommonDataListener<DealerReturnResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(DealerReturnResult obj) {
                if (obj == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(obj.getStatus())) {
                    mRootView.dealersListFail("获取到结果fail");
                    return;
                }
                if (obj.getRpdata() == null || obj.getRpdata().getList() == null || obj.getRpdata().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                } else {
                    doTotalPage(obj.getRpdata().getCount());
                    OrderMultiConvertHelper.getInstance().convertDealerReturnList(obj.getRpdata().getList(), list -> mRootView.dealersListSuc(list));
                }
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
    }

    //客户档案(经销商)
    public void getCustomerDocList(CustomerDocParam param) {
        // Customer archive list: same status and empty checks, with rows and count taken from
        // getRpdata.
        PurchaseDataHelper.getInstance().getCustomerDocList(mModel.getRepositoryManager(), param, new CommonDataListener<CustomerListEntity>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(CustomerListEntity obj) {
                if (obj == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(obj.getStatus())) {
                    mRootView.dealersListFail("获取到结果fail");
                    return;
                }
                if (obj.getRpdata() == null || obj.getRpdata().getList() == null || obj.getRpdata().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                } else {
                    doTotalPage(obj.getRpdata().getCount());
                    // The customer rows reach the view through dealersListSuc as well, so the view
                    // gets every list type through the same callback.
                    OrderMultiConvertHelper.getInstance().convertCustomerDocList(obj.getRpdata().getList(), list -> mRootView.dealersListSuc(list));
                }
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
    }

    /**
     * Works out how many pages hold totalCount rows, using the page size of a freshly built Page,
     * and pushes the result to the view.
     */
    final void doTotalPage(int totalCount) {
        Page page = new Page();
        // Integer division gives the number of full pages; if getPageSize returned 20, a count of
        // 45 gives 2 here.
        int totalPgae = totalCount / page.getPageSize();
        // A remainder means a partial last page, so one more is added: 45 rows at size 20 leave 5
        // over, giving 3 pages, while 40 rows give exactly 2.
        if (totalCount % page.getPageSize() != 0) {
            totalPgae++;
        }
        mRootView.setTotalPage(totalPgae);
    }

    //采购入库
    public PurInStoreParam getInStoreParam(PurInStoreParam param, FilterParam filterParam) {
        // Comma-separated state ids become a status list, so "1,3" yields ["1","3"]; with no ids
        // the list is set empty, which clears any earlier selection.
        if (!TextUtils.isEmpty(filterParam.getStateIds())) {
            // Arrays.asList returns a fixed-size list backed by the split array, so adding to or
            // removing from it later throws.
            param.setStatusList(Arrays.asList(filterParam.getStateIds().split(",")));
        } else {
            param.setStatusList(new ArrayList<String>());
        }

        // A date range is built only when a date option is chosen; DataUtils.searchDate turns the
        // option and its start and end values into the strings stored here.
        if (!TextUtils.isEmpty(filterParam.getOrderDateId())) {
            param.setDateRange(Arrays.asList(DataUtils.searchDate(filterParam.getOrderDateId(), filterParam.getOrderDateStart(), filterParam.getOrderDateEnd())));
        } else {
            param.setDateRange(new ArrayList<String>());
        }

        // Both bounds are turned into strings; only when both print as "0" is the amount filter
        // left empty, so a low of 0 with a high of 500 still sends ["0","500"].
        if ("0".equals("" + filterParam.getLowPrice()) && "0".equals("" + filterParam.getHighPrice())) {
            param.setAmountRange(new ArrayList<String>());
        } else {
            param.setAmountRange(Arrays.asList(filterParam.getLowPrice() + "", filterParam.getHighPrice() + ""));
        }
        //单据编号
        param.setBillno(filterParam.getOrderNo());
        //退货单号
        param.setRnno(filterParam.getSendNo());
        //源单号
        param.setSalorderbillno(filterParam.getBillNo());
        //经销商
        param.setSupplierName(filterParam.getCustomer());
        //商品
        param.setProdname(filterParam.getProduct());
        //收货人
        param.setConsignee(filterParam.getTaker());
        //收货地址
        param.setDeliveryaddress(filterParam.getAddress());
        //备注
        param.setMemo(filterParam.getNotes());

        return param;
    }


    /*退货订单*/
    public PurReturnParam getPurReturnParam(PurReturnParam param, FilterParam filterParam) {
        // Unlike the in-store mapping, state and return-status ids are passed through as the raw
        // comma-separated strings, not split into lists.
        param.setStatus(filterParam.getStateIds());//状态
        param.setRetstatus(filterParam.getPayFullIds());//退货

        if (!TextUtils.isEmpty(filterParam.getOrderDateId())) {
            // The bill date range follows the same rule as the in-store date range: set from
            // searchDate when an option is chosen, otherwise emptied.
            param.setBilldate(Arrays.asList(DataUtils.searchDate(filterParam.getOrderDateId(), filterParam.getOrderDateStart(), filterParam.getOrderDateEnd())));
        } else {
            param.setBilldate(new ArrayList<String>());
        }

        // The amount range uses the same both-zero rule, stored here as tamount.
        if ("0".equals("" + filterParam.getLowPrice()) && "0".equals("" + filterParam.getHighPrice())) {
            param.setTamount(new ArrayList<String>());
        } else {
            param.setTamount(Arrays.asList(filterParam.getLowPrice() + "", filterParam.getHighPrice() + ""));
        }

        param.setBillno(filterParam.getOrderNo());//单据编号
        param.setOriginno(filterParam.getSourceNo());//源单号
        param.setLaidno(filterParam.getInStoreNo());//入库单号
        param.setPurcno(filterParam.getPurchaseNo());//采购单号
        param.setSalesdocno(filterParam.getProtocalNo());//销售合同号
        param.setDealername(filterParam.getCustomer());//供应商
        param.setProdname(filterParam.getProduct());//商品名称
        // Concatenating with "" makes the reason id a string whatever its type, so whatever the id
        // holds, even when no reason is picked, is sent as text.
        param.setDataname(filterParam.getReturnReasonId() + "");//退货原因
        param.setMemo(filterParam.getNotes());//备注

        return param;
    }

    /*销售出库*/
    public SalOutStoreParam getSalStoreParam(SalOutStoreParam param, FilterParam filterParam) {
        // The state string is passed as is, and payFullIds feeds the install flag for this
        // document type.
        param.setStatus(filterParam.getStateIds());
        param.setIsinstall(filterParam.getPayFullIds());
        if (!TextUtils.isEmpty(filterParam.getOrderDateId())) {
            param.setBilldate(Arrays.asList(DataUtils.searchDate(filterParam.getOrderDateId(), filterParam.getOrderDateStart(), filterParam.getOrderDateEnd())));
        } else {
            param.setBilldate(new ArrayList<String>());
        }

        if ("0".equals("" + filterParam.getLowPrice()) && "0".equals("" + filterParam.getHighPrice())) {
            param.setDeliveryamount(new ArrayList<String>());
        } else {
            param.setDeliveryamount(Arrays.asList(filterParam.getLowPrice() + "", filterParam.getHighPrice() + ""));
        }

        // A chosen store id must be numeric text: Integer.parseInt throws NumberFormatException
        // otherwise. With no store chosen the list is set empty.
        if (!TextUtils.isEmpty(filterParam.getCurStoreId())) {
            param.setStoreid(Arrays.asList(Integer.parseInt(filterParam.getCurStoreId())));
        } else {
            param.setStoreid(new ArrayList<Integer>());
        }

        param.setBillno(filterParam.getOrderNo());
        param.setSalesbillno(filterParam.getBillNo());//销售订单号
        param.setSalesdocno(filterParam.getProtocalNo());//销售合同号
        param.setDealername(filterParam.getCustomer());//经销商
        param.setCustomername(filterParam.getTaker());//收货人
        param.setAddress(filterParam.getAddress());//收货地址
        param.setProdname(filterParam.getProduct());//商品
        param.setMemo(filterParam.getNotes());//备注
        return param;
    }

    /*销售退货*/
    public SalReturnParam getSalReturnParam(SalReturnParam param, FilterParam filterParam) {
        // Bill status and refund flags are split on commas into lists; blank input clears each
        // list rather than leaving an earlier value.
        if (!TextUtils.isEmpty(filterParam.getStateIds())) {
            param.setBillstatus(Arrays.asList(filterParam.getStateIds().split(",")));
        } else {
            param.setBillstatus(new ArrayList<String>());
        }
        if (!TextUtils.isEmpty(filterParam.getPayFullIds())) {
            param.setIsreturnmoney(Arrays.asList(filterParam.getPayFullIds().split(",")));
        } else {
            param.setIsreturnmoney(new ArrayList<String>());
        }

        // The date range follows the shared rule: searchDate output when a date option is set,
        // otherwise an empty list.
        if (!TextUtils.isEmpty(filterParam.getOrderDateId())) {
            param.setBilldate(Arrays.asList(DataUtils.searchDate(filterParam.getOrderDateId(), filterParam.getOrderDateStart(), filterParam.getOrderDateEnd())));
        } else {
            param.setBilldate(new ArrayList<String>());
        }

        // The return amount filter is dropped only when both bounds print as "0".
        if ("0".equals("" + filterParam.getLowPrice()) && "0".equals("" + filterParam.getHighPrice())) {
            param.setReturnamount(new ArrayList<String>());
        } else {
            param.setReturnamount(Arrays.asList(filterParam.getLowPrice() + "", filterParam.getHighPrice() + ""));
        }

        param.setReturnbillno(filterParam.getOrderNo());//退货单号
        param.setDelbillno(filterParam.getOutStoreNo());//出库单号
        param.setSalbillno(filterParam.getBillNo());//订单单号
        param.setSalesdocno(filterParam.getProtocalNo());//销售合同号
        param.setCustomername(filterParam.getCustomerName());//客户名字
        param.setIdentification(filterParam.getCustomerNo());//客户标识
        param.setProdno(filterParam.getProductNo());//商品编码
        param.setProdname(filterParam.getProductName());//商品名称
        param.setModel(filterParam.getProductModel());//规格
        //退货原因
        if (!TextUtils.isEmpty(filterParam.getReturnReason())) {
            List<Integer> list = new ArrayList<>();
            // Integer.valueOf needs the id to be a parseable number or an Integer; a one-element
            // list is built because the parameter takes a list of reasons.
            list.add(Integer.valueOf(filterParam.getReturnReasonId()));
            param.setReason(list);
        }
        param.setMemo(filterParam.getNotes());

        return param;
    }

    /*经销商发货*/
    public DealerSendParam getDealerSendParam(DealerSendParam param, FilterParam filterParam) {
        // State and sign status are copied every time; posting and reverse flags are copied only
        // when non-empty, so a blank filter keeps their earlier values.
        param.setStatus(filterParam.getStateIds());
        param.setSignstatus(filterParam.getSignState());
        if (!TextUtils.isEmpty(filterParam.getCountState())) {
            param.setIsposting(filterParam.getCountState());
        }
        if (!TextUtils.isEmpty(filterParam.getStoteState())) {
            param.setIsreverse(filterParam.getStoteState());
        }
        // The order-date range is written first and may be replaced below; both ranges go to the
        // same billdate field.
        if (!TextUtils.isEmpty(filterParam.getOrderDateId())) {
            param.setBilldate(Arrays.asList(DataUtils.searchDate(filterParam.getOrderDateId(), filterParam.getOrderDateStart(), filterParam.getOrderDateEnd())));
        } else {
            param.setBilldate(new ArrayList<String>());
        }
        // An install-date choice overrides the order-date range. The else-if clears billdate only
        // when neither date was chosen, so an order-date range set above is not wiped: order date
        // alone keeps its range, install date alone or both gives the install range.
        if (!TextUtils.isEmpty(filterParam.getInstallDateId())) {
            param.setBilldate(Arrays.asList(DataUtils.searchDate(filterParam.getInstallDateId(), filterParam.getInstallDateStart(), filterParam.getInstallDateEnd())));
        } else if (TextUtils.isEmpty(filterParam.getOrderDateId())) {
            param.setBilldate(new ArrayList<String>());
        }
        // The delivery amount follows the same both-zero rule as the other mappings.
        if ("0".equals("" + filterParam.getLowPrice()) && "0".equals("" + filterParam.getHighPrice())) {
            param.setDeliveryamount(new ArrayList<String>());
        } else {
            param.setDeliveryamount(Arrays.asList(filterParam.getLowPrice() + "", filterParam.getHighPrice() + ""));
        }

        param.setBillno(filterParam.getOrderNo());//单据编号
        param.setSalesbillno(filterParam.getBillNo());//销售订单
        param.setSalesdocno(filterParam.getProtocalNo());//销售合同号
        param.setDealername(filterParam.getCustomer());//经销商
        param.setCustomername(filterParam.getTaker());//收货人
        param.setTelephone(filterParam.getTaker());//收货人手机
        param.setAddress(filterParam.getAddress());//收货地址
        param.setProdname(filterParam.getProduct());//商品名称
        param.setLogisticsid(filterParam.getDeliveryCompany());//物流公司
        param.setMemo(filterParam.getNotes());//备注

        return param;
    }

    /*经销商退货*/
    public DealerReturnParam getDealerReturnParam(DealerReturnParam param, FilterParam filterParam) {
        // Same status and refund-flag splitting as the sales return mapping, writing to the dealer
        // return parameter.
        if (!TextUtils.isEmpty(filterParam.getStateIds())) {
            param.setBillstatus(Arrays.asList(filterParam.getStateIds().split(",")));
        } else {
            param.setBillstatus(new ArrayList<String>());
        }
        if (!TextUtils.isEmpty(filterParam.getPayFullIds())) {
            param.setIsreturnmoney(Arrays.asList(filterParam.getPayFullIds().split(",")));
        } else {
            param.setIsreturnmoney(new ArrayList<String>());
        }
        if (!TextUtils.isEmpty(filterParam.getOrderDateId())) {
            param.setBilldate(Arrays.asList(DataUtils.searchDate(filterParam.getOrderDateId(), filterParam.getOrderDateStart(), filterParam.getOrderDateEnd())));
        } else {
            param.setBilldate(new ArrayList<String>());
        }

        // Amount bounds follow the both-zero rule, stored as the return amount.
        if ("0".equals("" + filterParam.getLowPrice()) && "0".equals("" + filterParam.getHighPrice())) {
            param.setReturnamount(new ArrayList<String>());
        } else {
            param.setReturnamount(Arrays.asList(filterParam.getLowPrice() + "", filterParam.getHighPrice() + ""));
        }
        param.setReturnbillno(filterParam.getOrderNo());//退货单号
        param.setDelbillno(filterParam.getOutStoreNo());//出库单号
        param.setSalbillno(filterParam.getBillNo());//订单单号
        param.setSalesdocno(filterParam.getProtocalNo());//销售合同号
        param.setCustomername(filterParam.getCustomer());//经销商
        param.setProdname(filterParam.getProduct());//商品名称
        //退货原因
        if (!TextUtils.isEmpty(filterParam.getReturnReason())) {
            List<Integer> list = new ArrayList<>();
            list.add(Integer.valueOf(filterParam.getReturnReasonId()));
            param.setReason(list);
        }
        param.setMemo(filterParam.getNotes());//备注

        return param;
    }

    /*客户档案（经销商）*/
    public CustomerDocParam getCustomerDocParam(CustomerDocParam param, FilterParam filterParam) {
        // Dealer and attention states are split on commas; blank input sets each to an empty list.
        if (!TextUtils.isEmpty(filterParam.getStateIds())) {
            param.setDealerstatus(Arrays.asList(filterParam.getStateIds().split(",")));
        } else {
            param.setDealerstatus(new ArrayList<String>());
        }
        if (!TextUtils.isEmpty(filterParam.getAttentionIds())) {
            param.setAttentionstatus(Arrays.asList(filterParam.getAttentionIds().split(",")));
        } else {
            param.setAttentionstatus(new ArrayList<String>());
        }
        // The store id is parsed to an int and wrapped in a one-element list; non-numeric text
        // throws NumberFormatException, and no selection gives an empty list.
        if (!TextUtils.isEmpty(filterParam.getCurStoreId())) {
            List<Integer> list = new ArrayList<>();
            list.add(Integer.parseInt(filterParam.getCurStoreId()));
            param.setStoreid(list);
        } else {
            param.setStoreid(new ArrayList<Integer>());
        }

        // Each text field below is overwritten when either the filter value or the current
        // parameter value is non-empty. So a cleared filter erases an earlier value (dealername
        // "A" with an empty customer name becomes the empty value), and the field is left alone
        // only when both are empty.
        if (!TextUtils.isEmpty(filterParam.getCustomerNo()) || !TextUtils.isEmpty(param.getIdentification())) {
            param.setIdentification(filterParam.getCustomerNo());
        }
        if (!TextUtils.isEmpty(filterParam.getCustomerName()) || !TextUtils.isEmpty(param.getDealername())) {
            param.setDealername(filterParam.getCustomerName());
        }
        if (!TextUtils.isEmpty(filterParam.getTakerPhone()) || !TextUtils.isEmpty(param.getPhone())) {
            param.setPhone(filterParam.getTakerPhone());
        }
        if (!TextUtils.isEmpty(filterParam.getTakerName()) || !TextUtils.isEmpty(param.getContacts())) {
            param.setContacts(filterParam.getTakerName());
        }
        if (!TextUtils.isEmpty(filterParam.getAddress()) || !TextUtils.isEmpty(param.getAddress())) {
            param.setAddress(filterParam.getAddress());
        }

        // The same overwrite rule applies to customerno, secondphone and staffname, whose values
        // come from customerno, taker and staffId.
        if (!TextUtils.isEmpty(filterParam.getCustomerno()) || !TextUtils.isEmpty(param.getCustomerno())) {
            param.setCustomerno(filterParam.getCustomerno());
        }
        if (!TextUtils.isEmpty(filterParam.getTaker()) || !TextUtils.isEmpty(param.getSecondphone())) {
            param.setSecondphone(filterParam.getTaker());
        }
        if (!TextUtils.isEmpty(filterParam.getStaffId()) || !TextUtils.isEmpty(param.getStaffname())) {
            param.setStaffname(filterParam.getStaffId());
        }

        return param;
    }

    /**
     * Maps a tab index to a filter type number; any index not listed, including 31, keeps the
     * default 6.
     */
    public int getFilterType(int tabIndex) {
        int filterType = 6;
        switch (tabIndex) {
            case 32:
                filterType = 7;
                break;
            case 33:
                filterType = 3;
                break;
            case 34:
                filterType = 4;
                break;
            case 35:
                filterType = 8;
                break;
            case 36:
                filterType = 9;
                break;
            case 50:
                filterType = 17;
                break;
        }
        return filterType;
    }

    /**
     * Maps a tab index to the screen title, from 31 for purchase in-store to 50 for the customer
     * archive; an unknown index gives an empty title.
     */
    public String getTitleName(int tabIndex) {
        String titleName = "";
        switch (tabIndex) {
            case 31:
                titleName = "采购入库单";
                break;
            case 32:
                titleName = "采购退货单";
                break;
            case 33:
                titleName = "销售出库";
                break;
            case 34:
                titleName = "销售退货单";
                break;
            case 35:
                titleName = "经销商发货";
                break;
            case 36:
                titleName = "经销商退货单";
                break;
            case 50:
                titleName = "客户档案";
                break;
        }
        return titleName;
    }
}
