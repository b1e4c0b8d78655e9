/*
 * Pairs a name with an untyped content object and a current-date string. The name and content
 * start null, while curDate starts as empty text.
 */
package com.elrofen.module_main.mvp.model.entity;

public class LevelEntity {
    private String name;
    /**
     * Declared as Object, so whoever reads it must cast it back to the type that was stored.
     */
    private Object contentItem = null;
    private String curDate = "";

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public String getName() {
        return name;
    }

    public Object getContentItem() {
        return contentItem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContentItem(Object contentItem) {
        this.contentItem = contentItem;
    }
}
