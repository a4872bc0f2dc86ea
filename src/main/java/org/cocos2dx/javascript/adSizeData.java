package org.cocos2dx.javascript;

/**
 * One ad position's layout, as TTAdDataCenter.getPosPercent gives it.
 */
public class adSizeData {

    public double top;
    public double buttom;
    public int width;
    public int height;

    public adSizeData(double top, double buttom, int width, int height) {
        this.top = top;
        this.buttom = buttom;
        this.width = width;
        this.height = height;
    }
}
