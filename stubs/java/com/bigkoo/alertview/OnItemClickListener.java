/*
 * Stand-in for AlertView (com.bigkoo:alertview, not served by the package registry): only the members this project calls.
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * @param o        the AlertView
     * @param position the row: destructive rows first, then the other rows, from 0; -1 for cancel
     */
    void onItemClick(Object o, int position);
}
