/*
 * Plain bean of app, device and user fields, all strings. Each field has a getter and setter
 * except android_md5_sign, which callers read and write directly. Because the accessor names keep
 * the fields' snake_case, bean-property tools derive the same names as the fields, for example
 * getApp_name gives the property app_name.
 */
package com.velvora.baselib.model;

/**
 * The device and user fields sent as JSON in the "parameters" header of every request.
 */
public class HttpHeaderBean {
	private String app_name;
	private String app_version;
	private String cid;
	private String device;
	private String device_id;
	private String device_token;
	private String login_key;
	private String nationality;
	private String system;
	private String system_version;
	private String uid;
	private String version_code;
	private String package_name;
	private String channel_name;
	/**
	 * Public and without accessors, unlike every other field here, so it is reached as a field
	 * rather than through a bean property.
	 */
	public String android_md5_sign;

	/**
	 * JavaBeans naming lowercases only the first letter after get, so this getter maps to the
	 * property app_name; renaming it in camelCase would change that property name.
	 */
	public String getApp_name() {
		return app_name;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public String getApp_version() {
		return app_version;
	}

	public void setApp_version(String app_version) {
		this.app_version = app_version;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public String getDevice_id() {
		return device_id;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public String getDevice_token() {
		return device_token;
	}

	public void setDevice_token(String device_token) {
		this.device_token = device_token;
	}

	public String getLogin_key() {
		return login_key;
	}

	public void setLogin_key(String login_key) {
		this.login_key = login_key;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getSystem() {
		return system;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public String getSystem_version() {
		return system_version;
	}

	public void setSystem_version(String system_version) {
		this.system_version = system_version;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getVersion_code() {
		return version_code;
	}

	public void setVersion_code(String version_code) {
		this.version_code = version_code;
	}

	public String getPackage_name() {
		return package_name;
	}

	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}
}
