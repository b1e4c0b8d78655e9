/*
 * Builds the option data for filter panels and delivers each finished list to one registered
 * listener. Categories, brands and series are fetched by three HTTP GETs that run in turn: each
 * callback sets its own done flag and calls loadFinish, which starts the next request and, once
 * all three flags are set, builds the product filter (type 1). The other sixteen types come from
 * the static name/id arrays plus the store, staff, installer and department lists pushed in
 * through the chained setters, which must run before a build reads them. Builds run as a pool task
 * and report through OnFilterDataListener.
 */
package com.elrofen.module_purchase.app;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.entity.purchase.SeriesEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.OkGoUtils;
import com.elrofen.module_purchase.mvp.model.entity.BrandEntity;
import com.elrofen.module_purchase.mvp.model.entity.FilterInputItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterMultiEntity;
import com.elrofen.module_purchase.mvp.model.entity.FilterSubItem;
import com.elrofen.module_purchase.mvp.model.entity.TypeEntity;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

//筛选器数据辅助类
public class PurchaseFilterHelper {
    /**
     * Single receiver for every built filter list. A later setListener call replaces it.
     * getFilterList reads this field only when its task actually runs, not when the task is
     * submitted, so a listener swapped in between those two moments gets the result. While it is
     * null, finished lists are dropped.
     */
    private OnFilterDataListener _listener;
    /**
     * Backing field for getInstance, created on first use. The constructor is public as well, so
     * code can still create separate helpers; each of those has its own lists, listener and load
     * flags and shares nothing with this one.
     */
    private static PurchaseFilterHelper _helper;
    /**
     * Returns this so setup can be chained, e.g. getInstance().setListener(l).setStoreList(ids,
     * names).initData(); initData returns void, so it has to come last in such a chain.
     */
    public PurchaseFilterHelper setListener(OnFilterDataListener listener){
        this._listener=listener;
        return this;
    }
    /**
     * Keeps the two list objects passed in as the store fields; no copy is made in this method.
     * Index i of idList goes with index i of nameList. The store dropdowns of types 3, 15, 16 and
     * 17 read these fields when they are built, so a call made after a build has run does not
     * change that build's result. Passing null stores null in place of the initial empty list.
     */
    public PurchaseFilterHelper setStoreList(List<String> idList,List<String> nameList){
        this._storeIdList=idList;
        this._storeNameList=nameList;
        return this;
    }
    /**
     * Staff ids and names feed three dropdowns: the salesperson picker of type 15 and both the
     * assigned-worker and salesperson pickers of type 16. One call therefore fills all three. As
     * with the other setters, the two lists are kept as given and must be the same length and in
     * matching order.
     */
    public PurchaseFilterHelper setStaffList(List<String> idList,List<String> nameList){
        this._staffIdList=idList;
        this._staffNameList=nameList;
        return this;
    }
    /**
     * Installer lists fill only the assigned-dealer dropdown built for type 16 (getASalesFilter);
     * no other builder reads them.
     */
    public PurchaseFilterHelper setInstallerList(List<String> idList,List<String> nameList){
        this._installerIdList=idList;
        this._installerNameList=nameList;
        return this;
    }
    /**
     * One id/name pair is stored into both _installDeptIdList/_installDeptList and
     * _staffDeptIdList/_staffDeptList, so after this call both field pairs point at the same two
     * list objects. The business-department dropdowns of types 15 and 16 read the _staffDept side.
     */
    public PurchaseFilterHelper setDepartList(List<String> idList,List<String> nameList){
        this._installDeptIdList=idList;
        this._installDeptList=nameList;
        this._staffDeptIdList=idList;
        this._staffDeptList=nameList;
        return this;
    }

    /**
     * Creates the helper on the first call and returns that same object afterwards. Every caller
     * that goes through here shares one listener, one set of lists and one set of load flags, so a
     * setListener from one screen replaces the listener another screen registered.
     */
    public static PurchaseFilterHelper getInstance() {
        if (_helper == null){
            _helper=new PurchaseFilterHelper();
        }
        return _helper;
    }
    /**
     * Catalog data written by the three HTTP callbacks. Each successful response appends with
     * addAll, and getSalesFilter turns every entry present at build time into one option of items
     * 1, 2 and 3.
     */
    private List<TypeEntity.ListBean> _typeList=new ArrayList<>();
    private List<BrandEntity.ListBean> _brandList=new ArrayList<>();
    private List<SeriesEntity.ListBean> _seriesList=new ArrayList<>();

    /**
     * Option sources for dropdown inputs. Each name list pairs by index with the id list declared
     * beside it. All start empty, so a filter built before the matching setter has run gets a
     * dropdown with no options.
     */
    private List<String> _installerNameList=new ArrayList<>();
    private List<String> _installerIdList=new ArrayList<>();
    private List<String> _installDeptList=new ArrayList<>();
    private List<String> _installDeptIdList=new ArrayList<>();
    private List<String> _storeNameList=new ArrayList<>();
    private List<String> _storeIdList=new ArrayList<>();
    private List<String> _staffNameList=new ArrayList<>();
    private List<String> _staffIdList=new ArrayList<>();
    private List<String> _staffDeptList=new ArrayList<>();
    private List<String> _staffDeptIdList=new ArrayList<>();
    private List<String> _returnReasonList=new ArrayList<>();
    private List<String> _returnReasonIdList=new ArrayList<>();
    private List<String> _companyList=new ArrayList<>();
    private List<String> _companyIdList=new ArrayList<>();

    /**
     * Done flags, one per request. Each callback sets its flag to true on success and on every
     * failure path, so true means finished, not succeeded. loadFinish reads all three to decide
     * which request to start next and when to build the product filter.
     */
    private boolean _brandLoadFinish=false;
    private boolean _typeLoadFinish =false;
    private boolean _seriesLoadFinish=false;
    /**
     * Constructing directly skips getInstance; such an instance needs its own setListener and
     * initData calls before it produces anything.
     */
    public PurchaseFilterHelper(){}

    //依次加载分类、品牌、系列列表，已全部加载完成则不再重复加载
    public void initData(){
        // After one full load cycle all three flags are true whatever the outcome, so later calls
        // return here without any network traffic. For example, a brand request that failed still
        // leaves _brandLoadFinish true, and brands are not requested again through this method.
        if (_typeLoadFinish&&_brandLoadFinish&&_seriesLoadFinish) return;
        // All three flags are cleared before the first request so that loadFinish does not see the
        // cycle as complete. They are reset together even when only one of them was false.
        _typeLoadFinish =false;
        _brandLoadFinish=false;
        _seriesLoadFinish =false;
        // Only the category request starts here. Brands and series are started from loadFinish
        // once the previous step has finished, which keeps the three requests strictly one after
        // another.
        getCategoryList();

    }

    //分类列表查询
    private void getCategoryList(){
        // The session token from ConstantV2 is read at call time and placed in the query string.
        // The HttpParams object passed below is empty, so the URL carries all of the request data.
        String url= Api.APP_DOMAIN+"BZCloud/v1/api/common/openview/getCategoryLists?sessionToken="+ConstantV2.getToken();
        // The callback receives a success flag and the raw response body. Every path through it
        // sets _typeLoadFinish and then calls loadFinish, so the chain moves on to brands whether
        // or not categories arrived.
        OkGoUtils.getInstance().doHttpGet(url, new HttpParams(),(isSucc,rspMsg)->{
                    // A failed request skips parsing entirely, but still marks the step as
                    // finished, so brands and series are still loaded when categories could not
                    // be.
                    if (!isSucc){
                        Timber.e("分类列表查询失败");
                        _typeLoadFinish =true;
                        loadFinish();
                        return;
                    }
                    try{
                        // A new Gson instance parses each response. A body that Gson cannot map to
                        // TypeEntity throws, and the catch block below handles it the same way as
                        // the failure branches.
                        TypeEntity entity=new Gson().fromJson(rspMsg,TypeEntity.class);
                        // Success requires the status to equal ConstantV2.RetSusscee. A null
                        // status throws when equals is called on it and ends up in the catch, with
                        // the same result as this branch: the flag is set and the category list is
                        // left unchanged.
                        if (entity==null||!entity.getStatus().equals(ConstantV2.RetSusscee)){
                            Timber.e("分类列表查询失败 entity == null");
                            _typeLoadFinish =true;
                            loadFinish();
                            return;
                        }
                        // Both a missing rpdata and a missing inner list end the step here with
                        // _typeList unchanged.
                        if (entity.getRpdata()==null||entity.getRpdata().getList()==null){
                            Timber.e("分类列表查询失败 entity.getData() == null");
                            _typeLoadFinish =true;
                            loadFinish();
                            return;
                        }else if (entity.getRpdata().getList().size()<1){
                            Timber.e("分类列表查询失败 no data");
                            _typeLoadFinish =true;
                            loadFinish();
                            return;
                        }
                        else{
                            // New entries are appended to whatever _typeList already holds. For
                            // example, 5 categories in this response add 5 entries, and each one
                            // later becomes one option of filter item 1.
                            _typeList.addAll(entity.getRpdata().getList());
                            Timber.e("分类列表查询成功！");
                            _typeLoadFinish =true;
                            loadFinish();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        Timber.e("分类列表查询异常 detail:"+e.getMessage());
                        _typeLoadFinish =true;
                        loadFinish();
                    }
            });
    }

    //品牌列表查询
    private void getBrandList(){
        // The brand request has the same shape as the category call but uses the brand endpoint.
        // It is reached only from loadFinish, once _typeLoadFinish is true and _brandLoadFinish is
        // still false.
        String url= Api.APP_DOMAIN+"BZCloud/v1/api/common/openview/getBrandLists?sessionToken="+ConstantV2.getToken();
        // Every branch of this callback sets _brandLoadFinish before it calls loadFinish. If the
        // flag stayed false, loadFinish would request brands again instead of moving on to series.
        OkGoUtils.getInstance().doHttpGet(url, new HttpParams(),(isSucc,rspMsg)->{
                if (!isSucc){
                    Timber.e("品牌列表查询失败");
                    _brandLoadFinish=true;
                    loadFinish();
                    return;
                }
                try{
                    BrandEntity entity=new Gson().fromJson(rspMsg,BrandEntity.class);
                    // Same status rule as the category step: the status must equal
                    // ConstantV2.RetSusscee, and a null status or entity ends the brand step with
                    // _brandList unchanged.
                    if (entity==null||!entity.getStatus().equals(ConstantV2.RetSusscee)){
                        Timber.e("品牌列表查询失败 entity == null");
                        _brandLoadFinish=true;
                        loadFinish();
                        return;
                    }
                    // Only rpdata is null-checked here. A null list inside it throws when size()
                    // is called and is caught below, which gives the same finished-but-empty
                    // result.
                    if (entity.getRpdata()==null){
                        Timber.e("品牌列表查询失败 entity.getRpdata() == null");
                        _brandLoadFinish=true;
                        loadFinish();
                        return;
                    }else if (entity.getRpdata().getList().size()<1){
                        Timber.e("品牌列表查询失败 no data");
                        _brandLoadFinish=true;
                        loadFinish();
                        return;
                    }
                    else{
                        // Each appended brand becomes one option of filter item 2, with the brand
                        // id turned into a string as the option id.
                        _brandList.addAll(entity.getRpdata().getList());
                        Timber.e("品牌列表查询成功！");
                        _brandLoadFinish=true;
                        loadFinish();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    Timber.e("品牌列表查询异常 detail:"+e.getMessage());
                    _brandLoadFinish=true;
                    loadFinish();
                }
        });
    }

    //系列列表查询
    private void getSeriesList(){
        // Third and last request. It is reached only after both the category step and the brand
        // step have set their flags.
        String url= Api.APP_DOMAIN+"BZCloud/v1/api/common/openview/getSeriesLists?sessionToken="+ConstantV2.getToken();
        // Once this callback sets _seriesLoadFinish, all three flags are true, so the loadFinish
        // call in any of its branches goes straight to building the product filter.
        OkGoUtils.getInstance().doHttpGet(url, new HttpParams(),(isSucc,rspMsg)->{
                if (!isSucc){
                    Timber.e("系列列表查询失败");
                    _seriesLoadFinish =true;
                    loadFinish();
                    return;
                }
                try{
                    SeriesEntity entity=new Gson().fromJson(rspMsg,SeriesEntity.class);
                    // As in the other two steps, any response that is not a success leaves
                    // _seriesList as it was while still completing the cycle.
                    if (entity==null||!entity.getStatus().equals(ConstantV2.RetSusscee)){
                        Timber.e("系列列表查询失败 entity == null");
                        _seriesLoadFinish =true;
                        loadFinish();
                        return;
                    }
                    // A null rpdata ends the step here. A null list inside it instead throws at
                    // size() and reaches the catch, with the same outcome.
                    if (entity.getRpdata()==null){
                        Timber.e("系列列表查询失败 entity.getRpdata() == null");
                        _seriesLoadFinish =true;
                        loadFinish();
                        return;
                    }else if (entity.getRpdata().getList().size()<1){
                        Timber.e("系列列表查询失败 no data");
                        _seriesLoadFinish =true;
                        loadFinish();
                        return;
                    }
                    else{
                        // Series are appended in the order the server returns them. Each one
                        // becomes an option of item 3, using its series id as the option id.
                        _seriesList.addAll(entity.getRpdata().getList());
                        Timber.e("系列列表查询成功！");
                        _seriesLoadFinish =true;
                        loadFinish();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    Timber.e("系列列表查询异常 detail:"+e.getMessage());
                    _seriesLoadFinish =true;
                    loadFinish();
                }
        });
    }

    //分类加载完后依次加载品牌、系列，全部完成后生成销售商品筛选项
    private void loadFinish(){
        if (_typeLoadFinish &&!_brandLoadFinish) {
            getBrandList();
            // This return stops the series request from starting in the same pass, so the brand
            // and series requests never run at the same time.
            return;
        }
        // No return is needed here, because the test below cannot pass while _seriesLoadFinish is
        // still false.
        if (_typeLoadFinish &&!_seriesLoadFinish) {
            getSeriesList();

        }
        if (_typeLoadFinish &&_brandLoadFinish &&_seriesLoadFinish){
            // The product filter is built automatically at the end of a load cycle. Its result
            // reaches whichever listener is set when the task runs, even if no screen asked for
            // type 1 just then.
            getFilterList(1);
        }
    }

    //获取当前类型的数据列表
    public void getFilterList(int type){
        // The whole build, including reading the shared fields, happens inside the submitted task.
        // The lists as they stand when the task runs therefore decide the options, not the lists
        // as they stood when getFilterList was called.
        CommonThreadFactory.getSingletonThreadPool().execute(()-> {
            // Each builder allocates a fresh outer list, so a later build never changes a list
            // that was already delivered.
            List<FilterItem> _entityList;
            switch (type){
                case 1://销售商品查询
                    _entityList=getSalesFilter();
                    break;
                case 2://销售订单查询
                    _entityList=getSalesOrderFilter();
                    break;
                case 3://销售出库查询
                    _entityList=getSalesOutFilter();
                    break;
                case 4://销售退货查询
                    _entityList=getSalesReturnFilter();
                    break;
                case 5://采购订单查询
                    _entityList=getPurOrderFilter();
                    break;
                case 6://采购入库查询
                    _entityList=getPurInFilter();
                    break;
                case 7://采购退货查询
                    _entityList=getPurReturnFilter();
                    break;
                case 8://经销商发货查询
                    _entityList=getDealerSendFilter();
                    break;
                case 9://经销商退货查询
                    _entityList=getDealerReturnFilter();
                    break;
                case 10://经销商订货查询
                    _entityList=getDealerOrderFilter();
                    break;
                case 11://发票查询
                    _entityList=getTicketFilter();
                    break;
                case 12://费用查询
                    _entityList=getCostFilter();
                    break;
                case 13://其他出入库查询
                    _entityList=getOtherStoreFilter();
                    break;
                case 14://经销商发货选择查询
                    _entityList=getDealerSendSelectFilter();
                    break;
                case 15://安装查询
                    _entityList=getInstallFilter();
                    break;
                case 16://安装接单
                    _entityList=getASalesFilter();
                    break;
                case 17://客户档案
                    _entityList=getCustomerDocFilter();
                    break;
                default:
                    // An unknown type throws inside the task, not at the caller, so nothing
                    // reaches the listener for that request; getFilterList(0) and
                    // getFilterList(18) both end this way.
                    throw new IllegalStateException("Unexpected value: " + type);
            }
            // While no listener is registered, the list built in this task is discarded.
            if (_listener !=null){
                _listener.onLoadFinish(_entityList);
            }
        });
    }

    /**
     * Receives finished filter lists from inside the task submitted by getFilterList. The call
     * does not say which type the list was built for. A receiver that requests several types, or
     * that also gets the automatic type 1 after initData, has to tell the lists apart by their
     * content.
     */
    public interface OnFilterDataListener{
        void onLoadFinish(List<FilterItem> _list);
    }


    /**
     * Labels and ids form parallel arrays: index i of a name array goes with index i of its id
     * array, e.g. "未审核" sits at index 1 and pairs with "N". Loops take their length from the name
     * array, so an id array shorter than its names throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] statusPurchaseArr={"审核","未审核","草稿","驳回","取消"};
    private static final String[] statusPurchaseIdArr={"Y","N","C","R","X"};
    /**
     * Three in-store states with letter ids; the middle one, "待确认", maps to "Q".
     */
    private static final String[] statusInStoreArr={"未审核","待确认","已审核"};
    private static final String[] statusInStoreIdArr={"N","Q","Y"};
    /**
     * payArr and sendGoodsArr have no id arrays. Payment options get ids "1" to "4" from their
     * position, while send-goods options use their own label text as the id.
     */
    private static final String[] payArr={"已付款","未付款","部分付款","-"};
    private static final String[] sendGoodsArr={"已发货","未发货","部分发货","-"};
    /**
     * Both arrays take ids from position plus one, so statusArr yields "1" to "6" and
     * statusDealerArr yields "1" to "7". Inserting a label shifts the id of every label after it.
     */
    private static final String[] statusArr={"待审核","待收款","待发货","已完成","已驳回","已关闭"};
    private static final String[] statusDealerArr={"待审核","待收款","待发货","已完成","已驳回","已取消","待复审"};
    /**
     * payFullArr ids start at zero: "未收款" is "0", "部分收款" is "1" and "已收款" is "2".
     */
    private static final String[] payFullArr={"未收款","部分收款","已收款"};
    private static final String[] salOutStatusArr={"全部","已审核","未审核"};
    private static final String[] signStatusArr={"全部","已签收","未签收"};
    private static final String[] installStatusArr={"全部","已派工","未派工"};
    /**
     * salOutStatusIdArr supplies the ids for four different three-label arrays (salOutStatusArr,
     * signStatusArr, installStatusArr and salReturnStatusArr). All of them must keep exactly three
     * entries, or be given their own id array. Its first id is the empty string.
     */
    private static final String[] salOutStatusIdArr={"","Y","N"};
    private static final String[] completeStatusIdArr={"","Y","N","W"};
    private static final String[] salReturnStatusArr={"全部","已审核","未审核"};
    /**
     * returnStatusArr is read only for its length in getDealerReturnFilter, where length minus one
     * (3 − 1 = 2) bounds a loop that takes its labels from returnStatusArr1.
     */
    private static final String[] returnStatusArr={"已退款","未退款","部分退款"};
    private static final String[] returnStatusArr1={"未退款","已退款"};
    private static final String[] dealerStatusArr ={"待审核","待收货","已完成"};
    /**
     * Shared by every date item. Its four labels get ids "1" to "4" in this order, and the
     * builders write the fourth id out explicitly.
     */
    private static final String[] orderDateArr={"今天","本周","本月","指定日期"};
    /**
     * Posting ids run "0" then "1", while redStatusIdArr runs "1" then "0" to match its
     * yes-then-no labels. The invoice-open item also borrows redStatusIdArr.
     */
    private static final String[] countStatusArr={"未过账","已过账"};
    private static final String[] countStatusIdArr={"0","1"};
    private static final String[] redStatusArr={"是","否"};
    private static final String[] redStatusIdArr={"1","0"};
    /**
     * Used by both the invoice and the cost status items, so changing it changes both filters.
     */
    private static final String[] ticketStatusArr={"草稿","未审核","已审核","驳回"};
    private static final String[] ticketStatusIdArr={"C","N","Y","R"};
    private static final String[] ticketOpenArr={"已开票","未开票"};
    /**
     * ticketTypeArr and ticketIdArr are wrapped with Arrays.asList for dropdown inputs; the two
     * labels get ids "1" and "2".
     */
    private static final String[] ticketTypeArr={"普通发票","增值税专用发票"};
    private static final String[] ticketIdArr={"1","2"};
    /**
     * The direction ids are signed: inbound is "1" and outbound is "-1".
     */
    private static final String[] directArr={"入库","出库"};
    private static final String[] directIdArr={"1","-1"};
    private static final String[] sourceTypeArr={"收工录入","采购退货单","销售退货单"};
    private static final String[] sourceTypeIdArr={"0","1","2"};
    /**
     * dealerSendSelectIdArr counts downward, so the first label gets "2" and the last gets "0".
     */
    private static final String[] dealerSendSelectArr={"全部","已全款","未全款"};
    private static final String[] dealerSendSelectIdArr={"2","1","0"};
    /**
     * completeStatusArr pairs with completeStatusIdArr, which is declared further up. Both have
     * four entries, ending with "误工" paired with "W".
     */
    private static final String[] completeStatusArr={"全部","已完工","未完工","误工"};
    /**
     * Eight labels pair with eight ids; the first id is empty and the rest are "1" to "7".
     */
    private static final String[] aSalesStatusArr={"全部","待审核","待指派经销商","待指派师傅/业务员","待完工","待结算","待收款","已完成"};
    private static final String[] aSalesStatusIdArr={"","1","2","3","4","5","6","7"};
    /**
     * Document state ids are "1" and "2", and binding state ids are "1" and "0". Both pairs feed
     * only the customer record filter.
     */
    private static final String[] docStatusArr={"启用","停用"};
    private static final String[] docStatusIdArr={"1","2"};
    private static final String[] attentionStatusArr={"已绑定","未绑定"};
    private static final String[] attentionStatusIdArr={"1","0"};

    /**
     * The result always has four items in a fixed order: category (id 1), brand (2), series (3)
     * and price range (8). Each catalog item gets one option per entry in its list, and an empty
     * list still yields the item with an empty sub-list. For example, if brands failed to load,
     * the result still has four items and the brand item has no options.
     */
    private List<FilterItem> getSalesFilter() {
        List<FilterItem> _list= new ArrayList<>();
        // Each category becomes a FilterSubItem wrapped in a type-1 FilterMultiEntity. The option
        // id is the category id turned into a string by concatenation.
        if (_typeList.size()>0){
            FilterItem item1=new FilterItem();
            item1.set_itemId(1);
            item1.set_itemName("产品分类");
            List<FilterMultiEntity> data1=new ArrayList<>();
            for (int i = 0; i < _typeList.size(); i++) {
                TypeEntity.ListBean entity =_typeList.get(i);
                FilterSubItem item2=new FilterSubItem();
                item2.setId(""+entity.getCategoryid());
                item2.setName(entity.getCategoryname());
                FilterMultiEntity item3=new FilterMultiEntity();
                item3.setItemType(1);
                item3.setContent(item2);
                data1.add(item3);
            }
            item1.set_subList(data1);
            _list.add(item1);
        }else {
            FilterItem item1=new FilterItem();
            item1.set_itemId(1);
            item1.set_itemName("产品分类");
            item1.set_subList(new ArrayList<>());
            _list.add(item1);
        }

        if (_brandList.size()>0){
            FilterItem item1=new FilterItem();
            item1.set_itemId(2);
            item1.set_itemName("品牌");
            List<FilterMultiEntity> data1=new ArrayList<>();
            for (int i = 0; i < _brandList.size(); i++) {
                BrandEntity.ListBean entity =_brandList.get(i);
                FilterSubItem item2=new FilterSubItem();
                item2.setId(""+entity.getBrandid());
                item2.setName(entity.getBrandname());
                FilterMultiEntity item3=new FilterMultiEntity();
                item3.setItemType(1);
                item3.setContent(item2);
                data1.add(item3);
            }
            item1.set_subList(data1);
            _list.add(item1);
        }else {
            FilterItem item1=new FilterItem();
            item1.set_itemId(2);
            item1.set_itemName("品牌");
            item1.set_subList(new ArrayList<>());
            _list.add(item1);
        }

        if (_seriesList.size()>0){
            FilterItem item1=new FilterItem();
            item1.set_itemId(3);
            item1.set_itemName("系列");
            List<FilterMultiEntity> data1=new ArrayList<>();
            for (int i = 0; i < _seriesList.size(); i++) {
                SeriesEntity.ListBean entity =_seriesList.get(i);
                FilterSubItem item2=new FilterSubItem();
                item2.setId(""+entity.getSeriesid());
                item2.setName(entity.getSeriesname());
                FilterMultiEntity item3=new FilterMultiEntity();
                item3.setItemType(1);
                item3.setContent(item2);
                data1.add(item3);
            }
            item1.set_subList(data1);
            _list.add(item1);
        }else {
            FilterItem item1=new FilterItem();
            item1.set_itemId(3);
            item1.set_itemName("系列");
            item1.set_subList(new ArrayList<>());
            _list.add(item1);
        }

        // The range item holds a single type-2 entry with an empty FilterSubItem. Unlike the
        // catalog items, it does not depend on any loaded data.
        FilterItem item1=new FilterItem();
        item1.set_itemId(8);
        item1.set_itemName("价格区间");
        List<FilterMultiEntity> data1=new ArrayList<>();
        FilterSubItem item2=new FilterSubItem();
        FilterMultiEntity item3 =new FilterMultiEntity();
        item3.setItemType(2);
        item3.setContent(item2);
        data1.add(item3);
        item1.set_subList(data1);
        _list.add(item1);

        return _list;
    }

    /**
     * Sales order filter: status (item 4), collection status (5), order date (6), booked install
     * date (7), order amount (8), then item 13 with its inputs. Status ids are positions plus one,
     * while collection ids start at zero; e.g. "部分收款" at index 1 gets "1".
     */
    private List<FilterItem> getSalesOrderFilter() {
        List<FilterItem> _list= new ArrayList<>();
        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");
        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < statusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+(i+1));
            item2.setName(statusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);

        FilterItem item2=new FilterItem();
        item2.set_itemId(5);
        item2.set_itemName("收款状态");
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < payFullArr.length; i++) {
            FilterSubItem _subItem2=new FilterSubItem();
            _subItem2.setId(""+(i));
            _subItem2.setName(payFullArr[i]);
            FilterMultiEntity _item2=new FilterMultiEntity();
            _item2.setItemType(1);
            _item2.setContent(_subItem2);
            data2.add(_item2);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item8=new FilterItem();
        item8.set_itemId(6);
        item8.set_itemName("订单日期");
        // Date items allow only one choice. Items that never call setCanMultiSelect keep whatever
        // default FilterItem has.
        item8.setCanMultiSelect(false);
        List<FilterMultiEntity> data8=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item10=new FilterSubItem();
            // For i = 3 the id is written as "4", which is the same value i + 1 would give, so the
            // four options end up with ids "1" to "4" either way.
            if (i==3) {
                item10.setId("4");
                item10.setName(orderDateArr[i]);
            }else {
                item10.setId((i+1)+"");
                item10.setName(orderDateArr[i]);
            }
            FilterMultiEntity item11=new FilterMultiEntity();
            item11.setItemType(1);
            item11.setContent(item10);
            data8.add(item11);
        }
        item8.set_subList(data8);
        _list.add(item8);

        FilterItem item8_1=new FilterItem();
        item8_1.set_itemId(7);
        item8_1.set_itemName("预约安装日期");
        item8_1.setCanMultiSelect(false);
        List<FilterMultiEntity> data8_1=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item10=new FilterSubItem();
            if (i==3) {
                item10.setId("4");
                item10.setName(orderDateArr[i]);
            }else {
                item10.setId((i+1)+"");
                item10.setName(orderDateArr[i]);
            }
            FilterMultiEntity item11=new FilterMultiEntity();
            item11.setItemType(1);
            item11.setContent(item10);
            data8_1.add(item11);
        }
        item8_1.set_subList(data8_1);
        _list.add(item8_1);

        FilterItem item4=new FilterItem();
        item4.set_itemId(8);
        item4.set_itemName("订单金额");
        List<FilterMultiEntity> data4=new ArrayList<>();
        FilterSubItem _subItem3=new FilterSubItem();
        FilterMultiEntity _item3 =new FilterMultiEntity();
        _item3.setItemType(2);
        _item3.setContent(_subItem3);
        data4.add(_item3);
        item4.set_subList(data4);
        _list.add(item4);

        // Item 13 has an empty name and carries its inputs in set_inputList instead of options in
        // set_subList. The inputs keep the order in which they are added here.
        FilterItem item3=new FilterItem();
        item3.set_itemId(13);
        item3.set_itemName("");
        List<FilterInputItem> data3=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data3.add(_inputItem1);
        FilterInputItem _inputItem2=new FilterInputItem();
        // Type-23 inputs start with an empty selected id and name and get no option list in this
        // class, unlike the type-14 inputs, which receive their lists from this helper.
        _inputItem2.setInputType(23);
        _inputItem2.setInputName("门店");
        _inputItem2.setCurSelectId("");
        _inputItem2.setCurSelectName("");

        data3.add(_inputItem2);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(23);
        _inputItem3.setInputName("业务员");
        _inputItem3.setCurSelectId("");
        _inputItem3.setCurSelectName("");
        data3.add(_inputItem3);
        FilterInputItem _inputItem101=new FilterInputItem();
        _inputItem101.setInputType(13);
        _inputItem101.setInputName("客户编号");
        _inputItem101.setHint("请输入客户编号");
        data3.add(_inputItem101);
        // The customer, consignee, product and partner fields that follow are all type-13 inputs,
        // each with its own hint.
        FilterInputItem _inputItem102=new FilterInputItem();
        _inputItem102.setInputType(13);
        _inputItem102.setInputName("客户名称");
        _inputItem102.setHint("请输入客户名称");
        data3.add(_inputItem102);
        FilterInputItem _inputItem1013=new FilterInputItem();
        _inputItem1013.setInputType(13);
        _inputItem1013.setInputName("收货人名称");
        _inputItem1013.setHint("请输入收货人名称");
        data3.add(_inputItem1013);
        FilterInputItem _inputItem1014=new FilterInputItem();
        _inputItem1014.setInputType(13);
        _inputItem1014.setInputName("收货人号码");
        _inputItem1014.setHint("请输入收货人号码");
        data3.add(_inputItem1014);
        FilterInputItem _inputItem1015=new FilterInputItem();
        _inputItem1015.setInputType(13);
        _inputItem1015.setInputName("收货地址");
        _inputItem1015.setHint("请输入");
        data3.add(_inputItem1015);
        FilterInputItem _inputItem104=new FilterInputItem();
        _inputItem104.setInputType(13);
        _inputItem104.setInputName("产品编号");
        _inputItem104.setHint("请输入产品编号");
        data3.add(_inputItem104);
        FilterInputItem _inputItem105=new FilterInputItem();
        _inputItem105.setInputType(13);
        _inputItem105.setInputName("产品名称");
        _inputItem105.setHint("请输入产品名称");
        data3.add(_inputItem105);
        FilterInputItem _inputItem1021=new FilterInputItem();
        _inputItem1021.setInputType(13);
        _inputItem1021.setInputName("产品规格型号");
        _inputItem1021.setHint("请输入产品规格型号");
        data3.add(_inputItem1021);

        FilterInputItem _inputItem1022=new FilterInputItem();
        _inputItem1022.setInputType(13);
        _inputItem1022.setInputName("零售客户编号");
        _inputItem1022.setHint("请输入");
        data3.add(_inputItem1022);
        FilterInputItem _inputItem1023=new FilterInputItem();
        _inputItem1023.setInputType(13);
        _inputItem1023.setInputName("异业伙伴");
        _inputItem1023.setHint("请输入伙伴名称");
        data3.add(_inputItem1023);
        FilterInputItem _inputItem1024=new FilterInputItem();
        _inputItem1024.setInputType(13);
        _inputItem1024.setInputName("案源备案");
        _inputItem1024.setHint("请输入编号");
        data3.add(_inputItem1024);


        FilterInputItem _inputItem103=new FilterInputItem();
        _inputItem103.setInputType(13);
        _inputItem103.setInputName("备注");
        _inputItem103.setHint("请输入");
        data3.add(_inputItem103);
        item3.set_inputList(data3);
        _list.add(item3);

        return _list;
    }

    /**
     * Purchase order filter: status with letter ids, payment status with ids "1" to "4", delivery
     * status keyed by label, order and delivery dates, amount, and nine text inputs. Example:
     * choosing "驳回" gives id "R", while choosing "部分发货" gives the id "部分发货" itself.
     */
    private List<FilterItem> getPurOrderFilter() {
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");

        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < statusPurchaseArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+statusPurchaseIdArr[i]);
            item2.setName(statusPurchaseArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);

        FilterItem item2=new FilterItem();
        item2.set_itemId(5);
        item2.set_itemName("付款状态");

        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < payArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            item3.setId(""+(i+1));
            item3.setName(payArr[i]);
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2.add(item1_1);
        }
        item2.set_subList(data2);
        _list.add(item2);

        // Item 9 appears only in this filter. Its option ids are the label strings themselves, so
        // renaming a label also changes its id.
        FilterItem item3=new FilterItem();
        item3.set_itemId(9);
        item3.set_itemName("发货状态");

        List<FilterMultiEntity> data3=new ArrayList<>();
        for (int i = 0; i < sendGoodsArr.length; i++) {
            FilterSubItem _subItem1=new FilterSubItem();
            _subItem1.setId(sendGoodsArr[i]);
            _subItem1.setName(sendGoodsArr[i]);
            FilterMultiEntity _item1=new FilterMultiEntity();
            _item1.setItemType(1);
            _item1.setContent(_subItem1);
            data3.add(_item1);
        }
        item3.set_subList(data3);
        _list.add(item3);

        FilterItem item8=new FilterItem();
        item8.set_itemId(6);
        item8.set_itemName("订单日期");
        item8.setCanMultiSelect(false);
        List<FilterMultiEntity> data8=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item10=new FilterSubItem();
            if (i==3) {
                item10.setId("4");
                item10.setName(orderDateArr[i]);
            }else {
                item10.setId((i+1)+"");
                item10.setName(orderDateArr[i]);
            }
            FilterMultiEntity item11=new FilterMultiEntity();
            item11.setItemType(1);
            item11.setContent(item10);
            data8.add(item11);
        }
        item8.set_subList(data8);
        _list.add(item8);

        // A second date item under id 7, labelled as a delivery date here; the same id carries
        // other date labels in other filters.
        FilterItem item8_1=new FilterItem();
        item8_1.set_itemId(7);
        item8_1.set_itemName("交货日期");
        item8_1.setCanMultiSelect(false);
        List<FilterMultiEntity> data8_1=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item10=new FilterSubItem();
            if (i==3) {
                item10.setId("4");
                item10.setName(orderDateArr[i]);
            }else {
                item10.setId((i+1)+"");
                item10.setName(orderDateArr[i]);
            }
            FilterMultiEntity item11=new FilterMultiEntity();
            item11.setItemType(1);
            item11.setContent(item10);
            data8_1.add(item11);
        }
        item8_1.set_subList(data8_1);
        _list.add(item8_1);

        FilterItem item4=new FilterItem();
        item4.set_itemId(8);
        item4.set_itemName("订单金额");
        List<FilterMultiEntity> data4=new ArrayList<>();
        FilterSubItem _subItem3=new FilterSubItem();
        FilterMultiEntity _item3 =new FilterMultiEntity();
        _item3.setItemType(2);
        _item3.setContent(_subItem3);
        data4.add(_item3);
        item4.set_subList(data4);
        _list.add(item4);

        FilterItem item5=new FilterItem();
        item5.set_itemId(13);
        item5.set_itemName("");
        List<FilterInputItem> data5=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data5.add(_inputItem1);
        FilterInputItem _inputItem1014=new FilterInputItem();
        _inputItem1014.setInputType(13);
        _inputItem1014.setInputName("来源单号");
        _inputItem1014.setHint("请输入");
        data5.add(_inputItem1014);
        FilterInputItem _inputItem1015=new FilterInputItem();
        _inputItem1015.setInputType(13);
        _inputItem1015.setInputName("经销商订单号");
        _inputItem1015.setHint("请输入");
        data5.add(_inputItem1015);
        FilterInputItem _inputItem104=new FilterInputItem();
        _inputItem104.setInputType(13);
        _inputItem104.setInputName("合同号");
        _inputItem104.setHint("请输入");
        data5.add(_inputItem104);
        FilterInputItem _inputItem105=new FilterInputItem();
        _inputItem105.setInputType(13);
        _inputItem105.setInputName("供应商");
        // In Java source "\\" is a single backslash, so the hint reads as two terms separated by
        // one backslash.
        _inputItem105.setHint("请输入编号 \\ 名称");
        data5.add(_inputItem105);

        FilterInputItem _inputItem102=new FilterInputItem();
        _inputItem102.setInputType(13);
        _inputItem102.setInputName("收货人");
        _inputItem102.setHint("请输入名称 \\ 手机号码");
        data5.add(_inputItem102);
        FilterInputItem _inputItem103=new FilterInputItem();
        _inputItem103.setInputType(13);
        _inputItem103.setInputName("收货地址");
        _inputItem103.setHint("请输入");
        data5.add(_inputItem103);
        FilterInputItem _inputItem101=new FilterInputItem();
        _inputItem101.setInputType(13);
        _inputItem101.setInputName("产品");
        _inputItem101.setHint("请输入编号 \\ 名称 \\ 规格型号");
        data5.add(_inputItem101);
        FilterInputItem _inputItem107=new FilterInputItem();
        _inputItem107.setInputType(13);
        _inputItem107.setInputName("备注");
        _inputItem107.setHint("请输入");
        data5.add(_inputItem107);
        item5.set_inputList(data5);
        _list.add(item5);

        return _list;
    }

    /**
     * Dealer order filter: status ids "1" to "7", collection status ids "0" to "2", order date,
     * three date-layout items (ids 10, 11, 12), amount and item 13. The date-layout items have
     * neither options nor inputs; all they set is setShowDateLayout(true).
     */
    private List<FilterItem> getDealerOrderFilter() {
        List<FilterItem> _list= new ArrayList<>();
        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");

        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < statusDealerArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+(i+1));
            item2.setName(statusDealerArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);

        FilterItem item2=new FilterItem();
        item2.set_itemId(5);
        item2.set_itemName("收款状态");

        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < payFullArr.length; i++) {
            FilterSubItem _subItem2=new FilterSubItem();
            _subItem2.setId(""+(i));
            _subItem2.setName(payFullArr[i]);
            FilterMultiEntity _item2=new FilterMultiEntity();
            _item2.setItemType(1);
            _item2.setContent(_subItem2);
            data2.add(_item2);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item8=new FilterItem();
        item8.set_itemId(6);
        item8.set_itemName("订单日期");
        item8.setCanMultiSelect(false);
        List<FilterMultiEntity> data8=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item10=new FilterSubItem();
            if (i==3) {
                item10.setId("4");
                item10.setName(orderDateArr[i]);
            } else {
                item10.setId((i+1)+"");
                item10.setName(orderDateArr[i]);
            }
            FilterMultiEntity item11=new FilterMultiEntity();
            item11.setItemType(1);
            item11.setContent(item10);
            data8.add(item11);
        }
        item8.set_subList(data8);
        _list.add(item8);

        // Items 10 to 12 get no sub-list in this method, so code that reads them must not expect
        // options from here.
        FilterItem item3=new FilterItem();
        item3.set_itemId(10);
        item3.set_itemName("付款完成日期");
        item3.setShowDateLayout(true);
        _list.add(item3);

        FilterItem item4=new FilterItem();
        item4.set_itemId(11);
        item4.set_itemName("期望发货日期");
        item4.setShowDateLayout(true);
        _list.add(item4);

        FilterItem item5=new FilterItem();
        item5.set_itemId(12);
        item5.set_itemName("预计发货日期");
        item5.setShowDateLayout(true);
        _list.add(item5);

        FilterItem item6=new FilterItem();
        item6.set_itemId(8);
        item6.set_itemName("订单金额");
        List<FilterMultiEntity> data6=new ArrayList<>();
        FilterSubItem _subItem7=new FilterSubItem();
        FilterMultiEntity _item7 =new FilterMultiEntity();
        _item7.setItemType(2);
        _item7.setContent(_subItem7);
        data6.add(_item7);
        item6.set_subList(data6);
        _list.add(item6);

        FilterItem item7=new FilterItem();
        item7.set_itemId(13);
        item7.set_itemName("");
        List<FilterInputItem> data7=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data7.add(_inputItem1);
        FilterInputItem _inputItem1_1=new FilterInputItem();
        _inputItem1_1.setInputType(13);
        _inputItem1_1.setInputName("合同号");
        _inputItem1_1.setHint("请输入");
        data7.add(_inputItem1_1);
        FilterInputItem _inputItem1_2=new FilterInputItem();
        _inputItem1_2.setInputType(13);
        _inputItem1_2.setInputName("采购单号");
        _inputItem1_2.setHint("请输入");
        data7.add(_inputItem1_2);
        FilterInputItem _inputItem1_3=new FilterInputItem();
        _inputItem1_3.setInputType(14);
        _inputItem1_3.setInputName("订单类型");
        _inputItem1_3.setCurSelectId("");
        // Order type options come from PurchaseConfig.filterTypeArr and filterTypeIdArr.
        // Arrays.asList returns fixed-size lists backed by those arrays.
        _inputItem1_3.setTypeList(Arrays.asList(PurchaseConfig.filterTypeArr));
        _inputItem1_3.setTypeIdList(Arrays.asList(PurchaseConfig.filterTypeIdArr));
        data7.add(_inputItem1_3);
        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(13);
        _inputItem2.setInputName("客户编号");
        _inputItem2.setHint("请输入客户编号");
        data7.add(_inputItem2);
        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(13);
        _inputItem4.setInputName("客户名称");
        _inputItem4.setHint("请输入客户名称");
        data7.add(_inputItem4);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("收货人名称");
        _inputItem5.setHint("请输入收货人名称");
        data7.add(_inputItem5);
        FilterInputItem _inputItem6=new FilterInputItem();
        _inputItem6.setInputType(13);
        _inputItem6.setInputName("收货人号码");
        _inputItem6.setHint("请输入收货人号码");
        data7.add(_inputItem6);
        FilterInputItem _inputItem7=new FilterInputItem();
        _inputItem7.setInputType(13);
        _inputItem7.setInputName("收货地址");
        _inputItem7.setHint("请输入");
        data7.add(_inputItem7);
        FilterInputItem _inputItem8=new FilterInputItem();
        _inputItem8.setInputType(13);
        _inputItem8.setInputName("产品编号");
        _inputItem8.setHint("请输入产品编号");
        data7.add(_inputItem8);
        FilterInputItem _inputItem9=new FilterInputItem();
        _inputItem9.setInputType(13);
        _inputItem9.setInputName("产品名称");
        _inputItem9.setHint("请输入产品名称");
        data7.add(_inputItem9);
        FilterInputItem _inputItem10=new FilterInputItem();
        _inputItem10.setInputType(13);
        _inputItem10.setInputName("产品规格型号");
        _inputItem10.setHint("请输入产品规格型号");
        data7.add(_inputItem10);
        FilterInputItem _inputItem11=new FilterInputItem();
        _inputItem11.setInputType(13);
        _inputItem11.setInputName("备注");
        _inputItem11.setHint("请输入");
        data7.add(_inputItem11);
        item7.set_inputList(data7);
        _list.add(item7);

        return _list;
    }

    /**
     * Purchase in-store filter: status from the three-entry in-store pair, a single-choice date,
     * in-store amount, and eight text inputs. Example: "待确认" at index 1 maps to id "Q".
     */
    private List<FilterItem> getPurInFilter() {
        List<FilterItem> _list= new ArrayList<>();
        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");

        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < statusInStoreArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+statusInStoreIdArr[i]);
            item2.setName(statusInStoreArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);


        FilterItem item2=new FilterItem();
        // The date item reuses id 6 with a plain "日期" label, so code keyed on item id treats it
        // like the order date of other filters.
        item2.set_itemId(6);
        item2.set_itemName("日期");
        item2.setCanMultiSelect(false);
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2.add(item1_1);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item3=new FilterItem();
        item3.set_itemId(8);
        item3.set_itemName("入库金额");
        List<FilterMultiEntity> data3=new ArrayList<>();
        FilterSubItem _subItem3=new FilterSubItem();
        FilterMultiEntity _item3 =new FilterMultiEntity();
        _item3.setItemType(2);
        _item3.setContent(_subItem3);
        data3.add(_item3);
        item3.set_subList(data3);
        _list.add(item3);

        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem1_1=new FilterInputItem();
        _inputItem1_1.setInputType(13);
        _inputItem1_1.setInputName("发货单号");
        _inputItem1_1.setHint("请输入");
        data4.add(_inputItem1_1);
        FilterInputItem _inputItem1_2=new FilterInputItem();
        _inputItem1_2.setInputType(13);
        _inputItem1_2.setInputName("订单号");
        _inputItem1_2.setHint("请输入");
        data4.add(_inputItem1_2);

        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(13);
        _inputItem2.setInputName("供应商");
        _inputItem2.setHint("请输入编号 \\ 名称");
        data4.add(_inputItem2);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(13);
        _inputItem3.setInputName("产品");
        _inputItem3.setHint("请输入编号 \\ 名称 \\ 规格型号");
        data4.add(_inputItem3);
        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(13);
        _inputItem4.setInputName("收货人");
        _inputItem4.setHint("请输入名称 \\ 手机号码");
        data4.add(_inputItem4);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("收货地址");
        _inputItem5.setHint("请输入");
        data4.add(_inputItem5);
        FilterInputItem _inputItem6=new FilterInputItem();
        _inputItem6.setInputType(13);
        _inputItem6.setInputName("备注");
        _inputItem6.setHint("请输入");
        data4.add(_inputItem6);
        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }

    /**
     * Sales out filter: status and dispatch status, both single-choice and both taking ids from
     * salOutStatusIdArr, then order date, delivered amount, and item 13, whose store dropdown
     * reads the store fields as they are when the build runs.
     */
    private List<FilterItem> getSalesOutFilter() {
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");
        item1.setCanMultiSelect(false);
        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < salOutStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+salOutStatusIdArr[i]);
            item2.setName(salOutStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);

        FilterItem item1_1=new FilterItem();
        item1_1.set_itemId(5);
        item1_1.set_itemName("派工状态");
        item1_1.setCanMultiSelect(false);
        List<FilterMultiEntity> data1_1=new ArrayList<>();
        // installStatusArr is looped together with salOutStatusIdArr, so "已派工" gets "Y" and "未派工"
        // gets "N".
        for (int i = 0; i < installStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+salOutStatusIdArr[i]);
            item2.setName(installStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1_1.add(item3);
        }
        item1_1.set_subList(data1_1);
        _list.add(item1_1);


        FilterItem item2=new FilterItem();
        item2.set_itemId(6);
        item2.set_itemName("订单日期");
        item2.setCanMultiSelect(false);
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            }else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity itemSub=new FilterMultiEntity();
            itemSub.setItemType(1);
            itemSub.setContent(item3);
            data2.add(itemSub);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item3=new FilterItem();
        item3.set_itemId(8);
        item3.set_itemName("发货金额");
        List<FilterMultiEntity> data3=new ArrayList<>();
        FilterSubItem _subItem3=new FilterSubItem();
        FilterMultiEntity _item3 =new FilterMultiEntity();
        _item3.setItemType(2);
        _item3.setContent(_subItem3);
        data3.add(_item3);
        item3.set_subList(data3);
        _list.add(item3);

        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem1_2=new FilterInputItem();
        _inputItem1_2.setInputType(13);
        _inputItem1_2.setInputName("订单号");
        _inputItem1_2.setHint("请输入");
        data4.add(_inputItem1_2);
        FilterInputItem _inputItem1_1=new FilterInputItem();
        _inputItem1_1.setInputType(13);
        _inputItem1_1.setInputName("合同号");
        _inputItem1_1.setHint("请输入");
        data4.add(_inputItem1_1);

        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(14);
        _inputItem2.setInputName("门店");
        _inputItem2.setCurSelectId("");
        // Store options are whatever setStoreList last supplied; if it has not been called yet,
        // they are the initial empty lists.
        _inputItem2.setTypeList(_storeNameList);
        _inputItem2.setTypeIdList(_storeIdList);
        data4.add(_inputItem2);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(13);
        _inputItem3.setInputName("客户");
        _inputItem3.setHint("请输入编号 \\ 名称");
        data4.add(_inputItem3);
        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(13);
        _inputItem4.setInputName("收货人");
        _inputItem4.setHint("请输入名称 \\ 手机号码");
        data4.add(_inputItem4);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("收货地址");
        _inputItem5.setHint("请输入");
        data4.add(_inputItem5);
        FilterInputItem _inputItem6=new FilterInputItem();
        _inputItem6.setInputType(13);
        _inputItem6.setInputName("产品");
        _inputItem6.setHint("请输入编号 \\ 名称 \\ 规格型号");
        data4.add(_inputItem6);
        FilterInputItem _inputItem7=new FilterInputItem();
        _inputItem7.setInputType(13);
        _inputItem7.setInputName("备注");
        _inputItem7.setHint("请输入");
        data4.add(_inputItem7);
        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }

    /**
     * Sales return filter: status, order date, return amount, and item 13 with document numbers,
     * customer and product fields, a return-reason picker and a remark. The status and date items
     * here leave multi-select at FilterItem's default.
     */
    private List<FilterItem> getSalesReturnFilter() {
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");
        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < salReturnStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            // salReturnStatusArr uses the shared sales-out ids, so "已审核" maps to "Y" and "未审核" to
            // "N".
            item2.setId(""+salOutStatusIdArr[i]);
            item2.setName(salReturnStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);


        FilterItem item2=new FilterItem();
        item2.set_itemId(6);
        item2.set_itemName("订单日期");

        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }

            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2.add(item1_1);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item3=new FilterItem();
        item3.set_itemId(8);
        item3.set_itemName("退货金额");
        List<FilterMultiEntity> data3=new ArrayList<>();
        FilterSubItem _subItem3=new FilterSubItem();
        FilterMultiEntity _item3 =new FilterMultiEntity();
        _item3.setItemType(2);
        _item3.setContent(_subItem3);
        data3.add(_item3);
        item3.set_subList(data3);
        _list.add(item3);

        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem1_1=new FilterInputItem();
        _inputItem1_1.setInputType(13);
        _inputItem1_1.setInputName("出库单号");
        _inputItem1_1.setHint("请输入");
        data4.add(_inputItem1_1);
        FilterInputItem _inputItem1_2=new FilterInputItem();
        _inputItem1_2.setInputType(13);
        _inputItem1_2.setInputName("订单号");
        _inputItem1_2.setHint("请输入");
        data4.add(_inputItem1_2);
        FilterInputItem _inputItem1_3=new FilterInputItem();
        _inputItem1_3.setInputType(13);
        _inputItem1_3.setInputName("合同号");
        _inputItem1_3.setHint("请输入");
        data4.add(_inputItem1_3);

        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(13);
        _inputItem2.setInputName("客户编号");
        _inputItem2.setHint("请输入编号");
        data4.add(_inputItem2);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(13);
        _inputItem3.setInputName("客户名称");
        _inputItem3.setHint("请输入名称");
        data4.add(_inputItem3);
        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(13);
        _inputItem4.setInputName("产品编号");
        _inputItem4.setHint("请输入编号");
        data4.add(_inputItem4);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("产品名称");
        _inputItem5.setHint("请输入名称");
        data4.add(_inputItem5);
        FilterInputItem _inputItem5_1=new FilterInputItem();
        _inputItem5_1.setInputType(13);
        _inputItem5_1.setInputName("规格型号");
        _inputItem5_1.setHint("请输入规格型号");
        data4.add(_inputItem5_1);
        FilterInputItem _inputItem6=new FilterInputItem();
        // The return-reason picker is type 23, with its selection cleared and no options set in
        // this class.
        _inputItem6.setInputType(23);
        _inputItem6.setInputName("退货原因");
        _inputItem6.setCurSelectId("");
        _inputItem6.setCurSelectName("");
        data4.add(_inputItem6);

        FilterInputItem _inputItem7=new FilterInputItem();
        _inputItem7.setInputType(13);
        _inputItem7.setInputName("备注");
        _inputItem7.setHint("请输入");
        data4.add(_inputItem7);

        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }


    /**
     * Purchase return filter: single-choice status, refund status, order date, amount, and item
     * 13. Refund ids come from the index: "未退款" is "0" and "已退款" is "1".
     */
    private List<FilterItem> getPurReturnFilter() {
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");
        item1.setCanMultiSelect(false);
        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < salOutStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+salOutStatusIdArr[i]);
            item2.setName(salOutStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);
        FilterItem item1_1=new FilterItem();
        item1_1.set_itemId(5);
        item1_1.set_itemName("退款状态");
        item1_1.setCanMultiSelect(false);
        List<FilterMultiEntity> data1_1=new ArrayList<>();
        for (int i = 0; i < returnStatusArr1.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+i);
            item2.setName(returnStatusArr1[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1_1.add(item3);
        }
        item1_1.set_subList(data1_1);
        _list.add(item1_1);

        FilterItem item2=new FilterItem();
        item2.set_itemId(6);
        item2.set_itemName("订单日期");
        item2.setCanMultiSelect(false);
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity itemSub=new FilterMultiEntity();
            itemSub.setItemType(1);
            itemSub.setContent(item3);
            data2.add(itemSub);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item3=new FilterItem();
        item3.set_itemId(8);
        item3.set_itemName("退货金额");
        List<FilterMultiEntity> data3=new ArrayList<>();
        FilterSubItem _subItem3=new FilterSubItem();
        FilterMultiEntity _item3 =new FilterMultiEntity();
        _item3.setItemType(2);
        _item3.setContent(_subItem3);
        data3.add(_item3);
        item3.set_subList(data3);
        _list.add(item3);

        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem1_1=new FilterInputItem();
        _inputItem1_1.setInputType(13);
        _inputItem1_1.setInputName("来源单号");
        _inputItem1_1.setHint("请输入");
        data4.add(_inputItem1_1);
        FilterInputItem _inputItem1_2=new FilterInputItem();
        _inputItem1_2.setInputType(13);
        _inputItem1_2.setInputName("入库单号");
        _inputItem1_2.setHint("请输入");
        data4.add(_inputItem1_2);
        FilterInputItem _inputItem1_3=new FilterInputItem();
        _inputItem1_3.setInputType(13);
        _inputItem1_3.setInputName("合同号");
        _inputItem1_3.setHint("请输入");
        data4.add(_inputItem1_3);

        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(13);
        _inputItem2.setInputName("供应商");
        _inputItem2.setHint("请输入编号 \\ 名称");
        data4.add(_inputItem2);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(13);
        _inputItem3.setInputName("产品");
        _inputItem3.setHint("请输入编号 \\ 名称 \\ 规格型号");
        data4.add(_inputItem3);

        // Uses the same type-23 return-reason picker as the sales return filter.
        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(23);
        _inputItem4.setInputName("退货原因");
        _inputItem4.setCurSelectId("");
        _inputItem4.setCurSelectName("");
        data4.add(_inputItem4);

        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("备注");
        _inputItem5.setHint("请输入");
        data4.add(_inputItem5);

        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }

    /**
     * Dealer return filter: status ids "1" to "3" from dealerStatusArr, a refund item with ids set
     * by hand, order date, amount, and item 13, which includes a return-reason picker.
     */
    private List<FilterItem> getDealerReturnFilter() {
        List<FilterItem> _list= new ArrayList<>();
        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");

        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < dealerStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+(i+1));
            item2.setName(dealerStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);

        FilterItem item1_1=new FilterItem();
        item1_1.set_itemId(5);
        item1_1.set_itemName("是否退款");

        List<FilterMultiEntity> data1_1=new ArrayList<>();
        // The loop runs returnStatusArr.length − 1 = 2 times but takes its labels from
        // returnStatusArr1. i = 0 gives "未退款" with id "2", and i = 1 gives "已退款" with id "1".
        // Growing returnStatusArr alone would index past the end of returnStatusArr1.
        for (int i = 0; i < returnStatusArr.length-1; i++) {
            FilterSubItem item2=new FilterSubItem();
            if (i==0){
                item2.setId(""+2);
            }else {
                item2.setId(""+1);
            }
            item2.setName(returnStatusArr1[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1_1.add(item3);
        }
        item1_1.set_subList(data1_1);
        _list.add(item1_1);

        FilterItem item2=new FilterItem();
        item2.set_itemId(6);
        item2.set_itemName("订单日期");

        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity itemSub=new FilterMultiEntity();
            itemSub.setItemType(1);
            itemSub.setContent(item3);
            data2.add(itemSub);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item3=new FilterItem();
        item3.set_itemId(8);
        item3.set_itemName("退货金额");
        List<FilterMultiEntity> data3=new ArrayList<>();
        FilterSubItem _subItem3=new FilterSubItem();
        FilterMultiEntity _item3 =new FilterMultiEntity();
        _item3.setItemType(2);
        _item3.setContent(_subItem3);
        data3.add(_item3);
        item3.set_subList(data3);
        _list.add(item3);

        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem1_1=new FilterInputItem();
        _inputItem1_1.setInputType(13);
        _inputItem1_1.setInputName("发货单号");
        _inputItem1_1.setHint("请输入");
        data4.add(_inputItem1_1);
        FilterInputItem _inputItem1_2=new FilterInputItem();
        _inputItem1_2.setInputType(13);
        _inputItem1_2.setInputName("订单号");
        _inputItem1_2.setHint("请输入");
        data4.add(_inputItem1_2);
        FilterInputItem _inputItem1_3=new FilterInputItem();
        _inputItem1_3.setInputType(13);
        _inputItem1_3.setInputName("合同号");
        _inputItem1_3.setHint("请输入");
        data4.add(_inputItem1_3);

        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(13);
        _inputItem2.setInputName("客户");
        _inputItem2.setHint("请输入编号 \\ 名称");
        data4.add(_inputItem2);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(13);
        _inputItem3.setInputName("产品");
        _inputItem3.setHint("请输入编号 \\ 名称 \\ 规格型号");
        data4.add(_inputItem3);

        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(23);
        _inputItem4.setInputName("退货原因");
        _inputItem4.setCurSelectId("");
        _inputItem4.setCurSelectName("");
        data4.add(_inputItem4);

        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("备注");
        _inputItem5.setHint("请输入");
        data4.add(_inputItem5);

        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }

    /**
     * Dealer send filter, with the most choice items of all: status, sign status, posting status,
     * reversal flag, order and send dates, and send amount, then item 13, whose logistics-company
     * dropdown reads _companyList and _companyIdList.
     */
    private List<FilterItem> getDealerSendFilter() {//经销商送货查询
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");
        item1.setCanMultiSelect(false);
        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < salOutStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+salOutStatusIdArr[i]);
            item2.setName(salOutStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);


        FilterItem item1_3=new FilterItem();
        item1_3.set_itemId(15);
        item1_3.set_itemName("签收状态");
        item1_3.setCanMultiSelect(false);
        List<FilterMultiEntity> data1_3=new ArrayList<>();
        for (int i = 0; i < signStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            // Sign status reuses salOutStatusIdArr, giving "已签收" the id "Y" and "未签收" the id "N".
            item2.setId(""+salOutStatusIdArr[i]);
            item2.setName(signStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1_3.add(item3);
        }
        item1_3.set_subList(data1_3);
        _list.add(item1_3);

        FilterItem item1_4=new FilterItem();
        item1_4.set_itemId(16);
        item1_4.set_itemName("过账状态");
        List<FilterMultiEntity> data1_4=new ArrayList<>();
        for (int i = 0; i < countStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            // Posting ids come from countStatusIdArr, so "未过账" is "0" and "已过账" is "1". Items 16
            // and 17 leave multi-select at FilterItem's default.
            item2.setId(""+countStatusIdArr[i]);
            item2.setName(countStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1_4.add(item3);
        }
        item1_4.set_subList(data1_4);
        _list.add(item1_4);

        FilterItem item1_5=new FilterItem();
        item1_5.set_itemId(17);
        item1_5.set_itemName("出库红冲");
        List<FilterMultiEntity> data1_5=new ArrayList<>();
        for (int i = 0; i < redStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+redStatusIdArr[i]);
            item2.setName(redStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1_5.add(item3);
        }
        item1_5.set_subList(data1_5);
        _list.add(item1_5);

        FilterItem item2=new FilterItem();
        item2.set_itemId(6);
        item2.set_itemName("订单日期");
        item2.setCanMultiSelect(false);
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2.add(item1_1);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item2_1=new FilterItem();
        item2_1.set_itemId(7);
        item2_1.set_itemName("发货日期");
        item2_1.setCanMultiSelect(false);
        List<FilterMultiEntity> data2_1=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2_1.add(item1_1);
        }
        item2_1.set_subList(data2_1);
        _list.add(item2_1);


        FilterItem item3=new FilterItem();
        item3.set_itemId(8);
        item3.set_itemName("发货金额");
        List<FilterMultiEntity> data3=new ArrayList<>();
        FilterSubItem _subItem3=new FilterSubItem();
        FilterMultiEntity _item3 =new FilterMultiEntity();
        _item3.setItemType(2);
        _item3.setContent(_subItem3);
        data3.add(_item3);
        item3.set_subList(data3);
        _list.add(item3);


        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(13);
        _inputItem2.setInputName("订单号");
        _inputItem2.setHint("请输入");
        data4.add(_inputItem2);
        FilterInputItem _inputItem2_1=new FilterInputItem();
        _inputItem2_1.setInputType(13);
        _inputItem2_1.setInputName("合同号");
        _inputItem2_1.setHint("请输入");
        data4.add(_inputItem2_1);

        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(13);
        _inputItem3.setInputName("客户");
        _inputItem3.setHint("请输入编号 \\ 名称");
        data4.add(_inputItem3);
        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(13);
        _inputItem4.setInputName("收货人");
        _inputItem4.setHint("请输入名称 \\ 手机号码");
        data4.add(_inputItem4);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("收货地址");
        _inputItem5.setHint("请输入");
        data4.add(_inputItem5);
        FilterInputItem _inputItem6=new FilterInputItem();
        _inputItem6.setInputType(13);
        _inputItem6.setInputName("产品");
        _inputItem6.setHint("请输入编号 \\ 名称 \\ 规格型号");
        data4.add(_inputItem6);

        FilterInputItem _inputItem6_1=new FilterInputItem();
        _inputItem6_1.setInputType(14);
        _inputItem6_1.setInputName("物流公司");
        _inputItem6_1.setCurSelectId("");
        _inputItem6_1.setTypeList(_companyList);
        _inputItem6_1.setTypeIdList(_companyIdList);
        data4.add(_inputItem6_1);

        FilterInputItem _inputItem7=new FilterInputItem();
        _inputItem7.setInputType(13);
        _inputItem7.setInputName("备注");
        _inputItem7.setHint("请输入");
        data4.add(_inputItem7);
        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }

    /**
     * Invoice filter: status with letter ids, invoicing state (item 18), two date items, invoice
     * amount, and item 13 with an invoice-kind dropdown plus text inputs for dealer, title,
     * number, tax id and linked documents.
     */
    private List<FilterItem> getTicketFilter() {//发票查询
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");
        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < ticketStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+ticketStatusIdArr[i]);
            item2.setName(ticketStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);

        FilterItem item1_1=new FilterItem();
        item1_1.set_itemId(18);
        item1_1.set_itemName("开票状态");
        List<FilterMultiEntity> data1_1=new ArrayList<>();
        for (int i = 0; i < ticketOpenArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            // Ids are borrowed from redStatusIdArr, so "已开票" gets "1" and "未开票" gets "0".
            // ticketOpenArr and redStatusArr both have two entries, which keeps the index in
            // range.
            item2.setId(""+redStatusIdArr[i]);
            item2.setName(ticketOpenArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1_1.add(item3);
        }
        item1_1.set_subList(data1_1);
        _list.add(item1_1);

        FilterItem item2=new FilterItem();
        item2.set_itemId(6);
        item2.set_itemName("日期");
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity itemSub=new FilterMultiEntity();
            itemSub.setItemType(1);
            itemSub.setContent(item3);
            data2.add(itemSub);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item2_1=new FilterItem();
        item2_1.set_itemId(7);
        item2_1.set_itemName("发票日期");
        List<FilterMultiEntity> data2_1=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity itemSub=new FilterMultiEntity();
            itemSub.setItemType(1);
            itemSub.setContent(item3);
            data2_1.add(itemSub);
        }
        item2_1.set_subList(data2_1);
        _list.add(item2_1);


        FilterItem item3=new FilterItem();
        item3.set_itemId(8);
        item3.set_itemName("开票金额");
        List<FilterMultiEntity> data3=new ArrayList<>();
        FilterSubItem _subItem3=new FilterSubItem();
        FilterMultiEntity _item3 =new FilterMultiEntity();
        _item3.setItemType(2);
        _item3.setContent(_subItem3);
        data3.add(_item3);
        item3.set_subList(data3);
        _list.add(item3);


        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(14);
        _inputItem2.setInputName("发票种类");
        _inputItem2.setCurSelectId("");
        // The invoice-kind dropdown pairs "普通发票" with "1" and "增值税专用发票" with "2".
        _inputItem2.setTypeList(Arrays.asList(ticketTypeArr));
        _inputItem2.setTypeIdList(Arrays.asList(ticketIdArr));
        data4.add(_inputItem2);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(13);
        _inputItem3.setInputName("经销商");
        _inputItem3.setHint("请输入编号 \\ 名称");
        data4.add(_inputItem3);
        FilterInputItem _inputItem3_1=new FilterInputItem();
        _inputItem3_1.setInputType(13);
        _inputItem3_1.setInputName("发票抬头");
        _inputItem3_1.setHint("请输入");
        data4.add(_inputItem3_1);
        FilterInputItem _inputItem3_2=new FilterInputItem();
        _inputItem3_2.setInputType(13);
        _inputItem3_2.setInputName("发票号码");
        _inputItem3_2.setHint("请输入");
        data4.add(_inputItem3_2);
        FilterInputItem _inputItem3_3=new FilterInputItem();
        _inputItem3_3.setInputType(13);
        _inputItem3_3.setInputName("税号");
        _inputItem3_3.setHint("请输入");
        data4.add(_inputItem3_3);
        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(13);
        _inputItem4.setInputName("入库单号");
        _inputItem4.setHint("请输入");
        data4.add(_inputItem4);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("发货单号");
        _inputItem5.setHint("请输入");
        data4.add(_inputItem5);
        FilterInputItem _inputItem6=new FilterInputItem();
        _inputItem6.setInputType(13);
        _inputItem6.setInputName("合同号");
        _inputItem6.setHint("请输入");
        data4.add(_inputItem6);
        FilterInputItem _inputItem7=new FilterInputItem();
        _inputItem7.setInputType(13);
        _inputItem7.setInputName("备注");
        _inputItem7.setHint("请输入");
        data4.add(_inputItem7);
        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }

    /**
     * Cost filter: a status item that shares the invoice status pair, then four single-choice date
     * items (ids 6, 19, 20, 21) all built from orderDateArr, an amount item, and item 13.
     */
    private List<FilterItem> getCostFilter() {//费用查询
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");
        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < ticketStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+ticketStatusIdArr[i]);
            item2.setName(ticketStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);

        FilterItem item2=new FilterItem();
        item2.set_itemId(6);
        item2.set_itemName("日期");
        item2.setCanMultiSelect(false);
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2.add(item1_1);
        }
        item2.set_subList(data2);
        _list.add(item2);

        // Ids 19 to 21 are used only here; each date item gets its own freshly built option list
        // of the same four entries.
        FilterItem item2_1=new FilterItem();
        item2_1.set_itemId(19);
        item2_1.set_itemName("费用月份");
        item2_1.setCanMultiSelect(false);
        List<FilterMultiEntity> data2_1=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2_1.add(item1_1);
        }
        item2_1.set_subList(data2_1);
        _list.add(item2_1);

        FilterItem item2_2=new FilterItem();
        item2_2.set_itemId(20);
        item2_2.set_itemName("费用起日");
        item2_2.setCanMultiSelect(false);
        List<FilterMultiEntity> data2_2=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2_2.add(item1_1);
        }
        item2_2.set_subList(data2_2);
        _list.add(item2_2);

        FilterItem item2_3=new FilterItem();
        item2_3.set_itemId(21);
        item2_3.set_itemName("费用止日");
        item2_3.setCanMultiSelect(false);
        List<FilterMultiEntity> data2_3=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_3=new FilterMultiEntity();
            item1_3.setItemType(1);
            item1_3.setContent(item3);
            data2_3.add(item1_3);
        }
        item2_3.set_subList(data2_3);
        _list.add(item2_3);


        FilterItem item3=new FilterItem();
        item3.set_itemId(8);
        item3.set_itemName("金额");
        List<FilterMultiEntity> data3=new ArrayList<>();
        FilterSubItem _subItem7=new FilterSubItem();
        FilterMultiEntity _item7 =new FilterMultiEntity();
        _item7.setItemType(2);
        _item7.setContent(_subItem7);
        data3.add(_item7);
        item3.set_subList(data3);
        _list.add(item3);


        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(14);
        _inputItem3.setInputName("部门");
        _inputItem3.setTypeList(Arrays.asList(ticketTypeArr));
        _inputItem3.setTypeIdList(Arrays.asList(ticketIdArr));
        data4.add(_inputItem3);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(14);
        _inputItem5.setInputName("员工");
        _inputItem5.setTypeList(Arrays.asList(ticketTypeArr));
        _inputItem5.setTypeIdList(Arrays.asList(ticketIdArr));
        data4.add(_inputItem5);
        FilterInputItem _inputItem6=new FilterInputItem();
        _inputItem6.setInputType(13);
        _inputItem6.setInputName("费用项目");
        _inputItem6.setHint("请输入编号 \\ 名称");
        data4.add(_inputItem6);
        FilterInputItem _inputItem7=new FilterInputItem();
        _inputItem7.setInputType(13);
        _inputItem7.setInputName("备注");
        _inputItem7.setHint("请输入");
        data4.add(_inputItem7);
        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }

    /**
     * Other in/out filter: status (multi-select left at its default), direction with "1" for
     * inbound and "-1" for outbound, send date, and item 13 with a source-type dropdown. This
     * filter has no amount item.
     */
    private List<FilterItem> getOtherStoreFilter() {//其他出入库单查询
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");
        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < salOutStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+salOutStatusIdArr[i]);
            item2.setName(salOutStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);

        FilterItem item2=new FilterItem();
        item2.set_itemId(22);
        item2.set_itemName("方向");
        item2.setCanMultiSelect(false);
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < directArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            item3.setId(""+ directIdArr[i]);
            item3.setName(directArr[i]);
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2.add(item1_1);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item2_1=new FilterItem();
        item2_1.set_itemId(7);
        item2_1.set_itemName("发货日期");
        item2_1.setCanMultiSelect(false);
        List<FilterMultiEntity> data2_1=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            if (i==3) {
                item3.setId("4");
                item3.setName(orderDateArr[i]);
            } else {
                item3.setId((i+1)+"");
                item3.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2_1.add(item1_1);
        }
        item2_1.set_subList(data2_1);
        _list.add(item2_1);


        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(14);
        _inputItem3.setInputName("来源类别");
        _inputItem3.setCurSelectId("");
        // Source types pair "收工录入", "采购退货单" and "销售退货单" with ids "0", "1" and "2".
        _inputItem3.setTypeList(Arrays.asList(sourceTypeArr));
        _inputItem3.setTypeIdList(Arrays.asList(sourceTypeIdArr));
        data4.add(_inputItem3);
        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(13);
        _inputItem2.setInputName("来源单号");
        _inputItem2.setHint("请输入");
        data4.add(_inputItem2);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("仓库");
        _inputItem5.setCurSelectId("");
        _inputItem5.setTypeList(new ArrayList<>());
        _inputItem5.setTypeIdList(new ArrayList<>());
        data4.add(_inputItem5);
        FilterInputItem _inputItem6=new FilterInputItem();
        _inputItem6.setInputType(13);
        _inputItem6.setInputName("对象");
        _inputItem6.setHint("请输入");
        data4.add(_inputItem6);
        FilterInputItem _inputItem7=new FilterInputItem();
        _inputItem7.setInputType(13);
        _inputItem7.setInputName("门店");
        _inputItem7.setCurSelectId("");
        _inputItem7.setTypeList(new ArrayList<>());
        _inputItem7.setTypeIdList(new ArrayList<>());
        data4.add(_inputItem7);
        FilterInputItem _inputItem8=new FilterInputItem();
        _inputItem8.setInputType(13);
        _inputItem8.setInputName("产品");
        _inputItem8.setHint("请输入编号 \\ 名称 \\ 规格型号");
        data4.add(_inputItem8);
        FilterInputItem _inputItem9=new FilterInputItem();
        _inputItem9.setInputType(13);
        _inputItem9.setInputName("备注");
        _inputItem9.setHint("请输入");
        data4.add(_inputItem9);
        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }

    /**
     * Filter for picking orders to send: document date (item 6), send date (7), full-payment
     * choice (5), and three text inputs. Item 5 is added after the two dates, so the list order
     * differs from item-id order.
     */
    private List<FilterItem> getDealerSendSelectFilter() {//送货处理订单选择
        List<FilterItem> _list= new ArrayList<>();
        FilterItem item1=new FilterItem();
        item1.set_itemId(6);
        item1.set_itemName("单据日期");
        item1.setCanMultiSelect(false);
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item1_2=new FilterSubItem();
            if (i==3) {
                item1_2.setId("4");
                item1_2.setName(orderDateArr[i]);
            } else {
                item1_2.setId((i+1)+"");
                item1_2.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_3=new FilterMultiEntity();
            item1_3.setItemType(1);
            item1_3.setContent(item1_2);
            data2.add(item1_3);
        }
        item1.set_subList(data2);
        _list.add(item1);

        FilterItem item1_1=new FilterItem();
        item1_1.set_itemId(7);
        item1_1.set_itemName("发货日期");
        item1_1.setCanMultiSelect(false);
        List<FilterMultiEntity> data1_1=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item1_2=new FilterSubItem();
            if (i==3) {
                item1_2.setId("4");
                item1_2.setName(orderDateArr[i]);
            } else {
                item1_2.setId((i+1)+"");
                item1_2.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_3=new FilterMultiEntity();
            item1_3.setItemType(1);
            item1_3.setContent(item1_2);
            data1_1.add(item1_3);
        }
        item1_1.set_subList(data1_1);
        _list.add(item1_1);


            FilterItem _item2_1=new FilterItem();
            _item2_1.set_itemId(5);
            _item2_1.set_itemName("是否全款");
            _item2_1.setCanMultiSelect(false);
            List<FilterMultiEntity> _data2_1=new ArrayList<>();
            for (int i = 0; i < dealerSendSelectArr.length; i++) {
                FilterSubItem _subItem2_1=new FilterSubItem();
                // Full-payment ids run downward: "全部" gets "2", "已全款" gets "1" and "未全款" gets "0".
                _subItem2_1.setId(""+dealerSendSelectIdArr[i]);
                _subItem2_1.setName(dealerSendSelectArr[i]);
                FilterMultiEntity _item2_1_1=new FilterMultiEntity();
                _item2_1_1.setItemType(1);
                _item2_1_1.setContent(_subItem2_1);
                _data2_1.add(_item2_1_1);
            }
            _item2_1.set_subList(_data2_1);
            _list.add(_item2_1);


        FilterItem item8=new FilterItem();
        item8.set_itemId(13);
        item8.set_itemName("");
        List<FilterInputItem> data8=new ArrayList<>();
        FilterInputItem item10=new FilterInputItem();
        item10.setInputType(13);
        item10.setInputName("订单号");
        item10.setHint("请输入");
        data8.add(item10);
        FilterInputItem item11=new FilterInputItem();
        item11.setInputType(13);
        item11.setInputName("收货信息");
        item11.setHint("请输入收货人 \\ 电话 \\ 地址");
        data8.add(item11);
        FilterInputItem item12=new FilterInputItem();
        item12.setInputType(13);
        item12.setInputName("产品");
        item12.setHint("请输入编号 \\ 名称 \\ 规格型号");
        data8.add(item12);
        item8.set_inputList(data8);
        _list.add(item8);

        return _list;
    }

    /**
     * Install filter: single-choice status, completion status, dispatch and completion dates, and
     * then item 13, which mixes text inputs with store, business-department and salesperson
     * dropdowns filled from the setter lists.
     */
    private List<FilterItem> getInstallFilter() {//安装查看
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");
        item1.setCanMultiSelect(false);
        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < salOutStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            item2.setId(""+salOutStatusIdArr[i]);
            item2.setName(salOutStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);

        FilterItem item2=new FilterItem();
        item2.set_itemId(5);
        item2.set_itemName("完工状态");
        item2.setCanMultiSelect(false);
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < completeStatusArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            // completeStatusIdArr gives the ids "", "Y", "N" and "W" in that order; its length has
            // to match completeStatusArr.
            item3.setId(""+completeStatusIdArr[i]);
            item3.setName(completeStatusArr[i]);
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2.add(item1_1);
        }
        item2.set_subList(data2);
        _list.add(item2);

        FilterItem item3=new FilterItem();
        item3.set_itemId(6);
        item3.set_itemName("派工日期");
        item3.setCanMultiSelect(false);
        List<FilterMultiEntity> data3=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item4=new FilterSubItem();
            if (i==3) {
                item4.setId("4");
                item4.setName(orderDateArr[i]);
            } else {
                item4.setId((i+1)+"");
                item4.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item4);
            data3.add(item1_1);
        }
        item3.set_subList(data3);
        _list.add(item3);

        FilterItem item3_1=new FilterItem();
        item3_1.set_itemId(7);
        item3_1.set_itemName("完工日期");
        item3_1.setCanMultiSelect(false);
        List<FilterMultiEntity> data3_1=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item4=new FilterSubItem();
            if (i==3) {
                item4.setId("4");
                item4.setName(orderDateArr[i]);
            } else {
                item4.setId((i+1)+"");
                item4.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item4);
            data3_1.add(item1_1);
        }
        item3_1.set_subList(data3_1);
        _list.add(item3_1);


        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(13);
        _inputItem2.setInputName("安装部门");
        _inputItem2.setHint("请输入");
        data4.add(_inputItem2);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(13);
        _inputItem3.setInputName("安装师傅");
        _inputItem3.setHint("请输入");
        data4.add(_inputItem3);
        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(13);
        _inputItem4.setInputName("客户");
        _inputItem4.setHint("请输入编号 \\ 名称");
        data4.add(_inputItem4);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("联系人");
        _inputItem5.setHint("请输入名称 \\ 手机号码");
        data4.add(_inputItem5);
        FilterInputItem _inputItem6=new FilterInputItem();
        _inputItem6.setInputType(13);
        _inputItem6.setInputName("地址");
        _inputItem6.setHint("请输入");
        data4.add(_inputItem6);
        FilterInputItem _inputItem7=new FilterInputItem();
        _inputItem7.setInputType(13);
        _inputItem7.setInputName("产品");
        _inputItem7.setHint("请输入编号 \\ 名称 \\ 规格型号");
        data4.add(_inputItem7);
        FilterInputItem _inputItem8=new FilterInputItem();
        _inputItem8.setInputType(13);
        _inputItem8.setInputName("发货单号");
        _inputItem8.setHint("请输入");
        data4.add(_inputItem8);
        FilterInputItem _inputItem9=new FilterInputItem();
        _inputItem9.setInputType(13);
        _inputItem9.setInputName("订单号");
        _inputItem9.setHint("请输入");
        data4.add(_inputItem9);
        FilterInputItem _inputItem10=new FilterInputItem();
        _inputItem10.setInputType(13);
        _inputItem10.setInputName("经销商编号");
        _inputItem10.setHint("请输入");
        data4.add(_inputItem10);
        FilterInputItem _inputItem11=new FilterInputItem();
        _inputItem11.setInputType(13);
        _inputItem11.setInputName("经销商名称");
        _inputItem11.setHint("请输入");
        data4.add(_inputItem11);

        FilterInputItem _inputItem12=new FilterInputItem();
        _inputItem12.setInputType(13);
        _inputItem12.setInputName("合同号");
        _inputItem12.setHint("请输入");
        data4.add(_inputItem12);

        FilterInputItem _inputItem13=new FilterInputItem();
        _inputItem13.setInputType(14);
        _inputItem13.setInputName("销售门店");
        _inputItem13.setCurSelectId("");
        _inputItem13.setTypeList(_storeNameList);
        _inputItem13.setTypeIdList(_storeIdList);
        data4.add(_inputItem13);
        FilterInputItem _inputItem14=new FilterInputItem();
        _inputItem14.setInputType(14);
        _inputItem14.setInputName("业务部门");
        _inputItem14.setCurSelectId("");
        // Business-department options are the lists last passed to setDepartList.
        _inputItem14.setTypeList(_staffDeptList);
        _inputItem14.setTypeIdList(_staffDeptIdList);
        data4.add(_inputItem14);
        FilterInputItem _inputItem15=new FilterInputItem();
        _inputItem15.setInputType(14);
        _inputItem15.setInputName("业务员");
        _inputItem15.setCurSelectId("");
        _inputItem15.setTypeList(_staffNameList);
        _inputItem15.setTypeIdList(_staffIdList);
        data4.add(_inputItem15);
        FilterInputItem _inputItem16=new FilterInputItem();
        _inputItem16.setInputType(13);
        _inputItem16.setInputName("备注");
        _inputItem16.setHint("请输入");
        data4.add(_inputItem16);
        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }

    /**
     * Install order-taking filter: status from the eight-entry aSalesStatus pair, completion
     * status, date and booked-visit date, then item 13 with dealer, worker, store, department and
     * salesperson dropdowns. The worker and salesperson dropdowns both read the staff lists.
     */
    private List<FilterItem> getASalesFilter() {//安装接单
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item1=new FilterItem();
        item1.set_itemId(4);
        item1.set_itemName("状态");
        item1.setCanMultiSelect(false);
        List<FilterMultiEntity> data1=new ArrayList<>();
        for (int i = 0; i < aSalesStatusArr.length; i++) {
            FilterSubItem item2=new FilterSubItem();
            // Example: "待完工" at index 4 gets id "4", and "已完成" at index 7 gets id "7".
            item2.setId(""+aSalesStatusIdArr[i]);
            item2.setName(aSalesStatusArr[i]);
            FilterMultiEntity item3=new FilterMultiEntity();
            item3.setItemType(1);
            item3.setContent(item2);
            data1.add(item3);
        }
        item1.set_subList(data1);
        _list.add(item1);

        FilterItem item2=new FilterItem();
        item2.set_itemId(5);
        item2.set_itemName("完工状态");
        item2.setCanMultiSelect(false);
        List<FilterMultiEntity> data2=new ArrayList<>();
        for (int i = 0; i < completeStatusArr.length; i++) {
            FilterSubItem item3=new FilterSubItem();
            item3.setId(""+completeStatusIdArr[i]);
            item3.setName(completeStatusArr[i]);
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item3);
            data2.add(item1_1);
        }
        item2.set_subList(data2);
        _list.add(item2);


        FilterItem item3=new FilterItem();
        item3.set_itemId(6);
        item3.set_itemName("日期");
        item3.setCanMultiSelect(false);
        List<FilterMultiEntity> data3=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item4=new FilterSubItem();
            if (i==3) {
                item4.setId("4");
                item4.setName(orderDateArr[i]);
            } else {
                item4.setId((i+1)+"");
                item4.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item4);
            data3.add(item1_1);
        }
        item3.set_subList(data3);
        _list.add(item3);

        FilterItem item3_1=new FilterItem();
        item3_1.set_itemId(7);
        item3_1.set_itemName("预约上门日期");
        item3_1.setCanMultiSelect(false);
        List<FilterMultiEntity> data3_1=new ArrayList<>();
        for (int i = 0; i < orderDateArr.length; i++) {
            FilterSubItem item4=new FilterSubItem();
            if (i==3) {
                item4.setId("4");
                item4.setName(orderDateArr[i]);
            } else {
                item4.setId((i+1)+"");
                item4.setName(orderDateArr[i]);
            }
            FilterMultiEntity item1_1=new FilterMultiEntity();
            item1_1.setItemType(1);
            item1_1.setContent(item4);
            data3_1.add(item1_1);
        }
        item3_1.set_subList(data3_1);
        _list.add(item3_1);


        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("单号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(14);
        _inputItem2.setInputName("指派经销商");
        _inputItem2.setCurSelectId("");
        // The dealer options here come from setInstallerList; this is the only place those lists
        // are read.
        _inputItem2.setTypeList(_installerNameList);
        _inputItem2.setTypeIdList(_installerIdList);
        data4.add(_inputItem2);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(14);
        _inputItem3.setInputName("指派师傅");
        _inputItem3.setCurSelectId("");
        _inputItem3.setTypeList(_staffNameList);
        _inputItem3.setTypeIdList(_staffIdList);
        data4.add(_inputItem3);
        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(13);
        _inputItem4.setInputName("客户");
        _inputItem4.setHint("请输入编号 \\ 名称");
        data4.add(_inputItem4);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("联系人");
        _inputItem5.setHint("请输入名称 \\ 手机号码");
        data4.add(_inputItem5);
        FilterInputItem _inputItem6=new FilterInputItem();
        _inputItem6.setInputType(13);
        _inputItem6.setInputName("地址");
        _inputItem6.setHint("请输入");
        data4.add(_inputItem6);
        FilterInputItem _inputItem7=new FilterInputItem();
        _inputItem7.setInputType(13);
        _inputItem7.setInputName("产品");
        _inputItem7.setHint("请输入编号 \\ 名称 \\ 规格型号");
        data4.add(_inputItem7);
        FilterInputItem _inputItem9=new FilterInputItem();
        _inputItem9.setInputType(13);
        _inputItem9.setInputName("订单号");
        _inputItem9.setHint("请输入");
        data4.add(_inputItem9);

        FilterInputItem _inputItem12=new FilterInputItem();
        _inputItem12.setInputType(13);
        _inputItem12.setInputName("合同号");
        _inputItem12.setHint("请输入");
        data4.add(_inputItem12);

        FilterInputItem _inputItem13=new FilterInputItem();
        _inputItem13.setInputType(14);
        _inputItem13.setInputName("销售门店");
        _inputItem13.setCurSelectId("");
        _inputItem13.setTypeList(_storeNameList);
        _inputItem13.setTypeIdList(_storeIdList);
        data4.add(_inputItem13);
        FilterInputItem _inputItem14=new FilterInputItem();
        _inputItem14.setInputType(14);
        _inputItem14.setInputName("业务部门");
        _inputItem14.setCurSelectId("");
        _inputItem14.setTypeList(_staffDeptList);
        _inputItem14.setTypeIdList(_staffDeptIdList);
        data4.add(_inputItem14);
        FilterInputItem _inputItem15=new FilterInputItem();
        _inputItem15.setInputType(14);
        _inputItem15.setInputName("业务员");
        _inputItem15.setCurSelectId("");
        _inputItem15.setTypeList(_staffNameList);
        _inputItem15.setTypeIdList(_staffIdList);
        data4.add(_inputItem15);
        FilterInputItem _inputItem16=new FilterInputItem();
        _inputItem16.setInputType(13);
        _inputItem16.setInputName("备注");
        _inputItem16.setHint("请输入");
        data4.add(_inputItem16);
        item4.set_inputList(data4);
        _list.add(item4);

        return _list;
    }

    /**
     * Customer record filter holding only item 13, so the result is a one-element list. Its three
     * dropdowns are store (from setStoreList), enabled state ("1"/"2") and binding state
     * ("1"/"0").
     */
    private  List<FilterItem> getCustomerDocFilter() {
        List<FilterItem> _list= new ArrayList<>();

        FilterItem item4=new FilterItem();
        item4.set_itemId(13);
        item4.set_itemName("");
        List<FilterInputItem> data4=new ArrayList<>();
        FilterInputItem _inputItem1=new FilterInputItem();
        _inputItem1.setInputType(13);
        _inputItem1.setInputName("客户编号");
        _inputItem1.setHint("请输入");
        data4.add(_inputItem1);
        FilterInputItem _inputItem2=new FilterInputItem();
        _inputItem2.setInputType(13);
        _inputItem2.setInputName("客户名称");
        _inputItem2.setHint("请输入");
        data4.add(_inputItem2);
        FilterInputItem _inputItem3=new FilterInputItem();
        _inputItem3.setInputType(13);
        _inputItem3.setInputName("联系电话");
        _inputItem3.setHint("请输入");
        data4.add(_inputItem3);
        FilterInputItem _inputItem4=new FilterInputItem();
        _inputItem4.setInputType(13);
        _inputItem4.setInputName("联系人");
        _inputItem4.setHint("请输入");
        data4.add(_inputItem4);
        FilterInputItem _inputItem5=new FilterInputItem();
        _inputItem5.setInputType(13);
        _inputItem5.setInputName("详细地址");
        _inputItem5.setHint("请输入");
        data4.add(_inputItem5);
        FilterInputItem _inputItem6=new FilterInputItem();
        _inputItem6.setInputType(13);
        _inputItem6.setInputName("零售客户编号");
        _inputItem6.setHint("请输入");
        data4.add(_inputItem6);
        FilterInputItem _inputItem7=new FilterInputItem();
        _inputItem7.setInputType(13);
        _inputItem7.setInputName("联系电话2");
        _inputItem7.setHint("请输入");
        data4.add(_inputItem7);

        FilterInputItem _inputItem7_1=new FilterInputItem();
        _inputItem7_1.setInputType(13);
        _inputItem7_1.setInputName("业务员");
        _inputItem7_1.setHint("请输入");
        data4.add(_inputItem7_1);

        FilterInputItem _inputItem8=new FilterInputItem();
        _inputItem8.setInputType(14);
        _inputItem8.setInputName("门店");
        _inputItem8.setCurSelectId("");
        _inputItem8.setTypeList(_storeNameList);
        _inputItem8.setTypeIdList(_storeIdList);
        data4.add(_inputItem8);
        FilterInputItem _inputItem9=new FilterInputItem();
        _inputItem9.setInputType(14);
        _inputItem9.setInputName("状态");
        _inputItem9.setCurSelectId("");
        // Arrays.asList gives a fixed-size view over the static array, so any holder that tries to
        // add or remove entries gets UnsupportedOperationException.
        _inputItem9.setTypeList(Arrays.asList(docStatusArr));
        _inputItem9.setTypeIdList(Arrays.asList(docStatusIdArr));
        data4.add(_inputItem9);
        FilterInputItem _inputItem10=new FilterInputItem();
        _inputItem10.setInputType(14);
        _inputItem10.setInputName("绑定状态");
        _inputItem10.setCurSelectId("");
        _inputItem10.setTypeList(Arrays.asList(attentionStatusArr));
        _inputItem10.setTypeIdList(Arrays.asList(attentionStatusIdArr));
        data4.add(_inputItem10);
        item4.set_inputList(data4);
        _list.add(item4);
        return _list;
    }
}
