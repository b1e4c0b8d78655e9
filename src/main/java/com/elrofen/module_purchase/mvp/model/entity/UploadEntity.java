package com.elrofen.module_purchase.mvp.model.entity;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of the file upload: rpdata lists the stored file names, one per uploaded file.
 */
public class UploadEntity extends BaseEntity {
    private List<FileBean> rpdata;

    public List<FileBean> getRpdata() {
        return rpdata;
    }

    public static class FileBean {
        private String filename;

        public String getFilename() {
            return filename;
        }
    }
}
