/*
 * Looks up a View or a BaseFragment by its string name; @Keep keeps it through code shrinking.
 */
package com.telvovio.libcommon.interfaces;

import android.view.View;

import androidx.annotation.Keep;

import com.telvovio.libcommon.base.BaseFragment;

@Keep
public interface IViewDelegate {
    View getView(String viewName);
    BaseFragment getFragment(String fragmentName);
}
