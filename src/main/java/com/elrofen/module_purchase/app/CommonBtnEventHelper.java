/*
 * Builds the strip of action buttons under an order card and carries out the action each button
 * stands for, in whichever order kind the mode field names. showOrderOperationBtn clears the strip
 * and adds one button for each OrderFooterEntity flag equal to 1. Each button either opens another
 * screen through ARouterUtils with a Bundle, or shows a confirm dialog whose right button starts a
 * PurchaseDataHelper or RequestHttp request. Request results come back to a lambda or callback,
 * which shows a toast or tips dialog on the main thread and posts an event message. One shared
 * instance holds the mode and the installer-assignment dialog state, and listeners read the mode
 * when tapped, so callers set the mode for the list on screen before its buttons are used.
 */
package com.elrofen.module_purchase.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.TransPurOrderResult;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.GuideBean;
import com.elrofen.module_purchase.mvp.ui.activity.CommonOrderHomeActivity;
import com.elrofen.module_purchase.mvp.ui.activity.CommonSelectActivity;
import com.elrofen.module_purchase.mvp.ui.activity.DealersOrderManageActivity;
import com.elrofen.module_purchase.mvp.ui.activity.PdfSignActivity;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseOrderActivity;
import com.elrofen.module_purchase.mvp.ui.activity.SearchActivity;
import com.elrofen.module_purchase.mvp.ui.dialog.OptTipsDialog;
import com.elrofen.module_purchase.mvp.ui.dialog.OrderConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonBtnEventHelper {
    /**
     * Bound to the main looper so showMsg and showOptTips run their UI work on the main thread,
     * whatever thread a request callback comes back on.
     */
    private Handler _handler = new Handler(Looper.getMainLooper());
    //1采购订单 2采购入库 3销售订单 4销售出库 5经销商订单 6经销商发货 8安装 9售后 10客户联系 11退货
    private int _curMode = 1;
    /**
     * Optional progress listener. Only auditReturnOrder and verifySalStore report start, success
     * and failure through it.
     */
    private CommonListener<Void> mBtnListener;

    /**
     * Created lazily by getInstance. Every screen that uses the helper shares this one object,
     * with its mode and dialog fields.
     */
    private static CommonBtnEventHelper _helper;
    /**
     * Filled from the assignment dialog's rows just before planwork is called, and reset to empty
     * on each confirm.
     */
    String onestaffid = "", twostaffid = "", threestaffid = "";
    /**
     * Entries shown in each installer row's spinner. A spinner position indexes this list and
     * staffids at the same time.
     */
    private List<String> installworkers = new ArrayList<>();
    /**
     * Installer ids at the same indices as installworkers. onItemSelected reads both lists with
     * one position.
     */
    private List<String> staffids = new ArrayList<>();
    /**
     * Rows of the assignment dialog, never more than three because the add button hides at three.
     * Each assign tap clears the list and seeds it with one placeholder row.
     */
    List<GuideBean> guideList = new ArrayList<>();
    /**
     * Rebuilt on every row tap before the select screen opens. A row with no pick yet adds just
     * the bare prefix.
     */
    private ArrayList<String> guideIdList = new ArrayList<>();//为每个安装导购添加时的idlist

    private TextView tvAddGuide;//安装部导购
    /**
     * Holds the installer rows, and setupGuideView empties and refills it. This field and
     * tvAddGuide point into the dialog built by the latest assign tap.
     */
    private LinearLayout lyGuide;
    /**
     * The select screen's result is written into this bean and shown in curtext. A row tap sets
     * both just before it launches the screen.
     */
    private GuideBean curguideBean;
    private TextView curtext;
    /**
     * Bill id of the last assign tap. The dialog's confirm button reads it.
     */
    String curBillid;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CommonBtnEventHelper getInstance() {
        if (_helper == null) {
            _helper = new CommonBtnEventHelper();
        }
        return _helper;
    }

    /**
     * With layoutType 1 the scroll view and button row come from the holder, and the passed ones
     * are ignored. Any other layoutType uses hsOptRoot and layoutOpt as passed, so both must be
     * non-null. Buttons are appended left to right in the order of the checks below, and position
     * goes only to the transfer and delete buttons.
     */
    public void showOrderOperationBtn(final Context context, int mode, int layoutType,
                                      BaseViewHolder holder, HorizontalScrollView hsOptRoot, LinearLayout layoutOpt, OrderFooterEntity footer, int position) {
        // Set first so labels picked at build time (cancel, verify, install) match this list's
        // mode.
        setMode(mode);

        if (layoutType == 1) {
            hsOptRoot = (HorizontalScrollView) holder.getView(R.id.opt_root_layout);
            layoutOpt = (LinearLayout) holder.getView(R.id.layout_operation);
            // Clearing first means calling this again for the same row rebuilds its buttons rather
            // than adding a second set.
            layoutOpt.removeAllViews();
        } else layoutOpt.removeAllViews();
        // Final copies for use below. The strip is made visible now and hidden again at the end if
        // no button was added.
        final HorizontalScrollView hsOptRoot2 = hsOptRoot;
        final LinearLayout layoutOpt2 = layoutOpt;
        hsOptRoot2.setVisibility(View.VISIBLE);
        // Each check compares a footer flag with 1 exactly, so any other value, 0 included, leaves
        // that button out.
        if (footer.getModifyAddrBtn() == 1) {
            createModifyAddressBtn(context, layoutType, holder, layoutOpt2, footer);
        }
        if (footer.getTransferPurOrder() == 1) {
            createTransferPurOrderBtn(context, layoutType, holder, layoutOpt2, footer, position);
        }
        if (footer.getCancelOrderBtn() == 1) {
            createCancel(context, layoutType, holder, layoutOpt2, footer);
        }
        if (footer.getCloseOrderBtn() == 1) {
            createCloseBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getModifyInstallTimaBtn() == 1) {
            createModifyInstallTime(context, layoutType, holder, layoutOpt2, footer.getOrderId(), footer.getInstallTime());
        }
        if (footer.getSurveyBtn() == 1) {
            createSurvey(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getIsUploadBtn() == 1) {
            createUploadBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId(), footer.getFkbl());
        }
        if (footer.getNoticeBtn() == 1) {
            createNoticeBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getRecordTicketBtn() == 1) {
            createRecordTicketBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getModifyBtn() == 1) {
            createModifyBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getDelBtn() == 1) {
            createDelBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId(), position);
        }
        if (footer.getAddRecordBtn() == 1) {
            createAddRecordBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getReverseBtn() == 1) {
            createReverseBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getInstallBtn() == 1) {
            createInstallBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getAssignInstallerBtn() == 1) {
            createAssignInstallerBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId(), footer.getInstalldeptid());
        }
        // One button covers both the confirm and verify flags. Its label and action depend on mode
        // and isport.
        if (footer.getConfirmBtn() == 1 || footer.getVerifyBtn() == 1) {
            createVerifyBtn(context, layoutType, holder, layoutOpt2, footer);
        }
        if (footer.getReexamineBtn() == 1) {
            createReVerifyBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId(), true);
        }
        if (footer.getSubmitBtn() == 1) {
            createSubmitBtn(context, layoutType, holder, layoutOpt2, footer.getDealerId(), footer.getOrderId(), footer.getBilldate());
        }
        if (footer.getPay() == 1) {
            // An empty unpaid amount goes to the pay screen as "0". This value is fixed when the
            // button is built.
            String money = TextUtils.isEmpty(footer.getUnReceivedMoney()) ? "0" : footer.getUnReceivedMoney();
            createPayBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId(), money);
        }
        if (footer.getSalesPayBtn() == 1) {
            createSalesPayBtn(context, layoutType, holder, layoutOpt2, footer);
        }
        if (footer.getConfirmGoodsBtn() == 1) {
            createConfirmTakeGoods(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getSendGoodsBtn() == 1) {
            createSendGoods(context, layoutType, holder, layoutOpt2, footer);
        }
        if (footer.getReturnMoneyBtn() == 1) {
            createReturnMoney(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getModifyDispatchTimeBtn() == 1) {
            createModifyDispatchTime(context, layoutType, holder, layoutOpt2, footer.getOrderId(), footer.getInstallTime());
        }
        if (footer.getDispatchBtn() == 1) {
            createDispatch(context, layoutType, holder, layoutOpt2, footer);
        }
        if (footer.getIsSignBtn() == 1) {
            createSign(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getModifySignPicBtn() == 1) {
            createSignPic(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        // Both the contract and the sign-view buttons pass the footer's isSigned string through
        // unchanged to the PDF screen.
        if (footer.getViewContract() == 1) {
            createViewContract(context, layoutType, holder, layoutOpt2, footer.getOrderId(), footer.getIsSigned());
        }
        if (footer.getIsReverseBtn() == 1) {
            createStoreReverse(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getShowDelayworkBtn() == 1) {
            createDelayworkBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getShowReverseCompleteBtn() == 1) {
            createbackcompeleteBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getShowFrontInstallBtn() == 1) {
            createFrontInstallBtn(context, layoutType, holder, layoutOpt2, footer.getOrderId());
        }
        if (footer.getIsShowSignBtn() == 1) {
            createViewSign(context, layoutType, holder, layoutOpt2, footer.getOrderId(), footer.getIsSigned());
        }
        // Counts children of the same container the buttons were added to. Zero hides the whole
        // strip. Otherwise the strip scrolls to its right end, where the last-added buttons sit.
        int btnCount = layoutType == 1 ? ((LinearLayout) holder.getView(R.id.layout_operation)).getChildCount() : layoutOpt2.getChildCount();
        if (btnCount < 1) {
            hsOptRoot2.setVisibility(View.GONE);
        } else {
            hsOptRoot2.fullScroll(View.FOCUS_RIGHT);
        }
    }

    /**
     * Opens the edit screen for the bill in the current mode. billId is always in the bundle, and
     * modes 5 and higher also send the same id under orderId. The type and from values are fixed
     * per mode. A mode with no case here, such as 7, opens nothing.
     */
    public void createModifyBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        // inflate with attachToRoot true returns the container, not the new button, so
        // findViewById searches the whole row. Each button's id therefore needs to be unique
        // within the row. Every create method below inflates and finds its button this way.
        LayoutInflater.from(context).inflate(R.layout.layout_opt_modify, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_modify).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("billId", orderId);
            switch (_curMode) {
                case 1:
                    bundle.putInt("from", 1);
                    // Every route call casts context, so the caller must pass an
                    // AppCompatActivity; any other kind of context fails with ClassCastException
                    // when tapped.
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/purchase/purchase_order_modify", bundle);
                    break;
                case 2:
                    bundle.putInt("type", 2);
                    bundle.putInt("from", 2);
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/pur/in_store_edit", bundle);
                    break;
                case 3:
                    bundle.putInt("from", 1);
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/purchase/sales_modify", bundle);
                    break;
                case 4:
                    bundle.putInt("type", 2);
                    bundle.putInt("from", 1);
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/sal/out_store_edit", bundle);
                    break;
                case 5:
                    bundle.putInt("type", 2);
                    bundle.putString("orderId", orderId);
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/dealer/edit", bundle);
                    break;
                case 6:
                    bundle.putInt("type", 2);
                    bundle.putString("orderId", orderId);
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/dealer/send_edit", bundle);
                    break;
                case 8:
                    bundle.putInt("type", 2);
                    bundle.putString("orderId", orderId);
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/install/edit", bundle);
                    break;
                case 9: {
                    bundle.putInt("type", 2);
                    bundle.putString("orderId", orderId);
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/asales/act_edit", bundle);
                    break;
                }
                case 10:
                    bundle.putInt("type", 2);
                    bundle.putString("orderId", orderId);
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/doc/contacts_change", bundle);
                    break;
                case 11:
                    bundle.putInt("type", 2);
                    bundle.putString("orderId", orderId);
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/dealer/business_backchange", bundle);
                    break;
            }
        });
    }

    /**
     * Tells the hosting activity which bill is being edited, then opens the address screen for a
     * result. The host's onActivityResult tells the cases apart by request code: 2 for sales
     * modes 3 and 4, 1 for dealer modes 5 and 6 and for purchase mode 1, which lists the signed-in
     * dealer's own addresses. In other modes the bill id is still handed over, but no screen opens.
     */
    private void createModifyAddressBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final OrderFooterEntity footer) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_modify_addr, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_modify_addr).setOnClickListener(view -> {
            // Only these four host types receive the bill id. Any other host still gets the
            // address screen in modes 1 and 3 to 6 but is not told which bill it belongs to.
            if (context instanceof PurchaseOrderActivity) {
                ((PurchaseOrderActivity) context).setBillId(footer.getOrderId());
            }
            if (context instanceof DealersOrderManageActivity) {
                ((DealersOrderManageActivity) context).setBillId(footer.getOrderId());
            }
            if (context instanceof SearchActivity) {
                ((SearchActivity) context).setBillId(footer.getOrderId());
            }
            if (context instanceof CommonOrderHomeActivity) {
                ((CommonOrderHomeActivity) context).setBillId(footer.getOrderId());
            }
            // The bundle stays empty for mode 1. Modes 3 to 6 add type 2 and the bill's customer
            // id under the key dealerId.
            Bundle bundle = new Bundle();
            switch (_curMode) {
                case 3:
                case 4:
                    bundle.putInt("type", 2);
                    bundle.putString("dealerId", footer.getCustomerId());
                    ARouterUtils.goActForResultWithBundle("/purchase/address_manage",
                            (AppCompatActivity) context, 2, bundle);
                    break;
                case 1:
                    ARouterUtils.goActForResult("/purchase/address_manage", (AppCompatActivity) context, 1);
                    break;
                case 5:
                case 6:
                    bundle.putInt("type", 2);
                    bundle.putString("dealerId", footer.getCustomerId());
                    ARouterUtils.goActForResultWithBundle("/purchase/address_manage",
                            (AppCompatActivity) context, 1, bundle);
                    break;
            }
        });
    }

    /**
     * Reads the footer when tapped, not when built. Sends the received amount (empty becomes "0")
     * with the bill id, number and date. createPayBtn instead gets the unpaid amount, fixed when
     * it is built.
     */
    private void createSalesPayBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final OrderFooterEntity footer) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_sales_pay, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_sales_pay).setOnClickListener(view -> {
            String money = TextUtils.isEmpty(footer.getReceivedMoney()) ? "0" : footer.getReceivedMoney();
            Bundle bundle = new Bundle();
            bundle.putString("billId", footer.getBillId());
            bundle.putString("billNo", footer.getBillNo());
            bundle.putString("billDate", footer.getBillDate());
            bundle.putString("money", money);
            ARouterUtils.goActWithBundle((AppCompatActivity) context, "/purchase/sales_pay", bundle);
        });
    }

    /**
     * Dealer order mode 5 sends type 2, and every other mode sends type 1 to the same pay route.
     */
    private void createPayBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId, final String money) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_pay, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_pay).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("billId", orderId);
            bundle.putString("money", money);
            if (_curMode == 5)
                bundle.putInt("type", 2);
            else bundle.putInt("type", 1);
            ARouterUtils.goActWithBundle((AppCompatActivity) context, "/purchase/pay", bundle);
        });
    }


    private void createAddRecordBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_add_record, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_add_record).setOnClickListener(view -> {
            // Contact mode 10 opens the contact history list with an int titletype. Every other
            // mode opens the add-contact screen with type as the string "1".
            if (_curMode == 10) {
                Bundle bundle = new Bundle();
                bundle.putInt("titletype", 1);
                bundle.putString("billId", orderId);
                ARouterUtils.goActWithBundle((AppCompatActivity) context, "/doc/contacts_history", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("billId", orderId);
                ARouterUtils.goActWithBundle((AppCompatActivity) context, "/sales/contact_add", bundle);
            }
        });
    }

    /**
     * Shares its route with createModifyDispatchTime. The string type "1" here and "2" there is
     * the only difference, and oldTime carries the footer's current installation time.
     */
    private void createModifyInstallTime(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId, final String mOldTime) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_modify_time, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_modify_time).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("billId", orderId);
            bundle.putString("oldTime", mOldTime);
            ARouterUtils.goActWithBundle((AppCompatActivity) context, "/sales/install_modify", bundle);
        });
    }

    /**
     * Same screen and keys as createModifyInstallTime, with type "2". The caller passes the
     * footer's install time as oldTime here as well.
     */
    private void createModifyDispatchTime(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId, final String mOldTime) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_modify_dispatch_time, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_modify_dispatch_time).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            bundle.putString("billId", orderId);
            bundle.putString("oldTime", mOldTime);
            ARouterUtils.goActWithBundle((AppCompatActivity) context, "/sales/install_modify", bundle);
        });
    }

    /**
     * Opens the shared sign screen with int type 1. createSignPic uses the same route with type 2.
     */
    private void createSign(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_sign, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_sign).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("billId", orderId);
            bundle.putInt("type", 1);
            ARouterUtils.goActWithBundle((AppCompatActivity) context, "/common/sign", bundle);
        });
    }

    /**
     * Same route as createSign with type 2, so the sign screen can tell the two entry points
     * apart.
     */
    private void createSignPic(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_sign_pic, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_sign_pic).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("billId", orderId);
            bundle.putInt("type", 2);
            ARouterUtils.goActWithBundle((AppCompatActivity) context, "/common/sign", bundle);
        });
    }

    /**
     * Opens a dialog for picking up to three installers from the given install department, then
     * sends them through planwork. Each tap builds a new dialog view and resets the rows, so a
     * cancelled dialog leaves nothing behind for the next one.
     */
    private void createAssignInstallerBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId, String installDeptId) {
        View view = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_assign_installer, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true);
        final String[] ids = {"", ""};
        ids[0] = orderId;
        ids[1] = installDeptId;
        view.findViewById(R.id.opt_assign).setOnClickListener(view1 -> {
            // Kept in a field because the confirm listener created below reads curBillid, which
            // therefore holds whichever bill was tapped last.
            curBillid = orderId;
            // installDeptId must be non-null here. An empty id shows a prompt to pick a
            // department, and no dialog opens.
            if (installDeptId.isEmpty()) {
                ToastUtils.showShortToast("请选择安装部门");
                return;
            }
            // The add button and row container from this view are stored in fields, because
            // setupGuideView reaches them through those fields, not through parameters.
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
            tvAddGuide = v.findViewById(R.id.tv_add_guide);
            // Relabels the add button to 安装师傅 (installer).
            tvAddGuide.setText("安装师傅");
            lyGuide = v.findViewById(R.id.ly_guide);
            // Appends a blank row with empty id, name and ratio, then redraws. Its empty name
            // blocks confirm until a worker is picked for it.
            tvAddGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 加入导购
                    GuideBean bean = new GuideBean();
                    bean.setId("");
                    bean.setName("");
                    bean.setRatios("");
                    guideList.add(bean);
                    setupGuideView(context, installDeptId);
                }
            });
            // Placeholder row: empty id, name 请选择 ("please select") and ratio "-1", so the ratio
            // field stays hidden. It passes the empty-name check but fails the first-row id check
            // on confirm.
            GuideBean defaultBean = new GuideBean();
            defaultBean.setId("");
            defaultBean.setName("请选择");
            defaultBean.setRatios("-1");
            // Clearing before seeding keeps rows from an earlier dialog from coming back.
            guideList.clear();
            guideList.add(defaultBean);
            setupGuideView(context, installDeptId);
            builder.setView(v);
            final AlertDialog alertDialog = builder.show();
            // Only the two buttons close the dialog, because touches outside it are ignored.
            alertDialog.setCanceledOnTouchOutside(false);
            v.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            v.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm checks three things in order: no row may have an empty name, the
                    // list must not be empty, and the first row must have an id.
                    boolean hasevent = true;
                    for (int i = 0; i < guideList.size(); i++) {
                        if (guideList.get(i).getName().isEmpty()) {
                            ToastUtils.showLongToast("请选择安装部门");
                            hasevent = false;
                            break;
                        }
                    }
                    if (!hasevent) return;
                    // An empty list gets here when every row, the placeholder included, was
                    // removed by tapping row labels, because the loop above passes on an empty
                    // list.
                    if (guideList.isEmpty()) {
                        ToastUtils.showShortToast("请添加安装人员");
                        return;
                    }
                    // The first row must hold a picked installer, not the "请选择" placeholder.
                    if (guideList.get(0).getId().isEmpty()) {
                        ToastUtils.showLongToast("请选择安装师傅");
                        return;
                    }
                    // Reset before filling so ids from an earlier confirm don't linger when this
                    // dialog has fewer rows.
                    onestaffid = "";
                    twostaffid = "";
                    threestaffid = "";
                    // Row 0 fills onestaffid, row 1 fills twostaffid, and any later row fills
                    // threestaffid. Example: rows with ids a1 and b2 send a1, b2 and an empty
                    // third id.
                    for (int i = 0; i < guideList.size(); i++) {
                        if (i == 0) {
                            onestaffid = guideList.get(i).getId();
                        } else if (i == 1) {
                            twostaffid = guideList.get(i).getId();
                        } else {
                            threestaffid = guideList.get(i).getId();
                        }
                    }
                    // The dialog closes right after the request is sent. Its result only triggers
                    // a list refresh.
                    planwork(curBillid, onestaffid, twostaffid, threestaffid);
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        });
    }

    /**
     * Redraws every installer row from guideList into lyGuide. It runs when the dialog opens,
     * after a row is added and after one is removed, and needs tvAddGuide and lyGuide from the
     * current dialog. A row's select tap, spinner pick and ratio edit each write straight into
     * that row's GuideBean.
     */
    final void setupGuideView(final Context mcontext, final String _curDeptId) {
        // The add button hides at exactly three rows and comes back once a row is removed.
        if (guideList.size() == 3) {
            tvAddGuide.setVisibility(View.GONE);
        } else {
            tvAddGuide.setVisibility(View.VISIBLE);
        }
        lyGuide.removeAllViews();
        // With no rows left, only the add button remains visible.
        if (guideList.isEmpty()) return;
        // Replaces the select screen's static result hook on every redraw. A null bundle is
        // ignored. A result sets the id and name, then resets the ratio to "-1", which hides the
        // ratio field from the next redraw on.
        CommonSelectActivity.setInStallerHelper(new CommonSelectActivity.InStallerHelper() {
            @Override
            public void getinstaller(Bundle b) {
                if (b == null) return;
                String id = b.getString("id");
                String name = b.getString("name");
                curguideBean.setId(id);
                curguideBean.setName(name);
                curguideBean.setRatios("-1");
                if (curtext != null) curtext.setText(curguideBean.getName());
            }
        });
        for (int i = 0; i < guideList.size(); i++) {
            final GuideBean guideBean = guideList.get(i);
            // Set for each row while drawing, so after the loop it points at the last row until a
            // row tap sets it again.
            curguideBean = guideBean;
            // Row views are inflated without a parent and added to lyGuide further down.
            View v = LayoutInflater.from(mcontext).inflate(R.layout.item_install_guide, null);
            final TextView tvSalesDes = v.findViewById(R.id.tv_sales_des);
            RelativeLayout rlRate = v.findViewById(R.id.rl_rate);
            final EditText etProportion = v.findViewById(R.id.et_proportion);
            final NiceSpinner tvguide = (NiceSpinner) v.findViewById(R.id.tv_sales);
            tvguide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    guideIdList.clear();
                    for (int j = 0; j < guideList.size(); j++) {
                        guideIdList.add("SELECT_" + guideList.get(j).getId());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "SELECT_INSTALLER");
                    bundle.putString("DeptId", _curDeptId);
                    bundle.putStringArrayList("idList", guideIdList);
                    // Remembers which row's spinner and bean should take the result when the
                    // select screen returns.
                    curtext = tvguide;
                    curguideBean = guideBean;
                    ARouterUtils.goActForResultWithBundle("/common/select", (Activity) mcontext, 3, bundle);
                }
            });
            // A spinner pick is refused if any row already has that worker's id, the row itself
            // included; the text then resets to the placeholder. Otherwise the row stores the id
            // and name found at the picked position.
            tvguide.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i1, long l) {
                    for (int j = 0; j < guideList.size(); j++) {
                        if (guideList.get(j).getId().equals(staffids.get(i1))) {
                            ToastUtils.showLongToast("不能重复添加安装师傅");
                            tvguide.setText("请选择");
                            return;
                        }
                    }
                    guideBean.setId(staffids.get(i1));
                    guideBean.setName(installworkers.get(i1));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // A list is attached to the spinner only when there are workers to show.
            if (!installworkers.isEmpty()) tvguide.attachDataSource(installworkers);
            // Rows are numbered from 1, giving 安装师傅1 to 安装师傅3.
            tvSalesDes.setText("安装师傅" + (i + 1));
            // A ratio of "-1" hides the ratio field. Any other value, such as the blank ratio of
            // an added row, shows the field filled with that text.
            if (guideBean.getRatios().equals("-1")) {
                rlRate.setVisibility(View.GONE);
            } else {
                rlRate.setVisibility(View.VISIBLE);
                etProportion.setText(guideBean.getRatios());
            }
            tvguide.setText(guideBean.getName());
            // Both branches put the same delete icon on the label, so every row, the first one
            // included, can be removed.
            if (i != 0 && i == guideList.size() - 1) {
                Drawable dele = mcontext.getResources().getDrawable(R.drawable.iv_delet_guide);
                dele.setBounds(0, 0, dele.getMinimumWidth(), dele.getMinimumHeight());
                tvSalesDes.setCompoundDrawables(dele, null, null, null);
            } else {
                Drawable dele = mcontext.getResources().getDrawable(R.drawable.iv_delet_guide);
                dele.setBounds(0, 0, dele.getMinimumWidth(), dele.getMinimumHeight());
                tvSalesDes.setCompoundDrawables(dele, null, null, null);
            }
            lyGuide.addView(v);
            // Removes this row's bean and redraws all rows, which also renumbers the labels.
            tvSalesDes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    guideList.remove(guideBean);
                    setupGuideView(mcontext, _curDeptId);
                }
            });
            // The captured index stays valid because any removal redraws every row with new
            // indices.
            final int finalI = i;
            etProportion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each edit stores the whole text as the row's ratio. planwork does not send
                    // the ratio.
                    guideList.get(finalI).setRatios(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Sends the bill id and three installer ids, with empty strings for missing installers. A
     * reply whose text contains "success" posts a list-refresh event with an empty payload. Other
     * replies and request errors show nothing.
     */
    final void planwork(final String billid, final String staffid, final String staffid1, final String staffid2) {
        final Map<String, String> postData = new HashMap<>();
        postData.put("billid", billid);
        postData.put("onestaffid", staffid);
        postData.put("twostaffid", staffid1);
        postData.put("threestaffid", staffid2);
        RequestHttp.postHttp(postData, "BZCloud/v1/api/ser/serinstall/designatestaff", new RequestCallBack() {
            @Override
            public void Success(Object object) {
                if (object.toString().contains("success")) {
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH, ""));
                }
            }

            @Override
            public void onErro(Object object) {

            }
        });
    }

    /**
     * Mode 9 relabels the button 完工 (complete) and routes to the after-sales finish screen. Every
     * other mode uses the install finish screen. The label is chosen at build time and the route
     * at tap time.
     */
    private void createInstallBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        View view = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_install_finish, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true);
        TextView mInstallBtn = view.findViewById(R.id.opt_install);
        if (_curMode == 9) {
            mInstallBtn.setText("完工");
        }
        mInstallBtn.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            bundle.putString("billId", orderId);
            if (_curMode == 9) {
                ARouterUtils.goActWithBundle((AppCompatActivity) context, "/asales/act_finish", bundle);
            } else {
                ARouterUtils.goActWithBundle((AppCompatActivity) context, "/install/finish", bundle);
            }
        });
    }

    /**
     * Install mode 8 gives the PDF screen type 2, and any other mode gives type 4.
     */
    private void createViewContract(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId, final String isSigned) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_install_view_contract, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_contract).setOnClickListener(view -> PdfSignActivity.newInstance(((AppCompatActivity) context), orderId, _curMode == 8 ? 2 : 4, isSigned));
    }

    /**
     * Opens the same PDF screen with type 5, from the print-layout button.
     */
    private void createViewSign(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId, final String isSigned) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_print, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_print).setOnClickListener(view -> PdfSignActivity.newInstance((AppCompatActivity) context, orderId, 5, isSigned));
    }

    /**
     * Opens the add-survey screen with the bill id, whatever the mode.
     */
    private void createSurvey(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_survey, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_survey).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("billId", orderId);
            ARouterUtils.goActWithBundle((AppCompatActivity) context, "/sal/add_survey", bundle);
        });
    }

    /**
     * Asks for confirmation before transferPurOrder is called with the footer's order id and the
     * list position.
     */
    private void createTransferPurOrderBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final OrderFooterEntity entity, final int position) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_transfer_pur, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_transfer).setOnClickListener(view -> {
            new NoticeDealDialog().setDatas("确定将此订单转为采购订单吗?"
                    , "取消", "确定")
                    .show(((AppCompatActivity) context).getSupportFragmentManager(), new BaseFragmentListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void dialogCalcel() {

                        }

                        @Override
                        public void rightClick(String rightBtnTxt) {
                            transferPurOrder(context, entity.getOrderId(), position);
                        }
                    });
        });
    }

    /**
     * Tapping asks for confirmation first, then submits with the dealer id and bill date captured
     * when the button was built.
     */
    private void createSubmitBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String dealerId, final String orderId, final String billdate) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_submit, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_submit).setOnClickListener(view -> showSubmitDialog(context, dealerId, orderId, billdate));
    }

    private void showSubmitDialog(final Context mContext, final String mDealerId, final String orderId, final String billdate) {
        new NoticeDealDialog().setDatas("确认提交当前采购订单？"
                , "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        submitPurOrder(mContext, mDealerId, orderId, billdate);
                    }
                });
    }

    /**
     * A null result means the request failed. Otherwise the result is a BaseEntity, and its status
     * is compared with ConstantV2.RetSusscee. On any other status the server's message is shown if
     * it has text, or else the generic submit-failed string.
     */
    private void submitPurOrder(final Context context, final String mDealerId, final String orderId, final String billdate) {
        PurchaseDataHelper.getInstance().submitOrder(mDealerId, orderId, billdate, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_submit_fail));
            } else {
                BaseEntity result = (BaseEntity) o;
                if (ConstantV2.RetSusscee.equals(result.getStatus())) {
                    showOptTips(context, context.getResources().getString(R.string.opt_submit_suc));
                    // Posted only on success, with the order id as payload.
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    if (result.getMessage() != null && !TextUtils.isEmpty(result.getMessage().getInfo())) {
                        showMsg(result.getMessage().getInfo());
                    } else {
                        showMsg(context.getResources().getString(R.string.opt_submit_fail));
                    }
                }
            }
        });
    }

    /**
     * Reverse-audit button. showReverseDialog picks the sales or the general reverse call by mode.
     */
    private void createReverseBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(context).inflate(R.layout.layout_opt_reverse_verify, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_reverse).setOnClickListener(view -> showReverseDialog(context, orderId));
    }

    /**
     * In outbound mode 4 and dealer shipping mode 6 the label is 提交 (submit) when isport is "1".
     * In every other case it is 审核 (audit).
     */
    public void createVerifyBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final OrderFooterEntity footer) {
        View view = LayoutInflater.from((context)).inflate(R.layout.layout_opt_submit, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true);
        TextView opt_confirm = view.findViewById(R.id.opt_submit);
        if (_curMode == 4 || _curMode == 6) {
            if (footer.getIsport() != null && footer.getIsport().equals("1")) {
                opt_confirm.setText("提交");
            } else opt_confirm.setText("审核");
        } else opt_confirm.setText("审核");
        opt_confirm.setOnClickListener(view1 -> {
            // Modes 2, 4, 6, 8, 9 and 11 get a plain yes/no confirm. Every other mode gets the
            // input dialog, which can approve or reject.
            if (_curMode == 6 || _curMode == 4 || _curMode == 2 || _curMode == 8 || _curMode == 9 || _curMode == 11) {
                showDealerSendDialog(context, footer);
            } else {
                showVerifyDialog(context, footer.getOrderId(), false);
            }
        });
    }

    /**
     * The click always passes true for isReVerify, and confirm acts on that only in dealer mode 5.
     */
    public void createReVerifyBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId, final boolean isReVerify) {
        LayoutInflater.from((context)).inflate(R.layout.layout_opt_confirm, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_confirm).setOnClickListener(view -> showVerifyDialog(context, orderId, true));
    }

    /**
     * OrderConfirmDialog hands back "1" for approval, and any other text counts as a rejection
     * reason. Example: "1" calls confirm with result Y and an empty comment, while the text 缺货
     * calls it with result R and comment 缺货.
     */
    private void showVerifyDialog(final Context mContext, final String orderId, final boolean isReVerify) {
        final String showDes = isReVerify ? "复审" : "审核";
        new OrderConfirmDialog().setDatas(showDes,
                "请输入", "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        confirm(mContext, isReVerify, rightBtnTxt.equals("1") ? "Y" : "R", orderId, rightBtnTxt.equals("1") ? "" : rightBtnTxt);
                    }
                });
    }

    /**
     * A review (isReVerify) reaches only the dealer re-audit in mode 5. A plain audit goes to
     * purchase mode 1, which ignores result and comment, or to sales mode 3 or dealer mode 5. Any
     * other mode does nothing.
     */
    private void confirm(final Context context, final boolean isReVerify, final String result,
                         final String orderId, final String comment) {
        if (isReVerify) {
            switch (_curMode) {
                case 5:
                    reVerifyDealer(context, result, orderId, comment);
                    break;
            }
        } else {
            switch (_curMode) {
                case 1:
                    verifyPur(context, orderId);
                    break;
                case 3:
                    verifySal(context, result, orderId, comment);
                    break;
                case 5:
                    verifyDealer(context, result, orderId, comment);
                    break;
            }
        }
    }

    /**
     * Mode 3 gets a sales-order prompt and the sales reverse call. All other modes get the general
     * prompt and call.
     */
    private void showReverseDialog(final Context mContext, final String orderId) {
        final String des = _curMode == 3 ? "确定反审核当前销售订单？" : "确定反审核？";
        new NoticeDealDialog().setDatas(des, "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        if (_curMode != 3) {
                            reverseVerify(mContext, orderId);
                        } else {
                            reverseSalVerify(mContext, orderId);
                        }
                    }
                });
    }

    /**
     * Builds the prompt from mode and isport. On confirm: mode 6 submits or audits the shipment by
     * isport; 2 audits the inbound bill; 8 the install order; 9 the after-sales order; 11 the
     * return order. The final else is reached from createVerifyBtn only in mode 4, and there it
     * submits or audits the outbound bill by isport.
     */
    private void showDealerSendDialog(final Context mContext, final OrderFooterEntity footer) {
        String tempDes = "";
        switch (_curMode) {
            case 4:
                // The constant comes first in equals, so a null isport counts as not "1".
                if ("1".equals(footer.getIsport())) {
                    tempDes = "确定提交此出库单？";
                } else {
                    tempDes = "确定审核？";
                }
                break;
            case 2:
                tempDes = "确定审核当前入库单？";
                break;
            case 6:
                if ("1".equals(footer.getIsport())) {
                    tempDes = "确定提交此发货单？";
                } else {
                    tempDes = "确定审核当前发货单？";
                }
                break;
            default:
                tempDes = "确定审核？";
                break;
        }
        final String des = tempDes;
        new NoticeDealDialog().setDatas(des,
                "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        String orderId = footer.getOrderId();
                        if (_curMode == 6) {
                            if ("1".equals(footer.getIsport())) {
                                submitDealerSend(mContext, orderId);
                            } else {
                                verifyDealerSend(mContext, orderId);
                            }
                        } else if (_curMode == 2) {
                            verifyPurInStore(mContext, orderId);
                        } else if (_curMode == 8) {
                            installVerify(mContext, orderId);
                        } else if (_curMode == 9) {
                            aSalesVerify(mContext, orderId);
                        } else if (_curMode == 11) {
                            auditReturnOrder(mContext, orderId);
                        } else {
                            if ("1".equals(footer.getIsport())) {
                                submitSalStore(mContext, orderId);
                            } else {
                                verifySalStore(mContext, orderId);
                            }
                        }
                    }
                });
    }

    /**
     * Any non-null result counts as success; its content is not checked. The same holds for the
     * reverse, after-sales, purchase audit, close, cancel, delete and store-reverse calls below.
     */
    private void installVerify(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().installAuditing(orderId, o -> {
            if (o == null) {
                showMsg("审核失败");
            } else {
                showOptTips(context, "审核成功");
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * Sales-order reverse audit. Success posts the edit event with the order id.
     */
    private void reverseSalVerify(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().reverseSalAuditing(orderId, o -> {
            if (o == null) {
                showMsg("反审核失败");
            } else {
                showOptTips(context, "反审核成功");
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * General reverse audit for every mode except sales mode 3.
     */
    private void reverseVerify(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().reverseAuditing(orderId, o -> {
            if (o == null) {
                showMsg("反审核失败");
            } else {
                showOptTips(context, "反审核成功");
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * After-sales audit, reached from the plain confirm in mode 9.
     */
    private void aSalesVerify(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().aSalesAuditing(orderId, o -> {
            if (o == null) {
                showMsg("审核失败");
            } else {
                showOptTips(context, "审核成功");
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * Purchase audit sends only the order id, so an approve or reject choice from the dialog has
     * no effect here.
     */
    private void verifyPur(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().auditing(orderId, o -> {
            if (o == null) {
                showMsg("审核失败");
            } else {
                showOptTips(context, "审核成功");
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * The helper's result is a String, and success means it contains 成功 (success); otherwise that
     * text is shown as the error. Result Y picks the confirm strings and R the reject strings.
     */
    private void verifyDealer(final Context context, final String result, final String orderId, final String comment) {
        PurchaseDataHelper.getInstance().dealerAuditingOrder(result, comment, orderId, o -> {
            if (o == null) {
                showMsg(result.equals("Y") ? context.getResources().getString(R.string.opt_confirm_fail) : context.getResources().getString(R.string.opt_reject_fail));
            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, result.equals("Y") ? context.getResources().getString(R.string.opt_confirm_suc) : context.getResources().getString(R.string.opt_reject_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                }
            }
        });
    }

    /**
     * Tells the listener the request has started, then reports success or failure when it ends.
     * The order id alone is the request body, success means the reply contains "success", and the
     * refresh event carries the order id.
     */
    private void auditReturnOrder(final Context mContext, final String orderId) {
        setBtnStart();
        RequestHttp.dopost(orderId, "/BZCloud/v1/api/sal/salereturnorder/auditReturnOrder", new RequestCallBack() {
            @Override
            public void Success(Object object) {
                if (object.toString().contains("success")) {
                    setBtnSuccess();
                    showOptTips(mContext, "审核成功");
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH, orderId));
                } else {
                    setBtnFail("审核失败");
                    showMsg("审核失败");
                }
            }

            @Override
            public void onErro(Object object) {
                setBtnFail("审核失败");
                showMsg("审核失败");
            }
        });
    }

    /**
     * Works like the other string-result audits, but also reports start, success and failure to
     * mBtnListener. The start call is made before the request is sent.
     */
    private void verifySalStore(final Context context, final String orderId) {
        setBtnStart();
        PurchaseDataHelper.getInstance().salStoreVerify(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_confirm_fail));
                setBtnFail(context.getResources().getString(R.string.opt_confirm_fail));

            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, context.getResources().getString(R.string.opt_confirm_suc));
                    setBtnSuccess();
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                    setBtnFail(reuslt);
                }
            }
        });
    }

    /**
     * Outbound submit for isport "1". Success needs 成功 in the returned text.
     */
    private void submitSalStore(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().salStoreSubmit(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_confirm_fail));
            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, context.getResources().getString(R.string.opt_confirm_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                }
            }
        });
    }

    /**
     * Dealer shipment audit when isport is not "1", with the same string-result check.
     */
    private void verifyDealerSend(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().dealerSendVerify(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_confirm_fail));
            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, context.getResources().getString(R.string.opt_confirm_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                }
            }
        });
    }

    /**
     * Dealer shipment submit when isport is "1".
     */
    private void submitDealerSend(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().submitDealerSend(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_confirm_fail));
            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, context.getResources().getString(R.string.opt_confirm_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                }
            }
        });
    }

    /**
     * Sales audit: Y approves and R rejects with the typed comment. Messages follow the same
     * choice.
     */
    private void verifySal(final Context context, final String result, final String orderId, final String comment) {
        PurchaseDataHelper.getInstance().salAuditingOrder(result, comment, orderId, o -> {
            if (o == null) {
                showMsg(result.equals("Y") ? context.getResources().getString(R.string.opt_confirm_fail) : context.getResources().getString(R.string.opt_reject_fail));
            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, result.equals("Y") ? context.getResources().getString(R.string.opt_confirm_suc) : context.getResources().getString(R.string.opt_reject_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                }
            }
        });
    }

    /**
     * Inbound audit for mode 2. A reply without 成功 is shown as it came back.
     */
    private void verifyPurInStore(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().verifyPurInStore(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_confirm_fail));
            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, context.getResources().getString(R.string.opt_confirm_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                }
            }
        });
    }

    /**
     * Dealer re-audit, reached only from the review button in mode 5.
     */
    private void reVerifyDealer(final Context context, final String result, final String orderId, final String comment) {
        PurchaseDataHelper.getInstance().reAuditingOrder(result, comment, orderId, o -> {
            if (o == null) {
                showMsg(result.equals("Y") ? context.getResources().getString(R.string.opt_confirm_fail) : context.getResources().getString(R.string.opt_reject_fail));
            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, result.equals("Y") ? context.getResources().getString(R.string.opt_confirm_suc) : context.getResources().getString(R.string.opt_reject_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                }
            }
        });
    }

    /**
     * Close button. The prompt asks about closing a dealer order whatever the mode.
     */
    public void createCloseBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from((context)).inflate(R.layout.layout_opt_close_order, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_close).setOnClickListener(view -> showCloseDialog(context, orderId));
    }

    private void showCloseDialog(final Context mContext, final String orderId) {
        new NoticeDealDialog().setDatas("是否关闭当前经销商订单？"
                , "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        closeOrder(mContext, orderId);
                    }
                });
    }

    /**
     * Uses the same closeDealerOrder call as cancelDealerOrder, but with close messages instead of
     * cancel messages.
     */
    private void closeOrder(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().closeDealerOrder(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_close_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_close_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * Label by mode: 取消 (cancel) for outbound mode 4, 取消产品 (cancel products) for dealer mode 5,
     * and 取消订单 (cancel order) otherwise.
     */
    private void createCancel(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final OrderFooterEntity footer) {
        View view = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_cancel_order, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true);
        TextView tvOptCancel = view.findViewById(R.id.opt_cancel_order);
        switch (_curMode) {
            case 4:
                tvOptCancel.setText("取消");
                break;
            case 5:
                tvOptCancel.setText("取消产品");
                break;
            default:
                tvOptCancel.setText("取消订单");
                break;
        }
        tvOptCancel.setOnClickListener(view1 -> {
            // Dealer mode 5 opens the product-cancel screen with the unpaid amount, number and
            // date. Other modes confirm in a dialog.
            if (_curMode == 5) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", footer.getOrderId());
                bundle.putString("unPay", footer.getUnReceivedMoney());
                bundle.putString("billNo", footer.getBillNo());
                bundle.putString("billDate", footer.getBillDate());
                ARouterUtils.goActWithBundle((AppCompatActivity) context, "/dealer/cancel", bundle);
            } else {
                showCancelDialog(context, footer.getOrderId());
            }
        });
    }

    /**
     * On confirm, mode 4 cancels the outbound bill and mode 5 the dealer order. Every other mode
     * goes to the purchase-order close call.
     */
    private void showCancelDialog(final Context mContext, final String orderId) {
        String tempDes = "";
        switch (_curMode) {
            case 5:
                tempDes = "是否取消当前订单产品？";
                break;
            case 4:
                tempDes = "确定取消？";
                break;
            default:
                tempDes = "是否取消当前采购订单？";
                break;
        }
        final String des = tempDes;
        new NoticeDealDialog().setDatas(des
                , "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        switch (_curMode) {
                            case 4:
                                cancelSalStore(mContext, orderId);
                                break;
                            case 5:
                                cancelDealerOrder(mContext, orderId);
                                break;
                            default:
                                cancelPurOrder(mContext, orderId);
                                break;
                        }
                    }
                });
    }

    /**
     * Same request as closeOrder, with cancel wording in the messages.
     */
    private void cancelDealerOrder(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().closeDealerOrder(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_cancel_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_cancel_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * Purchase-order cancel. This is the default for any mode other than 4 and 5.
     */
    private void cancelPurOrder(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().closePurOrder(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_cancel_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_cancel_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * The result is a BaseEntity, checked as in submitPurOrder. Success posts the cancel-store
     * event instead of the edit event.
     */
    private void cancelSalStore(final Context context, String orderId) {
        PurchaseDataHelper.getInstance().cancelSalStore(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_cancel_fail));
            } else {
                BaseEntity result = (BaseEntity) o;
                if (ConstantV2.RetSusscee.equals(result.getStatus())) {
                    showOptTips(context, context.getResources().getString(R.string.opt_cancel_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_CANCEL_PUR_STORE_SUC, orderId));
                } else {
                    if (result.getMessage() != null && !TextUtils.isEmpty(result.getMessage().getInfo())) {
                        showMsg(result.getMessage().getInfo());
                    } else {
                        showMsg(context.getResources().getString(R.string.opt_cancel_fail));
                    }
                }
            }
        });
    }

    /**
     * Confirm-receipt button, behind a plain yes/no dialog.
     */
    private void createConfirmTakeGoods(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_confirm_take_goods, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_confirm_take_goods).setOnClickListener(view -> showTakeGoodsDialog(context, orderId));
    }

    private void showTakeGoodsDialog(final Context mContext, final String orderId) {
        new NoticeDealDialog().setDatas("确认已收货？"
                , "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        confirmTakeGoods(mContext, orderId);
                    }
                });
    }

    private void confirmTakeGoods(final Context context, final String orderId) {
        ToastUtils.showShortToast("确认收货");
    }

    private void createSendGoods(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final OrderFooterEntity footer) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_send_goods, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_send).setOnClickListener(view -> showSendGoodsDialog(context, footer));
    }

    /**
     * Only dealer mode 5 and sales mode 3 have prompt text. In other modes the dialog shows no
     * message.
     */
    private void showSendGoodsDialog(final Context mContext, final OrderFooterEntity footer) {
        String tempDes = "";
        switch (_curMode) {
            case 5:
                tempDes = "当前经销商订单确认发货？";
                break;
            case 3:
                tempDes = "当前销售订单确认发货？";
                break;
        }
        final String des = tempDes;
        new NoticeDealDialog().setDatas(des
                , "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        sendGoods(mContext, footer);
                    }
                });
    }

    /**
     * Sales mode 3 opens the outbound edit screen with type 1 and from 3. Dealer mode 5 opens the
     * shipping editor with type 3, the dealer id and the bill number. Other modes do nothing.
     */
    private void sendGoods(final Context context, final OrderFooterEntity footer) {
        Bundle bundle = new Bundle();
        switch (_curMode) {
            case 3:
                bundle.putInt("type", 1);
                bundle.putInt("from", 3);
                bundle.putString("billId", footer.getOrderId());
                ARouterUtils.goActWithBundle((AppCompatActivity) context, "/sal/out_store_edit", bundle);
                break;
            case 5:
                bundle.putInt("type", 3);
                bundle.putString("dealerId", footer.getDealerId());
                bundle.putString("billNo", footer.getBillNo());
                bundle.putString("billId", footer.getOrderId());
                ARouterUtils.goActWithBundle((AppCompatActivity) context, "/dealer/send_edit", bundle);
                break;
        }
    }

    /**
     * Notify button, behind a yes/no dialog.
     */
    private void createNoticeBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_notice, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_notice).setOnClickListener(view -> showNoticeDialog(context, orderId));
    }

    private void showNoticeDialog(final Context mContext, final String orderId) {
        new NoticeDealDialog().setDatas("确定通知此订单?"
                , "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        noticeOrder(mContext, orderId);
                    }
                });
    }

    /**
     * The notify result is a String, and success needs 成功 in it.
     */
    private void noticeOrder(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().noticeOrder(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_confirm_fail));
            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, "通知成功");
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                }
            }
        });
    }

    /**
     * paidRatio is the footer's payment ratio. The confirm prompt shows it.
     */
    private void createUploadBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId, final String paidRatio) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_upload, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_upload).setOnClickListener(view -> showUploadDialog(context, orderId, paidRatio));
    }

    /**
     * Delay button. The dialog's typed text becomes the delay reason.
     */
    private void createDelayworkBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_delaywork, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_delaywork).setOnClickListener(view -> showDelayworkDialog(context, orderId));
    }

    /**
     * Reverse-completion for an install work order, done after confirmation.
     */
    private void createbackcompeleteBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_back_complete, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_back_complete).setOnClickListener(view -> showbackComplecteDialog(context, orderId));
    }

    /**
     * Opens the install check screen with the lowercase key billid and the string type "0".
     */
    private void createFrontInstallBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_front_install, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_front_intall).setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putString("type", "0");
            b.putString("billid", orderId);
            ARouterUtils.goActWithBundle(((AppCompatActivity) context), "/install/check", b);
        });
    }

    private void showbackComplecteDialog(final Context context, final String orderId) {
        new NoticeDealDialog().setDatas("确定将当前安装工单进行反完工处理吗？"
                , "取消", "确定")
                .show(((AppCompatActivity) context).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        reverseComplete(orderId);
                    }
                });
    }

    /**
     * The four-argument setDatas adds an input hint, and rightClick's argument is sent as the
     * reason.
     */
    private void showDelayworkDialog(final Context context, final String orderId) {
        new NoticeDealDialog().setDatas("误工", "请输入", "取消", "确定")
                .show(((AppCompatActivity) context).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        delayWork(orderId, rightBtnTxt);
                    }
                });
    }

    /**
     * Sends the bill id and reason. A reply containing "success" posts a list refresh with an
     * empty payload, and nothing is shown otherwise.
     */
    private void delayWork(String orderId, String result) {
        Map<String, String> postData = new HashMap<>();
        postData.put("billid", orderId);
        postData.put("delayreason", result);
        RequestHttp.postHttp(postData, "BZCloud/v1/api/ser/serinstall/delayWork", new RequestCallBack() {
            @Override
            public void Success(Object object) {
                String result1 = (String) object;
                if (result1.contains("success")) {
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH, ""));
                }
            }

            @Override
            public void onErro(Object object) {

            }
        });
    }

    /**
     * Sends only the bill id. A reply containing "success" posts a list refresh, and errors are
     * silent.
     */
    private void reverseComplete(String orderid) {
        Map<String, String> postData = new HashMap<>();
        postData.put("billid", orderid);
        RequestHttp.postHttp(postData, "BZCloud/v1/api/ser/serinstall/reverseComplete", new RequestCallBack() {
            @Override
            public void Success(Object object) {
                final String result = (String) object;
                if (result.contains("success")) {
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH, ""));
                }
            }

            @Override
            public void onErro(Object object) {

            }
        });


    }

    /**
     * The message shows the ratio for modes 5 and 3. On confirm, both modes reach
     * PurchaseDataHelper.uploadOrder, through uploadOrder or uploadSalOrder.
     */
    private void showUploadDialog(final Context mContext, final String orderId, final String fkbl) {
        String tempDes = "";
        switch (_curMode) {
            case 5:
                tempDes = "当前经销商订单的付款比例为" + fkbl + "，是否上传订单？";
                break;
            case 3:
                tempDes = "当前销售订单的付款比例为" + fkbl + "，是否上传订单？";
                break;
        }
        final String des = tempDes;
        new NoticeDealDialog().setDatas(des
                , "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        switch (_curMode) {
                            case 5:
                                uploadOrder(mContext, orderId);
                                break;
                            case 3:
                                uploadSalOrder(mContext, orderId);
                                break;
                        }
                    }
                });
    }

    /**
     * Calls the same helper method as uploadOrder, with the same messages.
     */
    private void uploadSalOrder(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().uploadOrder(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_confirm_fail));
            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, "上传成功");
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                }
            }
        });
    }

    /**
     * Dealer upload. Success needs 成功 in the returned text.
     */
    private void uploadOrder(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().uploadOrder(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_confirm_fail));
            } else {
                String reuslt = (String) o;
                if (reuslt.contains("成功")) {
                    showOptTips(context, "上传成功");
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                } else {
                    showMsg(reuslt);
                }
            }
        });
    }

    private void createReturnMoney(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_return_money, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_return_money).setOnClickListener(view -> {
        });
    }

    private void createRecordTicketBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_record_ticket, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_record_ticket).setOnClickListener(view -> {
        });
    }

    /**
     * Delete button. position is passed to the delete calls that post it in the order-count event.
     */
    public void createDelBtn(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId, final int position) {
        LayoutInflater.from((context)).inflate(R.layout.layout_opt_delete, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_delete).setOnClickListener(view -> showDelDialog(context, orderId, position));
    }

    /**
     * Prompt text by mode. A mode with no case, such as 7, gets no message, and confirming does
     * nothing.
     */
    private void showDelDialog(final Context mContext, final String orderId, final int position) {
        String tempDes = "";
        switch (_curMode) {
            case 5:
                tempDes = "确定删除当前经销商订单?";
                break;
            case 2:
                tempDes = "确定删除当前入库单?";
                break;
            case 1:
                tempDes = "确定删除当前采购订单?";
                break;
            case 3:
                tempDes = "确定删除当前销售订单?";
                break;
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
                tempDes = "确定删除?";
                break;
        }
        final String des = tempDes;
        new NoticeDealDialog().setDatas(des
                , "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        switch (_curMode) {
                            case 1:
                                delOrder(mContext, orderId, position);
                                break;
                            case 3:
                                delSalOrder(mContext, orderId, position);
                                break;
                            case 2:
                                delPurStoreOrder(mContext, orderId, position);
                                break;
                            case 5:
                                delDealerOrder(mContext, orderId, position);
                                break;
                            case 6:
                                delDealerSendOrder(mContext, orderId, position);
                                break;
                            case 4:
                                delSalStoreOrder(mContext, orderId, position);
                                break;
                            case 8:
                                delInstallOrder(mContext, orderId, position);
                                break;
                            case 9:
                                delASalesOrder(mContext, orderId, position);
                                break;
                            case 10:
                                delCustomer(mContext, orderId, position);
                                break;
                            case 11:
                                deleteReturnOrder(mContext, orderId);
                                break;
                        }
                    }
                });
    }

    private void delPurStoreOrder(final Context context, final String orderId, final int position) {
        // The request is made only while the mode is 2, and mode 2 is also the only case that
        // calls this method.
        if (_curMode == 2) {
            PurchaseDataHelper.getInstance().delPurInStore(orderId, o -> {
                if (o == null) {
                    showMsg(context.getResources().getString(R.string.opt_del_fail));
                } else {
                    showOptTips(context, context.getResources().getString(R.string.opt_del_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
                }
            });
        }
    }

    /**
     * On success, posts the count event with the list position first, then the edit event with the
     * order id.
     */
    private void delOrder(final Context context, final String orderId, final int position) {
        PurchaseDataHelper.getInstance().deleteOrder(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_del_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_del_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_NUM, position));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * Sales-order delete. It posts the same two events as delOrder.
     */
    private void delSalOrder(final Context context, final String orderId, final int position) {
        PurchaseDataHelper.getInstance().deleteSalOrder(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_del_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_del_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_NUM, position));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * Dealer-order delete. It posts position and order id in that order.
     */
    private void delDealerOrder(final Context context, final String orderId, final int position) {
        PurchaseDataHelper.getInstance().deleteDealerOrder(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_del_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_del_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_NUM, position));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * Dealer shipment delete.
     */
    private void delDealerSendOrder(final Context context, final String orderId, final int position) {
        PurchaseDataHelper.getInstance().dealerSendDel(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_del_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_del_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_NUM, position));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * Outbound bill delete.
     */
    private void delSalStoreOrder(final Context context, final String orderId, final int position) {
        PurchaseDataHelper.getInstance().salStoreDel(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_del_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_del_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_NUM, position));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * Install order delete.
     */
    private void delInstallOrder(final Context context, final String orderId, final int position) {
        PurchaseDataHelper.getInstance().installDel(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_del_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_del_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_NUM, position));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * After-sales order delete.
     */
    private void delASalesOrder(final Context context, final String orderId, final int position) {
        PurchaseDataHelper.getInstance().aSalesDel(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_del_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_del_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_NUM, position));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * Contact delete posts a delete event with the id and no count event.
     */
    private void delCustomer(final Context context, final String orderId, final int position) {
        PurchaseDataHelper.getInstance().delCustomer(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_del_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_del_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_DEL, orderId));
            }
        });
    }

    /**
     * The order id is the whole request body, and success needs "success" in the reply. A failed
     * reply and a request error both show the delete-failed toast.
     */
    private void deleteReturnOrder(final Context mContext, final String orderId) {
        RequestHttp.dopost(orderId, "/BZCloud/v1/api/sal/salereturnorder/deleteReturnOrder", new RequestCallBack() {
            @Override
            public void Success(Object object) {
                if (object.toString().contains("success")) {
                    showOptTips(mContext, mContext.getResources().getString(R.string.opt_del_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH, orderId));
                } else {
                    showMsg(mContext.getResources().getString(R.string.opt_del_fail));
                }
            }

            @Override
            public void onErro(Object object) {
                showMsg(mContext.getResources().getString(R.string.opt_del_fail));
            }
        });
    }

    private void createDispatch(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final OrderFooterEntity footer) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_dispatch, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_dispatch).setOnClickListener(view -> showDispatchDialog(context, footer));
    }

    /**
     * Confirming opens the install edit screen with type 1, from 3, the bill id and the footer's
     * memo as installmemo.
     */
    private void showDispatchDialog(final Context mContext, final OrderFooterEntity footer) {
        new NoticeDealDialog().setDatas("是否确认派工?"
                , "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        Bundle b = new Bundle();
                        b.putInt("type", 1);
                        b.putInt("from", 3);
                        b.putString("billId", footer.getOrderId());
                        b.putString("installmemo", footer.getMemo());
                        ARouterUtils.goActWithBundle((AppCompatActivity) mContext, "/install/edit", b);
                    }
                });
    }

    private void createStoreReverse(final Context context, int layoutType, BaseViewHolder holder, LinearLayout layoutOpt, final String orderId) {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_store_reverse, layoutType == 1 ? (LinearLayout) holder.getView(R.id.layout_operation) : layoutOpt, true).findViewById(R.id.opt_reverse).setOnClickListener(view -> showStoreReverseDialog(context, orderId));
    }

    /**
     * Asks whether to red-reverse (出库红冲) the outbound bill, then calls storeReverse.
     */
    private void showStoreReverseDialog(final Context mContext, final String orderId) {
        new NoticeDealDialog().setDatas("是否出库红冲?"
                , "取消", "确定")
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void rightClick(String rightBtnTxt) {
                        storeReverse(mContext, orderId);
                    }
                });
    }

    /**
     * Success shows the reverse-success string. A null result shows the generic confirm-failed
     * string.
     */
    private void storeReverse(final Context context, final String orderId) {
        PurchaseDataHelper.getInstance().storeReverse(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_confirm_fail));
            } else {
                showOptTips(context, context.getResources().getString(R.string.opt_reverse_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, orderId));
            }
        });
    }

    /**
     * The result is a TransPurOrderResult. On success, posts the transfer event with the source
     * order id, then opens the purchase-order editor for the new bill id from the result. On
     * failure, shows the server's message if it has text.
     */
    final void transferPurOrder(final Context context, final String orderId, final int position) {
        PurchaseDataHelper.getInstance().transferPurOrder(orderId, o -> {
            if (o == null) {
                showMsg(context.getResources().getString(R.string.opt_confirm_fail));
            } else {
                TransPurOrderResult result = (TransPurOrderResult) o;
                if (ConstantV2.RetSusscee.equals(result.getStatus())) {
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_TRANSFER_PUR_SUC, orderId));
                    Bundle bundle = new Bundle();
                    bundle.putString("billId", result.getBillid());
                    bundle.putInt("from", 1);
                    ARouterUtils.goActWithBundle((AppCompatActivity) context, "/purchase/purchase_order_modify", bundle);
                } else {
                    if (result.getMessage() != null && !TextUtils.isEmpty(result.getMessage().getInfo())) {
                        showMsg(result.getMessage().getInfo());
                    } else {
                        showMsg(context.getResources().getString(R.string.opt_confirm_fail));
                    }
                }
            }
        });
    }

    /**
     * Posted to the main looper, so request callbacks on any thread can call it.
     */
    private void showMsg(final String msg) {
        _handler.post(() -> ToastUtils.showShortToast(msg));
    }

    /**
     * context must be an AppCompatActivity. The tips dialog is shown through the main-thread
     * handler.
     */
    private void showOptTips(final Context context, final String des) {
        _handler.post(() -> new OptTipsDialog().setDatas(des).show(((AppCompatActivity) context).getSupportFragmentManager()));
    }

    /**
     * Returns this so the call can be chained after getInstance().
     */
    public CommonBtnEventHelper setMode(int mode) {
        _curMode = mode;
        return this;
    }

    /**
     * Kept on the shared instance until replaced. Passing null turns notifications off.
     */
    public void setBtnListener(CommonListener<Void> listener) {
        mBtnListener = listener;
    }

    /**
     * Each of these three methods does nothing when no listener is set.
     */
    private void setBtnStart() {
        if (mBtnListener != null) mBtnListener.onCommonStart();
    }

    private void setBtnSuccess() {
        if (mBtnListener != null) mBtnListener.onCommonSuccess(null);
    }

    private void setBtnFail(String errorMsg) {
        if (mBtnListener != null) mBtnListener.onCommonFail(errorMsg);
    }
}
