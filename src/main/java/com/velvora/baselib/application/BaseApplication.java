/*
 * Application subclass that publishes itself in the static instance field during onCreate for
 * global access.
 */
package com.velvora.baselib.application;

import android.app.Application;

public class BaseApplication extends Application{
	
	public static BaseApplication instance;
	@Override
	public void onCreate() {
		super.onCreate();
		instance=this;
		System.out.println("BaseApplication的onCreate走了");
	}

}
