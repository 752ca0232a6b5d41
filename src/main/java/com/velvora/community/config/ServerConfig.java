package com.velvora.community.config;

import com.velvora.baselib.prefs.AppPrefs;

/**
 * Holds the three service base addresses that the community module uses. They are chosen once by
 * the server environment stored in AppPrefs.
 */
public final class ServerConfig
{
  public static String abroadApiUrl;
  public static String communityUrl;
  public static String userApiUrl;

  static
  {
    // Any environment other than the two named ones ends in the final branch, which restores these
    // same defaults. The abroad host is stored without a scheme, unlike the other two.
    userApiUrl = "http://userapi.service.example";
    communityUrl = "http://community.service.example";
    abroadApiUrl = "abroadapi.service.example";
    // Switch the hosts by the configured server environment
    String serverEnv = AppPrefs.getInstance().getServerEnv();
    if ("server_cn".equals(serverEnv))
    {
      userApiUrl = "http://userapi.service-cn.example";
      communityUrl = "http://community.service-cn.example";
      abroadApiUrl = "abroadapi.service-cn.example";
    }
    else if ("server_180".equals(serverEnv))
    {
      userApiUrl = "http://userapi180.service-cn.example:81";
      communityUrl = "http://community180.service-cn.example:81";
      abroadApiUrl = "abroadapi180.service-cn.example:81";
    }
    else
    {
      userApiUrl = "http://userapi.service.example";
      communityUrl = "http://community.service.example";
      abroadApiUrl = "abroadapi.service.example";
    }
  }
}
