// Small working replacement for AndroidPicker (cn.qqtheme.framework, not served on Maven Central): a city and its counties.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {

    private final List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }
}
