// Small working replacement for AndroidPicker (cn.qqtheme.framework, not served on Maven Central): a dialog of three wheels (province, city, county) over the given tree. OK hands the picked
// areas to the listener; a level with no entries gives null.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Builds a row of three NumberPicker wheels in an AlertDialog each time show() runs. The city and
 * county wheels read the lists under the province and city currently chosen, and turning a higher
 * wheel refills the lower ones at their first entry. Names set before show() pick the starting
 * positions. OK calls nothing when there is no listener or no province.
 */
public class AddressPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final List<Province> provinces;
    private OnAddressPickListener listener;
    private String selProvince = "", selCity = "", selCounty = "";
    private AlertDialog dialog;
    private NumberPicker provinceWheel, cityWheel, countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    /** The names to start on; a name not found starts on the first entry. */
    public void setSelectedItem(String province, String city, String county) {
        selProvince = province;
        selCity = city;
        selCounty = county;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) if (areas.get(i).getName() != null && areas.get(i).getName().equals(name)) return i;
        return 0;
    }

    /** Shows the areas' names on the wheel, or one blank entry when there are none. */
    private static void fill(NumberPicker wheel, List<? extends Area> areas, int index) {
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        for (int i = 0; i < areas.size(); i++) names[i] = String.valueOf(areas.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.min(index, names.length - 1));
    }

    private List<City> cities() {
        return provinces.isEmpty() ? Collections.emptyList() : provinces.get(provinceWheel.getValue()).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? Collections.emptyList() : cities.get(cityWheel.getValue()).getCounties();
    }

    private NumberPicker wheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        provinceWheel = wheel(row);
        cityWheel = wheel(row);
        countyWheel = wheel(row);
        fill(provinceWheel, provinces, indexOf(provinces, selProvince));
        fill(cityWheel, cities(), indexOf(cities(), selCity));
        fill(countyWheel, counties(), indexOf(counties(), selCounty));
        provinceWheel.setOnValueChangedListener((p, o, n) -> {
            fill(cityWheel, cities(), 0);
            fill(countyWheel, counties(), 0);
        });
        cityWheel.setOnValueChangedListener((p, o, n) -> fill(countyWheel, counties(), 0));
        dialog = new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener == null || provinces.isEmpty()) return;
                    List<City> cities = cities();
                    List<County> counties = counties();
                    listener.onAddressPicked(provinces.get(provinceWheel.getValue()),
                            cities.isEmpty() ? null : cities.get(cityWheel.getValue()),
                            counties.isEmpty() ? null : counties.get(countyWheel.getValue()));
                })
                .create();
        dialog.show();
    }
}
