/*
 * Holds the purchase module's static lookup tables and two kinds of helper over them. Each name
 * array pairs by index with its id array (filterTypeArr with filterTypeIdArr, differTypeName with
 * differTypeId, and so on), so the two arrays must be edited together. getPicUrl builds an image
 * address from the shared API base and token. The two position lookups turn a numeric id back into
 * an index in the install and sale-type tables.
 */
package com.elrofen.module_purchase.app;

import android.text.TextUtils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.utils.ConstantV2;

/**
 * <pre>
 *     desc   : 采购模块（订单管理）需要用到的局部属性
 *
 * </pre>
 */
public class PurchaseConfig {

    /**
     * Seven labels matched one to one with filterTypeIdArr; the first label pairs with the
     * empty-string id.
     */
    public static final String[] filterTypeArr = new String[]{"全部", "普通订单", "工程订单", "套餐订单", "样板订单", "费用订单",
            "其他订单"};
    public static final String[] filterTypeIdArr = new String[]{"", "1", "2", "3", "4", "5", "6"};

    public static final String[] orderTypeArr = new String[]{"普通订单", "工程订单", "套餐订单", "样板订单", "费用订单",
            "水晶订单", "其他订单"};
    /**
     * Same labels as orderTypeArr without 套餐订单, which mealType holds on its own.
     */
    public static final String[] orderType = new String[]{"普通订单", "工程订单", "样板订单", "费用订单",
            "水晶订单", "其他订单"};
    public static final String[] mealType = new String[]{"套餐订单"};

    //工程进份差异分析表model
    public static final String[] differTypeName = new String[]{"设计师", "装修公司", "项目经理", "其他"};
    /**
     * Ids are not in label order: index 2 (项目经理) maps to "4" and index 3 (其他) maps to "3".
     */
    public static final String[] differTypeId = new String[]{"1", "2", "4", "3"};

    //拆单安装
    public static final String[] saleInstallName = new String[]{"是", "否"};
    public static final String[] saleInstallId = new String[]{"1", "0"};

    //拆单分单类型
    public static final String[] saleTypeName = new String[]{"普通订单", "工程订单", "样板订单", "补货单"};
    public static final String[] saleTypelId = new String[]{"1", "2", "4", "7"};

    //客户类型
    public static final String[] customerTypeName = new String[]{"普通客户", "账期客户", "集采客户"};
    public static final String[] customerTypeId = new String[]{"1", "2", "3"};

    /**
     * 获取图片地址
     *
     * @param isThumbnail 是否为缩略图
     * @param filename    文件名
     */
    public static String getPicUrl(boolean isThumbnail, String filename) {
        // A null or empty filename returns an empty string before any URL is built.
        if (TextUtils.isEmpty(filename))
            return "";
        // The token follows the base from Api.getNewImageUrl() directly, then '&filename='; the
        // size parameter is appended last, 288X288 for thumbnails and 720X700 otherwise.
        String url = Api.getNewImageUrl() + ConstantV2.getToken() + "&filename=" + filename;
        if (isThumbnail) {
            url = url + "&size=288X288";
        } else {
            url = url + "&size=720X700";
        }
        return url;
    }

    /**
     * Returns the index of id in saleInstallId, or 1 when it is absent; e.g. 1 gives 0, 0 gives 1,
     * and 5 also gives 1.
     */
    public static int getInstallPosition(int id) {
        int index = 1;
        for (int i = 0; i < saleInstallId.length; i++) {
            if (saleInstallId[i].equals(id + "")) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Same search over saleTypelId with the same fallback of 1: 7 gives 3, while 3 is not listed
     * and gives 1.
     */
    public static int getSaleTypePosition(int id) {
        int index = 1;
        for (int i = 0; i < saleTypelId.length; i++) {
            if (saleTypelId[i].equals(id + "")) {
                index = i;
                break;
            }
        }
        return index;
    }
}
