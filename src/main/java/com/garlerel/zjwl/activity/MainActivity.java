/*
 * Shows a grid of thirteen image tiles and routes taps on them. onCreate starts an update check,
 * then initView looks up the tiles, initMonitor makes this activity their single click listener,
 * and onClick dispatches by view id. Two tiles launch another installed app through openApp, which
 * falls back to dialog with a download link when no launch intent can be started. Every other tile
 * only shows the message toast. initView must run before initMonitor, since the listeners are set
 * on the fields it fills.
 */
package com.garlerel.zjwl.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.garlerel.zjwl.R;
import com.garlerel.zjwl.app.BaseActivity;
import com.garlerel.zjwl.app.BaseConfig;
import com.garlerel.zjwl.util.VersionCheck;

/**
 * 主界面
 */
@SuppressLint("HandlerLeak")
public class MainActivity extends BaseActivity implements View.OnClickListener
{
   private static final String TAG=MainActivity.class.getSimpleName();
	private ImageView iv_jy;//指尖交易
	private ImageView iv_jr;
	private ImageView iv_xw;
	private ImageView iv_jk;//指尖集卡
	private ImageView iv_yh;
	private ImageView iv_hy;
	private ImageView iv_my;
	private ImageView iv_bb;
	private ImageView iv_jg;
	private ImageView iv_gk;
	private ImageView iv_lh;
	private ImageView iv_xg;
	private ImageView iv_ll;
	
	/**
	 * Set in onClick just before being passed to openApp; the values stay after the call.
	 */
	private String appName;
	private String packageName;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		//检测版本更新
		VersionCheck vc=new VersionCheck();
		// The check gets this activity, the configured update URL and a false flag, and it starts
		// before any view is looked up.
		vc.check(MainActivity.this,BaseConfig.UPDATE_APK_URL,false);
		
		initView();//初始化组件
		initMonitor();//初始化监听事件
		initData();//初始化数据
		
		
		
	}
	private void initView()
	{
		// findViewById returns null when an id is missing from activity_main, which would surface
		// as a NullPointerException in initMonitor.
		iv_jy=(ImageView)super.findViewById(R.id.iv_jy);//指尖交易
		iv_jr=(ImageView)super.findViewById(R.id.iv_jr);
		iv_xw=(ImageView)super.findViewById(R.id.iv_xw);
		iv_jk=(ImageView)super.findViewById(R.id.iv_jk);//指尖集卡
		iv_yh=(ImageView)super.findViewById(R.id.iv_yh);
		iv_hy=(ImageView)super.findViewById(R.id.iv_hy);
		iv_my=(ImageView)super.findViewById(R.id.iv_my);
		iv_bb=(ImageView)super.findViewById(R.id.iv_bb);
		iv_jg=(ImageView)super.findViewById(R.id.iv_jg);
		iv_gk=(ImageView)super.findViewById(R.id.iv_gk);
		iv_lh=(ImageView)super.findViewById(R.id.iv_lh);
		iv_xg=(ImageView)super.findViewById(R.id.iv_xg);
		iv_ll=(ImageView)super.findViewById(R.id.iv_ll);
	}
	
	private void initData()
	{
	}
	private void initMonitor()
	{
		iv_jy.setOnClickListener(this);//指尖交易
		iv_jr.setOnClickListener(this);
		iv_xw.setOnClickListener(this);
		iv_jk.setOnClickListener(this);//指尖集卡
		iv_yh.setOnClickListener(this);
		iv_hy.setOnClickListener(this);
		iv_my.setOnClickListener(this);
		iv_bb.setOnClickListener(this);
		iv_jg.setOnClickListener(this);
		iv_gk.setOnClickListener(this);
		iv_lh.setOnClickListener(this);
		iv_xg.setOnClickListener(this);
		iv_ll.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v)
	{
		// Ids not listed match no case and do nothing; every case ends in break, so one handler
		// runs per tap.
		switch(v.getId()){
			case R.id.iv_jy:
				appName = "指尖交易";
				// This must match the installed app's package exactly, or openApp treats the app
				// as missing and offers the BaseConfig.jy_apk download.
				packageName = "com.garlerel.renjianlogistics";
				openApp(appName,BaseConfig.jy_apk,packageName);
				break;
			case R.id.iv_jr:
				message();
				break;
			case R.id.iv_xw:
				message();
				break;
			case R.id.iv_jk:
				appName = "指尖集卡";
				packageName = "com.garlerel.zjjk";
				openApp(appName,BaseConfig.jk_apk,packageName);
				break;
			case R.id.iv_yh:
				message();
				break;
			case R.id.iv_hy:
				message();
				break;
			case R.id.iv_my:
				message();
				break;
			case R.id.iv_bb:
				message();
				break;
			case R.id.iv_jg:
				message();
				break;
			case R.id.iv_gk:
				message();
				break;
			case R.id.iv_lh:
				message();
				break;
			case R.id.iv_xg:
				message();
				break;
			case R.id.iv_ll:
				message();
				break;
		}
	}
	
	/**
	 * 判断手机里面是否安装了此软件，如果没有，进行下载安装
	 * @param appName
	 * @param appUrl
	 * @param packageName
	 */
	private void openApp(String appName,String appUrl,String packageName) {
		// getLaunchIntentForPackage returns null when the package is not installed or has no
		// launcher activity. startActivity(null) then throws, and the catch turns that into the
		// download prompt.
		try {
			PackageManager pm = getPackageManager();
			Intent i = pm.getLaunchIntentForPackage(packageName);
			startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
			dialog(appName,appUrl);
		}
		
	}
	/**
	 * dialog提示对话框
	 * @param appName
	 * @param appUrl
	 */
	private void dialog(final String appName,final String appUrl) {
		// Both buttons dismiss the dialog first. Only the positive one then opens appUrl with
		// ACTION_VIEW, which leaves the download to whichever app handles the URL.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage("您尚未安装"+appName+"，是否下载安装");
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(appUrl));
				MainActivity.this.startActivity(intent);
			}
		});
		builder.create().show();
	}
	
	/**
	 * 系统正在建设中
	 */
	private void message() {
		Toast.makeText(this, "系统正在建设中...", Toast.LENGTH_SHORT).show();
	}
}
