/*
 * Collects messages while keeping message codes unique, ignoring letter case.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class MessageList {
    ArrayList<Message> messageArray = new ArrayList<>();

    public ArrayList<Message> getMessageArray() {
        return messageArray;
    }

    /**
     * Copies every element as given, with no duplicate check, unlike add.
     */
    public void setMessageArray(ArrayList<Message> messageArrayList) {
        messageArray.clear();
        for (Message message : messageArrayList) {
            messageArray.add(message);
        }
    }

    /**
     * Skips the message when isExist finds its code already present.
     */
    public void add(Message message) {
        if (!isExist(message)) {
            messageArray.add(message);
        }
    }

    public boolean isExist(Message message) {
        boolean isExist = false;
        for (Message tempMessage : messageArray) {
            // Case is ignored, so codes "AB" and "ab" count as the same message.
            if (tempMessage.getMessageCode().equalsIgnoreCase(message.getMessageCode())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }
}
