/*
 * Holds a list of styling entries. Each entry ties an integer type to colour strings, icon names,
 * a description and three start/end colour pairs. The pairs live in three separate nested classes
 * with identical fields, so a value of one cannot be passed where another is expected even though
 * they look the same. Every field starts null, and nothing here parses or checks the colour
 * strings, so they reach the caller in whatever format they arrived.
 */
package com.dalvotor.gaga.base.skill.bean;

import java.util.List;

public class SkillColor {
    private List<Colors> colors;

    public List<Colors> getColors() {
        return colors;
    }

    public void setColors(List<Colors> colors) {
        this.colors = colors;
    }

    /**
     * One style entry. To find the style for a given type, a caller must scan the list and compare
     * getType(), since nothing here indexes the entries. If two entries share a type, the caller
     * decides which one wins.
     */
    public static class Colors {
        private String buttonBgColor;
        /**
         * Each of the three pair objects may be null independently of the others, so check the one
         * in use before reading its start or end colour.
         */
        private CommonBgColors commonBgColors;
        private ContractBgColors contractBgColors;
        private String description;
        private String iconName;
        private String iconTinyName;
        private TagBgColors tagBgColors;
        private String textColor;
        private int type;

        public String getButtonBgColor() {
            return buttonBgColor;
        }

        public CommonBgColors getCommonBgColors() {
            return commonBgColors;
        }

        public ContractBgColors getContractBgColors() {
            return contractBgColors;
        }

        public String getDescription() {
            return description;
        }

        public String getIconName() {
            return iconName;
        }

        public String getIconTinyName() {
            return iconTinyName;
        }

        public TagBgColors getTagBgColors() {
            return tagBgColors;
        }

        public String getTextColor() {
            return textColor;
        }

        public int getType() {
            return type;
        }

        public void setButtonBgColor(String buttonBgColor) {
            this.buttonBgColor = buttonBgColor;
        }

        public void setCommonBgColors(CommonBgColors commonBgColors) {
            this.commonBgColors = commonBgColors;
        }

        public void setContractBgColors(ContractBgColors contractBgColors) {
            this.contractBgColors = contractBgColors;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public void setIconTinyName(String iconTinyName) {
            this.iconTinyName = iconTinyName;
        }

        public void setTagBgColors(TagBgColors tagBgColors) {
            this.tagBgColors = tagBgColors;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Start and end colour of one pair, both plain strings with no default. A missing end
         * colour reads as null rather than falling back to the start colour.
         */
        public static class CommonBgColors {
            private String endColor;
            private String startColor;

            public String getEndColor() {
                return endColor;
            }

            public String getStartColor() {
                return startColor;
            }

            public void setEndColor(String endColor) {
                this.endColor = endColor;
            }

            public void setStartColor(String startColor) {
                this.startColor = startColor;
            }
        }

        /**
         * Same shape as CommonBgColors but a distinct type; changing an instance of one never
         * affects the other.
         */
        public static class TagBgColors {
            private String endColor;
            private String startColor;

            public String getEndColor() {
                return endColor;
            }

            public String getStartColor() {
                return startColor;
            }

            public void setEndColor(String endColor) {
                this.endColor = endColor;
            }

            public void setStartColor(String startColor) {
                this.startColor = startColor;
            }
        }

        /**
         * A third pair type with the same two fields, set and read independently of the other two
         * pair types.
         */
        public static class ContractBgColors {
            private String endColor;
            private String startColor;

            public String getEndColor() {
                return endColor;
            }

            public String getStartColor() {
                return startColor;
            }

            public void setEndColor(String endColor) {
                this.endColor = endColor;
            }

            public void setStartColor(String startColor) {
                this.startColor = startColor;
            }
        }
    }
}
