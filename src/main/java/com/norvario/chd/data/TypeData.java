package com.norvario.chd.data;

/**
 * One selectable reason text. choose is kept on the client only.
 */
public class TypeData {
    private String text;
    private boolean choose;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
