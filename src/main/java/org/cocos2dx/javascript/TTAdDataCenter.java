/*
 * Holds ad settings in one lazily created instance returned by getInstance. The instance keeps an
 * app id and a current code id as plain string fields. getPosPercent maps a placement name to an
 * adSizeData with top, buttom, width and height.
 */
package org.cocos2dx.javascript;

public class TTAdDataCenter {

    static private TTAdDataCenter mInstance = null;

    /**
     * Stays empty until setAppId is called.
     */
    private String appId = "";

    private String curCodeId = "";

    public void setCurCodeId(String codeId)
    {
        curCodeId = codeId;
    }

    public String getCurCodeId()
    {
        return curCodeId;
    }

    /**
     * Comparison is exact and case-sensitive. For example, "sign" gives top 0.4, buttom -1, width
     * 700 and height 300. Any unmatched name returns all four values as 0. A null pos throws
     * NullPointerException at equals.
     */
    public adSizeData getPosPercent(String pos)
    {
        adSizeData tmpData = new adSizeData(0,0,0,0);

        if(pos.equals("tt"))
        {
            tmpData.top = 0.7;
            tmpData.buttom = -1;
            tmpData.width = 660;
            tmpData.height = 280;
        }
        else if(pos.equals("myInfo"))
        {
            tmpData.top = 0.493;
            tmpData.buttom = -1;
            tmpData.width = 710;
            tmpData.height = 500;
        }
        else if(pos.equals("sign"))
        {
            tmpData.top = 0.4;
            tmpData.buttom = -1;
            tmpData.width = 700;
            tmpData.height = 300;
        }
        else if(pos.equals("sys"))
        {
            tmpData.top = 0.5;
            tmpData.buttom = -1;
            tmpData.width = 300;
            tmpData.height = 200;
        }
        else if(pos.equals("tthb"))
        {
            tmpData.top = 0.4;
            tmpData.buttom = -1;
            tmpData.width = 280;
            tmpData.height = 800;
        }

        return tmpData;
    }

    public String getAppId()
    {
        return appId;
    }

    public void setAppId(String id)
    {
        appId = id;

    }

    /**
     * The first call creates the instance and later calls return the same object. Values set
     * through one caller's setters are therefore seen by every getter.
     */
    public static TTAdDataCenter getInstance()
    {
        if(null == mInstance)
        {
            mInstance = new TTAdDataCenter();
        }

        return mInstance;
    }

}
