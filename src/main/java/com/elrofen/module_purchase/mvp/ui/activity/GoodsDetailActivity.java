/*
 * Shows one product's detail page in either a purchase flow or a sale flow, chosen by the "type"
 * extra. initData reads the launch extras, starts the top progress bar and asks the presenter for
 * the detail. getDetailSuc fills the text views, keeps the first product in _detail, asks the
 * presenter to download the banner images and loads the HTML introduction; downLoadSuc then builds
 * the banner. The two bottom buttons open a cart dialog built from _detail, whose result either
 * goes to the presenter as a cart addition or becomes a BuyNowParam routed to a checkout page.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.BuyNowParam;
import com.telvovio.libcommon.entity.purchase.GoodsDetailEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.WebViewUtils;
import com.telvovio.libcommon.widgets.BounceScrollView;
import com.telvovio.libcommon.widgets.dialogs.popwin.GifView;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.di.component.DaggerGoodsDetailComponent;
import com.elrofen.module_purchase.mvp.contract.GoodsDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.CartInputParam;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;
import com.elrofen.module_purchase.mvp.presenter.GoodsDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.dialog.DialogManager;
import com.elrofen.module_purchase.mvp.ui.dialog.OnAddCartListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Route(path = "/purchase/goods_detail")
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter>
        implements View.OnClickListener, GoodsDetailContract.View {

    private int _type = 1; //进入此页面的类型,1采购 3销售
    private String _prodid, _img, _price, _categoryname, _seriesname;// 商品id
    private CustomTitleBar _titleBar;
    private BounceScrollView _bsvContent;
    private TextView _tvPrice, _tvType, _tvNo, _tvGoodsName, _tvSeries, _tvMode, _tvContent;
    private Banner _banner;
    private LinearLayout _llBtnLayout;
    private List<GoodsDetailEntity.ImagesBean> _imgList;
    /**
     * First product of the loaded detail; assigned only in getDetailSuc and read by
     * showCartDialog, so the cart dialog needs a successful load first.
     */
    private GoodsDetailEntity.ProductlistBean _detail;
    private FrameLayout _frameWebview;
    private ProgressBar _wbLoading;
    private RelativeLayout _llLoading;
    private GifView _loadGifv;
    private ProgressBar _progress;
    /**
     * Set 200 ms after hideProLoading; lets updateProgress move past its 80% hold and run on to
     * 100%.
     */
    private boolean _loadFinish = false;
    /**
     * Read from the "isMeal" extra and passed to the cart dialog and to the purchase checkout
     * page.
     */
    private boolean isMeal = false;

    @Override
    public void onReceiveEvent(EventMessage event) {
        // The base class handles the event first; this page only adds closing itself once checkout
        // has succeeded.
        super.onReceiveEvent(event);
        if (event.getCode() == EventBusCode.CODE_PURCHASE_ACCOUNT_SUC) {// 结算成功后关闭页面
            finish();
            return;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the module's Dagger component from the app component and this view, then injects
        // mPresenter through GoodsDetailActivity_MembersInjector.
        DaggerGoodsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {

            }

            @Override
            public void onRightButton2Click() {

            }
        });
        //进度条
        _progress = findViewById(R.id.progress);
        _bsvContent = findViewById(R.id.bsv_content);
        _banner = findViewById(R.id.banner);
        _tvPrice = findViewById(R.id.tv_price);
        _tvType = findViewById(R.id.tv_type);
        _tvNo = findViewById(R.id.tv_no);
        _tvMode = findViewById(R.id.tv_mode);
        _tvSeries = findViewById(R.id.tv_series);
        _tvGoodsName = findViewById(R.id.tv_goods_name);
        _tvContent = findViewById(R.id.tv_content);
        _llBtnLayout = findViewById(R.id.ll_btn_layout);
        _frameWebview = findViewById(R.id.frame_webview);
        _wbLoading = findViewById(R.id.wb_loading);
        //购物车按钮
        TextView tvBuy = findViewById(R.id.tv_buy);
        TextView tvAddCart = findViewById(R.id.tv_add_cart);
        tvBuy.setOnClickListener(this);
        tvAddCart.setOnClickListener(this);
        _llLoading = findViewById(R.id.ll_loading);
        _loadGifv = findViewById(R.id.load_gifv);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons share one dialog; the number passed becomes the "type" argument that later
        // picks add-to-cart (1) or buy-now (2).
        if (id == R.id.tv_add_cart) { // 加入购物车
            showCartDialog(1);
        } else if (id == R.id.tv_buy) {
            showCartDialog(2);// 立即购买
        }
    }

    /** 弹出填写购物车界面 */
    private void showCartDialog(final int type) {
        DialogManager dialogManager = new DialogManager();
        // Every product value comes from _detail, so clicking before getDetailSuc has stored it
        // would find no product; only the image name comes from the launch extras.
        final CartInputParam cartInputParam = new CartInputParam.Builder()
                .isMeal(isMeal)
                .prodid(_detail.getProdid())
                .goodsPicName(_img)
                .goodsUrl(PurchaseConfig.getPicUrl(true, _img))
                .goodsName(_detail.getProdname())
                .mode(_detail.getModel())
                .price(_detail.getPrice())
                .unitMain(_detail.getUnitname())
                .unitSupport(_detail.getSunitname())
                .rate(_detail.getConversionratio())
                .tipsColor(_detail.getColor())
                .storeNum(_detail.getSection())
                .saletype(_detail.getSaletype())
                .memo("")
                .build();

        // Purchase mode (_type 1) opens dialog variant 1 and routes the result to
        // doResultPurchase, and sale mode (_type 3) opens variant 2 and routes it to doResultSale.
        // Any other _type opens no dialog.
        switch (_type) {
            case 1:
                dialogManager.showDialog(getSupportFragmentManager(), 1, cartInputParam, new OnAddCartListener() {
                    @Override
                    public void confirm(CartOutPutParam result) {
                        doResultPurchase(type, result);

                    }
                });
                break;
            case 3:
                dialogManager.showDialog(getSupportFragmentManager(), 2, cartInputParam, new OnAddCartListener() {
                    @Override
                    public void confirm(CartOutPutParam result) {
                        doResultSale(type, result);
                    }
                });
                break;
        }
    }


    /** 采购模式：加入购物车或立即购买后的处理 */
    private void doResultPurchase(int type, CartOutPutParam result) {
        if (type == 1) {// 加入购物车
            // Add-to-cart sends the dialog's price, colour, main quantity and auxiliary quantity
            // to the presenter; addCartSuc later shows its message.
            mPresenter.addCart(_prodid, result.getPrice(), result.getColorId(), result.getNum(), result.getNumSupport());
        } else {// 立即购买
            BuyNowParam param = buildParam(result);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BuyNowParam", param);
            bundle.putInt("type", 2);
            bundle.putBoolean("ismeal", isMeal);
            // The checkout page gets the buy-now line, type 2 and the meal flag under the key
            // "ismeal". This page then closes so back does not return to it.
            ARouterUtils.goActWithBundle(this, "/purchase/purchase_account", bundle);
            finish();
        }
    }

    /** 销售模式：加入购物车或立即购买后的处理 */
    private void doResultSale(int type, CartOutPutParam result) {
        if (type == 1) {// 加入购物车
            mPresenter.addSalCart(_prodid, result.getPrice(), result.getColorId(), result.getNum(), result.getNumSupport());
        } else {// 立即购买
            BuyNowParam param = buildParam(result);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BuyNowParam", param);
            bundle.putInt("type", 1);
            bundle.putInt("mode", 2);
            // Sale checkout gets type 1 and mode 2 and no meal flag, unlike the purchase route.
            ARouterUtils.goActWithBundle(this, "/purchase/sales_account", bundle);
            finish();
        }
    }

    /** 组装立即购买实体对象 */
    private BuyNowParam buildParam(CartOutPutParam result) {
        BuyNowParam param = new BuyNowParam();
        param.setProdid(_prodid);
        param.setColorcodeid(result.getColorId());
        param.setColorcodename(result.getColorName());
        param.setQuantity(result.getNum());
        // The auxiliary quantity is set only when the dialog gave one. A non-numeric string would
        // make Double.parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(result.getNumSupport())) {
            param.setAuxunitqty(Double.parseDouble(result.getNumSupport()));
        }
        return param;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the progress bar is never started.
        if (bundle == null) {
            return;
        }
        // Bundle.getInt returns 0 when "type" is absent, and any value other than 1 takes the sale
        // branch below.
        _type = bundle.getInt("type");
        isMeal = bundle.getBoolean("isMeal");
        _prodid = bundle.getString("goodsId");
        _img = bundle.getString("img");
        _price = bundle.getString("price");
        _seriesname = bundle.getString("seriesname");
        _categoryname = bundle.getString("categoryname");
        showProLoading();

        if (_type == 1) {// 获取采购商品详情
            mPresenter.getGoodsDetail(_prodid);
        } else {
            // The sale request also sends the price that the launching page passed in.
            mPresenter.getGoodsSalDetail(_prodid, _price);// 获取销售商品详情
        }
    }

    /** 显示获商品详情成功 */
    @SuppressLint("SetTextI18n")
    @Override
    public void getDetailSuc(final GoodsDetailEntity entity) {
        // Called before the status checks, so the progress bar can finish even when the response
        // is null or unsuccessful.
        hideProLoading();
        if (entity == null) {
            return;
        }

        // Only a status equal to ConstantV2.RetSusscee fills the page; any other status leaves it
        // unchanged with no message.
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            return;
        }

        // Views are updated through runOnUiThread, so the UI changes run on the main thread
        // whatever thread delivered the response.
        runOnUiThread(() -> {
            if (entity.getProductlist() == null || entity.getProductlist().isEmpty()) {
                return;
            }
            _bsvContent.setVisibility(View.VISIBLE);
            _llBtnLayout.setVisibility(View.VISIBLE);
            // 初始化商品价格
            String newString = TextUtils.isEmpty(_price) ? "0" : _price;
            String priceStr = getResources().getString(R.string.common_rmb_symbol) + " " +
                    DataFormatUtils.twoDecimalFormat(newString) + "/" + entity.getProductlist().get(0).getUnitname();
            _tvPrice.setText(priceStr);
            //初始化商品分类
            String categoryname = TextUtils.isEmpty(_categoryname) ? "" : _categoryname;
            _tvType.setText("分类：" + categoryname);
            //初始化系列
            String seriesname = TextUtils.isEmpty(_seriesname) ? "" : _seriesname;
            _tvSeries.setText("系列：" + seriesname);


            String mode = TextUtils.isEmpty(entity.getProductlist().get(0).getModel()) ? "" : entity.getProductlist().get(0).getModel();
            _tvMode.setText("规格型号：" + mode);
            // Both branches make the product number visible and fill it the same way, so purchase
            // and sale modes show the same line.
            if (_type == 1) {
                _tvNo.setVisibility(View.VISIBLE);
                String no = TextUtils.isEmpty(entity.getProductlist().get(0).getProdno()) ?
                        "" : entity.getProductlist().get(0).getProdno();
                _tvNo.setText("产品编号：" + no);
            } else {
                _tvNo.setVisibility(View.VISIBLE);
                String no = TextUtils.isEmpty(entity.getProductlist().get(0).getProdno()) ?
                        "" : entity.getProductlist().get(0).getProdno();
                _tvNo.setText("产品编号：" + no);
            }

            // 初始化商品详情
            List<GoodsDetailEntity.ProductlistBean> productlist = entity.getProductlist();

            if (productlist == null || productlist.size() < 1) {
                return;
            }
            // _detail is assigned only here, after the list has been checked for content, which is
            // what makes the cart buttons usable.
            _detail = productlist.get(0);
            // 初始化商品名称
            _tvGoodsName.setText(_detail.getProdname());

            // 初始化banner
            _imgList = _detail.getImages();
            // The banner waits for the presenter to call downLoadSuc with the downloaded image
            // paths.
            mPresenter.downLoadImg(_imgList);
            // 初始化详情
            initContent(_detail.getIntroduce());
        });
    }

    // 初始化详情
    private void initContent(String des) {

        // With no introduction the web view is not set up; only its loading spinner is hidden.
        if (TextUtils.isEmpty(des)) {
            _wbLoading.setVisibility(View.GONE);
            return;
        }
        // Adds an inline style to every image tag so pictures scale to the page width. For
        // example, <img src="a.png"> becomes <img style="max-width:100%;height:auto" src="a.png">.
        des = des.replaceAll("<img", "<img style=\"max-width:100%;height:auto\"");
        WebViewUtils.getInstance().initUtils(_frameWebview, _wbLoading, new WebViewUtils.Callback() {
            @Override
            public void showResult(String msg) {
                // When the web content reports a result, the scroll view returns to the top, so
                // the page opens at the banner rather than partway down the introduction.
                _bsvContent.smoothScrollTo(0, 0);

            }
        });
        WebViewUtils.getInstance().loadDataTxt(des);

    }

    // 初始化banner
    @Override
    public void downLoadSuc(final List<String> urlList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty or null list leaves the banner unset.
                if (urlList == null || urlList.size() < 1) {
                    return;
                }
                initBanner(urlList);
            }
        });
    }

    private void initBanner(final List<String> urlList) {
        ArrayList<String> imgUrls = (ArrayList<String>) urlList;
        // One empty title is added per image so the titles list matches the images list in length;
        // with no images, a single empty URL and a single empty title are used.
        ArrayList<String> titleList = new ArrayList<>();// 标题集合
        if (imgUrls == null || imgUrls.size() < 1) {
            imgUrls = new ArrayList<String>();
            imgUrls.add("");
            titleList.add("");// 标题集合
        } else {
            for (int i = 0; i < imgUrls.size(); i++) {
                titleList.add("");// 标题集合
            }
        }
        // 设置banner样式
        _banner.setBannerStyle(5);
        // 设置图片加载器
        _banner.setImageLoader(new MyLoader());
        // 设置图片集合
        _banner.setImages(imgUrls);
        // 设置banner动画效果
        _banner.setBannerAnimation(Transformer.Default);
        // 设置banner标题集合
        _banner.setBannerTitles(titleList);
        // 设置轮播间隔时间
        _banner.setDelayTime(3000);
        // 设置是否为自动轮播
        _banner.isAutoPlay(true);
        _banner.setIndicatorGravity(6)
                .setOnBannerListener(position -> {// 点击图片后打开大图浏览
                    // Tapping an image opens the full-screen viewer with the presenter's paths for
                    // _imgList, starting at the tapped position; it does nothing if there are no
                    // paths.
                    ArrayList<String> paths = (ArrayList<String>) mPresenter.getPathList(_imgList);
                    if (paths.size() < 1) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgList", paths);
                    bundle.putInt("position", position);
                    ARouterUtils.goActWithBundle(GoodsDetailActivity.this, "/common/photo_show", bundle);
                }).start();

    }

    /** banner图片加载类 */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each banner entry is treated as a String path and handed to ImageUtils for loading.
            ImageUtils.loadImageView((String) path, imageView);
        }
    }


    @Override
    public void addCartSuc(String msg) {
        showMessage(msg);
    }

    /**
     * Sets the bar and queues updateProgress again 10 ms later, so updateProgress and showProgress
     * keep rescheduling each other.
     */
    private void showProgress(int size) {
        _progress.setProgress(size);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Advances the top progress bar by 2 each tick. It climbs from 0 to 80 in 40 ticks, then
     * swings between 82 and back to 80 until _loadFinish is set, and then rises through 82, 84 and
     * so on to 100. Because every step is 2 from 0, the value reaches exactly 100, where the
     * queued callback is removed and the bar is hidden.
     */
    Runnable updateProgress = new Runnable() {
        // The counter belongs to the runnable and is never reset here, so it starts from wherever
        // an earlier run stopped.
        int value = 0;

        @Override
        public void run() {
            value += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + value);
                //如果加载完成,继续增加到100%
                showProgress(value);
            } else if (value <= 80) {// 如果80%没有返回,则停止增加
                Timber.e("progress: " + value);
                showProgress(value);
            } else {
                value -= 2;
                showProgress(value);
                Timber.e("wait:" + value);
            }

            if (value == 100) {
                handler.removeCallbacks(updateProgress);//移除runnable
                _progress.setVisibility(View.GONE);//关闭progressBar
                Timber.e("hide progress:" + value);
            }
        }
    };

    public void showProLoading() {
        // Clears the finish flag before the first tick so the bar holds at 80% until
        // hideProLoading runs.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The 200 ms delay lets the bar reach its 80% hold before it runs on to 100%.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void showLoading() {
        // Swaps the content and buttons for the animated loading view, on the main thread.
        runOnUiThread(() -> {
            _llLoading.setVisibility(View.VISIBLE);
            _loadGifv.setMovieResource(R.raw.loading);
            _bsvContent.setVisibility(View.GONE);
            _llBtnLayout.setVisibility(View.GONE);
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registration is turned on so onReceiveEvent receives the checkout-success event.
        return true;
    }

    @Override
    public void hideLoading() {
        // Restores the content 500 ms later rather than at once, on the posting handler.
        handler.postDelayed(() -> {
            _llLoading.setVisibility(View.GONE);
            _bsvContent.setVisibility(View.VISIBLE);
            _llBtnLayout.setVisibility(View.VISIBLE);
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped; others are shown as a short toast on the main thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });
    }
}
