/*
 * Keeps one shared list of colour entries behind a lazily created singleton and answers lookups
 * between colour ids and names. initData requests the list from PurchaseDataHelper through a
 * callback. The callback stores the list and puts a blank entry in front of it. getSpinerList
 * starts that request when the list is null or empty and returns an empty list until it has been
 * filled. Every lookup reads the same list, so results stay empty or blank until the callback has
 * run.
 */
package com.telvovio.libcommon.utils;

import com.telvovio.libcommon.entity.purchase.ColorEntity;
import com.telvovio.libcommon.interfaces.CommonOptListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ColorHelper {

    private List<ColorEntity.ListBean> _colorList;

    public static ColorHelper getInstance() {
        return ColorHelper.SingletonHelper.instance;
    }

    /**
     * The nested holder class is initialised on the first getInstance call, and JVM class
     * initialisation creates exactly one instance.
     */
    private static class SingletonHelper {
        public static final ColorHelper instance = new ColorHelper();
    }

    public void initData() {
        // A non-empty list means a load has already finished, so only a null or empty list sends a
        // new request.
        if (_colorList != null && _colorList.size() > 0) {
            Timber.e("色标数据已初始化过！");
            return;
        }
        final ColorHelper helper = this;
        PurchaseDataHelper.getInstance().getColorMode(new CommonOptListener<ColorEntity>() {
            @Override
            public void optSuc(ColorEntity result) {
                // A null result leaves the list as it was, so the next getSpinerList call requests
                // it again.
                if (result == null) {
                    return;
                }
                // The list comes from the result's rpdata. addEmptyColor then inserts into this
                // same list object.
                helper._colorList = result.getRpdata().getList();
                addEmptyColor();
                Timber.e("色标初始化完成！");
            }
        });
    }

    private void addEmptyColor() {
        ColorEntity.ListBean emptyColor = new ColorEntity.ListBean();

        emptyColor.setColorcodeid("");
        emptyColor.setColorcodename("");
        emptyColor.setColorcodeno("");

        // Inserts a blank entry at the front. The size grows by one and position 0 maps to an
        // empty id and name.
        if (_colorList != null && _colorList.size() > 0) {
            _colorList.add(0, emptyColor);
        }
    }

    public List<String> getSpinerList() {
        // Callers get an empty list on this first pass and must ask again after the callback has
        // filled the list.
        if (_colorList == null || _colorList.size() < 1) {
            initData();
            return new ArrayList<>();
        }
        return getNameList();
    }

    /**
     * Names keep list order, so index i here matches index i from getIdList. With the blank entry
     * present, index 0 in both lists is the empty entry.
     */
    private List<String> getNameList() {
        final List<String> result = new ArrayList<>();
        for (int i = 0; i < _colorList.size(); i++) {
            result.add(_colorList.get(i).getColorcodename());
        }
        return result;
    }

    public List<String> getIdList() {
        final List<String> result = new ArrayList<>();
        if (_colorList == null) {
            return result;
        }
        for (int i = 0; i < _colorList.size(); i++) {
            result.add(_colorList.get(i).getColorcodeid());
        }
        return result;
    }

    public String getColorNameById(String id) {
        if (_colorList == null || _colorList.size() < 1) {
            return "";
        }
        for (int i = 0; i < _colorList.size(); i++) {
            String colorId = _colorList.get(i).getColorcodeid();
            // The first entry with an equal id wins. No match returns an empty string, the same as
            // an unloaded list.
            if (colorId.equals(id)) {
                return _colorList.get(i).getColorcodename();
            }
        }
        return "";
    }

    public String getColorIdByName(String name) {
        if (_colorList == null || _colorList.size() < 1) {
            return "";
        }
        for (int i = 0; i < _colorList.size(); i++) {
            String colorName = _colorList.get(i).getColorcodename();
            // This is the reverse of getColorNameById. It scans in list order and returns the id
            // of the first entry with an equal name.
            if (colorName.equals(name)) {
                return _colorList.get(i).getColorcodeid();
            }
        }
        return "";
    }

    /** Colour id to colour name, in list order; empty until the list has loaded. */
    public Map<String, String> getColorMap() {
        Map<String, String> result = new LinkedHashMap<>();
        if (_colorList != null) {
            for (ColorEntity.ListBean color : _colorList) {
                result.put(color.getColorcodeid(), color.getColorcodename());
            }
        }
        return result;
    }
}
