/*
 * Keeps one task search keyword with its position and sort message, and acts as an observable
 * data-binding source in which only keyword notifies bound views of changes.
 */
package com.norvario.chd.data;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.norvario.chd.BR;

/**
 * Search keyword of a task (orderbuy_keyword). Bindings observe keyword.
 */
public class KeywordData extends BaseObservable {
    private String keyword;
    private String position;
    private String sortmsg;

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    /**
     * Raising the change event lets bound views refresh. setPosition and setSortmsg raise none, so
     * a view bound to either keeps its old value after a change.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(BR.keyword);
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSortmsg() {
        return sortmsg;
    }

    public void setSortmsg(String sortmsg) {
        this.sortmsg = sortmsg;
    }
}
