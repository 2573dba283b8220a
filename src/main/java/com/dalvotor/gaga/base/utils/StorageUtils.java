/*
 * Static storage and device helpers: a byte-size formatter that also records a megabyte figure in
 * the shared static MBSize, an external-storage mount check, a free-space query on external
 * storage, and two ways of testing the CPU ABI. The ABI checks answer opposite questions:
 * getCPUABI returns true for an x86 ABI, while getCpuABI returns true when the primary ABI is not
 * x86.
 */
package com.dalvotor.gaga.base.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

public class StorageUtils {
    /**
     * Indexed by the number of divisions by 1024 done in getUnit, so the index never exceeds 4.
     */
    private static String[] units = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Written only by getUnit, and only for MB, GB or TB results; smaller sizes leave the previous
     * value in place.
     */
    public static float MBSize;

    /**
     * 单位转换
     */
    public static String getUnit(float size) {
        int index = 0;
        // Stops at TB (index 4) so the units lookup stays in range; e.g. 3221225472 bytes is
        // divided three times to 3.0 with index 3.
        while (size >= 1024 && index < 4) {
            size = size / 1024;
            index++;
        }
        // Converts the scaled value back to megabytes: the 3.0 GB example stores 3.0 * 1024 = 3072
        // in MBSize.
        if (index == 2) {
            StorageUtils.MBSize = size;
        } else if (index == 3) {
            StorageUtils.MBSize = size * 1024;
        } else if (index == 4) {
            StorageUtils.MBSize = size * 1024 * 1024;
        }
        // Result starts with a space and uses the default locale, e.g. " 3.00 GB".
        return String.format(Locale.getDefault(), " %.2f %s", size, units[index]);
    }

    /**
     * 判断SD卡是否存在
     *
     * @return 判断SD卡是否存在
     */

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * @return 剩余空间大小
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long queryStorage() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockCount = statFs.getBlockCountLong();
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        long freeBlocks = statFs.getFreeBlocksLong();

        long totalSize = statFs.getTotalBytes();
        return statFs.getAvailableBytes();
    }

    /**
     * Runs the getprop shell command and reads only the first line of its output; any exception,
     * including a missing line, returns false.
     */
    public static boolean getCPUABI() {
        Process process = null;
        BufferedReader bufferedReader = null;
        try {
            process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = bufferedReader.readLine();

            if (line.contains("x86")) {
                return true;
            }

            if (line.contains("armeabi-v7a")) {
            } else if (line.contains("arm64-v8a")) {
            }

        } catch (Exception e) {
            return false;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }

        return false;
    }

    /**
     * API 21 and later expose the full ABI list; older versions fall back to the two legacy ABI
     * fields.
     */
    public static boolean getCpuABI() {
        String[] abis = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abis = Build.SUPPORTED_ABIS;
        } else {
            abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }

        // True when the list or its first entry is missing, or the first entry is not x86; only an
        // x86 primary ABI yields false.
        if (abis == null || abis.length <= 0 || abis[0] == null || !abis[0].contains("x86")) {
            return true;
        }

        return false;
    }
}
