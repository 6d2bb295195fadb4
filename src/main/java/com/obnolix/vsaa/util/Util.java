/*
 * Builds absolute paths for the app's cached data files on external storage. Every path starts
 * from getVSAADataDirectory and appends directory and file names read from string resources. Save
 * paths add a file name to their feature's directory path. Photo, background-image, content and
 * imagery directories nest inside their feature's XML directory. Nothing here creates directories
 * or checks whether external storage is mounted, and isFileExists only tests that a path exists.
 */
package com.obnolix.vsaa.util;

import android.content.Context;
import android.os.Environment;

import com.obnolix.vsaa.R;

import java.io.File;

public class Util {
	
    /**
     * True for both files and directories at the path.
     */
    public static boolean isFileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    } 
	
    /**
     * With storage root R and package P, the result is "R/Android/data/P/files/", ending in a
     * separator so resource names can be appended directly.
     */
    public static String getVSAADataDirectory(Context context) {
    	File sdRoot = Environment.getExternalStorageDirectory();
    	String path = sdRoot.getPath();
    	String packageName = context.getPackageName();
        return path + File.separator + "Android" + File.separator + "data" + File.separator
                + packageName + File.separator + "files" + File.separator;
    }
    
    public static String getVersionXMLDataSavePath(Context context) {
        // The version XML sits directly in the data directory, with no sub-directory.
        return getVSAADataDirectory(context) + context.getResources().getString(R.string.version_xml_save_name);
    }
    
    /**
     * Names are joined with no separator, so a directory resource name needs its own trailing
     * separator for the file name to land inside it.
     */
    public static String getLaunchImagesXMLDataDirectoryPath(Context context) {
        return getVSAADataDirectory(context) + context.getResources().getString(R.string.launch_images_xml_directory_name);
    }
    
    public static String getLaunchImagesXMLDataSavePath(Context context) {
        // Launch image XML file path, built as directory path plus file name.
        return getLaunchImagesXMLDataDirectoryPath(context) + context.getResources().getString(R.string.launch_images_xml_save_name);
    }
    
    public static String getStoreXMLDataDirectoryPath(Context context) {
        return getVSAADataDirectory(context) + context.getResources().getString(R.string.store_xml_directory_name);
    }
    
    public static String getStoreXMLDataSavePath(Context context) {
        return getStoreXMLDataDirectoryPath(context) + context.getResources().getString(R.string.store_xml_save_name);
    }
    
    public static String getConnectXMLDataDirectoryPath(Context context) {
        return getVSAADataDirectory(context) + context.getResources().getString(R.string.connect_xml_directory_name);
    }
    
    public static String getConnectXMLDataSavePath(Context context) {
        return getConnectXMLDataDirectoryPath(context) + context.getResources().getString(R.string.connect_xml_save_name);
    }
    
    public static String getHomeXMLDataDirectoryPath(Context context) {
        return getVSAADataDirectory(context) + context.getResources().getString(R.string.home_xml_directory_name);
    }
    
    public static String getHomeXMLDataSavePath(Context context) {
        return getHomeXMLDataDirectoryPath(context) + context.getResources().getString(R.string.home_xml_save_name);
    }
    
    public static String getHomeContentDataDirectoryPath(Context context) {
        // Nested under the home XML directory, not directly under the data directory.
        return getHomeXMLDataDirectoryPath(context) + context.getResources().getString(R.string.home_content_directory_name);
    }  
    
    public static String getHomeImageryImagesDataDirectoryPath(Context context) {
        // Also nested under the home XML directory, next to the home content directory.
        return getHomeXMLDataDirectoryPath(context) + context.getResources().getString(R.string.home_imagery_images_directory_name);
    }
    
    public static String getChannelsXMLDataDirectoryPath(Context context) {
        return getVSAADataDirectory(context) + context.getResources().getString(R.string.channels_xml_directory_name);
    }
    
    public static String getChannelsXMLDataSavePath(Context context) {
        return getChannelsXMLDataDirectoryPath(context) + context.getResources().getString(R.string.channels_xml_save_name);
    }
    
    public static String getChannelsPhotosDataDirectoryPath(Context context) {
        // Channel photos are kept inside the channels XML directory.
        return getChannelsXMLDataDirectoryPath(context) + context.getResources().getString(R.string.channels_photos_directory_name);
    }
    
    public static String getChannelsBGImagesDataDirectoryPath(Context context) {
        // Channel background images sit in a sibling of the photos directory, inside the same
        // channels directory.
        return getChannelsXMLDataDirectoryPath(context) + context.getResources().getString(R.string.channels_bg_images_directory_name);
    }
    
    public static String getSupermodelsXMLDataDirectoryPath(Context context) {
        return getVSAADataDirectory(context) + context.getResources().getString(R.string.supermodels_xml_directory_name);
    }
    
    public static String getSupermodelsXMLDataSavePath(Context context) {
        return getSupermodelsXMLDataDirectoryPath(context) + context.getResources().getString(R.string.supermodels_xml_save_name);
    }
    
    public static String getSupermodelsPhotosDataDirectoryPath(Context context) {
        // Supermodel photos sit inside the supermodels XML directory, laid out like the channels
        // tree.
        return getSupermodelsXMLDataDirectoryPath(context) + context.getResources().getString(R.string.supermodels_photos_directory_name);
    }
    
    public static String getSupermodelsBGImagesDataDirectoryPath(Context context) {
        // Background images for the supermodels feature, next to its photos directory.
        return getSupermodelsXMLDataDirectoryPath(context) + context.getResources().getString(R.string.supermodels_bg_images_directory_name);
    }
    
    public static String getNewsEventsXMLDataDirectoryPath(Context context) {
        // News and events use a single directory holding only their XML file.
        return getVSAADataDirectory(context) + context.getResources().getString(R.string.news_events_xml_directory_name);
    }
    
    public static String getNewsEventsXMLDataSavePath(Context context) {
        // Full save path of the news and events XML file inside that directory.
        return getNewsEventsXMLDataDirectoryPath(context) + context.getResources().getString(R.string.news_events_xml_save_name);
    }
}
