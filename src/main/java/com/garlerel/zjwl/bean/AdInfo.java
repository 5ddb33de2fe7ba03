/*
 * A mutable pair of a drawable resource id and a display string, set by the constructor and
 * changeable through setters without checks.
 */
package com.garlerel.zjwl.bean;

/**
 * 广告实体类
 */
public class AdInfo
{
	private int iconResId;//存放图标的id  
	private String infoStr;//存放文本串
	
	
	public AdInfo(int iconResId, String infoStr)
	{
		super();
		this.iconResId = iconResId;
		this.infoStr = infoStr;
	}
	
	
	public int getIconResId()
	{
		return iconResId;
	}
	public void setIconResId(int iconResId)
	{
		this.iconResId = iconResId;
	}
	public String getInfoStr()
	{
		return infoStr;
	}
	public void setInfoStr(String infoStr)
	{
		this.infoStr = infoStr;
	}
	
	
}
