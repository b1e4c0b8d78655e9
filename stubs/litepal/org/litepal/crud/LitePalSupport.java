/*
 * Stand-in for LitePal's LitePalSupport (org.litepal, not served by any registry): base of the app's
 * local models; save() appends this object as a row of its class's table (see LitePal).
 */
package org.litepal.crud;

public class LitePalSupport {
    public boolean save() {
        return org.litepal.LitePal.append(this);
    }
}
