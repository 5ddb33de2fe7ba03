/*
 * Static, non-final URLs that MainActivity reads for the update check and the two app downloads.
 */
package com.garlerel.zjwl.app;

/**
 * 配置类
 */
public  class BaseConfig
{
	//检测版本更新标记  升级地址  
	public static  String UPDATE_APK_URL = "https://updates.example:9090/remote/update_txt.xml";
	
	public static String jy_apk = "https://203.0.113.10:8080/remote/trading.apk";
	
	public static String jk_apk = "https://203.0.113.11:8090/truck/truck.apk";//指尖集卡存放路径
}
