// Small working replacement for AndroidPicker (cn.qqtheme.framework, not served on Maven Central): a named area with its id (province, city or county).
package cn.qqtheme.framework.entity;

public abstract class Area {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getId() {
        return areaId;
    }

    public String getName() {
        return areaName;
    }

    @Override
    public String toString() {
        return areaName == null ? "" : areaName;
    }
}
