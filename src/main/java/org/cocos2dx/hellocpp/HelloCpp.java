/*
 * Game activity that loads both native libraries when the class loads and, after the base
 * onCreate, creates the AndroidAgent that all its static helpers rely on.
 */
package org.cocos2dx.hellocpp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HelloCpp extends Cocos2dxActivity{
	public static AndroidAgent	s_agent;
	public static int			nType;
	public static String		strPicName;
	public static int			nDistance;
	static {
		System.loadLibrary("tango_sdk");
        System.loadLibrary("skyrider");
    }
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        s_agent = new AndroidAgent(this);
    }
    

}
