package com.syvenex.guoshuda.common.enums;

/**
 * Where a goods list is shown; the list rows change their look and buttons by it.
 */
public enum GoodsListTypeEnum {
    // the general goods list
    GOODS_LIST,
    // goods of one category
    CLASSIFY_GOODS,
    // search results
    SEARCH_GOODS,
    // free-order goods
    FREE_GOODS,
    // subsidised goods
    SUBSIDY_GOODS,
    // the user's collection
    COLLECTION,
    // goods of an order
    ORDER,
    // the one goods of a single-goods order
    ORDER_ONE_GOODS
}
