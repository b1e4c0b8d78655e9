// Small working replacement for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served on Maven
// Central): the legend; the stand-in charts draw none, they keep only whether it is on.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
