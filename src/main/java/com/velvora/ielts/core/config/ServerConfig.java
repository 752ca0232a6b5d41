/*
 * Holds the three server hosts that the request classes read. The static initializer picks them
 * once, when the class is first used, from the environment name returned by
 * AppPrefs.getServerEnv().
 */
package com.velvora.ielts.core.config;

import com.velvora.baselib.prefs.AppPrefs;

/**
 * 服务配置
 */
public final class ServerConfig {
	
	/**
	 * API服务端地址
	 */
	public static String apiHost = "api.prod.example";
	
	/**
	 * 用户服务端地址
	 */
	public static String userHost = "user.prod.example";

	/**
	 * 社区服务端地址
	 */
	public static String communityHost = "community.prod.example";
	
	/**
	 * Constructor
	 */
	public ServerConfig() { }
	
	/**
	 * Initialize server configuration
	 */
	static
	{
		AppPrefs prefs = AppPrefs.getInstance();
		String servertype =prefs.getServerEnv();
		// Each recognized name replaces all three hosts together. Any other value keeps the field
		// defaults, which equal the server_com branch.
		if(servertype.equals( "server_com"))
		{
			ServerConfig.apiHost = "api.prod.example";
			ServerConfig.userHost = "user.prod.example";
			ServerConfig.communityHost = "community.prod.example";
		}
		else if(servertype.equals( "server_cn"))
		{
			ServerConfig.apiHost = "api.staging.example";
			ServerConfig.userHost = "user.staging.example";
			ServerConfig.communityHost = "community.staging.example";
		}
		else if(servertype.equals("server_180"))
		{
			ServerConfig.apiHost = "api.test.example:81";
			ServerConfig.userHost = "user.test.example:81";
			ServerConfig.communityHost = "community.test.example:81";
		}
		
	}
}
