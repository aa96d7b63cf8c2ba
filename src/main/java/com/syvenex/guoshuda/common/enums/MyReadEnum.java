/*
 * Pairs each content source with a string code and a display name. The same module carries a
 * different code here than in ModelEnum: CT reading is "01" here but "09" there, so codes from the
 * two enums must not be mixed.
 */
package com.syvenex.guoshuda.common.enums;

/**
 * 科普来源枚举
 **/
public enum MyReadEnum {
    // 咨询记录
    ZXJL("99", "咨询记录"),
    // 测评记录
    PCJL("88", "测评记录"),
    // 肺结节业务模块
    FJJBG_CTJD("01", "CT结果解读"),
    FJJBG_RGJD("02", "人工解读"),
    FJJBG_XYJCJGJD("03", "血液检测结果解读"),
    // 风险评估模型模块
    MGMAFXMX("04", "美国梅奥风险模型"),
    YGBLKFXMX("05", " 英国布鲁克风险模型"),
    BJDXFXMX("06", "北京大学风险模型"),
    FJJGJFXMX("07", "肺结节管家风险模型"),
    FAFXJC("08", "肺癌风险监测"),
    NYLTZ("09", "免疫力挑战"),
    JLCS("10", "焦虑测试"),
    SMTZ("11", "睡眠挑战"),
    // 名医业务
    MYJD("12", "名医指定答"),
    // 百问百答
    BWBD_ZXZX("13", "在线免费咨询"),
    BWBD_MBLJJ("14", "磨玻璃结节专栏"),
    // 名医预约业务
    MYYY("15", "名医预约");

    private String value;
    private String name;

    MyReadEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Linear lookup by code; "99" and "88" resolve like any other code, and an unmatched or null
     * code yields null.
     */
    public static String name(String value) {
        for (MyReadEnum delFlag : values()) {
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
