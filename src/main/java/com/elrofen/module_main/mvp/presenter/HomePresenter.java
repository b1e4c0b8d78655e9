/*
 * Builds the data behind a home screen whose content depends on whether the user is headquarters
 * (`ConstantV2.getIsHead()` equal to "1") or a dealer. Menu and function tiles are filtered
 * against the user's menu list in `ConstantV2`. Business totals and ranking cards are fetched
 * through `NetsDataHelper` callbacks, converted into `BusinessInfo` and `MultiEntity` objects, and
 * pushed to the view. `refreshLevelData` swaps one ranking card in place, by the same positions
 * that `getLevelData` filled. `showLineChart` draws the trend series that the view received
 * through `getChartSuc`.
 */
package com.elrofen.module_main.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.main.HomeItem;
import com.telvovio.libcommon.entity.main.MsgCountEntity;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.R;
import com.elrofen.module_main.app.NetsDataHelper;
import com.elrofen.module_main.mvp.contract.HomeContract;
import com.elrofen.module_main.mvp.model.entity.BookInfo;
import com.elrofen.module_main.mvp.model.entity.BusinessDealerEntity;
import com.elrofen.module_main.mvp.model.entity.BusinessEntity;
import com.elrofen.module_main.mvp.model.entity.BusinessInfo;
import com.elrofen.module_main.mvp.model.entity.BusinessParam;
import com.elrofen.module_main.mvp.model.entity.GradeInfo;
import com.elrofen.module_main.mvp.model.entity.LevelDealerEntity;
import com.elrofen.module_main.mvp.model.entity.LevelEntity;
import com.elrofen.module_main.mvp.model.entity.LevelHeadEntity;
import com.elrofen.module_main.mvp.model.entity.LevelParam;
import com.elrofen.module_main.mvp.model.entity.PieEntity;
import com.elrofen.module_main.mvp.model.entity.PieInfo;
import com.elrofen.module_main.mvp.model.entity.ProductInfo;
import com.elrofen.module_main.mvp.ui.widgets.MyMarkerView;
import com.elrofen.module_main.mvp.ui.widgets.MyXFormatter;
import com.elrofen.module_main.mvp.ui.widgets.MyYFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter whose `mModel` and `mRootView` come from `BasePresenter`. Network results arrive
 * either through the Rx pipeline in `getMsgCount` or through `NetsDataHelper` listener callbacks,
 * and every result path ends in a call on `mRootView`.
 */
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    // Field order is the order of the providers the checked-in Dagger component passes to the
    // generated members injector.
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Pending-task labels. Each string is both the text shown and the key looked up in the user's
     * menu list by `hasModel`, so renaming one hides that tile unless the menu list uses the same
     * text.
     */
    private static String[] itemConfirmName = {"待确认经销商订单", "待收款经销商订单", "待发货经销商订单",
                                               "待收款销售订单", "待发货销售订单", "待完工销售订单",
                                               "待付款采购订单", "待收货采购订单", "待处理开票申请单"
    };

    /**
     * Function tile labels, paired by index with `itemIcon`. Like `itemConfirmName`, each label
     * must match a menu list entry exactly for its tile to appear.
     */
    private static String[] itemName = {"采购下单", "采购订单",
                                        "采购入库", "采购退货",
                                        "销售开单", "销售订单",
                                        "销售出库", "销售退货",
                                        "经销商订单", "经销商发货",
                                        "经销商退货", "客户档案",
                                        "异业合作", "案源备案",
                                        "安装工单", "业务报表","售后服务", "报表中心"};
    /**
     * Icon for `itemName[i]` at index i; both arrays hold 18 entries. Inserting or removing a
     * label without the matching icon shifts every later icon, or throws once the indexes run past
     * the end of this array.
     */
    private static int[] itemIcon = {R.mipmap.ic_billing, R.mipmap.ic_order_manage,
                                     R.mipmap.ic_pur_enjoy, R.mipmap.ic_pur_exit,
                                     R.mipmap.ic_sal_bill, R.mipmap.ic_sal_order,
                                     R.mipmap.ic_sal_out, R.mipmap.ic_sal_return,
                                     R.mipmap.ic_dealer_bill, R.mipmap.ic_dealer_send,
                                     R.mipmap.ic_dealer_return, R.mipmap.ic_customer_doc,
                                     R.mipmap.ic_hezuo, R.mipmap.ic_beian,
                                     R.mipmap.ic_install,R.mipmap.ic_beian,
                                     R.mipmap.ic_after_sales, R.mipmap.ic_report
    };

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields after the base teardown. From then on, a call such as
     * `getMsgCount` would hand a null handler to its subscriber, so no request should start after
     * destroy.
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
     * Returns one `HomeItem` per pending-task label the user's menu allows, in the order of
     * `itemConfirmName`. If the menu list cannot be loaded, it returns an empty list.
     */
    public List<HomeItem> getConfirmList() {
        List<HomeItem> itemList = new ArrayList<>();
        for (int i = 0; i < itemConfirmName.length; i++) {
            String name = itemConfirmName[i];
            if (hasModel(name)) {
                HomeItem item = new HomeItem();
                // Each count starts at "0"; this method sets no real count.
                item.setItemValue("0")
                        .setItemName(name);
                itemList.add(item);
            }
        }
        return itemList;
    }

    /**
     * Returns the permitted function tiles with icons, in the order of `itemName`. For example, if
     * only "销售开单" and "客户档案" are in the menu list, the result holds two items carrying the icons
     * at indexes 4 and 11.
     */
    public List<HomeItem> getFuncList() {
        List<HomeItem> itemList = new ArrayList<>();
        for (int i = 0; i < itemName.length; i++) {
            String name = itemName[i];
            if (hasModel(name)) {
                HomeItem item = new HomeItem();
                // Uses the same index `i` as the label, which is why the two arrays must stay
                // aligned.
                item.setItemIcon(itemIcon[i]);
                item.setItemName(name);
                itemList.add(item);
            }
        }
        return itemList;
    }

    /**
     * Looks up `name` in the cached menu list. A null or empty list first triggers
     * `ConstantV2.initUser()`, and the list is checked again afterwards. A list that is still
     * missing means no permission, so every tile is hidden rather than shown.
     */
    private boolean hasModel(String name) {
        if (ConstantV2.getAppMenuList() == null || ConstantV2.getAppMenuList().size() < 1) {
            // Reloads the user data so the menu list can be filled before the second check.
            ConstantV2.initUser();
        }
        if (ConstantV2.getAppMenuList() == null || ConstantV2.getAppMenuList().size() < 1) {
            return false;
        }
        // Exact string match, so the label text must equal the menu entry character for character.
        return ConstantV2.getAppMenuList().contains(name);
    }

    /**
     * Decides whether the user may see the home page. Headquarters users need the "总部首页" menu
     * entry and all other users need "经销商首页". The menu list gets the same lazy reload as in
     * `hasModel`.
     */
    public boolean hsaHomePage() {
        if (ConstantV2.getAppMenuList() == null || ConstantV2.getAppMenuList().size() < 1) {
            ConstantV2.initUser();
        }
        if (ConstantV2.getAppMenuList() == null || ConstantV2.getAppMenuList().size() < 1) {
            return false;
        }
        // Only the exact string "1" selects the headquarters branch; any other value is treated as
        // a dealer.
        if (ConstantV2.getIsHead().equals("1")) {
            return ConstantV2.getAppMenuList().contains("总部首页");
        } else {
            return ConstantV2.getAppMenuList().contains("经销商首页");
        }
    }

    /**
     * Fetches the message count and passes it to `msgCountSuc` on the main thread. The
     * subscription is composed with `RxUtils.bindToLifecycle(mRootView)` so that it follows the
     * view.
     */
    public void getMsgCount() {
        mModel.msgCount()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgCountEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MsgCountEntity msgCountEntity) {
                        mRootView.msgCountSuc(msgCountEntity);
                    }

                    // A failed request still calls `msgCountSuc`, with null, so the view must
                    // treat null as "no count" rather than expect a separate error callback.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.msgCountSuc(null);
                    }
                });
    }

    /**
     * Loads the summary amounts for the business cards. The request and the card layout differ for
     * headquarters and dealers, but both paths end in exactly one `getBusinessSuc` call, even when
     * the response is missing or empty.
     */
    public void getBusinessData(BusinessParam param) {
        if (ConstantV2.getIsHead().equals("1")) {
            // A null response or an empty list both fall back to the zeroed card set built by
            // `doHeadData(null)`.
            NetsDataHelper.getInstance().getBusiness(param, obj -> {
                if (obj == null) {
                    doHeadData(null);
                    return;
                }
                BusinessEntity entity = (BusinessEntity) obj;
                if (entity.getList() == null || entity.getList().size() < 1) {
                    doHeadData(null);
                    return;
                }
                // Only the first list element is used; any further elements are ignored.
                doHeadData(entity.getList().get(0));
            });
        } else {
            // Dealer branch: same fallback rules as above, but with the dealer response type and
            // the six-card layout.
            NetsDataHelper.getInstance().getBusinessDealer(param, new CommonOptListener() {
                @Override
                public void optSuc(Object obj) {
                    if (obj == null) {
                        doDealerData(null);
                        return;
                    }
                    BusinessDealerEntity entity = (BusinessDealerEntity) obj;
                    if (entity.getList() == null || entity.getList().size() < 1) {
                        doDealerData(null);
                        return;
                    }
                    doDealerData(entity.getList().get(0));
                }
            });
        }
    }

    /**
     * Turns one headquarters summary row into four cards in this fixed order: deal, receipt,
     * shipping and return amounts. With a null row, each card shows amount "0.00" and rate "0", so
     * the view always receives four cards.
     */
    private void doHeadData(BusinessEntity.ListBean date) {
        List<BusinessInfo> dataList = new ArrayList<>();
        BusinessInfo info1 = new BusinessInfo();
        info1.setName("成交金额");
        // Each card reads the numbered amount and year-on-year value with the same suffix, for
        // example `getCurrentamount1` with `getYoy1`.
        info1.setAmount(date == null ? "0.00" : date.getCurrentamount1());
        info1.setRate(date == null ? "0" : date.getYoy1());
        info1.setTextColor(R.color.business_txt_trail);
        info1.setColor(R.color.business_bg_trail);
        dataList.add(info1);
        BusinessInfo info2 = new BusinessInfo();
        info2.setName("收款金额");
        info2.setAmount(date == null ? "0.00" : date.getCurrentamount2());
        info2.setRate(date == null ? "0" : date.getYoy2());
        info2.setTextColor(R.color.business_txt_in);
        info2.setColor(R.color.business_bg_in);
        dataList.add(info2);
        BusinessInfo info3 = new BusinessInfo();
        info3.setName("发货金额");
        info3.setAmount(date == null ? "0.00" : date.getCurrentamount3());
        info3.setRate(date == null ? "0" : date.getYoy3());
        info3.setTextColor(R.color.business_txt_send);
        info3.setColor(R.color.business_bg_send);
        dataList.add(info3);
        BusinessInfo info4 = new BusinessInfo();
        info4.setName("退货金额");
        info4.setAmount(date == null ? "0.00" : date.getCurrentamount4());
        info4.setRate(date == null ? "0" : date.getYoy4());
        info4.setTextColor(R.color.business_txt_return);
        info4.setColor(R.color.business_bg_return);
        dataList.add(info4);
        mRootView.getBusinessSuc(dataList);
    }

    /**
     * Dealer version with six cards. The order is not by suffix: 1 sales, 4 return, 3 shipping, 2
     * receipt, 5 refund, 6 payment.
     */
    private void doDealerData(BusinessDealerEntity.ListBean date) {
        List<BusinessInfo> dataList = new ArrayList<>();
        BusinessInfo info1 = new BusinessInfo();
        info1.setName("销售金额");
        info1.setAmount(date == null ? "0.00" : date.getAmount1());
        info1.setRate(date == null ? "0" : date.getYoy1());
        info1.setTextColor(R.color.business_txt_trail);
        info1.setColor(R.color.business_bg_trail);
        dataList.add(info1);
        // Each metric keeps the same text and background color pair as on the headquarters path,
        // for example return amounts use the `business_*_return` colors on both paths.
        BusinessInfo info4 = new BusinessInfo();
        info4.setName("退货金额");
        info4.setAmount(date == null ? "0.00" : date.getAmount4());
        info4.setRate(date == null ? "0" : date.getYoy4());
        info4.setTextColor(R.color.business_txt_return);
        info4.setColor(R.color.business_bg_return);
        dataList.add(info4);
        BusinessInfo info3 = new BusinessInfo();
        info3.setName("发货金额");
        info3.setAmount(date == null ? "0.00" : date.getAmount3());
        info3.setRate(date == null ? "0" : date.getYoy3());
        info3.setTextColor(R.color.business_txt_send);
        info3.setColor(R.color.business_bg_send);
        dataList.add(info3);
        BusinessInfo info2 = new BusinessInfo();
        info2.setName("收款金额");
        info2.setAmount(date == null ? "0.00" : date.getAmount2());
        info2.setRate(date == null ? "0" : date.getYoy2());
        info2.setTextColor(R.color.business_txt_in);
        info2.setColor(R.color.business_bg_in);
        dataList.add(info2);
        BusinessInfo info5 = new BusinessInfo();
        info5.setName("退款金额");
        info5.setAmount(date == null ? "0.00" : date.getAmount5());
        info5.setRate(date == null ? "0" : date.getYoy5());
        info5.setTextColor(R.color.business_txt_return_money);
        info5.setColor(R.color.business_bg_return_money);
        dataList.add(info5);
        BusinessInfo info6 = new BusinessInfo();
        info6.setName("付款金额");
        info6.setAmount(date == null ? "0.00" : date.getAmount6());
        info6.setRate(date == null ? "0" : date.getYoy6());
        info6.setTextColor(R.color.business_txt_pay);
        info6.setColor(R.color.business_bg_pay);
        dataList.add(info6);
        mRootView.getBusinessSuc(dataList);
    }

    /**
     * Loads chart data, order counts and ranking cards in one request. If the response or its list
     * is missing, the view gets null for both the levels and the chart, and `getOrderCountSuc` is
     * not called.
     */
    public void getLevelData(LevelParam param) {
        if (ConstantV2.getIsHead().equals("1")) {
            NetsDataHelper.getInstance().getLevelData(param, obj -> {
                if (obj == null) {
                    mRootView.getLevelSuc(null);
                    mRootView.getChartSuc(null);
                    return;
                }
                LevelHeadEntity entity = (LevelHeadEntity) obj;
                // `getList()` holds every section (`list1` to `list5` and `allmoney`). Without it
                // there is nothing to split up.
                if (entity.getList() == null) {
                    mRootView.getLevelSuc(null);
                    mRootView.getChartSuc(null);
                    return;
                }
                // The headquarters response also supplies its chart points as
                // `LevelDealerEntity.List1Bean`, so both branches feed the same `showLineChart`
                // input type.
                List<LevelDealerEntity.List1Bean> chartList = entity.getList().getList1();
                // An empty chart list is reported as null, the same as a missing one.
                if (chartList != null && chartList.size() > 0) {
                    mRootView.getChartSuc(chartList);
                } else {
                    mRootView.getChartSuc(null);
                }
                // Order counts are passed on as received, without a null check.
                mRootView.getOrderCountSuc(entity.getList().getList2());
                // Card positions 0, 1 and 2 are dealer ranking, product ranking and area share;
                // `refreshLevelData` replaces cards by these same indexes.
                List<MultiEntity> levelList = new ArrayList<>();
                levelList.add(doHeadDealerTop3(param.getDealerDate(), entity.getList().getList3()));
                levelList.add(doHeadProductTop3(param.getProductDate(), entity.getList().getList4()));
                levelList.add(doHeadArea(param.getAreaDate(), entity.getList().getAllmoney(), entity.getList().getList5()));
                mRootView.getLevelSuc(levelList);
            });
        } else {
            NetsDataHelper.getInstance().getDealerLevel(param, obj -> {
                if (obj == null) {
                    mRootView.getLevelSuc(null);
                    mRootView.getChartSuc(null);
                    return;
                }
                LevelDealerEntity entity = (LevelDealerEntity) obj;
                if (entity.getList() == null) {
                    mRootView.getLevelSuc(null);
                    mRootView.getChartSuc(null);
                    return;
                }
                List<LevelDealerEntity.List1Bean> chartList = entity.getList().getList1();
                if (chartList != null && chartList.size() > 0) {
                    mRootView.getChartSuc(chartList);
                } else {
                    mRootView.getChartSuc(null);
                }
                mRootView.getOrderCountSuc(entity.getList().getList2());
                List<MultiEntity> levelList = new ArrayList<>();
                // Dealer positions: 0 is the store ranking and 1 is the staff ranking.
                // `doDealerOther` then appends three more cards, or none when `list5` is null,
                // which leaves the view with two cards.
                levelList.add(doDealerStore(param.getDealerDate(), entity.getList().getList3()));
                // `getProductDate` labels the staff card on this path, so the date the view stores
                // under "product" is the staff card's date for dealers.
                levelList.add(doDealerStaff(param.getProductDate(), entity.getList().getList4()));
                doDealerOther(levelList, entity.getList().getList5());
                mRootView.getLevelSuc(levelList);
            });
        }
    }

    /**
     * Refreshes only the order counts for a given module number. Failure clears levels and chart
     * the same way `getLevelData` does, but a success leaves them untouched.
     */
    public void getNewLevelData(final int modular) {
        NetsDataHelper.getInstance().getNewDealerLevel(modular, obj -> {
            if (obj == null) {
                mRootView.getLevelSuc(null);
                mRootView.getChartSuc(null);
                return;
            }
            LevelDealerEntity entity = (LevelDealerEntity) obj;
            if (entity.getList() == null) {
                mRootView.getLevelSuc(null);
                mRootView.getChartSuc(null);
                return;
            }
            mRootView.getOrderCountSuc(entity.getList().getList2());
            // Module 2 additionally signals `headLoadSuc` after the counts are delivered; other
            // module numbers get only the counts.
            if (modular == 2) {
                mRootView.headLoadSuc();
            }
        });
    }

    /**
     * Reloads a single ranking card, chosen by the first entry of `param.getModule()`, and hands
     * it to `refreshLevelSuc` with its card index. Unlike `getLevelData`, a missing response
     * changes nothing in the view.
     */
    public  void  refreshLevelData(LevelParam param){
        if (ConstantV2.getIsHead().equals("1")) {
            NetsDataHelper.getInstance().getLevelData(param, obj -> {
                if (obj == null) {
                    // Silent return: the card keeps its previous content.
                    return;
                }
                LevelHeadEntity entity = (LevelHeadEntity) obj;
                if (entity.getList() == null) {
                    return;
                }
                // Only "3", "4" and "5" are handled; any other module value makes the refresh a
                // no-op. `getModule()` must hold at least one entry.
                switch (param.getModule().get(0)){
                    case"3"://经销商排行
                        MultiEntity data = doHeadDealerTop3(param.getDealerDate(), entity.getList().getList3());
                        // Index 0 matches the position this card received in `getLevelData`.
                        mRootView.refreshLevelSuc(0,data);
                        break;
                    case"4"://产品销售排行
                        MultiEntity data1 = doHeadProductTop3(param.getProductDate(), entity.getList().getList4());
                        mRootView.refreshLevelSuc(1,data1);
                        break;
                    case"5"://经销商订货区域占比
                        MultiEntity data2 = doHeadArea(param.getAreaDate(), entity.getList().getAllmoney(), entity.getList().getList5());
                        mRootView.refreshLevelSuc(2,data2);
                        break;
                }
            });
        } else {
            NetsDataHelper.getInstance().getDealerLevel(param, obj -> {
                if (obj == null) {
                    return;
                }
                LevelDealerEntity entity = (LevelDealerEntity) obj;
                if(entity.getList() == null){
                    return;
                }
                // Dealer branch. Cases "3" and "4" map to positions 0 and 1, as on the
                // headquarters path.
                switch (param.getModule().get(0)){
                    case"3"://门店排行
                        MultiEntity data = doDealerStore(param.getDealerDate(), entity.getList().getList3());
                        mRootView.refreshLevelSuc(0,data);
                        break;
                    case"4"://员工排行
                        MultiEntity data1 = doDealerStaff(param.getProductDate(), entity.getList().getList4());
                        mRootView.refreshLevelSuc(1,data1);
                        break;
                    case"5"://产品销售、客户订货或经销商订货排行
                        ArrayList<MultiEntity> levelList = new ArrayList<>();
                        doDealerOtherRefresh(param,levelList, entity.getList().getList5());
                        mRootView.refreshLevelSuc(2,param.getDt(),levelList);
                        break;
                }
            });
        }
    }

    /* 数据初始化*/
    private void doDealerOther(List<MultiEntity> levelList, LevelDealerEntity.List5Bean list) {
        // With no `list5` section, no cards are appended. Otherwise the three cards are always
        // appended in this order: product sales (type 6), customer orders (type 7) and dealer
        // orders (type 8). The order matters because the view finds them at positions 2, 3 and 4.
        if (list == null) {
            return;
        }
        // A card with an empty ranking list is still added. Its `LevelEntity` simply gets no
        // content item, so the view must handle a null `ContentItem`.
        List<LevelDealerEntity.SalrankBean> salrank = list.getSalrank();//产品销售排名
        MultiEntity entity1 = new MultiEntity();
        entity1.setItemType(6);
        LevelEntity level = new LevelEntity();
        level.setName("产品销售排行");
        // The initial build leaves the date label empty; `doDealerOtherRefresh` fills it from
        // `LevelParam`.
        level.setCurDate("");
        if (salrank != null && salrank.size() > 0) {
            List<ProductInfo> contList = new ArrayList<>();
            for (int i = 0; i < salrank.size(); i++) {
                LevelDealerEntity.SalrankBean rankBean = salrank.get(i);
                ProductInfo info = new ProductInfo();
                // Rank text is the 1-based position in the server list, so the server's order
                // decides the ranking: the third element shows "3".
                info.setLevel("" + (i + 1));
                info.setName(rankBean.getProdname());
                info.setCode(rankBean.getProdno());
                info.setUrl(rankBean.getPicture());
                info.setModel(rankBean.getModel());
                info.setQuantity(rankBean.getQuantity());
                info.setAmount(rankBean.getAmount());
                contList.add(info);
            }
            level.setContentItem(contList);
        }
        entity1.setContentItem(level);
        levelList.add(entity1);


        List<LevelDealerEntity.CustrankBean> custrank = list.getCustrank();//客户订货排名
        MultiEntity entity2 = new MultiEntity();
        entity2.setItemType(7);
        LevelEntity level2 = new LevelEntity();
        level2.setName("客户订货排名");
        level2.setCurDate("");
        if (custrank != null && custrank.size() > 0) {
            List<BookInfo> contList = new ArrayList<>();
            for (int i = 0; i < custrank.size(); i++) {
                LevelDealerEntity.CustrankBean rankBean = custrank.get(i);
                BookInfo info = new BookInfo();
                info.setLevel("" + (i + 1));
                info.setName(rankBean.getDealername());
                info.setCode(rankBean.getDealerno());
                info.setQuantity(rankBean.getQuantity());
                info.setAmount(rankBean.getAmount());
                info.setOrderNo(rankBean.getBillno());
                info.setStaff(rankBean.getStaffname());
                contList.add(info);
            }
            level2.setContentItem(contList);
        }
        entity2.setContentItem(level2);
        levelList.add(entity2);

        List<LevelDealerEntity.DealerrankBean> dealerrank = list.getDealerrank();//经销商订货排名
        MultiEntity entity3 = new MultiEntity();
        entity3.setItemType(8);
        LevelEntity level3 = new LevelEntity();
        level3.setName("经销商订货排名");
        level3.setCurDate("");
        if (dealerrank != null && dealerrank.size() > 0) {
            List<BookInfo> contList = new ArrayList<>();
            for (int i = 0; i < dealerrank.size(); i++) {
                LevelDealerEntity.DealerrankBean rankBean = dealerrank.get(i);
                BookInfo info = new BookInfo();
                info.setLevel("" + (i + 1));
                info.setName(rankBean.getDealername());
                info.setCode(rankBean.getDealerno());
                info.setQuantity(rankBean.getQuantity());
                info.setAmount(rankBean.getAmount());
                contList.add(info);
            }
            level3.setContentItem(contList);
        }
        entity3.setContentItem(level3);
        levelList.add(entity3);

    }
    /* 数据初始化*/
    private void doDealerOtherRefresh(LevelParam param,List<MultiEntity> levelList, LevelDealerEntity.List5Bean list) {
        // Builds exactly one of the three cards appended by `doDealerOther`. A `dt` of 1 gives
        // product sales, 2 gives customer orders, and any other value gives dealer orders. A null
        // section adds nothing, so `levelList` stays empty.
        if (list == null) {
            return;
        }
        if(param.getDt() == 1){
            List<LevelDealerEntity.SalrankBean> salrank = list.getSalrank();//产品销售排名
            MultiEntity entity1 = new MultiEntity();
            entity1.setItemType(6);
            LevelEntity level = new LevelEntity();
            level.setName("产品销售排行");
            // Each card takes its date from a different `LevelParam` field: the product card from
            // `getAreaDate`, the customer card from `getCustomerDate`, and the dealer card from
            // `getOrderDate`.
            level.setCurDate(param.getAreaDate());
            if (salrank != null && salrank.size() > 0) {
                List<ProductInfo> contList = new ArrayList<>();
                for (int i = 0; i < salrank.size(); i++) {
                    LevelDealerEntity.SalrankBean rankBean = salrank.get(i);
                    ProductInfo info = new ProductInfo();
                    info.setLevel("" + (i + 1));
                    info.setName(rankBean.getProdname());
                    info.setCode(rankBean.getProdno());
                    info.setUrl(rankBean.getPicture());
                    info.setModel(rankBean.getModel());
                    info.setQuantity(rankBean.getQuantity());
                    info.setAmount(rankBean.getAmount());
                    contList.add(info);
                }
                level.setContentItem(contList);
            }
            entity1.setContentItem(level);
            levelList.add(entity1);
        }else if(param.getDt() == 2){
            List<LevelDealerEntity.CustrankBean> custrank = list.getCustrank();//客户订货排名
            MultiEntity entity2 = new MultiEntity();
            entity2.setItemType(7);
            LevelEntity level2 = new LevelEntity();
            level2.setName("客户订货排名");
            // Customer rows also carry the bill number and staff name, which the dealer-order rows
            // below do not set.
            level2.setCurDate(param.getCustomerDate());
            if (custrank != null && custrank.size() > 0) {
                List<BookInfo> contList = new ArrayList<>();
                for (int i = 0; i < custrank.size(); i++) {
                    LevelDealerEntity.CustrankBean rankBean = custrank.get(i);
                    BookInfo info = new BookInfo();
                    info.setLevel("" + (i + 1));
                    info.setName(rankBean.getDealername());
                    info.setCode(rankBean.getDealerno());
                    info.setQuantity(rankBean.getQuantity());
                    info.setAmount(rankBean.getAmount());
                    info.setOrderNo(rankBean.getBillno());
                    info.setStaff(rankBean.getStaffname());
                    contList.add(info);
                }
                level2.setContentItem(contList);
            }
            entity2.setContentItem(level2);
            levelList.add(entity2);
        }else{
            List<LevelDealerEntity.DealerrankBean> dealerrank = list.getDealerrank();//经销商订货排名
            MultiEntity entity3 = new MultiEntity();
            entity3.setItemType(8);
            LevelEntity level3 = new LevelEntity();
            level3.setName("经销商订货排名");
            // This branch also catches every `dt` other than 1 or 2.
            level3.setCurDate(param.getOrderDate());
            if (dealerrank != null && dealerrank.size() > 0) {
                List<BookInfo> contList = new ArrayList<>();
                for (int i = 0; i < dealerrank.size(); i++) {
                    LevelDealerEntity.DealerrankBean rankBean = dealerrank.get(i);
                    BookInfo info = new BookInfo();
                    info.setLevel("" + (i + 1));
                    info.setName(rankBean.getDealername());
                    info.setCode(rankBean.getDealerno());
                    info.setQuantity(rankBean.getQuantity());
                    info.setAmount(rankBean.getAmount());
                    contList.add(info);
                }
                level3.setContentItem(contList);
            }
            entity3.setContentItem(level3);
            levelList.add(entity3);
        }
    }

    /**
     * 员工业绩排名
     */
    private MultiEntity doDealerStaff(String date,List<LevelDealerEntity.List4Bean> list) {
        // Staff ranking card, item type 5. One `GradeInfo` per list entry, ranked by position.
        MultiEntity gradeT3 = new MultiEntity();
        gradeT3.setItemType(5);
        LevelEntity grade = new LevelEntity();
        grade.setName("员工业绩排名TOP3");
        grade.setCurDate(date);
        List<GradeInfo> contentList = new ArrayList<>();
        // Unlike the headquarters builders, this always sets a content list, which is empty for a
        // null or empty input. The view therefore gets an empty list here rather than no content.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                GradeInfo info = new GradeInfo();
                info.setLevel("" + (i + 1));
                info.setName(list.get(i).getStaffname());
                info.setAmount(list.get(i).getAmount());
                contentList.add(info);
            }
        }
        grade.setContentItem(contentList);
        gradeT3.setContentItem(grade);
        return gradeT3;
    }

    /**
     * 门店业绩排名
     */
    private MultiEntity doDealerStore(String date,List<LevelDealerEntity.List3Bean> list) {
        // Store ranking card, item type 4. It is built the same way as the staff card, taking the
        // name from `getStorename`.
        MultiEntity gradeT3 = new MultiEntity();
        gradeT3.setItemType(4);
        LevelEntity grade = new LevelEntity();
        grade.setName("门店业绩排名TOP3");
        grade.setCurDate(date);
        List<GradeInfo> contentList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                GradeInfo info = new GradeInfo();
                info.setLevel("" + (i + 1));
                info.setName(list.get(i).getStorename());
                info.setAmount(list.get(i).getAmount());
                contentList.add(info);
            }
        }
        grade.setContentItem(contentList);
        gradeT3.setContentItem(grade);
        return gradeT3;
    }

    /**
     * 经销商订货区域占比
     */
    private MultiEntity doHeadArea(String date,String allMoney, List<LevelHeadEntity.List5Bean> list) {
        // Area share card, item type 3, with content wrapped in a `PieEntity` along with the total
        // amount.
        MultiEntity gradeT3 = new MultiEntity();
        gradeT3.setItemType(3);
        LevelEntity grade = new LevelEntity();
        grade.setName("经销商订货区域占比");
        // With no areas, neither the date nor the content is set, so the card carries only its
        // name. The other builders set the date regardless.
        if (list != null && list.size() > 0) {
            List<PieInfo> infoList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                PieInfo info = new PieInfo();
                info.setAmount(list.get(i).getAmount());
                info.setAreaid(list.get(i).getAreaid());
                info.setAreaname(list.get(i).getAreaname());
                // The count is turned into a string by concatenation. Each rate is converted
                // through `MathHelper` using "100" and 3 before storing, while `rateinfo` is
                // copied as received.
                info.setCount("" + list.get(i).getCount());
                String rateStr = list.get(i).getRate();
                info.setRate(MathHelper.getInstance().mathTwoPointResult(rateStr, "100", 3));
                info.setRateinfo(list.get(i).getRateinfo());
                infoList.add(info);
            }
            PieEntity pieEntity = new PieEntity();
            // A null or empty total is stored as "0".
            pieEntity.setAllmoney(TextUtils.isEmpty(allMoney) ? "0" : allMoney);
            pieEntity.setList(infoList);
            grade.setCurDate(date);
            grade.setContentItem(pieEntity);
        }
        gradeT3.setContentItem(grade);
        return gradeT3;
    }

    /**
     * 产品销售排名
     */
    private MultiEntity doHeadProductTop3(String date,List<LevelHeadEntity.List4Bean> list) {
        // Headquarters product ranking card, item type 2. The content is set only when the list
        // has entries.
        MultiEntity product = new MultiEntity();
        product.setItemType(2);
        LevelEntity level = new LevelEntity();
        level.setName("产品销售排名TOP3");
        level.setCurDate(date);
        if (list != null && list.size() > 0) {
            List<ProductInfo> contList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ProductInfo info = new ProductInfo();
                info.setLevel("" + (i + 1));
                info.setName(list.get(i).getProdname());
                info.setCode(list.get(i).getProdno());
                info.setUrl(list.get(i).getPicture());
                info.setModel(list.get(i).getModel());
                info.setQuantity(list.get(i).getQuantity());
                info.setAmount(list.get(i).getAmount());
                contList.add(info);
            }
            level.setContentItem(contList);
        }
        product.setContentItem(level);
        return product;
    }

    /**
     * 经销商订货排名
     */
    private MultiEntity doHeadDealerTop3(String date,List<LevelHeadEntity.List3Bean> list) {
        // Headquarters dealer ranking card, item type 1. Rows carry the name, code, quantity and
        // amount, ranked from 1 by position.
        MultiEntity book3 = new MultiEntity();
        book3.setItemType(1);
        LevelEntity book = new LevelEntity();
        book.setName("经销商订货排名TOP3");
        book.setCurDate(date);
        if (list != null && list.size() > 0) {
            List<BookInfo> bookList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BookInfo info = new BookInfo();
                info.setLevel("" + (i + 1));
                info.setName(list.get(i).getDealername());
                info.setCode(list.get(i).getDealerno());
                info.setQuantity(list.get(i).getQuantity());
                info.setAmount(list.get(i).getAmount());
                bookList.add(info);
            }
            book.setContentItem(bookList);
        }
        book3.setContentItem(book);
        return book3;
    }

    /**
     * 绘制折线图
     */
    public void showLineChart(AppCompatActivity appCompatActivity,
                              LineChart lineChart, List<LevelDealerEntity.List1Bean> charts) {
        // `Collections.reverse` works in place, so the caller's list is left in reversed order;
        // drawing the same list twice flips it back.
        if (charts != null) {
            Collections.reverse(charts);
        }
        lineChart.setDrawBorders(false);//设置为false，以免出现多余的线
        List<Entry> entries = new ArrayList<>();
        List<Float> entryForMinAndMax = new ArrayList<>();//获取最大值最小值
        // Points are indexed by position after the reversal, so x = 0 is the element that was last
        // in the list as received. `xAxisAll` supplies the label text for each index through
        // `MyXFormatter`.
        String[] xAxisAll = new String[charts.size()];
        String[] yAxisAll = new String[charts.size()];
        for (int i = 0; i < charts.size(); i++) {
            // An empty amount is plotted as "0.00".
            String value = TextUtils.isEmpty(charts.get(i).getAmount()) ? "0.00" : charts.get(i).getAmount();
            // The y bounds are taken from the amounts after `DataFormatUtils.twoDecimalFormat`,
            // while the plotted points use the unformatted strings.
            entryForMinAndMax.add(Float.valueOf(DataFormatUtils.twoDecimalFormat(value)));
            xAxisAll[i] = charts.get(i).getDatename();
            entries.add(new Entry(i, Float.valueOf(value)));
        }
        // `yvalues` is passed to `MyYFormatter` exactly as allocated; the loop above never writes
        // into it.
        String[] xvalues = xAxisAll;
        String[] yvalues = yAxisAll;
        MyXFormatter formatterX = new MyXFormatter(xvalues);
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setColor(Utils.getContext().getResources().getColor(R.color.line_color));
        lineDataSet.setLineWidth(1.6f);//设置线的宽度
        lineDataSet.setDrawCircles(true);//绘制小圆点
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);//设置为折线
        //设置折线图填充
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(Utils.getContext().getDrawable(R.drawable.bg_linechart_fade));
        lineDataSet.setFillAlpha(40);
        lineDataSet.setCircleColor(Utils.getContext().getResources().getColor(R.color.line_tag));
        LineData lineData = new LineData(lineDataSet);
        lineChart.setNoDataText("暂无数据");
        lineData.setDrawValues(false);
        //X轴设置显示位置在底部
        XAxis xAxis = lineChart.getXAxis();
        int color = Utils.getContext().getResources().getColor(R.color.common_txt_color_node);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(color);
        xAxis.setTextColor(color);
        xAxis.setGranularity(1f);//标签最小间隔
        xAxis.setXOffset(50f);  //X轴的坐标偏移量
        //x轴显示多少个标签
        xAxis.setLabelCount(charts.size(), false);
        xAxis.setAxisMinimum(0f);
        // The axis runs from 0 to `size`, one unit past the last point index (`size - 1`). With 7
        // points it spans 0 to 7.
        xAxis.setAxisMaximum(charts.size());
        xAxis.setDrawGridLines(false);  //设置X轴的Y轴对应的线是否显示，默认为true
        xAxis.setLabelRotationAngle(0F);//设置X轴坐标上显示文字的倾斜角度
        xAxis.setValueFormatter(formatterX);
        //设置左侧Y轴
        int yAxisColor = Utils.getContext().getResources().getColor(R.color.common_txt_color_node);
        // Only the left y-axis is shown; the right axis is fetched just to turn it off.
        YAxis yAxis = lineChart.getAxisRight();//右边Y轴是否显示
        yAxis.setEnabled(false);//不显示右边Y轴边框
        yAxis = lineChart.getAxisLeft();//获取左边Y轴
        yAxis.setEnabled(true);
        yAxis.setTextColor(yAxisColor);
        yAxis.setAxisLineColor(yAxisColor);
        //设置折现图0轴的颜色
        int lineZeroColor = Utils.getContext().getResources().getColor(R.color.transparent);
        yAxis.setZeroLineColor(lineZeroColor);
        yAxis.setDrawGridLines(true);  //显示Y轴网格线
        int gridColor = Utils.getContext().getResources().getColor(R.color.page_bg);
        yAxis.setGridColor(gridColor);
        yAxis.setGranularity(1f);
        MyYFormatter customMY = new MyYFormatter(yvalues);
        // Forces exactly 6 evenly spaced y labels between the bounds set below.
        yAxis.setLabelCount(6, true);
        // `Collections.max` and `Collections.min` run over the formatted amounts, one per point.
        Float max = Collections.max(entryForMinAndMax);
        Float min = Collections.min(entryForMinAndMax);
        // If every amount is zero or below, the axis is fixed at 0 to 10000 so the chart does not
        // collapse. For amounts 0, 500 and 2000 the axis is 0 to 2000; for amounts 0, 0 and 0 it
        // is 0 to 10000.
        if (max <= 0 && min <= 0) {
            yAxis.setAxisMinimum(0.0f);
            yAxis.setAxisMaximum(10000.0f);
        } else {
            yAxis.setAxisMinimum(min);
            yAxis.setAxisMaximum(max);
        }
        yAxis.setValueFormatter(customMY);
        //关闭右下角文字
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        //刷新整个chart的数据
        lineChart.setData(lineData);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        // The marker view receives this id and the same data set list as the chart, through its
        // constructor.
        String id = "0";
        //自定义Marker
        MyMarkerView mv = new MyMarkerView(appCompatActivity, R.layout.custom_marker_view,id,dataSets);
        mv.setChartView(lineChart); // 为标记设置表，告诉他需要绘制标记的表
        lineChart.setMarker(mv);
        //刷新图标
        lineChart.invalidate();
    }
}
