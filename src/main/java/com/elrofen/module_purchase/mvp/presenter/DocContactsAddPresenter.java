/*
 * Presenter for adding or editing a contact record. All three actions go straight to the
 * PurchaseDataHelper singleton with a CommonOptListener and pass its result to the view: the staff
 * list goes to getStaffSuc, and both save and modify results go to submitSuc. A null result is
 * forwarded as null. No status check is made here, so any such check is left to the view.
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
import com.elrofen.module_purchase.mvp.contract.DocContactsAddContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DocContactsAddPresenter extends BasePresenter<DocContactsAddContract.Model, DocContactsAddContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	Application mApplication;
	@Inject
	ImageLoader mImageLoader;

	@Inject
	public DocContactsAddPresenter(DocContactsAddContract.Model model, DocContactsAddContract.View rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	/**
	 * 获取员工列表
	 */
	public void getStaff(){
		PurchaseDataHelper.getInstance().getSalStaffList(new CommonOptListener() {
			@Override
			public void optSuc(Object o) {
				if(o == null){
					mRootView.getStaffSuc(null);
					return;
				}
				// The cast assumes the helper answers this request with a SalStaffEntity; any
				// other type would throw ClassCastException.
				mRootView.getStaffSuc((SalStaffEntity)o);
			}
		});
	}

	/**
	 * 添加
	 */
	public void saveContacts(String key,String accountCode, String mobilePhone, String mobilePhone2,
                             String contactName, String remark, String contactspermission){
		// Arguments reach the helper in the order received, with contactspermission last before
		// the listener.
		PurchaseDataHelper.getInstance().saveContacts(key, accountCode, mobilePhone, mobilePhone2,contactName,remark,contactspermission,new CommonOptListener() {
			@Override
			public void optSuc(Object o) {
				if(o == null){
					mRootView.submitSuc(null);
					return;
				}
				mRootView.submitSuc((BaseEntity) o);
			}
		});
	}

	/**
	 * Edits an existing contact. It differs from saveContacts only by contactsid, which identifies
	 * the record, and it reports through the same submitSuc callback.
	 */
	public void modifyContacts(String key, String accountCode, String mobilePhone, String mobilePhone2,
							   String contactName, String remark, String contactsid, String contactsPermission){
		PurchaseDataHelper.getInstance().modifyContacts(key, accountCode, mobilePhone, mobilePhone2,contactName,remark,contactsid,contactsPermission,new CommonOptListener() {
			@Override
			public void optSuc(Object o) {
				// Null from the helper is passed on as null, the same signal the view gets from a
				// failed add.
				if(o == null){
					mRootView.submitSuc(null);
					return;
				}
				mRootView.submitSuc((BaseEntity) o);
			}
		});
	}
}
