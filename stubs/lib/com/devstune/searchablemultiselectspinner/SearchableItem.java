// Stand-in for the SearchableMultiSelectSpinner library, which no registry serves: one choice,
// the text shown and the code it stands for.
package com.devstune.searchablemultiselectspinner;

public class SearchableItem {
    private final String text;
    private final String code;

    public SearchableItem(String text, String code) {
        this.text = text;
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return text + " (" + code + ")";
    }
}
