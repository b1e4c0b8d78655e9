package com.elrofen.module_purchase.utils;

import com.telvovio.libcommon.entity.purchase.ProblemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer categories (datasheet type 21) for the category spinners: names shown, and the mapping
 * between a spinner index and a category id, from the list attached last.
 */
public class BeanModelUtil {

    private static final List<Integer> categoryIds = new ArrayList<>();

    /** Names of the categories for NiceSpinner.attachDataSource; remembers their ids by index. */
    public static List<String> getCustomerCategoryList(List<ProblemEntity.ListBean> list) {
        List<String> names = new ArrayList<>();
        categoryIds.clear();
        if (list != null) {
            for (ProblemEntity.ListBean bean : list) {
                names.add(bean.getDataname());
                categoryIds.add(Integer.parseInt(String.valueOf(bean.getDataid())));
            }
        }
        return names;
    }

    /** The category id at a spinner index (0 when there is none). */
    public static int getCustomerCategorySelectId(int index) {
        return index >= 0 && index < categoryIds.size() ? categoryIds.get(index) : 0;
    }

    /** The spinner index of a category id (0 when it is unknown). */
    public static int getCustomerCategoryIndexId(Integer categoryId) {
        int index = categoryId == null ? -1 : categoryIds.indexOf(categoryId);
        return Math.max(index, 0);
    }
}
