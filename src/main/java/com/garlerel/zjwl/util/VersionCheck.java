/*
 * Checks for a newer build of the app by downloading an XML update file on a background thread and
 * reading its version and url elements. It compares that version with the installed versionCode.
 * The result is posted through a main-looper handler, because dialogs and toasts must be shown on
 * the UI thread. That callback either offers the download through a dialog, or, when isToast is
 * true, reports that the app is up to date.
 */
package com.garlerel.zjwl.util;

import java.net.HttpURLConnection;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;
import android.widget.Toast;

/**
 * 版本更新检测：读取服务器上的 update_txt.xml，version 为最新的 versionCode，url 为新版本下载地址
 */
public class VersionCheck
{
	/**
	 * Created on the main looper, so posted Runnables run on the UI thread whichever thread calls
	 * check.
	 */
	private Handler handler=new Handler(Looper.getMainLooper());
	
	/**
	 * 检测版本更新
	 * @param context
	 * @param url 更新文件地址
	 * @param isToast 已是最新版本时是否提示
	 */
	public void check(final Context context,final String url,final boolean isToast)
	{
		new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					HttpURLConnection conn=(HttpURLConnection)new URL(url).openConnection();
					// Each timeout is 5000 ms; a timeout throws and ends in the catch below, so
					// nothing is shown.
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					XmlPullParser parser=Xml.newPullParser();
					parser.setInput(conn.getInputStream(),"UTF-8");
					int version=0;//服务器上的版本号
					String apkUrl=null;//新版本下载地址
					while(parser.next()!=XmlPullParser.END_DOCUMENT)
					{
						// Only start tags matter; nextText then reads the element's text, and a
						// repeated tag overwrites the earlier value.
						if(parser.getEventType()!=XmlPullParser.START_TAG)
							continue;
						// Non-numeric text throws NumberFormatException, caught below; a missing
						// version tag leaves 0, which is never newer than a versionCode of 1 or
						// more.
						if("version".equals(parser.getName()))
							version=Integer.parseInt(parser.nextText().trim());
						else if("url".equals(parser.getName()))
							apkUrl=parser.nextText().trim();
					}
					conn.disconnect();
					// Strictly greater: server 2 against installed 1 gives a dialog, while 1
					// against 1 gives none.
					final boolean hasNew=version>context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
					// Copied into a final local so the anonymous Runnable can capture it.
					final String appUrl=apkUrl;
					handler.post(new Runnable()
					{
						@Override
						public void run()
						{
							if(hasNew)
								dialog(context,appUrl);
							else if(isToast)
								Toast.makeText(context,"当前已是最新版本",Toast.LENGTH_SHORT).show();
						}
					});
				}
				catch(Exception e)
				{
					// Network, parse and package-lookup failures are only logged, so the user sees
					// nothing, even with isToast.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * 发现新版本提示对话框
	 * @param context
	 * @param appUrl
	 */
	private void dialog(final Context context,final String appUrl)
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage("发现新版本，是否下载更新");
		// A null listener means cancel only dismisses the dialog.
		builder.setNegativeButton("取消",null);
		builder.setPositiveButton("确定",new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog,int which)
			{
				dialog.dismiss();
				// ACTION_VIEW hands the URL to whichever app handles it, typically a browser that
				// downloads the APK.
				context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(appUrl)));
			}
		});
		builder.create().show();
	}
}
