/*
 * Drives a search screen's data. It reads and prunes per-type search history kept in preferences,
 * and it runs paged list queries for goods and for many order kinds through the shared
 * PurchaseDataHelper. Each query builds or receives a parameter object and passes the model's
 * repository manager and an anonymous CommonDataListener to the helper; the listener then routes
 * the result back to the injected view. Goods queries hand the raw entity to getGoodsSuc.
 * Order-style queries reject a null response, a non-success status or an empty list through
 * dealersOrderFail, then set the view's total page count before converting rows with
 * OrderMultiConvertHelper and delivering them to dealersOrderSuc. Every listener returns the
 * injected error handler, and onDestroy clears it along with the other injected fields.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.ASalesParam;
import com.telvovio.libcommon.entity.purchase.ASalesResult;
import com.telvovio.libcommon.entity.purchase.BusinessListEntity;
import com.telvovio.libcommon.entity.purchase.BusinessListParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.DifferListEntity;
import com.telvovio.libcommon.entity.purchase.DifferListParam;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.GoodsSelectParam;
import com.telvovio.libcommon.entity.purchase.InstallOrderParam;
import com.telvovio.libcommon.entity.purchase.InstallOrderResult;
import com.telvovio.libcommon.entity.purchase.PurManageEntity;
import com.telvovio.libcommon.entity.purchase.PurchasePayEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ListUtils;
import com.telvovio.libcommon.utils.PreferenceUtil;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.SearchContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static com.telvovio.libcommon.utils.ConstantV2.RetSusscee;

/**
 * Inherits mModel and mRootView from BasePresenter and uses them throughout. Apart from
 * getHistroyAutoData, every public method returns nothing and reports its outcome only through
 * view callbacks.
 */
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Field-injected dependencies. onDestroy sets each one back to null, so none of them may be
     * relied on after the presenter is destroyed.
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
     * The model and view go straight to BasePresenter, and the constructor does nothing else.
     */
    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the four injected references. After this, a
     * listener that is still pending returns null from getHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns the saved search terms for one search type. The preference key is "history_"
     * followed by the type, so type 2 reads "history_2" and each type keeps its own list. A
     * missing key falls back to the empty-string default.
     */
    public List<String> getHistroyAutoData(int type) {
        String temp = PreferenceUtil.getInstance().getString(new StringBuilder().append("history_").append(type).toString(), "");
        List<String> list;
        // An empty stored string yields a fresh ArrayList, so a type with nothing saved gives a
        // non-null empty list. Otherwise the stored string is split back into entries by
        // ListUtils.StringToList.
        if (!TextUtils.isEmpty(temp)) {
            list = ListUtils.StringToList(temp);
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Deletes one term from a type's history and writes the shortened list back under the same
     * "history_" + type key that getHistroyAutoData reads. Both methods must keep that key format
     * in step.
     */
    public void removeHistroyAutoData(String data, int type) {
        List<String> l = getHistroyAutoData(type);
        // An empty history is left alone, so nothing is written for a type that had no stored
        // terms.
        if (l.size() < 1) {
            return;
        }
        // List.remove(Object) drops only the first entry equal to data. If the term is absent, the
        // list is unchanged but is still serialised and saved again below.
        l.remove(data);
        // ListUtils.ListToString is the counterpart of the StringToList call used when reading, so
        // the saved value can be read back by getHistroyAutoData.
        String result = ListUtils.ListToString(l);
        PreferenceUtil.getInstance().put("history_" + type, result);
    }

    /**
     * Plain goods search. The page number goes into begin and the keyword into where, with no
     * supplier or dealer filter. The result reaches getGoodsSuc with no null or status check, so
     * the view must cope with a null or failed entity itself.
     */
    public void getGoodsList(int nowpage, int pageSzie, String keyword) {
        GoodsParam param = new GoodsParam();
        param.setBegin(nowpage);
        param.setPageSize(pageSzie);
        param.setWhere(keyword);

        // The listener gives the helper the shared error handler and the view, asks the view to
        // show and hide its loading indicator, and forwards the parsed entity. The same listener
        // shape repeats in every query method below.
        PurchaseDataHelper.getInstance().getGoodsList(mModel.getRepositoryManager(), param,
                new CommonDataListener<GoodsEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void loadSuc(GoodsEntity data) {
                        mRootView.getGoodsSuc(data);
                    }
                });
    }

    /**
     * Goods search limited to one supplier. It uses the same getGoodsSuc callback as getGoodsList,
     * so the view cannot tell which goods query produced a given result.
     */
    public void getGoodsSelectList(int nowpage, int pageSize, String keyword, String supplierId, boolean sorFlag) {
        GoodsSelectParam param = new GoodsSelectParam();
        param.setBegin(nowpage);
        param.setPageSize(pageSize);
        param.setWhere(keyword);
        param.setSupplierid(supplierId);
        // The boolean becomes a string order type: true sends "1" and false sends "0".
        param.setOrderType(sorFlag ?"1":"0");

        PurchaseDataHelper.getInstance().getGoodsSelectList(mModel.getRepositoryManager(), param,
                new CommonDataListener<GoodsEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void loadSuc(GoodsEntity data) {
                        mRootView.getGoodsSuc(data);
                    }
                });
    }

    /**
     * Same as getGoodsSelectList, but it filters by dealer id instead of supplier id and calls the
     * helper's dealer goods query. The sort flag maps to "1" or "0" in the same way.
     */
    public void getDealerGoodsList(int nowpage, int pageSize, String keyword, String dealerId, boolean sorFlag) {
        GoodsSelectParam param = new GoodsSelectParam();
        param.setBegin(nowpage);
        param.setPageSize(pageSize);
        param.setWhere(keyword);
        param.setDealerid(dealerId);
        param.setOrderType(sorFlag ?"1":"0");

        PurchaseDataHelper.getInstance().getDealerGoodsList(mModel.getRepositoryManager(), param,
                new CommonDataListener<GoodsEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void loadSuc(GoodsEntity data) {
                        mRootView.getGoodsSuc(data);
                    }
                });
    }


    /**
     * Takes a parameter object already built by the caller, so paging and filters are the caller's
     * job here.
     */
    public void getSalesGoodsList(GoodsParam param) {
        PurchaseDataHelper.getInstance().getSalesGoodsList(mModel.getRepositoryManager(), param,
                new CommonDataListener<GoodsEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    // Left empty, like hideLoading below, so this query runs without the view's
                    // loading indicator. Several order queries further down leave these hooks
                    // empty in the same way.
                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void loadSuc(GoodsEntity data) {
                        mRootView.getGoodsSuc(data);
                    }
                });
    }

    /**
     * Loads a page of dealer orders to confirm. The response goes through three checks in order: a
     * null entity, a non-success status, then a null or empty list. The first check that fails
     * sends its own message to dealersOrderFail and stops, so at most one failure callback fires
     * per response.
     */
    public void getDerlerConfirmList(DealerOrderParam param) {

        PurchaseDataHelper.getInstance().getDerlerConfirmList(mModel.getRepositoryManager(), param,
                new CommonDataListener<DealerOrderEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void loadSuc(DealerOrderEntity data) {
                        if (null == data) {
                            mRootView.dealersOrderFail("获取到结果空");
                            return;
                        }

                        // equals is called on the constant, so a null status from the server
                        // counts as a failure instead of throwing.
                        if (!RetSusscee.equals(data.getStatus())) {
                            mRootView.dealersOrderFail("获取到结果fail");
                            return;
                        }

                        // An empty page is reported as a failure, not as an empty success.
                        // Conversion and dealersOrderSuc only run when the raw list holds at least
                        // one row.
                        if (null == data.getList() || data.getList().size() < 1) {
                            mRootView.dealersOrderFail("列表空");
                            return;
                        }
                        // The page count reaches the view before conversion starts, so the total
                        // is already set when the converted rows arrive.
                        doTotalPage(data.getCount());
                        // The converter turns raw rows into the view's item models and hands them
                        // back through the callback rather than a return value. The callback
                        // passes them on to dealersOrderSuc.
                        OrderMultiConvertHelper.getInstance().convertDealerConfirmList(data.getList(), (res) -> {
                            mRootView.dealersOrderSuc(res);
                        });
                    }
                });
    }

    /**
     * Ceiling division of a total row count by the default page size of a freshly created Page,
     * not by the page size the request used. With a page size of 10, a count of 25 gives 2
     * remainder 5, so 3 pages; a count of 20 gives exactly 2, and a count of 0 gives 0.
     */
    private void doTotalPage(int totalCount) {
        Page p = new Page();
        // The Page is created only to read its default page size; nothing else on it is used.
        int everyPageSize = p.getPageSize();
        int divResult = totalCount / everyPageSize;
        int mod = totalCount % everyPageSize;
        int totalPage = mod == 0 ? divResult : divResult + 1;

        mRootView.setTotalPage(totalPage);
    }

    /**
     * Same flow as getDerlerConfirmList, including the three checks and the page count. It calls
     * the helper's send-list query and converts the rows with convertDealerSendList.
     */
    public void getDerlerSendList(DealerOrderParam param) {
        PurchaseDataHelper.getInstance().getDerlerSendList(mModel.getRepositoryManager(), param,
                new CommonDataListener<DealerOrderEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void loadSuc(DealerOrderEntity data) {
                        if (null == data) {
                            mRootView.dealersOrderFail("获取到结果空");
                            return;
                        }

                        if (!RetSusscee.equals(data.getStatus())) {
                            mRootView.dealersOrderFail("获取到结果fail");
                            return;
                        }

                        if (null == data.getList() || data.getList().size() < 1) {
                            mRootView.dealersOrderFail("列表空");
                            return;
                        }
                        doTotalPage(data.getCount());
                        OrderMultiConvertHelper.getInstance().convertDealerSendList(data.getList(), res -> {
                            mRootView.dealersOrderSuc(res);
                        });
                    }
                });
    }

    /**
     * Purchase payment list. It shares the dealersOrderSuc and dealersOrderFail callbacks with the
     * dealer lists, so the view handles every order-style list through the same two methods.
     */
    public void getPurchasePayList(DealerOrderParam param) {
        PurchaseDataHelper.getInstance().getPurchasePayList(mModel.getRepositoryManager(), param,
                new CommonDataListener<PurchasePayEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void loadSuc(PurchasePayEntity data) {
                        if (null == data) {
                            mRootView.dealersOrderFail("获取到结果空");
                            return;
                        }

                        if (!RetSusscee.equals(data.getStatus())) {
                            mRootView.dealersOrderFail("获取到结果fail");
                            return;
                        }

                        // Unlike the dealer lists, emptiness is judged here by the server's count,
                        // not by the list size. A non-null list with a count of 0 is reported as
                        // empty, while a count of 1 or more passes the check whatever the list
                        // holds.
                        if (null == data.getList() || data.getCount() < 1) {
                            mRootView.dealersOrderFail("列表空");
                            return;
                        }
                        doTotalPage(data.getCount());
                        OrderMultiConvertHelper.getInstance().convertPurchasePayList(data.getList(), res -> {
                            mRootView.dealersOrderSuc(res);
                        });
                    }
                });
    }

    /**
     * Purchase order query. It runs the same checks as getPurchasePayList, with emptiness also
     * judged by getCount().
     */
    public void getOrderList(DealerOrderParam param) {
        PurchaseDataHelper.getInstance().getPurchaseOrderList(mModel.getRepositoryManager(), param,
                new CommonDataListener<PurManageEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void loadSuc(PurManageEntity data) {
                        if (null == data) {
                            mRootView.dealersOrderFail("获取到结果空");
                            return;
                        }

                        if (!RetSusscee.equals(data.getStatus())) {
                            mRootView.dealersOrderFail("获取到结果fail");
                            return;
                        }

                        if (null == data.getList() || data.getCount() < 1) {
                            mRootView.dealersOrderFail("列表空");
                            return;
                        }
                        doTotalPage(data.getCount());
                        // The request's tab type also goes to the converter, so the same raw rows
                        // can be shaped differently per tab. Note that param is read inside the
                        // callback, after the response has arrived.
                        OrderMultiConvertHelper.getInstance().convertPurchaseOrderList(data.getList(), param.getTabtype(), (res) -> {
                            mRootView.dealersOrderSuc(res);
                        });
                    }
                });
    }


    /**
     * Take-goods list. It applies the same PurchasePayEntity checks as getPurchasePayList,
     * including the count-based empty test, but shows no loading indicator.
     */
    public void getPurchaseTakeGoodsList(DealerOrderParam param) {
        PurchaseDataHelper.getInstance().getPurchaseTakeGoodsList(mModel.getRepositoryManager(), param,
                new CommonDataListener<PurchasePayEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void loadSuc(PurchasePayEntity data) {
                        if (null == data) {
                            mRootView.dealersOrderFail("获取到结果空");
                            return;
                        }

                        if (!RetSusscee.equals(data.getStatus())) {
                            mRootView.dealersOrderFail("获取到结果fail");
                            return;
                        }

                        if (null == data.getList() || data.getCount() < 1) {
                            mRootView.dealersOrderFail("列表空");
                            return;
                        }
                        doTotalPage(data.getCount());
                        OrderMultiConvertHelper.getInstance().convertPurchaseTakeGoodsList(data.getList(), res -> {
                            mRootView.dealersOrderSuc(res);
                        });
                    }
                });
    }

    /**
     * 获取销售订单列表
     */
    public void getSalOrderList(SalOrderParam param) {
        // Sales rows sit one level deeper, under getRpdata(). Each level is null-checked before
        // the list size is read, and the page count comes from the rpdata count. As in
        // getOrderList, the request's tab type steers the conversion.
        PurchaseDataHelper.getInstance().getSalesOrderList(mModel.getRepositoryManager(), param,
                new CommonDataListener<SalOrderEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void loadSuc(SalOrderEntity data) {
                        if (null == data) {
                            mRootView.dealersOrderFail("获取到结果空");
                            return;
                        }

                        if (!RetSusscee.equals(data.getStatus())) {
                            mRootView.dealersOrderFail("获取到结果fail");
                            return;
                        }

                        if (null == data.getRpdata() ||
                                null == data.getRpdata().getList() || data.getRpdata().getList().size() < 1) {
                            mRootView.dealersOrderFail("列表空");
                            return;
                        }
                        doTotalPage(data.getRpdata().getCount());
                        OrderMultiConvertHelper.getInstance().convertSalesOrderList(data.getRpdata().getList(), param.getTabtype(), res -> {
                            mRootView.dealersOrderSuc(res);
                        });
                    }
                });
    }

    /**
     * Differ-industry list. Its rows are nested as getData().getDataList(), and unlike most lists
     * here the page count is taken as given from the server instead of being computed.
     */
    public void getDifferIndustryList(DifferListParam param) {
        PurchaseDataHelper.getInstance().getDifferIndustryList(mModel.getRepositoryManager(), param,
                new CommonDataListener<DifferListEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void loadSuc(DifferListEntity data) {
                        if (null == data) {
                            mRootView.dealersOrderFail("获取到结果空");
                            return;
                        }

                        if (!RetSusscee.equals(data.getStatus())) {
                            mRootView.dealersOrderFail("获取到结果fail");
                            return;
                        }

                        // The || chain short-circuits. getDataList() is only called when getData()
                        // is non-null, and size() only when that list is non-null.
                        if (null == data.getData() ||
                                null == data.getData().getDataList() ||
                                data.getData().getDataList().size() < 1) {
                            mRootView.dealersOrderFail("列表空");
                            return;
                        }
                        // Resolves to the DifferListEntity overload, which forwards the server's
                        // pageCount unchanged.
                        doTotalPage(data);
                        OrderMultiConvertHelper.getInstance().convertDifferIndustryList(data.getData().getDataList(), res -> {
                            mRootView.dealersOrderSuc(res);
                        });
                    }
                });
    }

    /**
     * Assumes the caller has already checked getData() for null, as getDifferIndustryList does
     * just before calling it.
     */
    private void doTotalPage(DifferListEntity data) {
        mRootView.setTotalPage(data.getData().getPageCount());
    }

    /**
     * Business record list. The nested data block holds both the rows and the count, and the
     * BusinessListEntity overload of doTotalPage turns that count into pages.
     */
    public void getBusinessRecordList(BusinessListParam param) {
        PurchaseDataHelper.getInstance().getBusinessRecordList(mModel.getRepositoryManager(), param,
                new CommonDataListener<BusinessListEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void loadSuc(BusinessListEntity data) {
                        if (null == data) {
                            mRootView.dealersOrderFail("获取到结果空");
                            return;
                        }

                        if (!RetSusscee.equals(data.getStatus())) {
                            mRootView.dealersOrderFail("获取到结果fail");
                            return;
                        }

                        if (null == data.getData() ||
                                null == data.getData().getList() ||
                                data.getData().getList().size() < 1) {
                            mRootView.dealersOrderFail("列表空");
                            return;
                        }
                        // Resolves to the BusinessListEntity overload. It reads
                        // getData().getCount() and applies the same ceiling division as
                        // doTotalPage(int).
                        doTotalPage(data); 
                        OrderMultiConvertHelper.getInstance().convertBusinessRecordList(data.getData().getList(), res -> {
                            mRootView.dealersOrderSuc(res);
                        });
                    }
                });
    }


    /**
     * Install order list. Rows come from getData().getDataList(), and the data's total count is
     * fed into the ceiling division in doTotalPage(int).
     */
    public void getInstallList(InstallOrderParam param) {
        PurchaseDataHelper.getInstance().getInstallOrderList(mModel.getRepositoryManager(), param,
                new CommonDataListener<InstallOrderResult>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void loadSuc(InstallOrderResult data) {
                        if (null == data) {
                            mRootView.dealersOrderFail("获取到结果空");
                            return;
                        }

                        if (!RetSusscee.equals(data.getStatus())) {
                            mRootView.dealersOrderFail("获取到结果fail");
                            return;
                        }

                        if (null == data.getData() ||
                                null == data.getData().getDataList() ||
                                data.getData().getDataList().size() < 1) {
                            mRootView.dealersOrderFail("列表空");
                            return;
                        }
                        doTotalPage(data.getData().getTotalCount());
                        OrderMultiConvertHelper.getInstance().convertInstallOrderList(data.getData().getDataList(), res -> {
                            mRootView.dealersOrderSuc(res);
                        });
                    }
                });
    }


    /**
     * After-sales list. As with sales orders, its rows and count sit under getRpdata(), and each
     * level is checked before use.
     */
    public void getAfterSalesList(ASalesParam param) {
        PurchaseDataHelper.getInstance().getASalesList(mModel.getRepositoryManager(), param,
                new CommonDataListener<ASalesResult>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void loadSuc(ASalesResult data) {
                        if (null == data) {
                            mRootView.dealersOrderFail("获取到结果空");
                            return;
                        }

                        if (!RetSusscee.equals(data.getStatus())) {
                            mRootView.dealersOrderFail("获取到结果fail");
                            return;
                        }

                        // Short-circuit evaluation guards each step, so getList() is never called
                        // on a null rpdata.
                        if (null == data.getRpdata() ||
                                null == data.getRpdata().getList() ||
                                data.getRpdata().getList().size() < 1) {
                            mRootView.dealersOrderFail("列表空");
                            return;
                        }
                        doTotalPage(data.getRpdata().getCount());
                        OrderMultiConvertHelper.getInstance().convertASalesList(data.getRpdata().getList(), res -> {
                            mRootView.dealersOrderSuc(res);
                        });
                    }
                });
    }

    /**
     * Same ceiling division as doTotalPage(int), using the default Page size, applied to the count
     * inside the entity's data block. Callers must check getData() for null first. With a page
     * size of 20, a count of 41 gives 2 remainder 1, so 3 pages.
     */
    private void doTotalPage(BusinessListEntity data) {
        int totalCount = data.getData().getCount();

        Page p = new Page();
        int everyPageSize = p.getPageSize();
        int divResult = totalCount / everyPageSize;
        int mod = totalCount % everyPageSize;
        int totalPage = mod == 0 ? divResult : divResult + 1;

        mRootView.setTotalPage(totalPage);
    }

}
