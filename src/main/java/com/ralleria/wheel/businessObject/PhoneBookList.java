/*
 * Keeps a list of PhoneBook entries and derives views from it: the ids of non-group entries, the
 * ids of group entries, and the entries whose id, name or code contain a search text. Each derived
 * list is built fresh on every call, so later changes to the stored list do not alter lists
 * already returned.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Iterator;

public class PhoneBookList {
    ArrayList<PhoneBook> phoneBookArray = new ArrayList<PhoneBook>();

    public ArrayList<PhoneBook> getPhoneBookArray() {
        return phoneBookArray;
    }

    public void setPhoneBookArray(ArrayList<PhoneBook> phoneBookArray) {
        this.phoneBookArray.clear();
        Iterator iterator = phoneBookArray.iterator();
        while (iterator.hasNext() != false)
            this.phoneBookArray.add((PhoneBook) iterator.next());
    }

    public void add(PhoneBook phoneBook) {
        this.phoneBookArray.add(phoneBook);
    }

    public void clear() {
        this.phoneBookArray.clear();
    }

    /**
     * Ids are turned into strings by concatenation with "", so id 42 becomes "42"; entries keep
     * their list order.
     */
    public ArrayList<String> getUserList() {
        ArrayList<String> userList = new ArrayList<>();

        for (PhoneBook phoneBook : this.phoneBookArray) {
            if (!phoneBook.isGroup())
                userList.add(phoneBook.getPhoneBookId() + "");
        }
        return userList;
    }

    /**
     * Same scan as getUserList, but keeps only entries flagged as groups.
     */
    public ArrayList<String> getGroupList() {
        ArrayList<String> userList = new ArrayList<>();

        for (PhoneBook phoneBook : this.phoneBookArray) {
            if (phoneBook.isGroup())
                userList.add(phoneBook.getPhoneBookId() + "");
        }
        return userList;
    }

    /**
     * Delegates each test to PhoneBook.filterBookLike, so matching is case-insensitive and
     * substring based. Matching entries keep their original order.
     */
    public ArrayList<PhoneBook> filterSearchRowByText(String searchText){

        ArrayList<PhoneBook> filterList = new ArrayList<>();

        for(PhoneBook phoneBook: this.phoneBookArray){
            if(phoneBook.filterBookLike(searchText))
                filterList.add(phoneBook);
        }
        return filterList;
    }
}
