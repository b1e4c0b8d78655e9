// Small replacement for PhotoView 2.x (com.github.chrisbanes.photoview, served only on JitPack): the
// served PhotoView 1.2.4 (com.github.chrisbanes.photoview:library) is the same zoomable image view under
// the package uk.co.senab.photoview; this names it where the app looks for it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
