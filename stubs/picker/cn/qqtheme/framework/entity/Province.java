// Small working replacement for AndroidPicker (cn.qqtheme.framework, not served on Maven Central): a province and its cities.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {

    private final List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }
}
