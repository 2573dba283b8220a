/*
 * Prepares the target file for an APK under external storage and keeps the results in static
 * fields. It reports through isCreateFileSucess whether storage was mounted. An existing file with
 * the same name is deleted so that the next write starts fresh.
 */
package com.dalvotor.gaga.base.sys.update;

import android.os.Environment;

import com.dalvotor.gaga.base.manager.BaseManager;

import java.io.File;

public class FileUtil {
	
	
	public static File updateDir = null;
	
	public static File updateFile = null;
	
	
	/**
	 * 是否创建了文件夹
	 */
	public static boolean isCreateFileSucess;
	
	
	public static void createFile(String name){
		String state = Environment.getExternalStorageState();
		if(Environment.MEDIA_MOUNTED.equals(state)){
			isCreateFileSucess = true;
			
			updateDir = new File(Environment.getExternalStorageDirectory(),
					BaseManager.INSTANCE.getApkDir());
			
			// For name "app" this gives "<apkDir>/app.apk".
			updateFile = new File(updateDir + "/" + name + ".apk");

			if (!updateDir.exists()) {
				updateDir.mkdirs();
			}
			if (!updateFile.exists()) {
				
			}else{
				updateFile.delete();
			}
		}else{
			// When storage is not mounted, updateDir and updateFile keep their values from any
			// earlier call, or stay null.
			isCreateFileSucess = false;
		}
	}
}
