/*
 * Holds app-wide constants: a page size, string tags whose values equal their own names,
 * identifier strings and path fragments.
 */
package com.syvenex.guoshuda.common.constant;

import android.os.Environment;

public class MainConstant {

    public static final int PAGE_SIZE = 10;
    public static final String LOGIN_SUCCESS_WX = "LOGIN_SUCCESS_WX";
    public static final String PAY_SUCCESS_WX = "PAY_SUCCESS_WX";
    public static final String MODEL_TYPE = "MODEL_TYPE";
    public static final String USER_TYPE = "10";
    public static final String COMMON_FILE_PATH = "/guoshuda";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String CHANNEL_TYPE = "android";
    /**
     * Computed once when the class is first loaded; the trailing slash lets a file name be
     * appended directly.
     */
    public static final String DOWNLOAD_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath() + "/gsd/download/";
}
