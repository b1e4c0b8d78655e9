/*
 * Supplies the pages and tab titles for a view pager used in four modes, picked by the
 * constructor's type: orders, cart, sales and install. The caller builds a fragment list with one
 * of the get…FragList helpers, where each page is created by route path with a Bundle carrying a
 * type code, and passes it to updateFrag; getCount stays 0 until then. Titles come from the array
 * matching _type, indexed by page position, so the fragment list and the title array must line up.
 * Cart pages and cart titles both follow the app menu list, keeping purchase ordering before sales
 * billing.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;

import java.util.ArrayList;

public class MainVpAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> _fragments;
    /**
     * 3 means sales; any other value falls through to the install titles in getPageTitle.
     */
    private int _type = 1;// 1 订单，2 购物车
    private String[] _titles = {"全部", "待付款", "待收货"};
    private String[] _titlesCart = {"采购下单", "销售开单"};
    private String[] _titlesSales = {"全部","待收款","待发货"};
    private String[] _titlesInstall = {"待完工","已完工","全部"};
    public MainVpAdapter(int type, FragmentManager fm) {
        super(fm);
        this._type = type;
    }

    /**
     * Replaces the page list; because getItemPosition returns POSITION_NONE, the pager recreates
     * every page after this call.
     */
    public void updateFrag(ArrayList<Fragment> fragLis) {
        this._fragments = fragLis;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return _fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (_type == 1) {
            return _titles[position];
        } else if (_type == 2) {
            // Trims the cart titles to the menu entries present so they match getCartFragList:
            // with only the sales entry, position 0 is titled 销售开单.
            cheangeTitle();
            return _titlesCart[position];
        } else if (_type == 3) {
            return _titlesSales[position];
        }
        return _titlesInstall[position];
    }

    private void cheangeTitle() {
        if (ConstantV2.getAppMenuList().contains("采购下单") && ConstantV2.getAppMenuList().contains("销售开单")) {
            return;
        } else if (ConstantV2.getAppMenuList().contains("采购下单")) {
            _titlesCart = new String[]{"采购下单"};
        } else {
            _titlesCart = new String[]{"销售开单"};
        }
    }

    @Override
    public int getCount() {
        if (_fragments == null) {
            return 0;
        }
        return _fragments.size();
    }


    public ArrayList<Fragment> getOrderFragList(int mode) {
        ArrayList<Fragment> fragList = new ArrayList<>();
        // Mode 1 yields two pages (types 6 and 7), matching only the first two order titles; any
        // other mode yields three pages with types 13, 10 and 11.
        if (mode == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6);
            bundle.putInt("mode", mode);
            fragList.add(ARouterUtils.getFragmentWithBundle("/purchase/purchase_order_frag", bundle));

            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 7);
            bundle2.putInt("mode", mode);
            fragList.add(ARouterUtils.getFragmentWithBundle("/purchase/purchase_order_frag", bundle2));
        } else {
            // 全部
            Bundle all = new Bundle();
            all.putInt("type", 13);
            all.putInt("mode", mode);
            fragList.add(ARouterUtils.getFragmentWithBundle("/purchase/purchase_order_frag", all));
            Bundle express = new Bundle();
            express.putInt("type", 10);
            express.putInt("mode", mode);
            fragList.add(ARouterUtils.getFragmentWithBundle("/purchase/purchase_order_frag", express));
            Bundle pay = new Bundle();
            pay.putInt("type", 11);
            pay.putInt("mode", mode);
            fragList.add(ARouterUtils.getFragmentWithBundle("/purchase/purchase_order_frag", pay));
        }
        return fragList;
    }

    public ArrayList<Fragment> getCartFragList() {
        ArrayList<Fragment> fragList = new ArrayList<>();
        // A null or empty menu gives no pages, so getCount returns 0.
        if (ConstantV2.getAppMenuList() == null || ConstantV2.getAppMenuList().size() < 1) {
            return fragList;
        }
        if (ConstantV2.getAppMenuList().contains("采购下单")) {
            // 购物车
            Bundle cartBundle = new Bundle();
            cartBundle.putInt("type", 1);
            fragList.add(ARouterUtils.getFragmentWithBundle("/purchase/shopping_carat_frag", cartBundle));
        }
        if (ConstantV2.getAppMenuList().contains("销售开单")) {
            // 销售
            Bundle salesBundle = new Bundle();
            salesBundle.putInt("type", 2);
            fragList.add(ARouterUtils.getFragmentWithBundle("/purchase/shopping_carat_frag", salesBundle));
        }
        return fragList;
    }

    /**
     * Returns 2 only when the menu has sales billing but not purchase ordering, and 1 in every
     * other case, including a null or empty menu; this matches the bundle type of the first cart
     * page when one exists.
     */
    public int curFragType() {
        if (ConstantV2.getAppMenuList() == null || ConstantV2.getAppMenuList().size() < 1) {
            return 1;// purchase
        }
        if (ConstantV2.getAppMenuList().contains("采购下单")) {
            //购物车
            return 1;// purchase
        } else if (ConstantV2.getAppMenuList().contains("销售开单")) {
            //销售
            return 2;// sales
        }
        return 1;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;// 刷新时重建所有页面
    }

    public ArrayList<Fragment> getInstallFragList(int i) {
        // {"待完工","已完工","全部"};
        ArrayList<Fragment> fragList = new ArrayList<>();
        // An i of 1 uses types 45, 46 and 44, and any other value uses 48, 49 and 47, in the order
        // of the install titles; each bundle also passes i under "function".
        if (i==1){
            Bundle bundle = new Bundle();
            bundle.putInt("type", 45);
            bundle.putInt("function", i);
            fragList.add(ARouterUtils.getFragmentWithBundle("/install/frag_order", bundle));


            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 46);
            bundle2.putInt("function", i);
            fragList.add(ARouterUtils.getFragmentWithBundle("/install/frag_order", bundle2));

            Bundle all = new Bundle();
            all.putInt("type", 44);
            all.putInt("function", i);
            fragList.add(ARouterUtils.getFragmentWithBundle("/install/frag_order", all));
        }else{
            Bundle bundle = new Bundle();
            bundle.putInt("type", 48);
            bundle.putInt("function", i);
            fragList.add(ARouterUtils.getFragmentWithBundle("/install/frag_order", bundle));


            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 49);
            bundle2.putInt("function", i);
            fragList.add(ARouterUtils.getFragmentWithBundle("/install/frag_order", bundle2));

            Bundle all = new Bundle();
            all.putInt("type", 47);
            all.putInt("function", i);
            fragList.add(ARouterUtils.getFragmentWithBundle("/install/frag_order", all));

        }


        return fragList;
    }
}
