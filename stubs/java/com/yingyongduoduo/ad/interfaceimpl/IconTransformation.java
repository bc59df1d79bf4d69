// Stand-in for the yingyongduoduo ad SDK's IconTransformation (not the real SDK): rounds an icon's
// corners by a radius in pixels, like RoundTransformation.
package com.yingyongduoduo.ad.interfaceimpl;

public class IconTransformation extends RoundTransformation {

    public IconTransformation(int radius) {
        super(radius);
    }
}
