/*
 * Drives the contact add and edit screen by handing each request to the PurchaseDataHelper
 * singleton and passing the asynchronous result to the view. A null result is passed on as null.
 * getStaff reports through getStaffSuc. saveContacts and modifyContacts both report through
 * submitSuc, so the callback alone does not tell the view which of the two finished. The injected
 * fields are set after construction and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.ContactsAddContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ContactsAddPresenter extends BasePresenter<ContactsAddContract.Model, ContactsAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ContactsAddPresenter(ContactsAddContract.Model model, ContactsAddContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the injected collaborators, so the finished
        // presenter no longer holds the application or the other injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // 获取业务员数据
    public void getStaff() {
        PurchaseDataHelper.getInstance().getSalStaffList(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                // A null value from the helper is passed on unchanged. Any other value is cast, so
                // the helper must answer with a SalStaffEntity, or a ClassCastException is thrown
                // inside the callback.
                if(o==null){
                    mRootView.getStaffSuc(null);
                }else{
                    SalStaffEntity entity = (SalStaffEntity) o;
                    mRootView.getStaffSuc(entity);
                }
            }
        });
    }

    public void saveContacts(String contactName, String tel, String money,
                             String remarks, String type, String accId,String currency) {
        // All seven arguments go to the helper in the same order without any checks, so empty or
        // null strings reach it as given.
        PurchaseDataHelper.getInstance().saveContacts(contactName, tel, money, remarks, type, accId,currency,
                new CommonOptListener() {
                    @Override
                    public void optSuc(Object o) {
                        if(o==null){
                            mRootView.submitSuc(null);
                        }else{
                            BaseEntity baseEntity = (BaseEntity) o;
                            mRootView.submitSuc(baseEntity);
                        }

                    }
                });
    }

    public void modifyContacts(String contactId, String contactName, String tel, String money, String remarks, String type, String accId, String currency) {
        // Works like saveContacts but puts the contact id first, which picks the record to change.
        // The outcome goes to the same submitSuc callback, with null for no result.
        PurchaseDataHelper.getInstance().modifyContacts(contactId, contactName, tel, money,
                remarks, type, accId, currency,
                new CommonOptListener() {
                    @Override
                    public void optSuc(Object o) {
                        if(o==null){
                            mRootView.submitSuc(null);
                        }else{
                            BaseEntity baseEntity = (BaseEntity) o;
                            mRootView.submitSuc(baseEntity);
                        }

                    }
                });

    }
}
