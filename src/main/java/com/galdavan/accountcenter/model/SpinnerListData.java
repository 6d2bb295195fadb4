// One choice of a multiple-choice list (a transaction type of the transactions filter): its name and whether it is picked.
package com.galdavan.accountcenter.model;

import java.io.Serializable;

public class SpinnerListData implements Serializable {

    /**
     * Has no setter, so the name is fixed once the constructor stores it.
     */
    public String name;
    /**
     * Starts false because the constructor sets only the name, so every choice begins unpicked
     * until setSelected(true) is called.
     */
    public boolean selected;

    public SpinnerListData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
