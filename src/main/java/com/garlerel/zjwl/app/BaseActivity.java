/*
 * Hides the window title for all subclasses, which must call super.onCreate before their own
 * setContentView.
 */
package com.garlerel.zjwl.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * 基类Activity
 */
public class BaseActivity extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  //隐藏标题栏
		
	}
	
	
}
