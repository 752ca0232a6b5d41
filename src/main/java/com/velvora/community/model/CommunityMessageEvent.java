/*
 * Carries one boolean night flag; the no-argument constructor leaves it false, and the other
 * constructor sets it directly.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: CommunityMessageEvent.java
 */
public class CommunityMessageEvent {
	private boolean isNight;
	
	public CommunityMessageEvent(){
		
	}
	
	public CommunityMessageEvent(boolean isNight){
		this.isNight = isNight;
	}

	public boolean isNight() {
		return isNight;
	}

	public void setNight(boolean isNight) {
		this.isNight = isNight;
	}
}
