/*
 * Computes the point at a given angle on a circle and keeps it in two fields for the getters, so
 * CalcArcEndPointXY must run before getPosX and getPosY are read.
 */
package com.velvora.ielts.util;

public class XChartCalc {

	/**
	 * Hold the result of the latest CalcArcEndPointXY call and are both 0 until the first call.
	 */
	private float posX = 0, posY = 0;

	/***
	 * 已知圆心、半径和角度,计算圆上对应点坐标
	 * @param cirX 圆心X坐标
	 * @param cirY 圆心Y坐标
	 * @param radius 半径
	 * @param cirAngle 给定角度值
	 */
	public void CalcArcEndPointXY(float cirX, float cirY, float radius, float cirAngle) {
		float arcAngle = (float) (Math.PI * cirAngle / 180.0);
		if (cirAngle < 90) {
			posX = cirX + (float) (Math.cos(arcAngle)) * radius;
			posY = cirY + (float) (Math.sin(arcAngle)) * radius;
		} else if (cirAngle == 90) {
			posX = cirX;
			posY = cirY + radius;
		} else if (cirAngle > 90 && cirAngle < 180) {
			// Each branch takes the angle's offset from the horizontal axis and sets the signs by
			// quadrant, e.g. 120 degrees gives offset 60, so x = cirX - 0.5 * radius and y = cirY
			// + 0.866 * radius.
			arcAngle = (float) (Math.PI * (180 - cirAngle) / 180.0);
			posX = cirX - (float) (Math.cos(arcAngle)) * radius;
			posY = cirY + (float) (Math.sin(arcAngle)) * radius;
		} else if (cirAngle == 180) {
			posX = cirX - radius;
			posY = cirY;
		} else if (cirAngle > 180 && cirAngle < 270) {
			arcAngle = (float) (Math.PI * (cirAngle - 180) / 180.0);
			posX = cirX - (float) (Math.cos(arcAngle)) * radius;
			posY = cirY - (float) (Math.sin(arcAngle)) * radius;
		} else if (cirAngle == 270) {
			posX = cirX;
			posY = cirY - radius;
		} else {
			arcAngle = (float) (Math.PI * (360 - cirAngle) / 180.0);
			posX = cirX + (float) (Math.cos(arcAngle)) * radius;
			posY = cirY - (float) (Math.sin(arcAngle)) * radius;
		}
	}
	
	/**
	 * 获取计算X坐标
	 * @return
	 */
	public float getPosX() {
		return posX;
	}
	
	/**
	 * 获取计算Y坐标
	 * @return
	 */
	public float getPosY() {
		return posY;
	}
}
