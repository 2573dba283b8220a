package com.dalvotor.gaga.base.sys.util;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.widget.face.FaceDecodeContentHandler;
import com.dalvotor.gaga.base.widget.face.FaceUnDownloadHandler;
import com.dalvotor.gaga.base.widget.image.ImageSpanCentre;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SmileUtils {
    public static Map<String, String> faceEnMap;
    public static Map<String, String> faceCnMap;
    public static Map<String, String> downloadKey;
    public static Map<String, String> undownloadKey;

    // Sets an image span on the first known face at or after startIndex, then recurses past it.
    public static void setFaceSpans(SpannableString spannable, Map<String, String> enMap, Map<String, String> cnMap, Map<String, String> downloadMap, Map<String, String> undownloadMap, Pattern pattern, int startIndex) throws Exception {
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            String str = matcher.group();
            if (matcher.start() < startIndex)
                continue;
            File file = null;
            String faceName;
            if (str.startsWith("[face")) {
                faceName = str.substring(1, str.length() - 1);
            } else {
                faceName = downloadMap.get(str);
                if (faceName != null) {
                    file = new File(Common.ROOT + "/face/" + faceName);
                    if (!file.exists())
                        continue;
                } else {
                    faceName = undownloadMap.get(str);
                    if (faceName != null) {
                        file = new File(Common.ROOT + "/uface/" + faceName.substring(faceName.lastIndexOf("/") + 1));
                    } else {
                        faceName = enMap.get(str);
                        if (faceName == null) {
                            faceName = cnMap.get(str);
                            if (faceName == null)
                                continue;
                        }
                    }
                }
            }
            Bitmap bitmap = (file != null) ? faceUtils.getBitmap(file.getAbsolutePath()) : faceUtils.getFace(faceName);
            ImageSpanCentre imageSpanCentre = new ImageSpanCentre(BaseManager.INSTANCE.getContext(), bitmap, ImageSpanCentre.ALIGN_BOTTOM);
            int i = str.length() + matcher.start();
            spannable.setSpan(imageSpanCentre, matcher.start(), i, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (i < spannable.length()) {
                setFaceSpans(spannable, enMap, cnMap, downloadMap, undownloadMap, pattern, i);
            }
            break;
        }
    }

    private static FaceUtils faceUtils;

    public static SpannableString toFaceSpannable(String text, Map<String, String> enMap, Map<String, String> cnMap, Map<String, String> downloadMap, Map<String, String> undownloadMap) {
        Pattern p = Pattern.compile("\\[[^\\[\\]]+\\]", Pattern.CASE_INSENSITIVE);
        String str = limitFaceMatches(text, p);
        SpannableString   spannableString = new SpannableString(str);
         faceUtils = new FaceUtils( BaseManager.INSTANCE.getContext());
        try {
            setFaceSpans(spannableString, enMap, cnMap, downloadMap, undownloadMap, p, 0);
        } catch (Exception exception) {
        }
        return spannableString;
    }
    public static boolean onlyFace(String text) {
        String str = String.valueOf(text);
        byte b = 0;
        while (true) {
            if (b >= 1)
                return TextUtils.isEmpty(str.trim());
            String regex = "";
            if (b == 0) {
                regex = "\\[[^\\[\\]]+\\]";
            } else {
                regex = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]|[\ud83e\udd00-\ud83e\uddff]|[\u2300-\u23ff]|[\u2500-\u25ff]|[\u2100-\u21ff]|[\u0000-\u00ff]|[\u2b00-\u2bff]|[\u2d06]|[\u3030]";
            }
            str = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(str).replaceAll("");
            b++;
        }
    }

    public static ArrayList<String> getFaceEnName() {
        ArrayList<String> names = new ArrayList<>();
        try {
            InputStream inputStream = BaseManager.INSTANCE.getContext().getAssets().open("face_en.ini");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            while (true) {
                String str = bufferedReader.readLine();
                if (str == null) {
                    bufferedReader.close();
                    inputStreamReader.close();
                    inputStream.close();
                    return names;
                }
                names.add(str);

            }
        } catch (IOException e) {
            e.printStackTrace();
            return names;
        }
    }

    public static String getFaceNumber(int number) {
        return (number < 10) ? ("0" + number) : ("" + number);
    }

    public static SpannableString getMessage(String message) {
        message = message.replaceAll("<br>", "\n");
        if (faceEnMap == null) {
            faceEnMap = new HashMap<>();
            readResource("face_en.ini", faceEnMap, "face_");
        }
        if (faceCnMap == null) {
            faceCnMap = new HashMap<>();
            readResource("face_cn.ini", faceCnMap, "face_");
        }
        if (downloadKey == null) {
            downloadKey = new HashMap<>();
            readResource(downloadKey);
        }
        if (undownloadKey == null) {
            undownloadKey = new HashMap<>();
            readUndownloadResource(undownloadKey);
        }
        return toFaceSpannable(message, faceEnMap, faceCnMap, downloadKey, undownloadKey);
    }

    // Removes every bracketed token after the first 50.
    private static String limitFaceMatches(String text, Pattern pattern) {
        Matcher matcher = pattern.matcher(text);
        int count = 0;
        int offset = 0;

       while (matcher.find()) {
            if (count >= 50) {
                text = Util.replace(text, "", matcher.start(), matcher.end(), offset);
                offset += matcher.group().length();
            }
           count++;
        }
        return text;
    }

    // Maps each line of the asset file to prefix + its two-digit line index.
    public static void readResource(String fileName, Map<String, String> faceMap, String prefix) {
        try {
            InputStream inputStream = BaseManager.INSTANCE.getContext().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            int index = 0;
            while (true) {
                String str = bufferedReader.readLine();
                if (str == null) {
                    break;
                }
                faceMap.put(str, prefix + getFaceNumber(index));
                index++;
            }
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void readResource(Map<String, String> faceMap) {
        ArrayList<File> plistFiles = new ArrayList<>();
        File file = new File(Common.ROOT + "/face");
        File[] zipFiles = file.listFiles(new FileFilter() {
            public boolean accept(File candidate) {
                return candidate.getName().endsWith(".zip");
            }
        });
        if (zipFiles != null && zipFiles.length == 0)
            zipFiles = null;
        if (zipFiles != null) {
            for (int i = 0; i < zipFiles.length; i++) {
                String str = zipFiles[i].getName();
                File folder = new File(Common.ROOT + "/face/" + str.replace(".zip", ""));
                File[] folderPlists = folder.listFiles(new FileFilter() {
                    public boolean accept(File candidate) {
                        return candidate.getName().endsWith(".plist");
                    }
                });
                if (folderPlists != null && folderPlists.length == 0)
                    folderPlists = null;
                if (folderPlists != null && folderPlists.length > 0)
                    plistFiles.add(folderPlists[0]);
            }
        }
        for (int i = 0; i < plistFiles.size(); i++) {
            try (FileInputStream fileInputStream = new FileInputStream(plistFiles.get(i))) {
                SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
                FaceDecodeContentHandler faceDecodeContentHandler = new FaceDecodeContentHandler(faceMap, plistFiles.get(i).getParentFile().getName());
                parser.parse(fileInputStream, faceDecodeContentHandler);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
    public static void readUndownloadResource(Map<String, String> faceMap) {
        File file = new File(Common.ROOT + "/uface/ali/ali.plist");
        if (file.exists()) {
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                SAXParser parser = parserFactory.newSAXParser();
                FaceUnDownloadHandler faceUnDownloadHandler = new FaceUnDownloadHandler(faceMap, "https://cdn.example/Content/blue/emotions/");
                parser.parse(fileInputStream, faceUnDownloadHandler);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public static String removeFace(String text) {
        try {
            Pattern pattern = Pattern.compile("\\[[^\\[\\]]+\\]", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(text);
            List<String> list = BaseManager.INSTANCE.getFaceList();
            int offset = 0;
            while (matcher.find()) {
                if (list.contains(matcher.group())) {
                    text = Util.replace(text, "", matcher.start(), matcher.end(), offset);
                    offset += matcher.group().length();
                }
            }
        } catch (Exception exception) {
            L.e("", exception.getMessage());
            text = "";
        }
        return text;
    }
}
