/*
 * Static helpers that read and write three integer positions in the app's default
 * SharedPreferences, keyed by Constant.POSITION, Constant.IMAGEPOSITION and
 * Constant.BannerPOSITION. Each getter returns 0 when nothing is stored, so an unset value looks
 * the same as a stored 0.
 */
package com.almenex.pmln.flex.maker.urdu2018.TabView;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.almenex.pmln.flex.maker.urdu2018.constant.Constant;

public class PreferenceData {
	public static SharedPreferences getsharedpreferences(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	
	public static void setPAGERposition(Context context, int pos) {
		SharedPreferences pref = getsharedpreferences(context);
		Editor editor = pref.edit();
		editor.putInt(Constant.POSITION, pos);
		// commit() writes synchronously and blocks the calling thread until the value is on disk;
		// the other two setters do the same.
		editor.commit();
	}
	
	public static int getPAGERposition(Context context) {
		SharedPreferences pref = getsharedpreferences(context);
		return pref.getInt(Constant.POSITION, 0);
	}
	
	public static void setIMAGEPOS(Context context, int pos) {
		SharedPreferences pref = getsharedpreferences(context);
		Editor editor = pref.edit();
		editor.putInt(Constant.IMAGEPOSITION, pos);
		editor.commit();
	}
	
	public static int getIMAGEPOS(Context context) {
		SharedPreferences pref = getsharedpreferences(context);
		return pref.getInt(Constant.IMAGEPOSITION, 0);
	}
	public static void setBannerPos(Context context, int pos) {
		SharedPreferences pref = getsharedpreferences(context);
		Editor editor = pref.edit();
		editor.putInt(Constant.BannerPOSITION, pos);
		editor.commit();
	}
	
	public static int getBannerPos(Context context) {
		SharedPreferences pref = getsharedpreferences(context);
		return pref.getInt(Constant.BannerPOSITION, 0);
	}

	
	
}
