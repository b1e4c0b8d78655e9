package com.elrofen.module_purchase.mvp.model.entity;

import android.net.Uri;

/**
 * One picture of an attachment list: a local uri not yet uploaded, or the stored file name
 * (filename) of one already on the server; oldFileName is the name shown/sent as the attachment's name.
 */
public class ImgSelectEntity {
    private int id;
    private Uri uri;
    private String filename;
    private String oldFileName;
    private boolean showDel = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getOldFileName() {
        return oldFileName;
    }

    public void setOldFileName(String oldFileName) {
        this.oldFileName = oldFileName;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }
}
