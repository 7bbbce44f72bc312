/*
 * Keeps a master list of menu entries and derives from it the menus a user may see.
 * fatchMenuByUserCode picks entries by role code. resetMenuItemAccess marks which stored entries
 * are allowed and copies their sequence from a given list, and resetMenuItem rebuilds the list
 * from allowed entries. Both reset methods leave the list sorted by oseq.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class MainMenuList implements Cloneable {

    private ArrayList<MainMenu> mainMenuArray;

    public MainMenuList() {
        mainMenuArray = new ArrayList<>();
    }

    /**
     * Returns a new list holding the same MainMenu objects. Adding to or removing from it leaves
     * this list intact, but editing an element still changes the stored one.
     */
    public ArrayList<MainMenu> getMainMenuArray() {
        ArrayList<MainMenu> cloneList = new ArrayList<>();
        for (MainMenu m : this.mainMenuArray) {
            cloneList.add(m);
        }
        return cloneList;
    }

    public ArrayList<MainMenu> getMainMenuArrayRef() {
        return mainMenuArray;
    }

    public void setMainMenuArray(ArrayList<MainMenu> mainMenuArray) {
        this.mainMenuArray.clear();
        for (MainMenu menu : mainMenuArray) {
            this.mainMenuArray.add(menu);
        }
    }

    /**
     * Stores a clone, so later changes to the caller's object do not reach the list.
     */
    public void add(MainMenu menu) {
        this.mainMenuArray.add(menu.clone());
    }

    public void remove(MainMenu item) {
        int pos = indexOf(item);
        if (pos != -1) {
            removeByIndex(pos);
        }
    }

    /**
     * Matches with equals, which MainMenu does not override, so only an element taken from this
     * list is found. The object originally passed to add never matches, because a clone was stored
     * in its place.
     */
    public int indexOf(MainMenu val) {
        for (int i = 0; i < this.mainMenuArray.size(); i++) {
            if (mainMenuArray.get(i).equals(val))
                return i;
        }
        return -1;
    }

    public void removeByIndex(int index) {
        this.mainMenuArray.remove(index);
    }

    /**
     * Makes a shallow copy that shares the same mainMenuArray object, so clearing or sorting one
     * list affects the other.
     */
    @Override
    public MainMenuList clone() {
        try {
            return (MainMenuList) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    public Boolean contains(MainMenu val) {
        return indexOf(val) != -1 ? true : false;
    }

    public ArrayList<MainMenu> fatchMenuByUserCode(String userCode) {
        //collect a clone of every menu whose role codes contain userCode;
        //menus without userCode are discarded
        ArrayList<MainMenu> menus = new ArrayList<>();
        Iterator<MainMenu> iterator = mainMenuArray.iterator();

        while (iterator.hasNext()) {
            MainMenu menu = iterator.next();
            if (menu.getRoleCode().contains(userCode)) {
                menus.add(menu.clone());
            }
        }
        return menus;
    }

    public void clear() {
        mainMenuArray.clear();
    }

    /**
     * Clears the list before reading items. If items is the list from getMainMenuArrayRef, it is
     * emptied first and nothing is kept; the copy from getMainMenuArray works.
     */
    public void resetMenuItem(ArrayList<MainMenu> items) {

        mainMenuArray.clear();
        for (MainMenu item : items) {
            if (item.isAcceptable()) {
                this.mainMenuArray.add(item);
            }
        }
        this.sortBySeq();
    }

    /**
     * Example: stored ids 0, 5 and 7, with items holding id 7 at oseq 2. Afterwards 0 and 7 are
     * accepted, 5 is not, and 7 moves to sequence 2 before sorting. Id 0 is accepted even when it
     * is absent from items.
     */
    public void resetMenuItemAccess(ArrayList<MainMenu> items) {

        Iterator<MainMenu> it = this.mainMenuArray.iterator();

        while (it.hasNext()) {
            MainMenu item = it.next();
            if (item.getId() == 0) {
                item.setAcceptable(true);
            } else {
                item.setAcceptable(false);
            }
        }

        Iterator<MainMenu> itm = items.iterator();
        while (itm.hasNext()) {
            MainMenu item = itm.next();
            Iterator<MainMenu> storedIt = this.mainMenuArray.iterator();
            while (storedIt.hasNext()) {
                MainMenu stored = storedIt.next();
                if (stored.getId() == item.getId()) {
                    stored.setAcceptable(true);
                    stored.setOseq(item.getOseq());
                }
            }
        }
        this.sortBySeq();
    }

    public void sortBySeq() {
        Collections.sort(mainMenuArray);
    }
}
