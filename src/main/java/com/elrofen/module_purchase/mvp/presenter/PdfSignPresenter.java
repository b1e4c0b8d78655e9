/*
 * Drives a screen that downloads a bill's PDF and captures a signature for it, choosing among
 * three server calls by a request type. initData must run first, because every later method reads
 * the bill id, type and signed flag it stores. Types pair up as 1/2, 3/4 and 5. Each pair shares a
 * download call, a save-sign call and file names under the app's PDF and SIGN folders on external
 * storage. A download ends in the view's downLoadSuc, after which getPdfLocalFile finds the file
 * by the same path and name. A signature is saved as a bitmap, uploaded from that same derived
 * path, then bound to the bill through submitBindSignImage.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.StringUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.mvp.contract.PdfSignContract;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public class PdfSignPresenter extends BasePresenter<PdfSignContract.Model, PdfSignContract.View> {

    /**
     * These four fields are filled by field injection after the constructor runs, so they are null
     * inside the constructor and again after onDestroy.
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
     * Bill id stored by initData and used in every server call and in both the PDF and signature
     * file names.
     */
    public String mBillId;
    /**
     * Request type 1 to 5 that selects the server calls and the file prefix. Any other value makes
     * the dispatchers do nothing and the name getters return null.
     */
    private int mType;
    /**
     * Signed flag kept as text; only isHideSignView reads it, and only for types 2 and 4.
     */
    private String mIsSigned;

    @Inject
    public PdfSignPresenter(PdfSignContract.Model model, PdfSignContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop the injected references so the destroyed presenter no longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Values are stored without checks. A null bill id would appear as the text "null" in both
     * file names.
     */
    public void initData(String billId, int requestType, String isSigned) {
        Timber.e("pdf页面：获取到订单id: " + billId);
        Timber.e("pdf页面：获取到请求类型: " + requestType);
        Timber.e("pdf页面：获取到是否签名: " + isSigned);
        this.mBillId = billId;
        this.mType = requestType;
        this.mIsSigned = isSigned;
    }

    /**
     * Only types 2 and 4 can hide the signature area. For example, type 4 with isSigned "1" gives
     * true and type 4 with "0" gives false, while types 1, 3 and 5 give false whatever the flag.
     */
    public boolean isHideSignView() {
        if (2 == mType || 4 == mType) {
            // 已签名（值为1）时隐藏签名区域
            return 1 == StringUtils.toInt(mIsSigned);
        } else {
            return false;
        }
    }

    /**
     * 根据请求类型下载pdf
     */
    public void getPdfData() {
        String pdfPath = getPdfPath();
        String pdfName = getPdfFileName();
        Timber.e("pdf文件路径：" + pdfPath);
        Timber.e("pdf文件名称：" + pdfName);
        // The PDF folder is created before any download so the download has a directory to write
        // into. This step runs even for types that start no download.
        File file = new File(pdfPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Types 1 and 2 share one endpoint, 3 and 4 another, and 5 a third. Any other type starts
        // nothing, so the view never gets downLoadSuc.
        switch (mType) {
            case 1:
            case 2:
                getInstallOrderPdfData(pdfPath, pdfName);
                break;

            case 3:
            case 4:
                getSaleDeliveryPdfData(pdfPath, pdfName);
                break;

            case 5:
                getSaleDealerOrderPdf(pdfPath, pdfName);
                break;

            default:
                break;
        }
    }

    /**
     * 查看订单 - 请求安装订单的pdf
     */
    public void getInstallOrderPdfData(String pdfPath, String pdfName) {
        // The path handed back is not used. The view is only told to proceed and then reads the
        // file through getPdfLocalFile.
        PurchaseDataHelper.getInstance().getPdf(mBillId, pdfPath, pdfName, pdfPathReuslt -> {
            mRootView.downLoadSuc();
        });
    }

    /**
     * 保存经销商安装订单图片签名
     */
    public void saveInstallOrderSign(String imagePath) {
        // The cast expects the helper to pass a CommonResult; any other type throws
        // ClassCastException here, and the same holds for the other two save calls.
        PurchaseDataHelper.getInstance().saveSign(mBillId, imagePath, commonResult -> {
            mRootView.saveSuc((CommonResult) commonResult);
        });
    }

    /**
     * 获取出库单pdf
     */
    public void getSaleDeliveryPdfData(String pdfPath, String pdfName) {
        PurchaseDataHelper.getInstance().getSalPdf(mBillId, pdfPath, pdfName, pdfPathReuslt -> {
            mRootView.downLoadSuc();
        });
    }

    /**
     * 保存经销商出库图片签名
     */
    public void saveSaleDeliveryOrderSign(String imagePath) {
        PurchaseDataHelper.getInstance().saveSalSign(mBillId, imagePath, commonResult -> {
            mRootView.saveSuc((CommonResult) commonResult);
        });
    }

    /**
     * 获取经销商要货订单pdf
     */
    public void getSaleDealerOrderPdf(String pdfPath, String pdfName) {
        PurchaseDataHelper.getInstance().getSaleDealerOrderPdf(mBillId, pdfPath, pdfName, new CommonListener<Void>() {
            @Override
            public void onCommonSuccess(Void unused) {
                mRootView.downLoadSuc();
            }

            @Override
            public void onCommonStart() {

            }

            @Override
            public void onCommonFail(String error) {
                mRootView.downLoadSuc();
            }
        });
    }

    /**
     * 保存经销商要货单图片签名
     */
    public void saveSaleDealerOrderSign(String imagePath) {
        PurchaseDataHelper.getInstance().saveSaleDealerOrderSign(mBillId, imagePath, commonResult -> {
            mRootView.saveSuc((CommonResult) commonResult);
        });
    }

    /**
     * 获取外部存储/包名/PDF文件路径
     *
     * @return path
     */
    public String getPdfPath() {
        // Builds root/package/PDF; for example, root /sdcard and package p give /sdcard/p/PDF.
        // getPdfData creates and downloads into this folder, and getPdfLocalFile reads from it.
        StringBuilder builder = new StringBuilder();
        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        builder.append(File.separator);
        builder.append(Utils.getContext().getPackageName());
        builder.append(File.separator);
        builder.append("PDF");
        return builder.toString();
    }

    /**
     * 获取pdf名称
     *
     * @return PDF名称
     */
    public String getPdfFileName() {
        // getPdfData passes this name to the download and getPdfLocalFile rebuilds it, so both
        // depend on the same mType and mBillId. For example, type 3 with bill B7 gives
        // sale_delivery_B7.pdf, and an unknown type gives null.
        switch (mType) {
            case 1:
            case 2:
                return "install_" + mBillId + ".pdf";
            case 3:
            case 4:
                return "sale_delivery_" + mBillId + ".pdf";
            case 5:
                return "sale_dealer_" + mBillId + ".pdf";
            default:
                return null;
        }
    }

    /**
     * 获取pdf本地文件
     *
     * @return pdf文件
     */
    public File getPdfLocalFile() {
        // For an unknown type the null name is joined as the text "null", so the path ends in
        // PDF/null.
        String localPath = getPdfPath() + File.separator + getPdfFileName();
        File mPdfFile = new File(localPath);
        // Callers receive null rather than a missing File, so they must null-check before opening
        // it.
        if (!mPdfFile.exists()) {
            return null;
        }
        return mPdfFile;
    }


    /**
     * 保存签名bitmap到本地
     */
    public Boolean saveSignBitmap(Bitmap mSignBitmap) {
        // Writes to getSignPath()/getSignName(), the same location that upLoadSignImage reads, so
        // this must be called before the upload.
        return PictureManageHelper.getInstance().saveBitmap(mSignBitmap, getSignPath(), getSignName());
    }

    /**
     * 获取签名文件路径名称
     *
     * @return path
     */
    public String getSignPath() {
        // Uses the same layout as getPdfPath, but the last folder is SIGN instead of PDF.
        StringBuilder builder = new StringBuilder();
        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        builder.append(File.separator);
        builder.append(Utils.getContext().getPackageName());
        builder.append(File.separator);
        builder.append("SIGN");
        return builder.toString();
    }

    /**
     * 获取签名文件名称
     *
     * @return 签名名称
     */
    public String getSignName() {
        // Mirrors getPdfFileName with a .jpeg extension; for example, type 1 with bill B7 gives
        // install_B7.jpeg.
        switch (mType) {
            case 1:
            case 2:
                return "install_" + mBillId + ".jpeg";
            case 3:
            case 4:
                return "sale_delivery_" + mBillId + ".jpeg";
            case 5:
                return "sale_dealer_" + mBillId + ".jpeg";
            default:
                return null;
        }
    }


    private String getSignLocalFileName() {
        return getSignPath() + File.separator + getSignName();
    }


    /**
     * Uploads the file written by saveSignBitmap. The callback is set on the helper from
     * getInstance before uploadSign runs, so the result reaches this caller.
     */
    public void upLoadSignImage(PictureManageHelper.SignCallBack callBack) {
        String signLocalFile = getSignLocalFileName();
        PictureManageHelper.getInstance().setCallBack(callBack).uploadSign(signLocalFile);
    }


    /**
     * This is the last signing step. The given path goes to the save call for the current type,
     * and the result reaches the view via saveSuc; an unknown type saves nothing.
     */
    public void submitBindSignImage(String signPath) {
        switch (mType) {
            case 1:
            case 2:
                saveInstallOrderSign(signPath);
                break;
            case 3:
            case 4:
                saveSaleDeliveryOrderSign(signPath);
                break;
            case 5:
                saveSaleDealerOrderSign(signPath);
                break;
            default:
                break;
        }
    }
}
