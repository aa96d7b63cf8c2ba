/*
 * Holds a keyword with its int id and a separate inputWord string; the two strings are set
 * independently and nothing links them. It is Serializable, and unset fields stay 0 and null.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

public class SearchKeywordsBean implements Serializable {

    public int id;
    public String keyword;



    public String inputWord;

    public int getId() {
        return id;
    }

    public String getInputWord() {
        return inputWord;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInputWord(String inputWord) {
        this.inputWord = inputWord;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
