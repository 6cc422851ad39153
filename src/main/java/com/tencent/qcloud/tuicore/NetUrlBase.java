/*
 * Holds two base URL constants, the second adding a prod-api path.
 */
package com.tencent.qcloud.tuicore;

public class NetUrlBase {
    public static final String BaseUrl = "https://api.example/";
    public static final String Base_Url = "https://api.example/prod-api/";
}
