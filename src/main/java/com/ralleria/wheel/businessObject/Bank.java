package com.ralleria.wheel.businessObject;

/**
 * Bank for cheque and online collections, as stored in tbld_bank and sent in common_data.
 */
public class Bank {
    private int id;
    private String name;

    public Bank(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Spinner rows show the bank name.
     */
    @Override
    public String toString() {
        return name;
    }

}
