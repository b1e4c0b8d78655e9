// Small working replacement for Matisse (com.zhihu.matisse, not served on Maven Central): the settings of the current selection, shared by the builder and obtainResult.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public int themeId;
    public boolean countable;
    public boolean capture;
    public int maxSelectable = Integer.MAX_VALUE; // no cap until a selection sets one
    public CaptureStrategy captureStrategy;
    public int orientation;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public boolean showPreview = true;

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** Back to the defaults, for a new selection. */
    public SelectionSpec reset() {
        mimeTypeSet = null;
        themeId = 0;
        countable = false;
        capture = false;
        maxSelectable = Integer.MAX_VALUE;
        captureStrategy = null;
        orientation = 0;
        thumbnailScale = 0.5f;
        imageEngine = null;
        showPreview = true;
        return this;
    }
}
