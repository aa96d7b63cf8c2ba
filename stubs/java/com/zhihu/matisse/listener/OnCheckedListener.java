/*
 * Stand-in for Matisse (com.zhihu.android:matisse, not served by the package registry): only the members this project calls.
 */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
