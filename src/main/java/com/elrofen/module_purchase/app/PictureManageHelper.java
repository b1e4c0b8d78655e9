/*
 * Runs the attachment picture grid. Each row is an ImgMultiEntity: type 1 is a picture and type 2
 * is the trailing "add" placeholder. A row with a filename is already on the server; a row with
 * only a Uri is a local pick. The Matisse picker opens after a permission check, and its results
 * are merged, de-duplicated and capped at 40 pictures. Unsent rows are uploaded, and results and
 * removed ids are reported through PictureCallBack, or through SignCallBack for signatures. One
 * lazily created instance holds the last registered callbacks. These must be set before the
 * background methods run, which call back off the UI thread.
 */
package com.elrofen.module_purchase.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;

import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.FileUtils;
import com.telvovio.libcommon.utils.PermissionUtil;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.UploadPicture;
import com.telvovio.libcommon.utils.Utils;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.model.entity.ImgSelectEntity;
import com.elrofen.module_purchase.mvp.model.entity.UploadEntity;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 图片管理类
 */
public class PictureManageHelper {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PictureManageHelper _helper;
    /**
     * When this is null, the results of uploadPicture, checkDelId and onActivityResult are
     * dropped.
     */
    private PictureCallBack callBack;
    /**
     * uploadSign calls this with no null check, so it must be set before uploadSign runs.
     */
    private SignCallBack _signBack;


    public static PictureManageHelper getInstance() {
        if(_helper==null){
            _helper=new PictureManageHelper();
        }
        return  _helper;
    }

    /**
     * The two overloads are chosen by argument type. Each replaces only its own callback and
     * returns this so calls can be chained.
     */
    public PictureManageHelper setCallBack(PictureCallBack pcallBack) {
        callBack = pcallBack;
        return this;
    }

    public PictureManageHelper setCallBack(SignCallBack signBack) {
        _signBack = signBack;
        return this;
    }

    /**
     * Returns a new list holding only the placeholder (type 2, id 0, no Uri). A list of size 1
     * therefore means no pictures yet. onActivityResult appends this list after trimming.
     */
    public List<ImgMultiEntity> getDefaultPicList() {
        List<ImgMultiEntity> mMultiEntityList = new ArrayList<>();
        ImgMultiEntity multiEntity = new ImgMultiEntity();
        multiEntity.setItemType(2);
        ImgSelectEntity imgSelectEntity = new ImgSelectEntity();
        imgSelectEntity.setId(0);
        imgSelectEntity.setUri(null);
        multiEntity.setContent(imgSelectEntity);
        mMultiEntityList.add(multiEntity);

        return mMultiEntityList;
    }

    /**
     * When permission is missing, this only requests it. onRequestPermissionsResult opens the
     * picker once the permission is granted.
     */
    public void checkPermission(AppCompatActivity activity) {
        if (!PermissionUtil.checkPicturePickerPermission(activity)) {
            PermissionUtil.requestPicturePickerPermission(activity);
        } else {
            // 开始选择图片
            showPickerView(activity);
        }
    }

    public void showPickerView(AppCompatActivity activity){
        // Images only, camera allowed, up to 40 selections, portrait only. The result reaches the
        // activity's onActivityResult with request code 11.
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Zhihu)
                .countable(true)
                .capture(true)
                .maxSelectable(40)
                .captureStrategy(
                        new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))  // 指定boolean选项,provider( 与 <manifest><application ></application></manifest> 文件的 authorities 一致)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)     // 指定方向
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .showPreview(true) //可预览
                .forResult(11);    //还能从你的覆盖的onActivityResult收到图像选择结果回调,回传参数requestcode
    }

    /**
     * Same picker, with the caller's request code. After a permission request,
     * onRequestPermissionsResult reopens the picker through the code-11 variant, not through this
     * one.
     */
    public void showPickerView(AppCompatActivity activity,int reqCode){
        if (!PermissionUtil.checkPicturePickerPermission(activity)) {
            PermissionUtil.requestPicturePickerPermission(activity);
        } else {
            // 开始选择图片
            Matisse.from(activity)
                    .choose(MimeType.ofImage())
                    .theme(R.style.Matisse_Zhihu)
                    .countable(true)
                    .capture(true)
                    .maxSelectable(40)
                    .captureStrategy(
                            new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))  // 指定boolean选项,provider( 与 <manifest><application ></application></manifest> 文件的 authorities 一致)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)     // 指定方向
                    .thumbnailScale(0.85f)
                    .imageEngine(new MyGlideEngine())
                    .showPreview(true) //可预览
                    .forResult(reqCode);    //还能从你的覆盖的onActivityResult收到图像选择结果回调,回传参数requestcode
        }
    }

    /**
     * 权限回调处理
     */
    public void onRequestPermissionsResult(AppCompatActivity activity,int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Timber.e("onRequestPermissionsResult");
        // Only request code 4 is handled, and any other code is ignored.
        if (requestCode == 4) {
            if (grantResults.length > 0) {
                boolean grantPermissionState = true;
                // A value of 0 is PackageManager.PERMISSION_GRANTED, so a single denied permission
                // fails the whole request.
                for (int i : grantResults) {
                    if (i != 0) {
                        grantPermissionState = false;
                        break;
                    }
                }
                // 授权
                if (!grantPermissionState) {
                    // The toast is posted to the UI thread because this method may be called from
                    // another thread.
                    activity.runOnUiThread(() -> ToastUtils.showShortToast("软件需要存储、拍照相关权限，请同意权限后再次尝试"));
                } else {
                    Timber.e("全部权限拥有后开始下一步任务");
                    // 开始选择图片
                    showPickerView(activity);
                }
            } else {
                // An empty result array means the request was interrupted, so nothing is opened.
                Timber.e("授权结果空 直接退出");
            }
        }

    }

    /**
     * Builds a read-only grid from server attachments. No placeholder is added, delete buttons are
     * hidden, and the adapter's data is replaced. A null or empty list leaves the adapter
     * unchanged.
     */
    public void initAttach( ImgSelectAdapter adapter , List<AttachsBean> attachs){
        if (null != attachs && attachs.size() >= 1) {
            List<ImgMultiEntity> mMultiEntityList2 = new ArrayList<>();
            for (int i = 0; i < attachs.size(); i++) {
                AttachsBean bean = attachs.get(i);
                // Only attachments whose address looks like a picture are shown. Other attachments
                // are skipped, but they still use up an index.
                if (isPicture(bean.getAtchaddress())) {
                    ImgMultiEntity multiEntity2 = new ImgMultiEntity();
                    multiEntity2.setItemType(1);
                    ImgSelectEntity imgSelectEntity2 = new ImgSelectEntity();
                    // Ids follow the position in the full attachment list. Example: [a.jpg, b.pdf,
                    // c.png] gives ids 1 and 3.
                    imgSelectEntity2.setId(i + 1);
                    imgSelectEntity2.setFilename(bean.getAtchaddress());
                    imgSelectEntity2.setOldFileName(bean.getAtchname());
                    imgSelectEntity2.setShowDel(false);
                    multiEntity2.setContent(imgSelectEntity2);
                    mMultiEntityList2.add(multiEntity2);
                }
            }

            // 更新附件参数
            adapter.setNewData(mMultiEntityList2);
        }
    }

    /**
     * Adds server pictures to the rows already in the adapter, for editing. The row ids come from
     * atchtid, which is what lets existOld find them later.
     */
    public void initEditAttach( ImgSelectAdapter adapter , List<AttachsBean> attachs){
        if (null != attachs && attachs.size() >= 1) {
            List<ImgMultiEntity> mMultiEntityList2 = adapter.getData();
            for (int i = 0; i < attachs.size(); i++) {
                AttachsBean bean = attachs.get(i);
                if (isPicture(bean.getAtchaddress())) {
                    ImgMultiEntity multiEntity2 = new ImgMultiEntity();
                    multiEntity2.setItemType(1);
                    ImgSelectEntity imgSelectEntity2 = new ImgSelectEntity();
                    // atchtid must be a decimal integer string, or parseInt throws
                    // NumberFormatException.
                    imgSelectEntity2.setId(Integer.parseInt(bean.getAtchtid()));
                    imgSelectEntity2.setFilename(bean.getAtchaddress());
                    imgSelectEntity2.setOldFileName(bean.getAtchname());
                    multiEntity2.setContent(imgSelectEntity2);
                    // Each row is inserted at the front, so the order is reversed: [a, b] becomes
                    // [b, a, earlier rows…], and the placeholder stays last.
                    mMultiEntityList2.add(0, multiEntity2);
                }
            }

            // 更新附件参数
            adapter.setNewData(mMultiEntityList2);
        }
    }

    /**
     * 上传图片函数
     */
    public void uploadPicture(Context context,List<ImgMultiEntity> mMultiEntityList){
        // Uploads run on the shared pool. uploadSuc is then called on that pool thread.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<AttachsBean> attachs = new ArrayList<>();
            for (int i = 0; i < mMultiEntityList.size(); i++) {
                ImgMultiEntity multiEntity = mMultiEntityList.get(i);
                // Only local picks are sent. Placeholders and rows that already have a server
                // filename are skipped.
                if (multiEntity.getItemType() != 2 && TextUtils.isEmpty(multiEntity.getContent().getFilename())) {
                    String path = FileUtils.getRealPathFromUri(context, multiEntity.getContent().getUri());
                    // 上传图片
                    String jsonUpload = UploadPicture.getInstance().uploadPicToWebServer(path);
                    // An empty response drops that picture silently, so the result can hold fewer
                    // entries than there were picks.
                    if (!TextUtils.isEmpty(jsonUpload)) {
                        try {
                            Gson gson = new Gson();
                            UploadEntity uploadEntity = gson.fromJson(jsonUpload, UploadEntity.class);
                            // A null status or an empty rpdata list throws inside the try block.
                            // The exception is logged, and only that picture is lost.
                            if (uploadEntity != null && uploadEntity.getStatus().equals(ConstantV2.RetSusscee)) {
                                if (null != uploadEntity.getRpdata()) {
                                    AttachsBean attachsBean = new AttachsBean();
                                    // Only the first returned filename is used. The display name
                                    // comes from the name that checkDuplicate stored.
                                    attachsBean.setAtchaddress(uploadEntity.getRpdata().get(0).getFilename());
                                    attachsBean.setAtchname(multiEntity.getContent().getOldFileName());
                                    attachs.add(attachsBean);
                                }
                            }
                        } catch (Exception e) {
                            Timber.e(e, "uploadPicture parse fail");
                        }
                    }
                }
            }
            // Called even when nothing was uploaded, with an empty list.
            if(callBack!=null){
                callBack.uploadSuc(attachs);
            }
        });
    }


    /**
     * Same upload loop as uploadPicture, but it runs on the calling thread. The caller waits for
     * each upload in turn and gets the list back instead of a callback.
     */
    public List<AttachsBean> Picturetoattachs(Context context,List<ImgMultiEntity> mMultiEntityList){
        List<AttachsBean> attachs = new ArrayList<>();
        for (int i = 0; i < mMultiEntityList.size(); i++) {
            ImgMultiEntity multiEntity = mMultiEntityList.get(i);
            if (multiEntity.getItemType() != 2 && TextUtils.isEmpty(multiEntity.getContent().getFilename())) {
                String path = FileUtils.getRealPathFromUri(context, multiEntity.getContent().getUri());
                // 上传图片
                String jsonUpload = UploadPicture.getInstance().uploadPicToWebServer(path);
                if (!TextUtils.isEmpty(jsonUpload)) {
                    try {
                        Gson gson = new Gson();
                        UploadEntity uploadEntity = gson.fromJson(jsonUpload, UploadEntity.class);
                        if (uploadEntity != null && uploadEntity.getStatus().equals(ConstantV2.RetSusscee)) {
                            if (null != uploadEntity.getRpdata()) {
                                AttachsBean attachsBean = new AttachsBean();
                                attachsBean.setAtchaddress(uploadEntity.getRpdata().get(0).getFilename());
                                attachsBean.setAtchname(multiEntity.getContent().getOldFileName());
                                attachs.add(attachsBean);
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Picturetoattachs parse fail");
                    }
                }
            }
        }
        return attachs;
    }

    /**
     * 签名上传
     */
    public void uploadSign(String filepath){
        // Reports exactly once on every path. It passes null for an empty response, a non-success
        // status, missing rpdata or a parse error. On success it passes a one-item list with the
        // server filename and no name.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String jsonUpload = UploadPicture.getInstance().uploadPicToWebServer(filepath);
                if (TextUtils.isEmpty(jsonUpload)) {
                    _signBack.signUpload(null);
                } else {
                    try {
                        Gson gson = new Gson();
                        UploadEntity uploadEntity = gson.fromJson(jsonUpload, UploadEntity.class);
                        if (uploadEntity != null && uploadEntity.getStatus().equals(ConstantV2.RetSusscee)) {
                            if (null != uploadEntity.getRpdata()) {
                                List<AttachsBean> list = new ArrayList<>();
                                AttachsBean attachsBean = new AttachsBean();
                                attachsBean.setAtchaddress(uploadEntity.getRpdata().get(0).getFilename());
                                list.add(attachsBean);
                                _signBack.signUpload(list);
                            }else{
                                _signBack.signUpload(null);
                            }
                        }else{
                            _signBack.signUpload(null);
                        }
                    } catch (Exception e) {
                        _signBack.signUpload(null);
                    }
                }
            }
        });
    }

    /**
     * picName is the directory and getPicName is the file name inside it. Any failure, including a
     * directory that mkdirs could not create, is caught, and the method returns false.
     */
    public Boolean saveBitmap(Bitmap bm, String picName,String getPicName) {
        try {
            File file = new File(picName);
            if (!file.exists()) {
                // The mkdirs result is not checked. If the directory is still missing, opening the
                // stream throws, and the catch block returns false.
                file.mkdirs();
            }
            File f = new File(picName, getPicName);
            // The stream is closed by try-with-resources even if compress throws. JPEG quality 100
            // keeps the most detail.
            try (FileOutputStream out = new FileOutputStream(f)) {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            Timber.e("saveBitmap success file path:" + f.getAbsolutePath());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e("saveBitmap fail");
            return false;
        }
    }

    /**
     * On a new thread, reports atchtids of old picture attachments no longer found among uploaded
     * items.
     */
    public void checkDelId(Context context, List<AttachsBean> attachs, List<ImgMultiEntity> mMultiEntityList) {
        // Each call starts its own thread, and checkDelId is called on that thread.
        new Thread(() -> {
            List<String> delids = new ArrayList<>();
            // With no attachments, an empty list is still reported.
            if (attachs.size() > 0) {
                for (int i = 0; i < attachs.size(); i++) {
                    // Only pictures are listed, so only a picture can have been removed.
                    if (isPicture(attachs.get(i).getAtchaddress()) && !existOld(attachs.get(i), mMultiEntityList)) {
                        //需要将删除的的id添加到容器
                        delids.add(attachs.get(i).getAtchtid());
                    }
                }
            }
            // A null callback means the computed ids are discarded.
            if(callBack!=null){
                callBack.checkDelId(delids);
            }
        }).start();
    }

    /**
     * Compares only rows that carry a server filename. Each row's int id is compared as a string
     * with atchtid, so atchtid "57" matches a row with id 57.
     */
    private boolean existOld(AttachsBean bean, List<ImgMultiEntity> mMultiEntityList) {
        boolean state = false;
        for (int i = 0; i < mMultiEntityList.size(); i++) {
            if (!TextUtils.isEmpty(mMultiEntityList.get(i).getContent().getFilename())) {
                // 已经上传了
                if (bean.getAtchtid().equals(String.valueOf(mMultiEntityList.get(i).getContent().getId()))) {
                    state = true;
                    break;
                }
            }
        }
        return state;
    }

    /**
     * Opens the photo viewer over the type-1 rows in grid order. A local row passes its Uri string
     * and an uploaded row passes its filename.
     */
    public void showPicture(AppCompatActivity activity,int position,List<ImgMultiEntity> mMultiEntityList){
        ArrayList<String> imgList = new ArrayList<>();
        for (int i = 0; i < mMultiEntityList.size(); i++) {
            if (mMultiEntityList.get(i).getItemType() == 1) {
                ImgSelectEntity entity = mMultiEntityList.get(i).getContent();
                if (TextUtils.isEmpty(entity.getFilename())) {
                    imgList.add(entity.getUri().toString());
                } else {
                    imgList.add(entity.getFilename());
                }
            }
        }

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgList", imgList);
        // position is passed unchanged. It lines up with imgList only while the placeholder is the
        // last row, because the placeholder is left out of imgList.
        bundle.putInt("position", position);
        ARouterUtils.goActWithBundle(activity, "/common/photo_show", bundle);
    }

    public void onActivityResult(List<ImgMultiEntity> mMultiEntityList,Intent data) {
        // Runs on a new thread. onResultSuc receives a String message when nothing new was picked,
        // and otherwise the rebuilt row list.
        new Thread(() -> {
            List<Uri> mSelected = Matisse.obtainResult(data);
            Log.d("Matisse", "mSelected: " + mSelected);

            // Keeps only picks not already in the grid, numbered from the current list size.
            List<ImgMultiEntity> newMultiEntityList = checkDuplicate(mMultiEntityList, mSelected); // 验重
            if (newMultiEntityList.size() < 1) {
                if(callBack!=null){
                    callBack.onResultSuc("您选择的图片已添加~");
                }
                return;
            }

            List<ImgMultiEntity> addMultiEntityList = new ArrayList<>();
            // With 40 or more new picks, only the first 40 new ones are kept and all existing rows
            // are dropped. Example: 45 new picks give 40 rows plus the placeholder.
            if (newMultiEntityList.size() >= 40) {
                for (int i = 0; i < 40; i++) { // 最多添加40张
                    addMultiEntityList.add(newMultiEntityList.get(i));
                }
                // 把【添加】样式的item加到末尾
                addMultiEntityList.addAll(getDefaultPicList());
            } else {
                // This changes the caller's list in place, putting the new picks before the old
                // rows and the old placeholder.
                mMultiEntityList.addAll(0, newMultiEntityList); // 将新加的选择放前面
                // 41 is 40 pictures plus the placeholder. Example: 30 pictures + placeholder + 15
                // new picks = 46 rows, trimmed to 15 new + 25 old + a new placeholder.
                if (mMultiEntityList.size() > 41) { // 原有+新加的操过最大数，则在最大数后面的数据都丢弃
                    for (int i = 0; i < 40; i++) { // 最多添加40张
                        addMultiEntityList.add(mMultiEntityList.get(i));
                    }
                    // 把【添加】样式的item加到末尾
                    addMultiEntityList.addAll(getDefaultPicList());
                } else {
                    // Under the cap, the existing placeholder is already last and is kept.
                    addMultiEntityList.addAll(mMultiEntityList);
                }
            }

            if(callBack!=null){
                callBack.onResultSuc(addMultiEntityList);
            }
        }).start();
    }

    /**
     * Turns each pick into a type-1 row. New ids start at the current list size and rise only for
     * picks that are kept. Example: size 3 and picks [u1 already present, u2] gives u2 the id 3.
     */
    public List<ImgMultiEntity> checkDuplicate(List<ImgMultiEntity> mMultiEntityList, List<Uri> mSelected) {
        // 重新调整序列
        List<ImgMultiEntity> newMultiEntityList = new ArrayList<>();
        int upi = mMultiEntityList.size();
        // A size of 1 means only the placeholder is there, so there is nothing to compare against.
        if (mMultiEntityList.size() == 1) {
            for (int i = 0; i < mSelected.size(); i++) {
                ImgMultiEntity multiEntity = new ImgMultiEntity();
                multiEntity.setItemType(1);
                ImgSelectEntity imgSelectEntity = new ImgSelectEntity();
                imgSelectEntity.setId(upi);
                imgSelectEntity.setUri(mSelected.get(i));
                // The display name stored here becomes the attachment name when the row is
                // uploaded.
                imgSelectEntity.setOldFileName(getFileRealNameFromUri(Utils.getContext(), mSelected.get(i)));
                multiEntity.setContent(imgSelectEntity);
                newMultiEntityList.add(multiEntity);
                upi++;
            }

            return newMultiEntityList;
        }

        for (int i = 0; i < mSelected.size(); i++) {
            // 验证是否有重复的
            boolean isExist = existUri(mMultiEntityList, mSelected.get(i));
            if (!isExist) {
                ImgMultiEntity multiEntity = new ImgMultiEntity();
                multiEntity.setItemType(1);
                ImgSelectEntity imgSelectEntity = new ImgSelectEntity();
                imgSelectEntity.setId(upi);
                imgSelectEntity.setUri(mSelected.get(i));
                imgSelectEntity.setOldFileName(getFileRealNameFromUri(Utils.getContext(), mSelected.get(i)));
                multiEntity.setContent(imgSelectEntity);
                newMultiEntityList.add(multiEntity);
                upi++;
            }
        }

        return newMultiEntityList;
    }

    /**
     * Returns "" for a null context, a null Uri or an unresolved document. getName can still
     * return null if the provider has no name.
     */
    public static String getFileRealNameFromUri(Context context, Uri fileUrl) {
        if (context == null || fileUrl == null)
            return "";
        DocumentFile documentFile = DocumentFile.fromSingleUri(context, fileUrl);
        if (documentFile == null) return "";
        return documentFile.getName();
    }

    private boolean existUri(List<ImgMultiEntity> mMultiEntityList, Uri uri) {
        boolean state = false;
        // The last row is skipped because it holds the placeholder. Server rows have no Uri, so
        // they never match.
        for (int i = 0; i < mMultiEntityList.size() - 1; i++) {
            // 不与为添加样式的做比较，因为初始化内容只有一个数据
            ImgMultiEntity imgMultiEntity = mMultiEntityList.get(i);
            if (imgMultiEntity.getContent().getUri() != null) {
                // 已经添加过了
                if (imgMultiEntity.getContent().getUri().equals(uri)) {
                    state = true;
                    break;
                }
            }
        }
        return state;
    }



    /**
     * A case-insensitive substring test anywhere in the path, not only at the end. For example,
     * "a.PNG" and "x.jpg.txt" both count, while null or empty is false.
     */
    private static  boolean isPicture(String nativePath){
        if(TextUtils.isEmpty(nativePath)){
            return false;
        }

        if (nativePath.toLowerCase().contains(".jpg")) {
            return true;
        }
        if (nativePath.toLowerCase().contains(".jpeg")) {
            return true;
        }
        if (nativePath.toLowerCase().contains(".png")) {
            return true;
        }
        if (nativePath.toLowerCase().contains(".gif")) {
            return true;
        }
        if (nativePath.toLowerCase().contains(".bmp")) {
            return true;
        }
        if (nativePath.toLowerCase().contains(".tiff")) {
            return true;
        }
        if (nativePath.toLowerCase().contains(".psd")) {
            return true;
        }
        return false;
    }


    /**
     * Every method runs on a background thread. onResultSuc gets either a String notice or a List
     * of ImgMultiEntity, so the receiver must check the type.
     */
    public interface PictureCallBack {
        void checkDelId(List<String> dels);
        void uploadSuc(List<AttachsBean> uploads);
        void onResultSuc(Object result);
    }

    public interface SignCallBack{
        /**
         * A null argument means the signature upload failed.
         */
        void signUpload(List<AttachsBean> suc);
    }


}
