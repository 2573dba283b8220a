/*
 * Loads skill colour entries once from a bundled JSON asset into a lazily created singleton and
 * looks them up by type, falling back to the first entry. It also offers two static checks: one
 * for sensitive words, and one that reads a skill switch from cached base data.
 */
package com.dalvotor.gaga.base.skill.utils;

import com.google.gson.Gson;
import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.AppSwitch;
import com.dalvotor.gaga.base.sys.util.FileUtils;
import com.dalvotor.gaga.base.sys.util.checkword.SensitivewordFilter;
import com.dalvotor.lib.base.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SkillUtils {

    /**
     * Filled only by loadColors in the constructor; stays empty if the asset is missing, cannot be
     * parsed or has no colors.
     */
    private List<SkillColor.Colors> colors = new ArrayList<>();

    private SkillUtils() {
        loadColors();
    }

    private void loadColors(){
        try {
            String json = FileUtils.readFileFromAssets("skills/skills_colors.json");
            if (null!=json){
                SkillColor skillColor = new Gson().fromJson(json, SkillColor.class);
                if (null!=skillColor && skillColor.getColors()!=null && !skillColor.getColors().isEmpty()){
                    colors.addAll(skillColor.getColors());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static SkillUtils getInstance(){
        return InstanceHolder.getInstance2();
    }

    /**
     * Holder idiom: the instance is created when this class is first initialized, on the first
     * getInstance call, so the asset is read once and JVM class initialization makes creation
     * thread-safe.
     */
    public static final class InstanceHolder{
        private static SkillUtils instance = new SkillUtils();
        private InstanceHolder(){}
        public static SkillUtils getInstance2(){
            return instance;
        }
    }

    public static boolean isContainsSensitiveWordFor107(String text){
        SensitivewordFilter sensitivewordFilter = new SensitivewordFilter("107");
        return sensitivewordFilter.isContaintSensitiveWord(text, 2);
    }

    public static boolean isSkillSwitchOpen(){
        // Stays false when the androidSwitch key is absent or when any step below throws, such as
        // cached data that is not valid JSON or a null switch object.
        boolean isOpen = false;
        try {
            JSONObject jsonObject = new JSONObject(SharedPreferencesManager.getInstance().getCommonGaGaBaseData());
            if (jsonObject.has("androidSwitch")){
                AppSwitch appSwitch = GsonUtils.fromJson(jsonObject.getString("androidSwitch"), AppSwitch.class);
                isOpen = appSwitch.getSkillSwitch();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    public SkillColor.Colors getColorBean(int type){
        // Linear scan that returns the first entry with a matching type; later duplicates are
        // never reached.
        for (SkillColor.Colors color : colors) {
            if (color.getType() == type){
                return color;
            }
        }
        return getDefaultColorBean();
    }

    public SkillColor.Colors getDefaultColorBean(){
        // Assumes at least one colour was loaded; on an empty list get(0) throws
        // IndexOutOfBoundsException, and getColorBean reaches this for any unknown type.
        return colors.get(0);
    }
}
