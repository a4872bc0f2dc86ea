/*
 * Checks that TTAdDataCenter.getPosPercent gives a known position's stored layout and an unknown
 * name an all-zero layout.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TTAdDataCenterTest {

    private static void assertLayout(adSizeData data, double top, double buttom, int width, int height) {
        // A delta of 0 demands an exact match.
        assertEquals(top, data.top, 0);
        assertEquals(buttom, data.buttom, 0);
        assertEquals(width, data.width);
        assertEquals(height, data.height);
    }

    @Test
    public void knownPositionGivesItsLayoutAndUnknownGivesZeros() {
        TTAdDataCenter center = TTAdDataCenter.getInstance();
        assertLayout(center.getPosPercent("myInfo"), 0.493, -1, 710, 500);
        assertLayout(center.getPosPercent("nowhere"), 0, 0, 0, 0);
    }
}
