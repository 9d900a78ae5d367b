/*
 * Static helpers read and write ints, booleans, strings and longs by key in one private
 * SharedPreferences file. Each writer opens a fresh editor through getEditor, puts one value and
 * commits it, so every call is a separate synchronous write. Readers return the caller's default
 * when the key is absent.
 */
package com.alvavia.backgrounderaser.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefrences {
    public static final String PREF_NAME = "BACKGROUND_PREFERENCES";
    /**
     * Holds the same value as PREF_NAME, so it names the same preference file.
     */
    public static final String PREF_NAME_REMEMBER = "BACKGROUND_PREFERENCES";
    public static final String name = "name";
    public static final int MODE = Context.MODE_PRIVATE;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, MODE);
    }



    public static SharedPreferences.Editor getEditor(Context context)
    {
        return getPreferences(context).edit();
    }


    public static void writeInteger(Context context,String key,int value)
    {
        // commit() finishes the write before returning, and its boolean result is not passed on.
        getEditor(context).putInt(key,value).commit();
    }

    public static void writeBoolean(Context context,String key,boolean value)
    {
        getEditor(context).putBoolean(key,value).commit();
    }

    public static boolean readBoolean(Context context, String key, boolean defValue)
    {
        return getPreferences(context).getBoolean(key,defValue);
    }

    public static int readInteger(Context context, String key, int defValue)
    {
        // If the key holds another type, for example a string written by writeString, getInt
        // throws ClassCastException instead of returning defValue.
        return getPreferences(context).getInt(key,defValue);
    }

    public static void writeString(Context context,String key,String value)
    {
        getEditor(context).putString(key,value).commit();
    }

    public static String readString(Context context, String key, String defValue)
    {
        return getPreferences(context).getString(key,defValue);
    }

    public static void writeLong(Context context,String key,long value)
    {
        getEditor(context).putLong(key,value).commit();
    }

    public static long readLong(Context context, String key, long defValue)
    {
        return getPreferences(context).getLong(key,defValue);
    }

}
