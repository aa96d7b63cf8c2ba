/*
 * Pairs each module constant with a two-digit string code and a Chinese display name; the codes
 * run from "01" to "15" with no repeats, so a code identifies exactly one constant.
 */
package com.syvenex.guoshuda.common.enums;

/**
 * 模块枚举类
 **/
public enum ModelEnum {
    // 风险评估模型列表
    MGMAFXMX("01", "美国梅奥风险模型"),
    YGBLKFXMX("02", "英国布鲁克肺结节风险模型"),
    BJDXFXMX("03", "北京大学风险模型"),
    FJJGJFXMX("04", "肺结节管家风险模型"),
    FAFXJC("05", "肺癌风险监测"),
    MYLTZ("06", "免疫力挑战"),
    JLCS("07", "焦虑测试"),
    SMTZ("08", "睡眠挑战"),
    // AI肺结节系统
    FJJBG_CTJD("09", "CT解读"),
    FJJBG_RGJD("10", "人工解读"),
    FJJBG_XYJCJGJD("11", "血液检测结果解读"),
    // 名医对话模快
    MYJD("12", "名医解答"),
    // 百问百答
    BWBD_ZXZX("13", "百问百答"),
    BWBD_MBLJJ("14", "磨玻璃结节解读"),
    // 名医专属
    MYYY("15", "名医预约");

    private String value;
    private String name;

    ModelEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Returns the display name, not the constant identifier that the built-in name() gives; it
     * scans in declaration order and returns null for an unknown or null code.
     */
    public static String name(String value) {
        for (ModelEnum delFlag : values()) {
            if (delFlag.getValue().equals(value)) {
                return delFlag.getName();
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
