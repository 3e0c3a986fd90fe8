/*
 * A RectF built from int coordinates whose overLap test counts edges as inside, so a corner at
 * (5,5) overlaps the rectangle (0,0,5,5).
 */
package com.evratix.thinksnsplus.utils;

import android.graphics.RectF;

/**
 * 判断本矩形的左上角是否落在另一个矩形内
 */
public class OverLapCheckRectF extends RectF {

	public OverLapCheckRectF( int left, int top, int right, int bottom )
	{
		super( left, top, right, bottom );
	}

	public boolean overLap( RectF rectf )
	{
		if( left >= rectf.left && left <= rectf.right && top >= rectf.top && top <= rectf.bottom )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
