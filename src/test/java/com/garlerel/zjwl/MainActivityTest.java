/*
 * Robolectric tests that build MainActivity through setup(), click its tiles and check the outcome
 * through shadows. Depending on the tile, that outcome is an install dialog, a started intent or a
 * toast. Before each test, the update URL is pointed at an unreachable local port, so the startup
 * version check fails quietly. Otherwise it could add a dialog that would be confused with the
 * tile dialogs.
 */
package com.garlerel.zjwl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

import com.garlerel.zjwl.activity.MainActivity;
import com.garlerel.zjwl.app.BaseConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Thirteen tile ids, shared by the visibility test and the under-construction test; iv_jy and
	 * iv_jk have their own tests.
	 */
	static final int[] TILES={R.id.iv_jy,R.id.iv_jr,R.id.iv_xw,R.id.iv_jk,R.id.iv_yh,R.id.iv_hy,R.id.iv_my,R.id.iv_bb,R.id.iv_jg,R.id.iv_gk,R.id.iv_lh,R.id.iv_xg,R.id.iv_ll};

	@Before
	public void noUpdateServer()
	{
		// Port 1 refuses the connection, VersionCheck swallows the error, and getLatestAlertDialog
		// therefore only ever returns a tile dialog.
		BaseConfig.UPDATE_APK_URL="http://localhost:1/remote/update_txt.xml";//本机无人监听的端口
	}

	@Test
	public void startShowsThirteenTilesWithoutTitleBar()
	{
		MainActivity a=Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(a.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		for(int id:TILES)
			assertTrue(a.findViewById(id).isShown());
	}

	@Test
	public void tradingTileOffersDownloadWhenNotInstalled()
	{
		MainActivity a=Robolectric.buildActivity(MainActivity.class).setup().get();
		// Robolectric's package manager has no trading app installed, so the click asks whether to
		// install it.
		a.findViewById(R.id.iv_jy).performClick();
		AlertDialog d=ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您尚未安装指尖交易，是否下载安装",((TextView)d.findViewById(android.R.id.message)).getText().toString());
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Drains the main looper so the dismissal and any posted work finish before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		// Cancel must start nothing.
		assertNull(shadowOf(a).getNextStartedActivity());

		// A second click produces a fresh dialog to test the positive button.
		a.findViewById(R.id.iv_jy).performClick();
		d=ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent i=shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,i.getAction());
		assertEquals(Uri.parse(BaseConfig.jy_apk),i.getData());
		assertEquals("https",i.getData().getScheme());//安装包只经加密连接下载
	}

	@Test
	public void cardTileLaunchesInstalledApp()
	{
		MainActivity a=Robolectric.buildActivity(MainActivity.class).setup().get();
		// Registering a MAIN/LAUNCHER activity for this package makes the package manager report
		// the app as installed.
		ComponentName c=new ComponentName("com.garlerel.zjjk","com.garlerel.zjjk.MainActivity");
		IntentFilter f=new IntentFilter(Intent.ACTION_MAIN);
		f.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(a.getPackageManager()).addActivityIfNotPresent(c);
		shadowOf(a.getPackageManager()).addIntentFilterForActivity(c,f);
		a.findViewById(R.id.iv_jk).performClick();
		assertEquals(c,shadowOf(a).getNextStartedActivity().getComponent());
		// The installed path must not ask to install, which relies on the dead update URL leaving
		// no dialog either.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void otherTilesShowUnderConstruction()
	{
		MainActivity a=Robolectric.buildActivity(MainActivity.class).setup().get();
		for(int id:TILES)
		{
			if(id==R.id.iv_jy||id==R.id.iv_jk)
				continue;
			a.findViewById(id).performClick();
			assertEquals("系统正在建设中...",ShadowToast.getTextOfLatestToast());
			// Cleared so each tile's toast is checked on its own rather than seeing the previous
			// tile's text.
			ShadowToast.reset();
		}
	}
}
