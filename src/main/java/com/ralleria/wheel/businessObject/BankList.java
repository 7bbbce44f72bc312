/*
 * Holds Bank entries in one reusable list. setBankArray empties it and copies the given elements
 * in, so earlier references to the list see the new contents.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class BankList {

    ArrayList<Bank> bankArray = new ArrayList<Bank>();

    public ArrayList<Bank> getBankArray() {
        return bankArray;
    }

    public void setBankArray(ArrayList<Bank> bankArray) {

        this.bankArray.clear();
        for (Bank bank : bankArray) {
            this.bankArray.add(bank);
        }
    }

    public void add(Bank bank) {
        bankArray.add(bank);
    }
}
