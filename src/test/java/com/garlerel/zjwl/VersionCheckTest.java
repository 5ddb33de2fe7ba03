/*
 * Runs a JDK HttpServer on a free localhost port that serves the body array at the update path.
 * The update URL is pointed at that port before the activity is built, so the startup version
 * check fetches from it. Because the handler reads the body field on every request, a test can
 * replace it before building the activity. The latch records that a response was sent, and
 * pollDialog idles the main looper so the posted result can produce a dialog.
 */
package com.garlerel.zjwl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.garlerel.zjwl.activity.MainActivity;
import com.garlerel.zjwl.app.BaseConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** 启动时的版本检测，更新服务器由 stubs/ 在本机端口上代替 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest
{
	HttpServer server;
	byte[] body;
	CountDownLatch answered=new CountDownLatch(1);

	@Before
	public void serveStubs() throws Exception
	{
		// The path is relative to the working directory the tests run in.
		body=Files.readAllBytes(Paths.get("stubs/remote/update_txt.xml"));
		// Port 0 lets the OS choose a free port, read back for the URL below.
		server=HttpServer.create(new InetSocketAddress("localhost",0),0);
		server.createContext("/remote/update_txt.xml",ex->
		{
			ex.sendResponseHeaders(200,body.length);
			ex.getResponseBody().write(body);
			ex.close();
			// Counted down only after the response is written and closed.
			answered.countDown();
		});
		server.start();
		// Set here because @Before runs before each test builds the activity that reads it.
		BaseConfig.UPDATE_APK_URL="http://localhost:"+server.getAddress().getPort()+"/remote/update_txt.xml";
	}

	@After
	public void stop()
	{
		server.stop(0);
	}

	/** 空转主线程直到出现对话框或超时 */
	static AlertDialog pollDialog(long millis) throws InterruptedException
	{
		// Every 20 ms it runs the looper's pending tasks, including the Runnable VersionCheck
		// posts, and returns null when the deadline passes.
		for(long end=System.currentTimeMillis()+millis;System.currentTimeMillis()<end;Thread.sleep(20))
		{
			shadowOf(Looper.getMainLooper()).idle();
			if(ShadowAlertDialog.getLatestAlertDialog()!=null)
				return ShadowAlertDialog.getLatestAlertDialog();
		}
		return null;
	}

	@Test
	public void newerVersionOffersDownload() throws Exception
	{
		MainActivity a=Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog d=pollDialog(5000);
		assertEquals("发现新版本，是否下载更新",((TextView)d.findViewById(android.R.id.message)).getText().toString());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent i=shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,i.getAction());
		// This URL comes from the stub file, and the dialog appears only because its version
		// exceeds the installed versionCode.
		assertEquals(Uri.parse("http://localhost:9090/remote/zjwl.apk"),i.getData());
	}

	@Test
	public void sameVersionShowsNothing() throws Exception
	{
		// Replaced before the activity is built; version 1 is not greater than an installed
		// versionCode of 1 or more, so no dialog follows.
		body="<update><version>1</version><url>http://localhost/zjwl.apk</url></update>".getBytes("UTF-8");
		Robolectric.buildActivity(MainActivity.class).setup();
		// Waiting for the request first proves the check ran, so a missing dialog means "no
		// update" rather than "not checked yet".
		assertTrue(answered.await(5,TimeUnit.SECONDS));
		assertNull(pollDialog(500));
	}
}
